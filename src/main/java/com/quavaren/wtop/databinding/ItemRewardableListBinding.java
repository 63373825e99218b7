/*
 * Describes the binding for a titled reward list: a RecyclerView and a title TextView, driven by
 * one RewardDrawerWrapper variable. The static factories inflate item_rewardable_list or wrap an
 * existing view. The setter is abstract, and ItemRewardableListBindingImpl implements it. The
 * getter returns the last wrapper set, or null before any call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardDrawerWrapper;

public abstract class ItemRewardableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRewardsList;

  @NonNull
  public final TextView textRewardsListTitle;

  /**
   * Holds the description and the drawer whose label becomes the list title. The list's contents
   * are not bound through this variable.
   */
  @Bindable
  protected RewardDrawerWrapper mItem;

  /**
   * No observable fields are passed by the concrete subclass (count 0), so the rebinds come only
   * from setItem and invalidation.
   */
  protected ItemRewardableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewardsList, TextView textRewardsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewardsList = listRewardsList;
    this.textRewardsListTitle = textRewardsListTitle;
  }

  @Nullable
  public RewardDrawerWrapper getItem() {
    return mItem;
  }

  /**
   * Abstract, so the concrete subclass decides when setting the wrapper refreshes the title and
   * description.
   */
  public abstract void setItem(@Nullable RewardDrawerWrapper item);

  /**
   * Inflates item_rewardable_list with the default component. The parent provides layout
   * parameters even when the view is not attached.
   */
  @NonNull
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableListBinding>inflateInternal(inflater, R.layout.item_rewardable_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableListBinding>inflateInternal(inflater, R.layout.item_rewardable_list, null, false, component);
  }

  /**
   * Wraps an existing item_rewardable_list view instead of inflating one.
   */
  @NonNull
  public static ItemRewardableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardableListBinding)bind(component, view, R.layout.item_rewardable_list);
  }
}
