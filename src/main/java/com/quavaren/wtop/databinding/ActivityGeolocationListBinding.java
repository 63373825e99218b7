/*
 * Declares the data-binding contract for the geolocation list screen: six view fields, one
 * bindable GeolocationListViewModel variable and static factories. setViewModel is abstract.
 * ActivityGeolocationListBindingImpl implements it by storing the model and scheduling a rebind,
 * and getViewModel returns whatever was last stored. All the inflate and bind factories delegate
 * to ViewDataBinding with the activity_geolocation_list layout id. The non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.GeolocationListViewModel;

public abstract class ActivityGeolocationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGeolocationClose;

  @NonNull
  public final FrameLayout containerGeolocationMap;

  @NonNull
  public final MaterialButton geolocationListView;

  @NonNull
  public final MaterialButton geolocationMapView;

  @NonNull
  public final MaterialButtonToggleGroup groupGeolocationView;

  @NonNull
  public final RecyclerView listGeolocation;

  /**
   * Null until setViewModel stores a model; only the subclass setter writes it.
   */
  @Bindable
  protected GeolocationListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 2, one slot per LiveData it observes. The views arrive already resolved by the
   * caller.
   */
  protected ActivityGeolocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGeolocationClose, FrameLayout containerGeolocationMap,
      MaterialButton geolocationListView, MaterialButton geolocationMapView,
      MaterialButtonToggleGroup groupGeolocationView, RecyclerView listGeolocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGeolocationClose = buttonGeolocationClose;
    this.containerGeolocationMap = containerGeolocationMap;
    this.geolocationListView = geolocationListView;
    this.geolocationMapView = geolocationMapView;
    this.groupGeolocationView = groupGeolocationView;
    this.listGeolocation = listGeolocation;
  }

  /**
   * Implementations must also mark the binding dirty so that the views pick up the new model on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable GeolocationListViewModel viewModel);

  @Nullable
  public GeolocationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the generic type
    // argument narrows the result to this binding type.
    return ViewDataBinding.<ActivityGeolocationListBinding>inflateInternal(inflater, R.layout.activity_geolocation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the inflated layout is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeolocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGeolocationListBinding>inflateInternal(inflater, R.layout.activity_geolocation_list, null, false, component);
  }

  @NonNull
  public static ActivityGeolocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeolocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works on a layout id and returns a general ViewDataBinding, so the
    // result is cast to this layout's type.
    return (ActivityGeolocationListBinding)bind(component, view, R.layout.activity_geolocation_list);
  }
}
