/*
 * Attaches one object to a RecyclerView as both its item-touch listener and its scroll listener,
 * with the two roles sharing the pointer id, start point and offset fields. The touch side records
 * where the tracked pointer went down and how far it has moved since. The scroll side checks those
 * offsets only on the idle-to-dragging change, against the list's single scroll axis, and calls
 * stopScroll when the move leaned the other way.
 */
package com.quavaren.hubbard.widget.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a list that scrolls one way start a drag only when the finger moves mostly that way, so a
 * mostly sideways drag over a nested horizontal list scrolls that list and not this one.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

private class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var pointerId = -1
    private var startX = 0f
    private var startY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            // A second finger going down replaces the tracked pointer, so offsets are measured
            // from the newest finger's start.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                pointerId = e.getPointerId(index)
                startX = e.getX(index)
                startY = e.getY(index)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(pointerId)
                // Offsets stop updating once dragging starts, so at the dragging change they still
                // hold the move that began the drag; the index is -1 when the tracked pointer has
                // lifted.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - startX
                    dy = e.getY(index) - startY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val layoutManager = recyclerView.layoutManager ?: return
        val horizontal = layoutManager.canScrollHorizontally()
        val vertical = layoutManager.canScrollVertically()
        // Only lists that scroll on exactly one axis are checked. For a vertical list with dx = 30
        // and dy = 10, 30 > 10 holds and the drag is stopped.
        if (horizontal != vertical && (if (horizontal) abs(dy) > abs(dx) else abs(dx) > abs(dy))) {
            recyclerView.stopScroll()
        }
    }
}
