/*
 * Abstract binding for the episodes header layout. It holds the seven exposed views and keeps the
 * EpisodesViewModel in mItem, while a subclass implements setItem and the view updates. The static
 * inflate and bind overloads create an instance either by inflating R.layout.item_episodes_header
 * or by wrapping an already inflated view. Every overload without a component argument passes
 * DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel;

public abstract class ItemEpisodesHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonEpisodesBack;

  @NonNull
  public final ImageView imageEpisodesHeaderArtwork;

  @NonNull
  public final ImageView imageEpisodesHeaderBackground;

  @NonNull
  public final View imageEpisodesHeaderColorBackground;

  @NonNull
  public final Space spaceEpisodesHeader;

  @NonNull
  public final TextView textEpisodesHeaderLabel;

  @NonNull
  public final TextView textEpisodesHeaderTitle;

  @Bindable
  protected EpisodesViewModel mItem;

  /**
   * _localFieldCount is chosen by the subclass and sizes the slots for observed fields; the header
   * implementation passes 1.
   */
  protected ItemEpisodesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonEpisodesBack, ImageView imageEpisodesHeaderArtwork,
      ImageView imageEpisodesHeaderBackground, View imageEpisodesHeaderColorBackground,
      Space spaceEpisodesHeader, TextView textEpisodesHeaderLabel, TextView textEpisodesHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEpisodesBack = buttonEpisodesBack;
    this.imageEpisodesHeaderArtwork = imageEpisodesHeaderArtwork;
    this.imageEpisodesHeaderBackground = imageEpisodesHeaderBackground;
    this.imageEpisodesHeaderColorBackground = imageEpisodesHeaderColorBackground;
    this.spaceEpisodesHeader = spaceEpisodesHeader;
    this.textEpisodesHeaderLabel = textEpisodesHeaderLabel;
    this.textEpisodesHeaderTitle = textEpisodesHeaderTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; this class only declares
   * the contract.
   */
  public abstract void setItem(@Nullable EpisodesViewModel item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with a null root it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns the binding created for it, passing the given
    // component to the library.
    return ViewDataBinding.<ItemEpisodesHeaderBinding>inflateInternal(inflater, R.layout.item_episodes_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemEpisodesHeaderBinding>inflateInternal(inflater, R.layout.item_episodes_header, null, false, component);
  }

  @NonNull
  public static ItemEpisodesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_episodes_header layout.
    return (ItemEpisodesHeaderBinding)bind(component, view, R.layout.item_episodes_header);
  }
}
