/*
 * Nested scrolls travel through this layout in two stages. Each scroll a child starts is first
 * offered to the layout's own behaviours through the CoordinatorLayout parent methods, then the
 * remainder is sent upward through the child helper. Start, pre-scroll, scroll and stop are
 * paired, so the outer parent sees one scroll for each scroll a child starts, of the same type.
 * The helper field holds the link to that outer parent.
 */
package com.quavaren.wtop.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A CoordinatorLayout that is also a nested-scrolling child: the scrolls its children start are
 * first handled by its own behaviours, and what is left goes on to the scrolling parent that holds
 * it (for example an outer app bar).
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * Enabled here because the helper ignores start and dispatch calls while nested scrolling is
     * disabled.
     */
    private val childHelper = NestedScrollingChildHelper(this).apply { isNestedScrollingEnabled = true }

    /**
     * The outer start runs even when the behaviours decline, so a scroll only the outer parent
     * wants is still accepted.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val handled = super.onStartNestedScroll(child, target, axes, type)
        return startNestedScroll(axes, type) || handled
    }

    /**
     * Example: dy = 30, the behaviours take 10, so consumed[1] = 10 and the parent is offered 20;
     * if it takes 15, consumed[1] ends at 25 and the child scrolls the remaining 5.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        val parentConsumed = IntArray(2)
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null, type)) {
            consumed[0] += parentConsumed[0]
            consumed[1] += parentConsumed[1]
        }
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // consumed may already hold amounts from the caller; comparing with this copy isolates
        // what the behaviours took. Example: dyUnconsumed 20, behaviours take 8, so the parent
        // gets dyConsumed + 8 and 12 unconsumed, and adds its share into the same array.
        val before = consumed.copyOf()
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        val selfX = consumed[0] - before[0]
        val selfY = consumed[1] - before[1]
        dispatchNestedScroll(
            dxConsumed + selfX, dyConsumed + selfY, dxUnconsumed - selfX, dyUnconsumed - selfY,
            null, type, consumed
        )
    }

    /**
     * Ends the upward scroll after the behaviours, so the outer parent does not keep an open
     * scroll of this type.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?, type: Int, consumed: IntArray
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    /**
     * Once the helper exists, the flag lives only in it, which is where isNestedScrollingEnabled
     * reads it.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The framework constructor calls this before the helper exists.
        @Suppress("SENSELESS_COMPARISON")
        if (childHelper == null) super.setNestedScrollingEnabled(enabled) else childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * Calls without a type count as touch scrolls.
     */
    override fun startNestedScroll(axes: Int): Boolean = startNestedScroll(axes, ViewCompat.TYPE_TOUCH)

    override fun stopNestedScroll() = stopNestedScroll(ViewCompat.TYPE_TOUCH)

    override fun hasNestedScrollingParent(): Boolean = hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)

    /**
     * Flings go only upward through the helper; this layout adds nothing of its own.
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
}
