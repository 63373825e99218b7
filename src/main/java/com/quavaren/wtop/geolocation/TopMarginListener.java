/*
 * Once, after the first layout pass, pushes the activity's margin view down by the activity's top
 * margin offset, then detaches itself.
 */
package com.quavaren.wtop.geolocation;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class TopMarginListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final GeolocationListActivity activity;

    TopMarginListener(GeolocationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps this to a single run, because the offset is added to
        // the margin and repeated runs would stack it.
        activity.marginView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        int margin = activity.getTopMarginOffset();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) activity.marginView.getLayoutParams();
        lp.topMargin += margin;
        activity.marginView.setLayoutParams(lp);
    }
}
