package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list: [margin] before every item and after the last one.
 */
class HorizontalMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = margin
        outRect.right = if (position == state.itemCount - 1) margin else 0
    }
}

/**
 * A vertical list: [margin] above every item and below the last one.
 */
class VerticalMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = margin
        outRect.bottom = if (position == state.itemCount - 1) margin else 0
    }
}

/**
 * A vertical grid of [spanCount] columns with [margin] between columns and rows and [edgeMargin]
 * on the outer sides; every column keeps the same width. With [hasHeader] the first item spans the
 * row and gets no offsets.
 */
class GridMarginItemDecoration(
    private val margin: Int,
    private val spanCount: Int,
    private val hasHeader: Boolean = false,
    private val edgeMargin: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (hasHeader) {
            if (position == 0) return
            position--
        }
        val column = position % spanCount
        // Each item's share of the horizontal space taken by the edges and gaps.
        val perItem = (2 * edgeMargin + (spanCount - 1) * margin) / spanCount
        outRect.left = edgeMargin + column * (margin - perItem)
        outRect.right = perItem - outRect.left
        outRect.top = if (position >= spanCount || hasHeader) margin else 0
    }
}

/**
 * A horizontal grid of [spanCount] rows holding [itemCount] items: [margin] before every column,
 * between rows and after the last column.
 */
class HorizontalGridMarginItemDecoration(
    private val margin: Int,
    private val spanCount: Int,
    private val itemCount: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = margin
        outRect.right = if (position / spanCount == (itemCount - 1) / spanCount) margin else 0
        outRect.top = if (position % spanCount > 0) margin else 0
    }
}
