/*
 * Holds typed references to the nine views of the item_search_header layout and a bindable
 * SearchViewModel. Static factories either inflate that layout or bind to a root that is already
 * inflated. The constructor only stores the views passed to it, in parameter order; loading them
 * from the layout and applying the item are left to a subclass that implements setItem. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_search_header, using
 * DataBindingUtil's default component unless a component is given.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.search.SearchViewModel;

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundSearchHeader;

  @NonNull
  public final ImageButton buttonSearchHeaderAction;

  @NonNull
  public final TextView buttonSearchHeaderClearRecent;

  @NonNull
  public final Group groupSearchRecent;

  @NonNull
  public final ImageView imageSearchHeader;

  @NonNull
  public final EditText inputSearchHeader;

  @NonNull
  public final TextView textSearchHeader;

  @NonNull
  public final TextView textSearchHeaderRecent;

  @NonNull
  public final TextView textSearchHeaderResults;

  /**
   * getItem reads this. It stays null until a subclass's setItem assigns it.
   */
  @Bindable
  protected SearchViewModel mItem;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, as the number of observed slots the
   * subclass uses. The views are stored as given.
   */
  protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundSearchHeader, ImageButton buttonSearchHeaderAction,
      TextView buttonSearchHeaderClearRecent, Group groupSearchRecent, ImageView imageSearchHeader,
      EditText inputSearchHeader, TextView textSearchHeader, TextView textSearchHeaderRecent,
      TextView textSearchHeaderResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSearchHeader = backgroundSearchHeader;
    this.buttonSearchHeaderAction = buttonSearchHeaderAction;
    this.buttonSearchHeaderClearRecent = buttonSearchHeaderClearRecent;
    this.groupSearchRecent = groupSearchRecent;
    this.imageSearchHeader = imageSearchHeader;
    this.inputSearchHeader = inputSearchHeader;
    this.textSearchHeader = textSearchHeader;
    this.textSearchHeaderRecent = textSearchHeaderRecent;
    this.textSearchHeaderResults = textSearchHeaderResults;
  }

  public abstract void setItem(@Nullable SearchViewModel item);

  @Nullable
  public SearchViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a binding for
    // item_search_header.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
  }

  public static ItemSearchHeaderBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind returns for this layout id. The view passed in should be the
    // root of an item_search_header layout.
    return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
  }
}
