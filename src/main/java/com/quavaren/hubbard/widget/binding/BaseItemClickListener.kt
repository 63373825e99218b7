package com.quavaren.hubbard.widget.binding

/**
 * Receives the adapter position of a tapped row from [BaseViewHolder].
 */
interface BaseItemClickListener {
    fun onItemClick(position: Int)
}
