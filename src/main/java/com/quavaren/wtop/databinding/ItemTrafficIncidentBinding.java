/*
 * Declares the view fields and a bindable TrafficIncident for the item_traffic_incident layout,
 * plus static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_traffic_incident. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that comes back is picked by that
 * library lookup, and setItem is left to it.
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
import com.quavaren.wtop.data.TrafficIncident;

public abstract class ItemTrafficIncidentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerTrafficIncident;
    @NonNull
    public final android.widget.ImageView imageTrafficIncident;
    @NonNull
    public final android.widget.TextView textTrafficIncidentDescription;
    @NonNull
    public final android.widget.TextView textTrafficIncidentHeader;
    /**
     * Holds the incident last passed to setItem. getItem returns it, and it is null until one is
     * set.
     */
    @Bindable
    protected TrafficIncident mItem;
    protected ItemTrafficIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerTrafficIncident
        , android.widget.ImageView imageTrafficIncident
        , android.widget.TextView textTrafficIncidentDescription
        , android.widget.TextView textTrafficIncidentHeader
    ) {
        // _localFieldCount is the number of observable slots the subclass will register, and it is
        // passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTrafficIncident = containerTrafficIncident;
        this.imageTrafficIncident = imageTrafficIncident;
        this.textTrafficIncidentDescription = textTrafficIncidentDescription;
        this.textTrafficIncidentHeader = textTrafficIncidentHeader;
    }
    public abstract void setItem(@Nullable TrafficIncident item);
    @Nullable
    public TrafficIncident getItem() {
        return mItem;
    }
    @NonNull
    public static ItemTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Either way, the returned
        // binding owns the new layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrafficIncidentBinding>inflateInternal(inflater, R.layout.item_traffic_incident, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout parameters and the view is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTrafficIncidentBinding>inflateInternal(inflater, R.layout.item_traffic_incident, null, false, component);
    }
    @NonNull
    public static ItemTrafficIncidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficIncidentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTrafficIncidentBinding)bind(component, view, R.layout.item_traffic_incident);
    }
}
