/*
 * onTouch follows one gesture from down to up or cancel, keeping downX, downY, swiping and
 * velocityTracker, and reset clears them afterwards. Tracking starts only when canDismiss allows
 * it at ACTION_DOWN. Without a tracker, later moves and ups return false at once, and a cancel
 * does the same. A dismissal runs as two animations in a row: the slide-out, whose end starts
 * performDismiss, then the height collapse, whose end calls onDismiss.
 */
package com.quavaren.hubbard.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Touch listener that lets the user swipe [view] sideways to dismiss it. A swipe past half the
 * view's width, or a fast enough fling, slides it out and collapses its height, then calls
 * [DismissCallbacks.onDismiss]; a shorter swipe slides it back. [token] is handed to the callbacks
 * as is.
 */
class SwipeDismissTouchListener(
    private val view: View,
    private val token: Any?,
    private val callbacks: DismissCallbacks
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(token: Any?): Boolean
        fun onDismiss(view: View, token: Any?)
    }

    private val config = ViewConfiguration.get(view.context)
    private val slop = config.scaledTouchSlop
    /**
     * Sixteen times the system minimum fling speed, in pixels per second to match
     * computeCurrentVelocity(1000). A fling must beat this to dismiss a drag shorter than half the
     * width.
     */
    private val minFlingVelocity = config.scaledMinimumFlingVelocity * 16
    private val animationTime = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    private var velocityTracker: VelocityTracker? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The view moves with the finger, so raw (screen) coordinates are used.
        event.offsetLocation(view.translationX, 0f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain().apply { addMovement(event) }
                }
                // Returns false even when tracking starts, so the view's own touch handling still
                // sees the down event.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val tracker = velocityTracker ?: return false
                tracker.addMovement(event)
                val deltaX = event.rawX - downX
                // A swipe starts once horizontal travel passes the slop and vertical travel is
                // under half of it. For example, with a slop under 40, moving 40 across and 15
                // down qualifies, but 40 across and 25 down does not.
                if (!swiping && abs(deltaX) > slop && abs(event.rawY - downY) < abs(deltaX) / 2) {
                    swiping = true
                    // Keeps the parent from intercepting the rest of this gesture once it is a
                    // swipe.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (swiping) {
                    view.translationX = deltaX
                    // Fades out fully at half the width. A 100 px wide view dragged 25 px gets an
                    // alpha of 1 - 50/100 = 0.5.
                    view.alpha = (1f - 2f * abs(deltaX) / view.width).coerceIn(0f, 1f)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker ?: return false
                val deltaX = event.rawX - downX
                tracker.addMovement(event)
                tracker.computeCurrentVelocity(1000)
                val velocityX = tracker.xVelocity
                // Distance past half the width dismisses on its own. Otherwise the gesture needs a
                // fast fling in the same direction as the drag, so flinging back toward the start
                // does not dismiss.
                val dismiss = abs(deltaX) > view.width / 2 ||
                    (swiping && abs(velocityX) > minFlingVelocity && (velocityX < 0) == (deltaX < 0))
                if (dismiss) {
                    // The slide direction follows the drag when distance decided the dismissal,
                    // and the fling velocity otherwise.
                    val toRight = if (abs(deltaX) > view.width / 2) deltaX > 0 else velocityX > 0
                    view.animate().translationX(if (toRight) view.width.toFloat() else -view.width.toFloat())
                        .alpha(0f).setDuration(animationTime).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                performDismiss()
                            }
                        })
                } else if (swiping) {
                    // Only a view that actually moved is slid back. A touch that never became a
                    // swipe is left as it was.
                    view.animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
                }
                reset()
            }
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) return false
                view.animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null)
                reset()
            }
        }
        return false
    }

    private fun reset() {
        velocityTracker?.recycle()
        velocityTracker = null
        downX = 0f
        downY = 0f
        swiping = false
    }

    /**
     * Collapses the view's height, tells the callbacks, then puts the view back as it was, so the
     * callbacks decide whether it stays visible.
     */
    private fun performDismiss() {
        val params = view.layoutParams
        val originalParamHeight = params.height
        // Shrinks from the current height to 1 px, writing each value back through layoutParams so
        // the layout is redone on every frame.
        ValueAnimator.ofInt(view.height, 1).setDuration(animationTime).apply {
            addUpdateListener {
                params.height = it.animatedValue as Int
                view.layoutParams = params
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    callbacks.onDismiss(view, token)
                    view.alpha = 1f
                    view.translationX = 0f
                    // Restores the height value captured before the collapse, which may be a
                    // layout constant rather than a pixel size.
                    params.height = originalParamHeight
                    view.layoutParams = params
                }
            })
            start()
        }
    }
}
