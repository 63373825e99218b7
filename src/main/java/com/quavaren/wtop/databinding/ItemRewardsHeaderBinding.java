/*
 * Exposes the rewards header layout's empty-state text view and its single RewardsViewModel
 * variable. It also offers static factories that either inflate R.layout.item_rewards_header or
 * attach to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their sibling, and all of them end in the base class's
 * inflateInternal or bind.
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
import com.quavaren.wtop.ui.rewards.RewardsViewModel;

public abstract class ItemRewardsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textRewardsHeaderEmpty;

  /**
   * Holds the model last given to setItem; getItem returns it exactly as stored, null included.
   */
  @Bindable
  protected RewardsViewModel mItem;

  protected ItemRewardsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textRewardsHeaderEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRewardsHeaderEmpty = textRewardsHeaderEmpty;
  }

  /**
   * ItemRewardsHeaderBindingImpl stores the model here and marks every bound view for refresh.
   */
  public abstract void setItem(@Nullable RewardsViewModel item);

  @Nullable
  public RewardsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return ViewDataBinding.<ItemRewardsHeaderBinding>inflateInternal(inflater, R.layout.item_rewards_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemRewardsHeaderBinding>inflateInternal(inflater, R.layout.item_rewards_header, null, false, component);
  }

  @NonNull
  public static ItemRewardsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_rewards_header inflation for this cast to
    // hold.
    return (ItemRewardsHeaderBinding)bind(component, view, R.layout.item_rewards_header);
  }
}
