/*
 * Abstract base binding for a location row. It exposes the delete button and the checked text view
 * as public final fields and holds the bindable provider item. The static inflate and bind methods
 * create or attach a binding for the item_weather_location layout and return it as this type. The
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setItem and the binding logic.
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

public abstract class ItemWeatherLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView buttonWeatherLocationDelete;
    @NonNull
    public final android.widget.CheckedTextView textWeatherLocation;
    /**
     * Protected so that the subclass's setItem can assign it. getItem returns it unchanged, which
     * is null until an item is set.
     */
    @Bindable
    protected com.quavaren.wtop.ui.weather.WeatherLocationsFragment.WeatherLocationProvider mItem;
    /**
     * _localFieldCount is the number of observable values the subclass watches, and it is passed
     * straight to ViewDataBinding. The view arguments must already be cast to the right widget
     * types.
     */
    protected ItemWeatherLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView buttonWeatherLocationDelete,
        android.widget.CheckedTextView textWeatherLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWeatherLocationDelete = buttonWeatherLocationDelete;
        this.textWeatherLocation = textWeatherLocation;
    }
    public abstract void setItem(@Nullable com.quavaren.wtop.ui.weather.WeatherLocationsFragment.WeatherLocationProvider Item);
    @Nullable
    public com.quavaren.wtop.ui.weather.WeatherLocationsFragment.WeatherLocationProvider getItem() {
        return mItem;
    }
    @NonNull
    public static ItemWeatherLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
    **/
    @Deprecated
    @NonNull
    public static ItemWeatherLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to it, cast to this
        // type.
        return ViewDataBinding.<ItemWeatherLocationBinding>inflateInternal(inflater, com.quavaren.wtop.R.layout.item_weather_location, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWeatherLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
    **/
    @Deprecated
    @NonNull
    public static ItemWeatherLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemWeatherLocationBinding>inflateInternal(inflater, com.quavaren.wtop.R.layout.item_weather_location, null, false, component);
    }
    @NonNull
    public static ItemWeatherLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
    **/
    @Deprecated
    @NonNull
    public static ItemWeatherLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_weather_location, instead of
        // inflating a new one.
        return (ItemWeatherLocationBinding)bind(component, view, com.quavaren.wtop.R.layout.item_weather_location);
    }
}
