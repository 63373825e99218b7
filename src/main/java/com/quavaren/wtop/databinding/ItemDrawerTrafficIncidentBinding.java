/*
 * Declares the view handles and the nullable item for a traffic-incident drawer row, plus the
 * static ways to create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_drawer_traffic_incident, and both bind overloads wrap a view already inflated from
 * that layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass implements setItem, which stores the value in mItem and schedules a
 * rebind, so getItem returns the last value set or null.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.LayoutTrafficIncident;
import com.quavaren.wtop.R;

public abstract class ItemDrawerTrafficIncidentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerTrafficIncident;

  @NonNull
  public final ImageView imageTrafficIncident;

  @NonNull
  public final TextView textTrafficIncidentDescription;

  @NonNull
  public final TextView textTrafficIncidentHeader;

  /**
   * Last value passed to setItem, read by the subclass when bindings run; it is null until setItem
   * is called.
   */
  @Bindable
  protected LayoutTrafficIncident mItem;

  /**
   * Receives the four views the subclass has already located in the layout, so the public fields
   * are final and assigned once here.
   */
  protected ItemDrawerTrafficIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerTrafficIncident, ImageView imageTrafficIncident,
      TextView textTrafficIncidentDescription, TextView textTrafficIncidentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrafficIncident = containerTrafficIncident;
    this.imageTrafficIncident = imageTrafficIncident;
    this.textTrafficIncidentDescription = textTrafficIncidentDescription;
    this.textTrafficIncidentHeader = textTrafficIncidentHeader;
  }

  /**
   * Null is accepted: the subclass then binds a null description and passes null to the image
   * adapter.
   */
  public abstract void setItem(@Nullable LayoutTrafficIncident item);

  @Nullable
  public LayoutTrafficIncident getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the row to it only when attachToRoot is true.
    return ViewDataBinding.<ItemDrawerTrafficIncidentBinding>inflateInternal(inflater, R.layout.item_drawer_traffic_incident, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerTrafficIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned row is detached.
    return ViewDataBinding.<ItemDrawerTrafficIncidentBinding>inflateInternal(inflater, R.layout.item_drawer_traffic_incident, null, false, component);
  }

  @NonNull
  public static ItemDrawerTrafficIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerTrafficIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_drawer_traffic_incident.
    return (ItemDrawerTrafficIncidentBinding)bind(component, view, R.layout.item_drawer_traffic_incident);
  }
}
