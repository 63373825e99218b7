/*
 * Holds typed references to the views of the item_traffic_sign_up layout: twelve non-null view
 * fields, each set once by the constructor, plus a nullable TrafficViewModel item that a subclass
 * binds through setItem. Callers get an instance from an inflate overload, which inflates the
 * layout and returns its binding, or from bind, which wraps a view that already shows this layout.
 * Overloads without a component argument pass the default binding component. getItem only reads
 * the field that the subclass writes.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.traffic.TrafficViewModel;

public abstract class ItemTrafficSignUpBinding extends ViewDataBinding {
  @NonNull
  public final View buttonTrafficCallCenter;

  @NonNull
  public final View buttonTrafficReportIncident;

  @NonNull
  public final View buttonTrafficSignUp;

  @NonNull
  public final TextView buttonTrafficSignUpSeeAll;

  @NonNull
  public final ImageView imageTrafficCallCenter;

  @NonNull
  public final ImageView imageTrafficReportIncident;

  @NonNull
  public final ImageView imageTrafficSignUp;

  @NonNull
  public final Space spaceTrafficReportIncident;

  @NonNull
  public final TextView textTrafficCallCenter;

  @NonNull
  public final TextView textTrafficHeader;

  @NonNull
  public final TextView textTrafficMetroIncidents;

  @NonNull
  public final TextView textTrafficReportIncident;

  /**
   * Marked bindable so that setItem can raise a property change for it. It stays null until
   * setItem runs, and null is allowed.
   */
  @Bindable
  protected TrafficViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches. The
   * view arguments must already be resolved from the inflated layout, because each final field is
   * assigned exactly once here.
   */
  protected ItemTrafficSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonTrafficCallCenter, View buttonTrafficReportIncident, View buttonTrafficSignUp,
      TextView buttonTrafficSignUpSeeAll, ImageView imageTrafficCallCenter,
      ImageView imageTrafficReportIncident, ImageView imageTrafficSignUp,
      Space spaceTrafficReportIncident, TextView textTrafficCallCenter, TextView textTrafficHeader,
      TextView textTrafficMetroIncidents, TextView textTrafficReportIncident) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTrafficCallCenter = buttonTrafficCallCenter;
    this.buttonTrafficReportIncident = buttonTrafficReportIncident;
    this.buttonTrafficSignUp = buttonTrafficSignUp;
    this.buttonTrafficSignUpSeeAll = buttonTrafficSignUpSeeAll;
    this.imageTrafficCallCenter = imageTrafficCallCenter;
    this.imageTrafficReportIncident = imageTrafficReportIncident;
    this.imageTrafficSignUp = imageTrafficSignUp;
    this.spaceTrafficReportIncident = spaceTrafficReportIncident;
    this.textTrafficCallCenter = textTrafficCallCenter;
    this.textTrafficHeader = textTrafficHeader;
    this.textTrafficMetroIncidents = textTrafficMetroIncidents;
    this.textTrafficReportIncident = textTrafficReportIncident;
  }

  /**
   * Abstract so the concrete binding can also mark its state dirty and schedule a rebind, instead
   * of only storing the value.
   */
  public abstract void setItem(@Nullable TrafficViewModel item);

  @Nullable
  public TrafficViewModel getItem() {
    return mItem;
  }

  /**
   * root supplies layout params. With attachToRoot true, the new root view is also added to root.
   */
  @NonNull
  public static ItemTrafficSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and the result is returned as this binding
    // type.
    return ViewDataBinding.<ItemTrafficSignUpBinding>inflateInternal(inflater, R.layout.item_traffic_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrafficSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficSignUpBinding>inflateInternal(inflater, R.layout.item_traffic_sign_up, null, false, component);
  }

  /**
   * view must be the root of this layout, because the lookup is keyed by this layout's id.
   */
  public static ItemTrafficSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrafficSignUpBinding)bind(component, view, R.layout.item_traffic_sign_up);
  }
}
