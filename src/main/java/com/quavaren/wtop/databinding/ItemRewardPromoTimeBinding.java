/*
 * Describes the promo-time reward row for data binding: it holds the row's six views and four
 * bindable variables, and its static factories inflate or wrap that layout. The setters are
 * abstract, so the concrete subclass in ItemRewardPromoTimeBindingImpl decides which variables
 * refresh the views. Callers create an instance through one of the inflate or bind methods, then
 * set the variables. The getters return whatever value was last stored, which is null until a
 * setter runs.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.quavaren.hubbard.widget.PieProgressDrawable;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardViewModel;

import java.util.Calendar;

/**
 * The public view fields are final and fixed at construction, so they are safe to read right after
 * inflate or bind returns.
 */
public abstract class ItemRewardPromoTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPromoTime;

  @NonNull
  public final ImageView imagePromoTime;

  @NonNull
  public final MaterialCheckBox imagePromoTimeCheck;

  @NonNull
  public final TextInputEditText inputPromoTime;

  @NonNull
  public final TextView textPromoTime;

  @NonNull
  public final TextView textPromoTimeRemaining;

  @Bindable
  protected String mItemKey;

  @Bindable
  protected Calendar mItemTime;

  @Bindable
  protected PieProgressDrawable mItemProgress;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * The subclass resolves each view and passes it in. The local field count is passed to
   * ViewDataBinding so it can size the table of observed fields.
   */
  protected ItemRewardPromoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPromoTime, ImageView imagePromoTime, MaterialCheckBox imagePromoTimeCheck,
      TextInputEditText inputPromoTime, TextView textPromoTime,
      TextView textPromoTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPromoTime = buttonPromoTime;
    this.imagePromoTime = imagePromoTime;
    this.imagePromoTimeCheck = imagePromoTimeCheck;
    this.inputPromoTime = inputPromoTime;
    this.textPromoTime = textPromoTime;
    this.textPromoTimeRemaining = textPromoTimeRemaining;
  }

  @Nullable
  public String getItemKey() {
    return mItemKey;
  }

  /**
   * This is abstract, so whether setting the key refreshes any view depends on the subclass.
   */
  public abstract void setItemKey(@Nullable String itemKey);

  @Nullable
  public Calendar getItemTime() {
    return mItemTime;
  }

  public abstract void setItemTime(@Nullable Calendar itemTime);

  @Nullable
  public PieProgressDrawable getItemProgress() {
    return mItemProgress;
  }

  public abstract void setItemProgress(@Nullable PieProgressDrawable itemProgress);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  /**
   * This inflates under the given parent using the default binding component. When attachToRoot is
   * false, the parent is only used for the layout parameters.
   */
  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through the item_reward_promo_time layout resource, so that
    // layout must match the view types passed to the constructor.
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, null, false, component);
  }

  @NonNull
  public static ItemRewardPromoTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardPromoTimeBinding)bind(component, view, R.layout.item_reward_promo_time);
  }
}
