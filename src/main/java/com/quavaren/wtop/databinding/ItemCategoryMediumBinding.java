/*
 * Gives typed access to seven views of the item_category_medium layout, plus one bindable
 * CategoryDrawerProvider. The static factories inflate that layout, or attach to an existing one,
 * through ViewDataBinding using its layout id. setItem is abstract and is left to the concrete
 * binding, which stores the provider and schedules a rebind. getItem returns whatever was last
 * set, or null.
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
import com.quavaren.wtop.ui.home.CategoryDrawerProvider;

public abstract class ItemCategoryMediumBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final View backgroundPostSingleParent2;

  @NonNull
  public final TextView buttonCategory1SeeAll;

  @NonNull
  public final View dividerPostSingleParent2;

  @NonNull
  public final ImageView imagePostSingleParent2;

  @NonNull
  public final Space spacePostSingleParent2;

  @NonNull
  public final TextView textCategory1;

  @NonNull
  public final TextView textPostSingleParent2Title;

  /**
   * Set only through the subclass's setItem. It is null until that runs.
   */
  @Bindable
  protected CategoryDrawerProvider mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed slots. The views
   * arrive in the same order as the fields they fill.
   */
  protected ItemCategoryMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundPostSingleParent2, TextView buttonCategory1SeeAll,
      View dividerPostSingleParent2, ImageView imagePostSingleParent2,
      Space spacePostSingleParent2, TextView textCategory1, TextView textPostSingleParent2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostSingleParent2 = backgroundPostSingleParent2;
    this.buttonCategory1SeeAll = buttonCategory1SeeAll;
    this.dividerPostSingleParent2 = dividerPostSingleParent2;
    this.imagePostSingleParent2 = imagePostSingleParent2;
    this.spacePostSingleParent2 = spacePostSingleParent2;
    this.textCategory1 = textCategory1;
    this.textPostSingleParent2Title = textPostSingleParent2Title;
  }

  public abstract void setItem(@Nullable CategoryDrawerProvider item);

  @Nullable
  public CategoryDrawerProvider getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument form, but uses DataBindingUtil's default component.
   */
  @NonNull
  public static ItemCategoryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_category_medium under the given parent and returns
    // its binding, cast to this type.
    return ViewDataBinding.<ItemCategoryMediumBinding>inflateInternal(inflater, R.layout.item_category_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view has no parent until a caller
    // adds it.
    return ViewDataBinding.<ItemCategoryMediumBinding>inflateInternal(inflater, R.layout.item_category_medium, null, false, component);
  }

  @NonNull
  public static ItemCategoryMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_category_medium layout, because the binding is looked
    // up by that layout id and then cast.
    return (ItemCategoryMediumBinding)bind(component, view, R.layout.item_category_medium);
  }
}
