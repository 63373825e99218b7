/*
 * Provides an ItemTouchHelper callback that allows horizontal swipes but no drags, and paints the
 * strip a row uncovers while it slides. onChildDraw paints the red rectangle and the label,
 * clipped to that strip, before the superclass moves the row itself. getSwipeDirs asks
 * isRemovableItem for each row and gives no directions when it returns false.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.wtop.R

/**
 * Swipe left or right to remove a row: the uncovered space is drawn red with [label] in it.
 * Subclasses act on the swipe in onSwiped and choose which rows may be swiped.
 */
abstract class SwipeToRemoveCallback(context: Context, private val label: String) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.red)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        // The size is 16 scaled pixels, for example 32 px at a scaledDensity of 2.
        textSize = context.resources.displayMetrics.scaledDensity * 16
    }
    private val padding = context.resources.getDimension(R.dimen.margin_normal)

    open fun isRemovableItem(viewHolder: RecyclerView.ViewHolder): Boolean = true

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (isRemovableItem(viewHolder)) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        if (dX != 0f) {
            // A positive dX means the row moved right, so the gap starts at the row's left edge.
            // With dX = -80 and right = 1080, the gap spans 1000 to 1080.
            val left = if (dX > 0) item.left.toFloat() else item.right + dX
            val right = if (dX > 0) item.left + dX else item.right.toFloat()
            c.drawRect(left, item.top.toFloat(), right, item.bottom.toFloat(), backgroundPaint)
            // ascent is negative, so subtracting half of descent + ascent centres the glyphs on
            // the row's vertical middle.
            val textY = (item.top + item.bottom) / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            // On a left swipe the label is right-aligned, padding in from the row's right edge.
            val textX = if (dX > 0) item.left + padding else item.right - padding - textPaint.measureText(label)
            c.save()
            // Clipping to the gap keeps the label hidden until the row has slid far enough to
            // uncover it.
            c.clipRect(left, item.top.toFloat(), right, item.bottom.toFloat())
            c.drawText(label, textX, textY, textPaint)
            c.restore()
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
