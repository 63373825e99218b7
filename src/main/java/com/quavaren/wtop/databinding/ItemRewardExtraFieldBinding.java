/*
 * Binds the item_reward_extra_field row, a single MaterialCheckBox, to one Reward.ExtraField and a
 * RewardViewModel. Its abstract setters leave storing, dirty marking and rebind scheduling to the
 * subclass, and the getters return the last stored value or null. Every inflate overload reaches
 * inflateInternal with this layout id, using the default component when none is passed, and bind
 * wraps a row that is already inflated.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardViewModel;

public abstract class ItemRewardExtraFieldBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkboxRewardExtraField;

  /**
   * Supplies the checkbox label and default checked state, but only on a rebind that follows
   * setItem.
   */
  @Bindable
  protected Reward.ExtraField mItem;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * The subclass passes 1 here, for its one observed field, the view model's highlight color.
   */
  protected ItemRewardExtraFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxRewardExtraField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRewardExtraField = checkboxRewardExtraField;
  }

  public abstract void setItem(@Nullable Reward.ExtraField item);

  @Nullable
  public Reward.ExtraField getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the row detached; root then only supplies layout parameters.
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters declared on the checkbox are not resolved against
    // any container.
    return ViewDataBinding.<ItemRewardExtraFieldBinding>inflateInternal(inflater, R.layout.item_reward_extra_field, null, false, component);
  }

  @NonNull
  public static ItemRewardExtraFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardExtraFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding type is built, which is what makes the cast
    // hold.
    return (ItemRewardExtraFieldBinding)bind(component, view, R.layout.item_reward_extra_field);
  }
}
