/*
 * Abstract binding for a live poll radio button row. It keeps the option's text as a String and
 * the LivePollViewModel alongside it. setItem and setViewModel are left to the subclass, and the
 * getters return the stored fields. All inflate and bind overloads resolve to
 * R.layout.item_live_poll_radio_button. The component-free overloads use DataBindingUtil's default
 * component.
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

public abstract class ItemLivePollRadioButtonBinding extends ViewDataBinding {
  /**
   * Text for this poll option. It is written by the subclass's setItem.
   */
  @Bindable
  protected String mItem;

  /**
   * View model shared by the row. It is written by the subclass's setViewModel.
   */
  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable-field slots the subclass asks the base class to
   * reserve.
   */
  protected ItemLivePollRadioButtonBinding(Object _bindingComponent, View _root,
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
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePollRadioButtonBinding>inflateInternal(inflater, R.layout.item_live_poll_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<ItemLivePollRadioButtonBinding>inflateInternal(inflater, R.layout.item_live_poll_radio_button, null, false, component);
  }

  @NonNull
  public static ItemLivePollRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an already inflated view and casts it to this layout's type.
    return (ItemLivePollRadioButtonBinding)bind(component, view, R.layout.item_live_poll_radio_button);
  }
}
