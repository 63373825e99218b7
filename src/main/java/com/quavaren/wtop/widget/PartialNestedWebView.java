/*
 * A WebView that, while a touch lands inside a given rectangle of its content, asks its parent not
 * to intercept the gesture, so that region can scroll within a scrolling container. Every event is
 * still passed to the WebView.
 */
package com.quavaren.wtop.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class PartialNestedWebView extends WebView {

    private Rect scrollableRect;
    private int contentWidth;
    private int contentHeight;

    public PartialNestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentSize(int width, int height) {
        contentWidth = width;
        contentHeight = height;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Needs a rectangle and a content size, which is set separately; otherwise the parent
        // keeps normal interception.
        if (scrollableRect != null && contentWidth > 0 && contentHeight > 0) {
            // map the touch point from view coordinates to content coordinates
            int x = (int) (event.getX() * contentWidth / getWidth());
            int y = (int) (event.getY() * contentHeight / getHeight());

            if (scrollableRect.contains(x, y)) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starting inside the rectangle locks out the parent until a matching up.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    public void setScrollableRect(Rect scrollableRect) {
        this.scrollableRect = scrollableRect;
    }
}
