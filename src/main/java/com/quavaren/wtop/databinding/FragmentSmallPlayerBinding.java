/*
 * Declares the binding for the small player layout. A subclass receives the ten inflated views
 * through the constructor and implements setViewModel. The static inflate and bind factories
 * create that subclass for the fragment_small_player layout, either from scratch or from an
 * existing view. Views are exposed as final public fields, and the current player view model is
 * kept in mViewModel for the subclass to read when binding.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.player.SmallPlayerViewModel;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public abstract class FragmentSmallPlayerBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always refers to
   * the views it was created with.
   */
  @NonNull
  public final ImageView buttonSmallPlayerPlay;

  @NonNull
  public final ImageView buttonSmallPlayerPlayPause;

  @NonNull
  public final ImageView imageSmallPlayerArt;

  @NonNull
  public final ImageView imageSmallPlayerBackground;

  /**
   * Typed as VuMeterView from the imported library rather than as an ImageView.
   */
  @NonNull
  public final VuMeterView imageSmallPlayerBars;

  @NonNull
  public final ProgressBar progressPlayerCardBuffering;

  @NonNull
  public final Space spacePlayerCardProgressBottomEnd;

  @NonNull
  public final Space spacePlayerCardProgressTopStart;

  @NonNull
  public final TextView textSmallPlayerNowPlaying;

  @NonNull
  public final TextView textSmallPlayerTitle;

  @Bindable
  protected SmallPlayerViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observable
   * fields from it.
   */
  protected FragmentSmallPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonSmallPlayerPlay, ImageView buttonSmallPlayerPlayPause,
      ImageView imageSmallPlayerArt, ImageView imageSmallPlayerBackground,
      VuMeterView imageSmallPlayerBars, ProgressBar progressPlayerCardBuffering,
      Space spacePlayerCardProgressBottomEnd, Space spacePlayerCardProgressTopStart,
      TextView textSmallPlayerNowPlaying, TextView textSmallPlayerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSmallPlayerPlay = buttonSmallPlayerPlay;
    this.buttonSmallPlayerPlayPause = buttonSmallPlayerPlayPause;
    this.imageSmallPlayerArt = imageSmallPlayerArt;
    this.imageSmallPlayerBackground = imageSmallPlayerBackground;
    this.imageSmallPlayerBars = imageSmallPlayerBars;
    this.progressPlayerCardBuffering = progressPlayerCardBuffering;
    this.spacePlayerCardProgressBottomEnd = spacePlayerCardProgressBottomEnd;
    this.spacePlayerCardProgressTopStart = spacePlayerCardProgressTopStart;
    this.textSmallPlayerNowPlaying = textSmallPlayerNowPlaying;
    this.textSmallPlayerTitle = textSmallPlayerTitle;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable SmallPlayerViewModel viewModel);

  @Nullable
  public SmallPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params to the inflated view, and
    // attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving layout params and placement to the
    // caller.
    return ViewDataBinding.<FragmentSmallPlayerBinding>inflateInternal(inflater, R.layout.fragment_small_player, null, false, component);
  }

  /**
   * Builds the binding for an already inflated view, using the default component.
   */
  public static FragmentSmallPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for view, and the cast assumes it is this
    // one.
    return (FragmentSmallPlayerBinding)bind(component, view, R.layout.fragment_small_player);
  }
}
