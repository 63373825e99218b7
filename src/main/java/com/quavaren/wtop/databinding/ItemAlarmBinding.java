/*
 * Declares the view fields and bindable state for an alarm list row, plus the static entry points
 * that create the row from the item_alarm layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper for that layout id. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones. The getters read mItem and mViewModel, which the subclass
 * setters fill.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.alarm.AlarmViewModel;

public abstract class ItemAlarmBinding extends ViewDataBinding {

    @NonNull
    public final View dividerAlarmItem;
    @NonNull
    public final ImageView imageAlarmItemEdit;
    @NonNull
    public final SwitchMaterial switchAlarmItemEnabled;
    @NonNull
    public final TextView textAlarmItemRepeat;
    @NonNull
    public final TextView textAlarmItemTime;
    @Bindable
    protected Alarm mItem;
    @Bindable
    protected AlarmViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass may register; the row implementation passes 1.
     */
    protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerAlarmItem, ImageView imageAlarmItemEdit, SwitchMaterial switchAlarmItemEnabled, TextView textAlarmItemRepeat, TextView textAlarmItemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAlarmItem = dividerAlarmItem;
        this.imageAlarmItemEdit = imageAlarmItemEdit;
        this.switchAlarmItemEnabled = switchAlarmItemEnabled;
        this.textAlarmItemRepeat = textAlarmItemRepeat;
        this.textAlarmItemTime = textAlarmItemTime;
    }

    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it, which lets a list adapter add the row itself.
        return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the row's root layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, component);
    }

    public static ItemAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view is the root of an inflated item_alarm layout, so that the
        // helper returns an ItemAlarmBinding.
        return (ItemAlarmBinding) bind(component, view, R.layout.item_alarm);
    }

    public abstract void setItem(@Nullable Alarm item);

    @Nullable
    public Alarm getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

    @Nullable
    public AlarmViewModel getViewModel() {
        return mViewModel;
    }
}
