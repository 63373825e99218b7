/*
 * Adapter for a single fixed item in one layout, sending row clicks back to that item.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

open class SingleItemAdapter<T : Any>(
    private val item: T,
    private val layoutRes: Int,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val clickListener: ((T) -> Unit)? = null,
) : RecyclerView.Adapter<BaseViewHolder>(), BaseItemClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The adapter becomes the click target only when a lambda was given, so without one the
        // row gets no click handler.
        return BaseViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            ),
            lifecycleOwner = lifecycleOwner,
            clickListener = this.takeIf { clickListener != null }
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(item)
    }

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutRes
    }

    override fun getItemCount(): Int = 1

    /**
     * Position is ignored because the only row always holds item.
     */
    override fun onItemClick(position: Int) {
        clickListener?.invoke(item)
    }
}
