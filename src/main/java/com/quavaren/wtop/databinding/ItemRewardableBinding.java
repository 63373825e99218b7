/*
 * Describes the reward list-item binding: five views plus two bindable variables, a Rewardable
 * item and a StateFlow of progress. It also provides static factories that inflate item_rewardable
 * or wrap an existing view. The setters are abstract, and ItemRewardableBindingImpl implements
 * them and turns the variables into view updates. Getters return the stored values, which are null
 * until set.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.Rewardable;
import com.quavaren.wtop.R;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemRewardableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final ProgressBar progressRewardItem;

  @NonNull
  public final TextView textRewardItemHours;

  @NonNull
  public final TextView textRewardItemLabel;

  @NonNull
  public final TextView textRewardItemTitle;

  /**
   * Whole-item data. The concrete subclass reads its photo, title, type and time-based flag when
   * binding.
   */
  @Bindable
  protected Rewardable mItem;

  /**
   * Held as a flow rather than a plain number, so the concrete subclass can observe new progress
   * values without the item being set again.
   */
  @Bindable
  protected StateFlow<Integer> mRewardProgress;

  /**
   * The passed local field count sizes the parent's observer table. The concrete subclass uses one
   * slot for the progress flow.
   */
  protected ItemRewardableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRewardItem, ProgressBar progressRewardItem, TextView textRewardItemHours,
      TextView textRewardItemLabel, TextView textRewardItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRewardItem = imageRewardItem;
    this.progressRewardItem = progressRewardItem;
    this.textRewardItemHours = textRewardItemHours;
    this.textRewardItemLabel = textRewardItemLabel;
    this.textRewardItemTitle = textRewardItemTitle;
  }

  @Nullable
  public Rewardable getItem() {
    return mItem;
  }

  /**
   * Abstract, so the subclass decides which dirty bits this sets and when the views refresh.
   */
  public abstract void setItem(@Nullable Rewardable item);

  @Nullable
  public StateFlow<Integer> getRewardProgress() {
    return mRewardProgress;
  }

  public abstract void setRewardProgress(@Nullable StateFlow<Integer> rewardProgress);

  /**
   * Inflates item_rewardable with the default component. The parent supplies layout parameters
   * even when the view is not attached to it.
   */
  @NonNull
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableBinding>inflateInternal(inflater, R.layout.item_rewardable, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root's XML layout parameters are dropped and the view is returned
   * unattached.
   */
  @NonNull
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardableBinding>inflateInternal(inflater, R.layout.item_rewardable, null, false, component);
  }

  /**
   * Binds an already-inflated item_rewardable view using the default component.
   */
  @NonNull
  public static ItemRewardableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardableBinding)bind(component, view, R.layout.item_rewardable);
  }
}
