/*
 * Binds a search-result row by holding final references to ten views of item_search_result,
 * resolved once when the binding is built, plus a SearchResultProvider item. Subclasses implement
 * setItem to push the provider's values into those views. Callers get an instance from inflate for
 * a fresh view or from bind for a view inflated elsewhere, and overloads without a component pass
 * DataBindingUtil's default. Because the view fields are public and final, callers reach the
 * buttons and texts directly without looking them up by id.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.search.SearchResultProvider;

/**
 * Base binding for R.layout.item_search_result: one search result row (image, category, title,
 * date, save and share buttons), bound to its SearchResultProvider.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  /**
   * Layout helpers such as this barrier and the guideline below are held alongside the content
   * views because the layout gives them ids.
   */
  @NonNull
  public final Barrier barrierCategoryPostSmall;

  /**
   * Save and share buttons are exposed so the owner of the row can attach their actions.
   */
  @NonNull
  public final ImageButton buttonPostLargeItemSave;

  @NonNull
  public final ImageButton buttonPostLargeItemShare;

  @NonNull
  public final View dividerPostLargeItem;

  @NonNull
  public final Guideline guidePostVerticalItem;

  /**
   * Image view of the row; ShapeableImageView lets the layout shape its outline.
   */
  @NonNull
  public final ShapeableImageView imagePostVerticalItem;

  @NonNull
  public final Space spacePostLargeItem;

  @NonNull
  public final TextView textPostVerticalItemCategory;

  @NonNull
  public final TextView textPostVerticalItemTitle;

  @NonNull
  public final TextView textSearchResultDate;

  /**
   * The row's data; it is null until setItem runs, and getItem returns the last value stored.
   */
  @Bindable
  protected SearchResultProvider mItem;

  /**
   * The subclass passes the views it resolved from the layout; the parameters map one-to-one onto
   * the fields, so adding or removing an id in the layout changes this signature.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCategoryPostSmall, ImageButton buttonPostLargeItemSave, ImageButton
      buttonPostLargeItemShare, View dividerPostLargeItem, Guideline guidePostVerticalItem,
      ShapeableImageView imagePostVerticalItem, Space spacePostLargeItem, TextView
      textPostVerticalItemCategory, TextView textPostVerticalItemTitle, TextView
      textSearchResultDate) {
    // The base constructor runs first so the binding is tied to its root before the view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCategoryPostSmall = barrierCategoryPostSmall;
    this.buttonPostLargeItemSave = buttonPostLargeItemSave;
    this.buttonPostLargeItemShare = buttonPostLargeItemShare;
    this.dividerPostLargeItem = dividerPostLargeItem;
    this.guidePostVerticalItem = guidePostVerticalItem;
    this.imagePostVerticalItem = imagePostVerticalItem;
    this.spacePostLargeItem = spacePostLargeItem;
    this.textPostVerticalItemCategory = textPostVerticalItemCategory;
    this.textPostVerticalItemTitle = textPostVerticalItemTitle;
    this.textSearchResultDate = textSearchResultDate;
  }

  /**
   * Each implementation decides how the provider's values reach the views and when a rebind is
   * scheduled.
   */
  public abstract void setItem(@Nullable SearchResultProvider item);

  @Nullable
  public SearchResultProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_result under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view for the caller to place.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_result, the layout id given to the base
    // bind.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
