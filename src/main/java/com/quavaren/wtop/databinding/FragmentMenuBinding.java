/*
 * Exposes the menu fragment's layout views as final fields, along with a bindable MenuViewModel
 * slot. Static inflate and bind factories all hand off to ViewDataBinding using
 * R.layout.fragment_menu, and the concrete subclass behind that layout is what gets returned.
 * setViewModel is left abstract, so the subclass decides how a new view model triggers a rebind.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.menu.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonMenuSettings;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final MaterialButton headerButtonSpaceTopLeft;

  @NonNull
  public final MaterialButton headerButtonSpaceTopRight;

  @NonNull
  public final ImageButton headerButtonTopLeft;

  @NonNull
  public final ImageView headerLogoImage;

  @NonNull
  public final ImageView imageMenuBackground;

  @NonNull
  public final RecyclerView listMenu;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Space spaceTop;

  /**
   * Read through getViewModel. It is written by the subclass's setViewModel, and it stays null
   * until that is called.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The view references are stored once here and never change, so every field points at a view
   * inside _root for the life of the binding. _localFieldCount is passed straight to the
   * superclass.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMenuSettings, View headerBackground,
      MaterialButton headerButtonSpaceTopLeft, MaterialButton headerButtonSpaceTopRight,
      ImageButton headerButtonTopLeft, ImageView headerLogoImage, ImageView imageMenuBackground,
      RecyclerView listMenu, Space spaceHeader, Space spaceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMenuSettings = buttonMenuSettings;
    this.headerBackground = headerBackground;
    this.headerButtonSpaceTopLeft = headerButtonSpaceTopLeft;
    this.headerButtonSpaceTopRight = headerButtonSpaceTopRight;
    this.headerButtonTopLeft = headerButtonTopLeft;
    this.headerLogoImage = headerLogoImage;
    this.imageMenuBackground = imageMenuBackground;
    this.listMenu = listMenu;
    this.spaceHeader = spaceHeader;
    this.spaceTop = spaceTop;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Whether the view is attached depends on root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to FragmentMenuBinding depends on R.layout.fragment_menu being bound to a subclass
    // of this type.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that has already been inflated from R.layout.fragment_menu instead of
    // inflating a new one.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
