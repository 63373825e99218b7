/*
 * Serves as a base ListAdapter whose view type is a data binding layout resource ID.
 * onCreateViewHolder inflates that layout and passes the adapter itself as click listener only for
 * clickable types. It also forwards the optional item size and sizeUpdate callback to
 * BaseViewHolder. onBindViewHolder binds the item from getItemForPosition, and emptyView is shown
 * only while the current list is empty.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Base class for [ListAdapter]s which contain multiple view types.
 *
 * Subclasses must implement [getLifecycleOwner] and [getLayoutIdForPosition].
 */
abstract class BaseListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val emptyView: View? = null,
    private val itemWidth: Int? = null,
    private val itemHeight: Int? = null,
    private val sizeUpdate: ((binding: ViewDataBinding, width: Int?, height: Int?) -> Unit)? = null,
) : ListAdapter<T, BaseViewHolder>(diffCallback), BaseItemClickListener {

    /**
     * The returned ID is used both as the view type and as the layout to inflate, so it must name
     * a data binding layout.
     */
    protected abstract fun getLayoutIdForPosition(position: Int) : Int

    protected abstract fun getLifecycleOwner(): LifecycleOwner?

    protected open fun getItemForPosition(position: Int) : Any = getItem(position)

    /**
     * Receives the layout ID, because the view type is the layout ID.
     */
    protected open fun isViewTypeClickable(@LayoutRes viewType: Int) : Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)

        // The default onItemClick does nothing, so a subclass must override it for clickable types
        // to respond.
        val clickListener = if (isViewTypeClickable(viewType)) {
            this
        } else {
            null
        }

        // The lifecycle owner is requested for each new holder and may be null.
        return BaseViewHolder(binding, getLifecycleOwner(), clickListener, itemWidth, itemHeight, sizeUpdate)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onItemClick(position: Int) {}

    /**
     * This runs after each submitted list is committed. Until the first list arrives, emptyView
     * keeps whatever visibility it had.
     */
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        emptyView?.let {
            it.isVisible = currentList.isEmpty()
        }
    }
}
