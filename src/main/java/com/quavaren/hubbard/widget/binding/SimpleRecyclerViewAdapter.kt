package com.quavaren.hubbard.widget.binding

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a list of items of one type, each bound to the same data-binding layout as its item
 * variable.
 */
open class SimpleRecyclerViewAdapter<T : Any>(
    lifecycleOwner: LifecycleOwner,
    @LayoutRes private val layoutRes: Int
) : BaseRecyclerViewAdapter(lifecycleOwner) {

    private var items: List<T> = emptyList()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getLayoutIdForPosition(position: Int): Int = layoutRes

    override fun getItemForPosition(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size
}
