/*
 * Declares the add button and divider views of the alarm list footer, plus the static factories
 * that inflate or bind the item_alarm_footer layout. Unlike the row binding, the bindable item
 * here is the AlarmViewModel itself, stored in mItem by the subclass setter and read back by
 * getItem. The shorter factory overloads pass DataBindingUtil's default component to the
 * deprecated ones, and all of them end in ViewDataBinding helpers.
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
import com.quavaren.wtop.ui.alarm.AlarmViewModel;

public abstract class ItemAlarmFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonAlarmAdd;
    @NonNull
    public final View dividerAlarmItem;
    /**
     * This field holds a view model, not a list entry; the footer's click handler calls into it.
     */
    @Bindable
    protected AlarmViewModel mItem;

    protected ItemAlarmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonAlarmAdd, View dividerAlarmItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAlarmAdd = buttonAlarmAdd;
        this.dividerAlarmItem = dividerAlarmItem;
    }

    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets a list adapter add the footer to its parent itself.
        return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlarmFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the footer's root layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<ItemAlarmFooterBinding>inflateInternal(inflater, R.layout.item_alarm_footer, null, false, component);
    }

    public static ItemAlarmFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlarmFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an inflated item_alarm_footer layout.
        return (ItemAlarmFooterBinding) bind(component, view, R.layout.item_alarm_footer);
    }

    public abstract void setItem(@Nullable AlarmViewModel item);

    @Nullable
    public AlarmViewModel getItem() {
        return mItem;
    }
}
