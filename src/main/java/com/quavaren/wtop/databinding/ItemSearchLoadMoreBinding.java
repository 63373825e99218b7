/*
 * Abstract base for the search load-more row: it holds its single MaterialButton and the bindable
 * SearchViewModel item, and offers static factories for R.layout.item_search_load_more. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the layout id and
 * return the result as this type.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.search.SearchViewModel;

/**
 * Base binding for R.layout.item_search_load_more: the button under the search results that loads
 * the next page, bound to the SearchViewModel.
 */
public abstract class ItemSearchLoadMoreBinding extends ViewDataBinding {
  /**
   * The subclass passes this button in from binding slot 0, so it is the layout's root view.
   */
  @NonNull
  public final MaterialButton buttonCategoryLoadMore;

  /**
   * Only the subclass's setItem writes this field, and that call also raises a rebind.
   */
  @Bindable
  protected SearchViewModel mItem;

  /**
   * The count of observables the subclass may register; the concrete class passes 1 for
   * isLoadMoreEnabled.
   */
  protected ItemSearchLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCategoryLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCategoryLoadMore = buttonCategoryLoadMore;
  }

  public abstract void setItem(@Nullable SearchViewModel item);

  @Nullable
  public SearchViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view.
    return ViewDataBinding.<ItemSearchLoadMoreBinding>inflateInternal(inflater, R.layout.item_search_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the button gets default layout params until it is added somewhere.
    return ViewDataBinding.<ItemSearchLoadMoreBinding>inflateInternal(inflater, R.layout.item_search_load_more, null, false, component);
  }

  public static ItemSearchLoadMoreBinding bind(@NonNull View view) {
    // Use this for an already inflated view of this layout; it returns that view's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchLoadMoreBinding)bind(component, view, R.layout.item_search_load_more);
  }
}
