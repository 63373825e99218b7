/*
 * Binding for a timeline show row: it holds final references to the show's image, description,
 * name and time views, plus the bound Show in mItem, which subclasses set through setItem. The
 * static inflate overloads build a fresh view tree from R.layout.item_timeline_show, and bind
 * wraps a tree that already exists. The overloads without a component use DataBindingUtil's
 * default and forward to the deprecated ones that take a component explicitly.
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

import com.quavaren.hubbard.data.hll.Show;
import com.quavaren.wtop.R;

public abstract class ItemTimelineShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTimelineShow;

  @NonNull
  public final TextView textTimelineShowDescription;

  @NonNull
  public final TextView textTimelineShowName;

  @NonNull
  public final TextView textTimelineShowTime;

  @Bindable
  protected Show mItem;

  protected ItemTimelineShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTimelineShow, TextView textTimelineShowDescription,
      TextView textTimelineShowName, TextView textTimelineShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTimelineShow = imageTimelineShow;
    this.textTimelineShowDescription = textTimelineShowDescription;
    this.textTimelineShowName = textTimelineShowName;
    this.textTimelineShowTime = textTimelineShowTime;
  }

  public abstract void setItem(@Nullable Show item);

  @Nullable
  public Show getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root at once; otherwise root only lends
    // its layout parameters and the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineShowBinding>inflateInternal(inflater, R.layout.item_timeline_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemTimelineShowBinding>inflateInternal(inflater, R.layout.item_timeline_show, null, false, component);
  }

  public static ItemTimelineShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineShowBinding)bind(component, view, R.layout.item_timeline_show);
  }
}
