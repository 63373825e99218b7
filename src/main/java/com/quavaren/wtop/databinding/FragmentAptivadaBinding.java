/*
 * Declares the binding for the rewards promo screen: the app bar, collapsing toolbar, loading
 * indicator and web view from fragment_aptivada, plus a slot for an AptivadaViewModel. The views
 * are handed in once through the constructor and kept as final fields. The view model goes into
 * mViewModel through a subclass's setViewModel. The static inflate overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which inflate the fixed
 * layout; bind attaches to a view already inflated from it.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.AptivadaViewModel;

/**
 * Base binding for R.layout.fragment_aptivada: the collapsing app bar showing the rewards title,
 * the loading indicator and the WebView that runs the promo page, bound to an AptivadaViewModel.
 */
public abstract class FragmentAptivadaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarAptivada;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAptivada;

  @NonNull
  public final ProgressBar progressAptivada;

  @NonNull
  public final WebView webviewAptivada;

  /**
   * Read back through getViewModel; it is null until setViewModel runs, and also null if
   * setViewModel was given null.
   */
  @Bindable
  protected AptivadaViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed values the superclass tracks. The four views must be
   * passed in the parameter order shown, since each is stored in its own final field.
   */
  protected FragmentAptivadaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarAptivada, CollapsingToolbarLayout collapsingToolbarAptivada, ProgressBar
      progressAptivada, WebView webviewAptivada) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAptivada = appBarAptivada;
    this.collapsingToolbarAptivada = collapsingToolbarAptivada;
    this.progressAptivada = progressAptivada;
    this.webviewAptivada = webviewAptivada;
  }

  public abstract void setViewModel(@Nullable AptivadaViewModel viewModel);

  @Nullable
  public AptivadaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentAptivadaBinding>inflateInternal(inflater, R.layout.fragment_aptivada, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAptivadaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<FragmentAptivadaBinding>inflateInternal(inflater, R.layout.fragment_aptivada, null, false, component);
  }

  public static FragmentAptivadaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAptivadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_aptivada.
    return (FragmentAptivadaBinding)bind(component, view, R.layout.fragment_aptivada);
  }
}
