/*
 * Abstract base binding for the locations header. It exposes six views as public final fields: an
 * autocomplete container and fragment host, the top-right button, an image and two texts. It also
 * holds a bindable WeatherLocationsViewModel. The static inflate and bind methods create or attach
 * a binding for the item_weather_locations_header layout and return it as this type. The overloads
 * without a component use DataBindingUtil's default component, and the concrete subclass supplies
 * setItem and the binding logic.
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

public abstract class ItemWeatherLocationsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerWeatherLocationsAutocomplete;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentWeatherAutocomplete;
    @NonNull
    public final com.google.android.material.button.MaterialButton headerButtonTopRight;
    @NonNull
    public final android.widget.ImageView imageWeatherHeader;
    @NonNull
    public final android.widget.TextView textWeatherHeader;
    @NonNull
    public final android.widget.TextView textWeatherManageLocations;
    /**
     * Protected so that the subclass's setItem can assign it. getItem returns it unchanged, which
     * is null until an item is set.
     */
    @Bindable
    protected com.quavaren.wtop.ui.weather.WeatherLocationsViewModel mItem;
    /**
     * The parameter order must match the order in which the subclass casts its bindings array.
     * _localFieldCount tells ViewDataBinding how many observable values the subclass watches.
     */
    protected ItemWeatherLocationsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerWeatherLocationsAutocomplete,
        androidx.fragment.app.FragmentContainerView fragmentWeatherAutocomplete, com.google.android.material.button.MaterialButton headerButtonTopRight,
        android.widget.ImageView imageWeatherHeader, android.widget.TextView textWeatherHeader, android.widget.TextView textWeatherManageLocations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerWeatherLocationsAutocomplete = containerWeatherLocationsAutocomplete;
        this.fragmentWeatherAutocomplete = fragmentWeatherAutocomplete;
        this.headerButtonTopRight = headerButtonTopRight;
        this.imageWeatherHeader = imageWeatherHeader;
        this.textWeatherHeader = textWeatherHeader;
        this.textWeatherManageLocations = textWeatherManageLocations;
    }
    public abstract void setItem(@Nullable com.quavaren.wtop.ui.weather.WeatherLocationsViewModel Item);
    @Nullable
    public com.quavaren.wtop.ui.weather.WeatherLocationsViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemWeatherLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. With attachToRoot
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
    **/
    @Deprecated
    @NonNull
    public static ItemWeatherLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and returns its binding, cast to this type.
        return ViewDataBinding.<ItemWeatherLocationsHeaderBinding>inflateInternal(inflater, com.quavaren.wtop.R.layout.item_weather_locations_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWeatherLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
    **/
    @Deprecated
    @NonNull
    public static ItemWeatherLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // to a container itself.
        return ViewDataBinding.<ItemWeatherLocationsHeaderBinding>inflateInternal(inflater, com.quavaren.wtop.R.layout.item_weather_locations_header, null, false, component);
    }
    @NonNull
    public static ItemWeatherLocationsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
    **/
    @Deprecated
    @NonNull
    public static ItemWeatherLocationsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_weather_locations_header,
        // instead of inflating a new one.
        return (ItemWeatherLocationsHeaderBinding)bind(component, view, com.quavaren.wtop.R.layout.item_weather_locations_header);
    }
}
