/*
 * Declares the view fields and two bindable variables, a MetroIncident item and a
 * TrafficViewModel, for the item_traffic_metro layout, along with static inflate and bind
 * factories. Each factory passes R.layout.item_traffic_metro to ViewDataBinding.inflateInternal or
 * bind, using DataBindingUtil.getDefaultComponent() when no component is given. Both setters are
 * abstract and left to the concrete binding, while the getters return the stored fields.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.data.MetroIncident;
import com.quavaren.wtop.ui.traffic.TrafficViewModel;

public abstract class ItemTrafficMetroBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerTrafficMetro;
    @NonNull
    public final android.widget.ImageView imageTrafficMetro;
    @NonNull
    public final android.widget.TextView textTrafficMetroDescription;
    @NonNull
    public final android.widget.TextView textTrafficMetroHeader;
    /**
     * The incident shown by this row; null until setItem runs.
     */
    @Bindable
    protected MetroIncident mItem;
    /**
     * The view model is held apart from the item so that its values can be observed separately
     * from which incident is shown.
     */
    @Bindable
    protected TrafficViewModel mViewModel;
    protected ItemTrafficMetroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerTrafficMetro
        , android.widget.ImageView imageTrafficMetro
        , android.widget.TextView textTrafficMetroDescription
        , android.widget.TextView textTrafficMetroHeader
    ) {
        // The local field count tells ViewDataBinding how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTrafficMetro = containerTrafficMetro;
        this.imageTrafficMetro = imageTrafficMetro;
        this.textTrafficMetroDescription = textTrafficMetroDescription;
        this.textTrafficMetroHeader = textTrafficMetroHeader;
    }
    public abstract void setItem(@Nullable MetroIncident item);
    @Nullable
    public MetroIncident getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable TrafficViewModel viewModel);
    @Nullable
    public TrafficViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTrafficMetroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficMetroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrafficMetroBinding>inflateInternal(inflater, R.layout.item_traffic_metro, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTrafficMetroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficMetroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<ItemTrafficMetroBinding>inflateInternal(inflater, R.layout.item_traffic_metro, null, false, component);
    }
    @NonNull
    public static ItemTrafficMetroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficMetroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_traffic_metro.
        return (ItemTrafficMetroBinding)bind(component, view, R.layout.item_traffic_metro);
    }
}
