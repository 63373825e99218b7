/*
 * Exposes the one button of the item_category_load_more layout and a single bindable
 * CategoryViewModel for a load-more row. The inflate and bind factories all resolve through
 * ViewDataBinding with that layout id. The concrete subclass implements setItem, which stores the
 * model and schedules a rebind. getItem returns the last model set, or null.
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
import com.quavaren.wtop.ui.news.CategoryViewModel;

public abstract class ItemCategoryLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCategoryLoadMore;

  /**
   * The subclass reads this model's loadMoreEnabled flow while binding and calls onLoadMoreClicked
   * on it when the button is clicked. It is null until setItem runs.
   */
  @Bindable
  protected CategoryViewModel mItem;

  /**
   * In the subclass, the button is slot 0 of the bindings array, which is also the layout's root
   * view.
   */
  protected ItemCategoryLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCategoryLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCategoryLoadMore = buttonCategoryLoadMore;
  }

  public abstract void setItem(@Nullable CategoryViewModel item);

  @Nullable
  public CategoryViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_category_load_more and returns the binding attached
    // to it, cast to this type.
    return ViewDataBinding.<ItemCategoryLoadMoreBinding>inflateInternal(inflater, R.layout.item_category_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated button detached.
    return ViewDataBinding.<ItemCategoryLoadMoreBinding>inflateInternal(inflater, R.layout.item_category_load_more, null, false, component);
  }

  @NonNull
  public static ItemCategoryLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_category_load_more layout. Otherwise the cast
    // to this type does not hold.
    return (ItemCategoryLoadMoreBinding)bind(component, view, R.layout.item_category_load_more);
  }
}
