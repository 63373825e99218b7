/*
 * Declares the data-binding contract for the main screen layout. It holds typed references to the
 * app bar, header controls, tab and bottom navigation, fragment containers, ad player view and
 * loading overlay. It also has two bindable variables: a MainViewModel and a StateFlow<Boolean>
 * loading flag. The setters are abstract, and the getters return the values last stored in the
 * protected fields. Instances come from the inflate and bind factories, which delegate to
 * ViewDataBinding with the activity_main layout id.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.quavaren.wtop.MainViewModel;
import com.quavaren.wtop.R;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout containerAll;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final CoordinatorLayout containerMain;

  @NonNull
  public final FrameLayout containerMiniPlayer;

  @NonNull
  public final FragmentContainerView containerPlayerCards;

  /**
   * Typed as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View dividerMainBottom;

  @NonNull
  public final FloatingActionButton fabLiveRadio;

  /**
   * A ConstraintLayout Group does not contain the header views; it applies its visibility and
   * elevation to the views it references.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final MaterialButton headerButtonSpaceTopLeft;

  @NonNull
  public final ImageButton headerButtonTopLeft;

  @NonNull
  public final ImageButton headerButtonTopLeft2;

  @NonNull
  public final MaterialButton headerButtonTopRight;

  @NonNull
  public final ImageView headerLogoImage;

  @NonNull
  public final BottomAppBar navBottomBar;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * An ExoPlayer UI view; a player must be attached to it separately before it shows any media.
   */
  @NonNull
  public final StyledPlayerView playerMainAds;

  @NonNull
  public final CircularProgressIndicator progressMainLoading;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TabLayout topNav;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * A Kotlin StateFlow that is separate from the view model; it is null until setLoading stores
   * one.
   */
  @Bindable
  protected StateFlow<Boolean> mLoading;

  /**
   * The views are passed in the same order as the fields they fill, and each is stored unchanged;
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout containerAll, FrameLayout containerLoading,
      CoordinatorLayout containerMain, FrameLayout containerMiniPlayer,
      FragmentContainerView containerPlayerCards, View dividerMainBottom,
      FloatingActionButton fabLiveRadio, Group groupHeader, ImageView headerBackground,
      MaterialButton headerButtonSpaceTopLeft, ImageButton headerButtonTopLeft,
      ImageButton headerButtonTopLeft2, MaterialButton headerButtonTopRight,
      ImageView headerLogoImage, BottomAppBar navBottomBar,
      FragmentContainerView navHostFragmentActivityMain, BottomNavigationView navView,
      StyledPlayerView playerMainAds, CircularProgressIndicator progressMainLoading,
      Space spaceHeader, Space spaceTop, TabLayout topNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerAll = containerAll;
    this.containerLoading = containerLoading;
    this.containerMain = containerMain;
    this.containerMiniPlayer = containerMiniPlayer;
    this.containerPlayerCards = containerPlayerCards;
    this.dividerMainBottom = dividerMainBottom;
    this.fabLiveRadio = fabLiveRadio;
    this.groupHeader = groupHeader;
    this.headerBackground = headerBackground;
    this.headerButtonSpaceTopLeft = headerButtonSpaceTopLeft;
    this.headerButtonTopLeft = headerButtonTopLeft;
    this.headerButtonTopLeft2 = headerButtonTopLeft2;
    this.headerButtonTopRight = headerButtonTopRight;
    this.headerLogoImage = headerLogoImage;
    this.navBottomBar = navBottomBar;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.playerMainAds = playerMainAds;
    this.progressMainLoading = progressMainLoading;
    this.spaceHeader = spaceHeader;
    this.spaceTop = spaceTop;
    this.topNav = topNav;
  }

  /**
   * Abstract, so the concrete binding decides how storing a model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, this is abstract; getLoading only returns the value stored in mLoading.
   */
  public abstract void setLoading(@Nullable StateFlow<Boolean> loading);

  @Nullable
  public StateFlow<Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument narrows inflateInternal's result to this binding type for
    // activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
