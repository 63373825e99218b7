package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for [RecyclerView]s which contain multiple view types.
 * Subclasses must implement [getLayoutIdForPosition] and [getItemForPosition].
 *
 * @property getLayoutIdForPosition method used to determine the type of row for an adapter position
 * @property getItemForPosition method used to return an object for a position
 */
abstract class BaseRecyclerViewAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseItemClickListener {

    /**
     * Returns the layout resource ID for the given adapter position
     */
    abstract fun getLayoutIdForPosition(position: Int) : Int

    /**
     * Returns an object to be used as the variable for the layout, or null if there is no object or
     * binding will occur manually
     */
    abstract fun getItemForPosition(position: Int) : Any?

    /**
     * Returns true if the view type is clickable and should receive item clicks.
     * Defaults to false.
     *
     * @property layoutId Layout resource ID which is used as the view type
     */
    open fun isLayoutIdClickable(@LayoutRes layoutId: Int) : Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the layout resource ID, so it is inflated directly.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)

        // The adapter itself is the click listener, and only clickable layout IDs get it.
        val clickListener = if (isLayoutIdClickable(viewType)) {
            this
        } else {
            null
        }

        // No item size or size callback is passed here.
        return BaseViewHolder(binding, lifecycleOwner, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are not bound here.
        if (holder is BaseViewHolder) {
            // A null item means the row is bound by hand, so bind is skipped.
            getItemForPosition(position)?.let { holder.bind(it) }
        }
    }

    /**
     * Using the layout ID as view type means rows with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onItemClick(position: Int) {
        // To be overridden by subclass
    }
}
