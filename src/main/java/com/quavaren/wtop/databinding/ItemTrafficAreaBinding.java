/*
 * Declares the typed binding for a traffic-area row that holds a single TextView, with a String
 * item that a subclass writes through setItem. Every inflate and bind overload targets
 * R.layout.item_traffic_area, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public abstract class ItemTrafficAreaBinding extends ViewDataBinding {

    @NonNull
    public final TextView textTrafficArea;

    /**
     * Stays null until setItem runs; getItem returns it unchanged.
     */
    @Bindable
    protected String mItem;

    /**
     * The TextView is stored as given, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemTrafficAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textTrafficArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTrafficArea = textTrafficArea;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTrafficAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return ViewDataBinding.<ItemTrafficAreaBinding>inflateInternal(inflater, R.layout.item_traffic_area, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrafficAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrafficAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ItemTrafficAreaBinding>inflateInternal(inflater, R.layout.item_traffic_area, null, false, component);
    }

    public static ItemTrafficAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrafficAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the cast holds only for views from
        // item_traffic_area.
        return (ItemTrafficAreaBinding)bind(component, view, R.layout.item_traffic_area);
    }
}
