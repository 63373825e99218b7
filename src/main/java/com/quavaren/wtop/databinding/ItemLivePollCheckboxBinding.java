/*
 * Abstract binding for a live poll checkbox row. It holds the option text as a String and the
 * LivePollViewModel that supplies shared state. The subclass implements both setters, and getItem
 * and getViewModel return the stored fields. Every static inflate and bind overload targets
 * R.layout.item_live_poll_checkbox, and the overloads without a component pass DataBindingUtil's
 * default component.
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

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.LivePollViewModel;

public abstract class ItemLivePollCheckboxBinding extends ViewDataBinding {
  /**
   * The text shown for this option. The subclass writes it in setItem and marks it dirty.
   */
  @Bindable
  protected String mItem;

  /**
   * The subclass reads highlightColor from this view model when binding.
   */
  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves. The subclass passes
   * 1.
   */
  protected ItemLivePollCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable LivePollViewModel viewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, null, false, component);
  }

  @NonNull
  public static ItemLivePollCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view and casts it to this type.
    return (ItemLivePollCheckboxBinding)bind(component, view, R.layout.item_live_poll_checkbox);
  }
}
