/*
 * Binding for a timeline day header whose only view is a TextView. The bound Date sits in mItem,
 * written by subclasses through setItem and read by getItem. The inflate overloads create the view
 * tree from R.layout.item_timeline_day, and bind attaches to one already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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

import java.util.Date;

public abstract class ItemTimelineDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTimelineDay;

  @Bindable
  protected Date mItem;

  protected ItemTimelineDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTimelineDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTimelineDay = textTimelineDay;
  }

  public abstract void setItem(@Nullable Date item);

  @Nullable
  public Date getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout parameters; the new view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineDayBinding>inflateInternal(inflater, R.layout.item_timeline_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemTimelineDayBinding>inflateInternal(inflater, R.layout.item_timeline_day, null, false, component);
  }

  public static ItemTimelineDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineDayBinding)bind(component, view, R.layout.item_timeline_day);
  }
}
