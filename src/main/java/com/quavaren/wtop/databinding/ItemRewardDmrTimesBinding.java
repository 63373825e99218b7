/*
 * Binds the item_reward_dmr_times row to two Reward.KeyAndValue time entries and a
 * RewardViewModel; the row holds a guideline, two switches and two text views. The setters are
 * abstract: the concrete subclass stores each value, marks it dirty and schedules a rebind. The
 * getters here only return the last stored value, which is null until it is set. Every inflate
 * overload ends in inflateInternal with this layout id, using the default binding component when
 * none is given, and bind wraps a view that is already inflated.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardViewModel;

public abstract class ItemRewardDmrTimesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineRewardDmrTimes;

  @NonNull
  public final SwitchMaterial switchRewardDmrTime1;

  @NonNull
  public final SwitchMaterial switchRewardDmrTime2;

  @NonNull
  public final TextView textRewardDmrTime1;

  @NonNull
  public final TextView textRewardDmrTime2;

  /**
   * Read only when a rebind runs, so assigning it without going through setTime1 leaves the first
   * text unchanged on screen.
   */
  @Bindable
  protected Reward.KeyAndValue mTime1;

  @Bindable
  protected Reward.KeyAndValue mTime2;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed objects; the subclass passes 1, for the view
   * model's switch color flow.
   */
  protected ItemRewardDmrTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineRewardDmrTimes, SwitchMaterial switchRewardDmrTime1,
      SwitchMaterial switchRewardDmrTime2, TextView textRewardDmrTime1, TextView textRewardDmrTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineRewardDmrTimes = guidelineRewardDmrTimes;
    this.switchRewardDmrTime1 = switchRewardDmrTime1;
    this.switchRewardDmrTime2 = switchRewardDmrTime2;
    this.textRewardDmrTime1 = textRewardDmrTime1;
    this.textRewardDmrTime2 = textRewardDmrTime2;
  }

  public abstract void setTime1(@Nullable Reward.KeyAndValue time1);

  @Nullable
  public Reward.KeyAndValue getTime1() {
    return mTime1;
  }

  public abstract void setTime2(@Nullable Reward.KeyAndValue time2);

  @Nullable
  public Reward.KeyAndValue getTime2() {
    return mTime2;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row comes back detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters declared on the row's root are not resolved
    // against any container.
    return ViewDataBinding.<ItemRewardDmrTimesBinding>inflateInternal(inflater, R.layout.item_reward_dmr_times, null, false, component);
  }

  @NonNull
  public static ItemRewardDmrTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardDmrTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding type is built for the view, and that is what
    // makes the cast hold.
    return (ItemRewardDmrTimesBinding)bind(component, view, R.layout.item_reward_dmr_times);
  }
}
