/*
 * Holds final references to fourteen views of the traffic header layout and a TrafficViewModel
 * item for a subclass to bind through setItem. The views are a plain View, a Space, a
 * NestedMapView, two ImageViews and nine TextViews, including the two named as buttons. Every
 * inflate and bind overload targets R.layout.item_traffic_header, and overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.traffic.TrafficViewModel;
import com.quavaren.wtop.widget.view.NestedMapView;

public abstract class ItemTrafficHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundTrafficLatestReport;

    /**
     * Declared as TextView, not Button, so click handling goes through the plain View listener.
     */
    @NonNull
    public final TextView buttonTrafficLatestSeeAll;

    /**
     * Also a TextView, so the same applies as for the see-all button.
     */
    @NonNull
    public final TextView buttonTrafficMapReset;

    @NonNull
    public final ImageView imageTrafficHeader;

    @NonNull
    public final ImageView imageTrafficLatestReport;

    /**
     * The custom map view, kept under its own type so callers can use it without a cast.
     */
    @NonNull
    public final NestedMapView mapTrafficHeader;

    @NonNull
    public final Space spaceTrafficLatestReport;

    @NonNull
    public final TextView textTrafficHeader;

    @NonNull
    public final TextView textTrafficLatestIncidents;

    @NonNull
    public final TextView textTrafficLatestReport;

    @NonNull
    public final TextView textTrafficLatestTap;

    @NonNull
    public final TextView textTrafficLatestTime;

    @NonNull
    public final TextView textTrafficLatestUpdated;

    @NonNull
    public final TextView textTrafficPoweredBy;

    /**
     * Stays null until setItem runs; getItem returns it unchanged.
     */
    @Bindable
    protected TrafficViewModel mItem;

    /**
     * Parameters follow the field names in alphabetical order, and several neighbours share a
     * type, such as the six TextViews at the end. A subclass that passes two of them in the wrong
     * order still compiles but stores the wrong views.
     */
    protected ItemTrafficHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backgroundTrafficLatestReport, TextView buttonTrafficLatestSeeAll,
        TextView buttonTrafficMapReset, ImageView imageTrafficHeader,
        ImageView imageTrafficLatestReport, NestedMapView mapTrafficHeader,
        Space spaceTrafficLatestReport, TextView textTrafficHeader,
        TextView textTrafficLatestIncidents, TextView textTrafficLatestReport,
        TextView textTrafficLatestTap, TextView textTrafficLatestTime,
        TextView textTrafficLatestUpdated, TextView textTrafficPoweredBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundTrafficLatestReport = backgroundTrafficLatestReport;
        this.buttonTrafficLatestSeeAll = buttonTrafficLatestSeeAll;
        this.buttonTrafficMapReset = buttonTrafficMapReset;
        this.imageTrafficHeader = imageTrafficHeader;
        this.imageTrafficLatestReport = imageTrafficLatestReport;
        this.mapTrafficHeader = mapTrafficHeader;
        this.spaceTrafficLatestReport = spaceTrafficLatestReport;
        this.textTrafficHeader = textTrafficHeader;
        this.textTrafficLatestIncidents = textTrafficLatestIncidents;
        this.textTrafficLatestReport = textTrafficLatestReport;
        this.textTrafficLatestTap = textTrafficLatestTap;
        this.textTrafficLatestTime = textTrafficLatestTime;
        this.textTrafficLatestUpdated = textTrafficLatestUpdated;
        this.textTrafficPoweredBy = textTrafficPoweredBy;
    }

    /**
     * Abstract because the subclass decides how the item reaches the views.
     */
    public abstract void setItem(@Nullable TrafficViewModel item);

    @Nullable
    public TrafficViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrafficHeaderBinding>inflateInternal(inflater, R.layout.item_traffic_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ItemTrafficHeaderBinding>inflateInternal(inflater, R.layout.item_traffic_header, null, false, component);
    }

    public static ItemTrafficHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrafficHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the cast holds only for views from
        // item_traffic_header.
        return (ItemTrafficHeaderBinding)bind(component, view, R.layout.item_traffic_header);
    }
}
