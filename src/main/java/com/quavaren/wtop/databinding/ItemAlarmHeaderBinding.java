/*
 * Declares the icon and title views of the alarm list header, plus the static factories that
 * inflate or bind the item_alarm_header layout. The bindable item is an AlarmViewModel held in
 * mItem, set by the subclass and read by getItem. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated variants.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.alarm.AlarmViewModel;

public abstract class ItemAlarmHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageAlarmHeader;
    @NonNull
    public final TextView textAlarmHeader;
    @Bindable
    protected AlarmViewModel mItem;

    /**
     * _localFieldCount goes to ViewDataBinding; the header implementation passes 0 because it
     * watches no observables.
     */
    protected ItemAlarmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAlarmHeader, TextView textAlarmHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAlarmHeader = imageAlarmHeader;
        this.textAlarmHeader = textAlarmHeader;
    }

    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false leaves adding the header to its parent to the caller, such as a list
        // adapter.
        return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the header's root layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<ItemAlarmHeaderBinding>inflateInternal(inflater, R.layout.item_alarm_header, null, false, component);
    }

    public static ItemAlarmHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlarmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an inflated item_alarm_header layout.
        return (ItemAlarmHeaderBinding) bind(component, view, R.layout.item_alarm_header);
    }

    public abstract void setItem(@Nullable AlarmViewModel item);

    @Nullable
    public AlarmViewModel getItem() {
        return mItem;
    }
}
