/*
 * Declares the binding for the downloads header layout. It exposes a back-button text view and a
 * heading text view, along with one bindable EpisodesViewModel whose setter a subclass implements.
 * The static inflate and bind methods all resolve through ViewDataBinding against
 * R.layout.item_downloads_header, using the default binding component when the caller gives none.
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

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel;

public abstract class ItemDownloadsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDownloadsBack;

  @NonNull
  public final TextView textDownloadsHeading;

  /**
   * Holds the view model that was last set; the getter hands it back unchanged, and it is null
   * until a model is set.
   */
  @Bindable
  protected EpisodesViewModel mItem;

  /**
   * Both views arrive already found in the inflated tree and stay fixed for the binding's
   * lifetime.
   */
  protected ItemDownloadsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDownloadsBack, TextView textDownloadsHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownloadsBack = buttonDownloadsBack;
    this.textDownloadsHeading = textDownloadsHeading;
  }

  public abstract void setItem(@Nullable EpisodesViewModel Item);

  @Nullable
  public EpisodesViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemDownloadsHeaderBinding>inflateInternal(inflater, R.layout.item_downloads_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so attaching the returned root view is left to the caller.
    return ViewDataBinding.<ItemDownloadsHeaderBinding>inflateInternal(inflater, R.layout.item_downloads_header, null, false, component);
  }

  @NonNull
  public static ItemDownloadsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from item_downloads_header.
    return (ItemDownloadsHeaderBinding)bind(component, view, R.layout.item_downloads_header);
  }
}
