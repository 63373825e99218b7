/*
 * Declares the abstract binding for the fragment_live_poll layout. It holds ten final view
 * references handed in by a subclass constructor, a bindable LivePollViewModel slot, and static
 * factories. The inflate overloads without a component pass the default data binding component on,
 * either to the deprecated overloads or straight to inflateInternal with
 * R.layout.fragment_live_poll. bind works the same way for a view that is already inflated.
 * Writing the view model is left abstract, so the subclass decides how a new view model leads to
 * rebinding.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.LivePollViewModel;

/**
 * Holds no binding logic of its own; callers reach the views through these public fields after
 * inflating.
 */
public abstract class FragmentLivePollBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLivePollBack;

  @NonNull
  public final FrameLayout buttonLivePollSubmit;

  @NonNull
  public final LinearLayout containerLivePollCheckboxes;

  @NonNull
  public final RadioGroup groupLivePollRadioButtons;

  @NonNull
  public final ImageView imageLivePoll;

  @NonNull
  public final TextView textLivePollExpiresDate;

  @NonNull
  public final TextView textLivePollPostedDate;

  @NonNull
  public final TextView textLivePollShowResults;

  @NonNull
  public final TextView textLivePollSubmit;

  @NonNull
  public final TextView textLivePollTitle;

  /**
   * Read here only through getViewModel; a subclass assigns it in setViewModel, so it stays null
   * until then and getViewModel may return null.
   */
  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * The views arrive already looked up and cast by the subclass, and _localFieldCount tells the
   * base class how many observable sources the subclass will track.
   */
  protected FragmentLivePollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLivePollBack, FrameLayout buttonLivePollSubmit,
      LinearLayout containerLivePollCheckboxes, RadioGroup groupLivePollRadioButtons,
      ImageView imageLivePoll, TextView textLivePollExpiresDate, TextView textLivePollPostedDate,
      TextView textLivePollShowResults, TextView textLivePollSubmit, TextView textLivePollTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLivePollBack = buttonLivePollBack;
    this.buttonLivePollSubmit = buttonLivePollSubmit;
    this.containerLivePollCheckboxes = containerLivePollCheckboxes;
    this.groupLivePollRadioButtons = groupLivePollRadioButtons;
    this.imageLivePoll = imageLivePoll;
    this.textLivePollExpiresDate = textLivePollExpiresDate;
    this.textLivePollPostedDate = textLivePollPostedDate;
    this.textLivePollShowResults = textLivePollShowResults;
    this.textLivePollSubmit = textLivePollSubmit;
    this.textLivePollTitle = textLivePollTitle;
  }

  public abstract void setViewModel(@Nullable LivePollViewModel viewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, null, false, component);
  }

  public static FragmentLivePollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePollBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (FragmentLivePollBinding)bind(component, view, R.layout.fragment_live_poll);
  }
}
