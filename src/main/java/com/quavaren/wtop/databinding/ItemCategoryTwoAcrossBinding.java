package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo;

/**
 * A generated binding class for {@link R.layout.item_category_two_across}.
 */
public abstract class ItemCategoryTwoAcrossBinding extends ViewDataBinding {

  /* View Fields */
  @NonNull
  public final View backgroundPostSingleParent2;
  @NonNull
  public final View backgroundPostSingleParent3;
  /**
   * See-all buttons for the first and second category columns. The Impl attaches their click
   * listeners.
   */
  @NonNull
  public final TextView buttonCategory1SeeAll;
  @NonNull
  public final TextView buttonCategory2SeeAll;
  @NonNull
  public final View dividerPostSingleParent2;
  @NonNull
  public final View dividerPostSingleParent3;
  @NonNull
  public final View foregroundPostSingleParent2;
  @NonNull
  public final View foregroundPostSingleParent3;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references. The Impl makes it
   * INVISIBLE when the second column has no item.
   */
  @NonNull
  public final Group groupPostSingleParent3;
  @NonNull
  public final ImageView imagePostSingleParent2;
  @NonNull
  public final ImageView imagePostSingleParent3;
  @NonNull
  public final Space spacePostSingleParent2;
  @NonNull
  public final Space spacePostSingleParent3;
  @NonNull
  public final TextView textCategory1;
  @NonNull
  public final TextView textCategory2;
  @NonNull
  public final TextView textHomeContainerTitle;
  @NonNull
  public final TextView textPostSingleParent2Title;
  @NonNull
  public final TextView textPostSingleParent3Title;

  /* variables */
  @Bindable
  protected CategoryDrawerDuo mItem;

  /* Constructor */
  protected ItemCategoryTwoAcrossBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View backgroundPostSingleParent2,
      @NonNull View backgroundPostSingleParent3, @NonNull TextView buttonCategory1SeeAll,
      @NonNull TextView buttonCategory2SeeAll, @NonNull View dividerPostSingleParent2,
      @NonNull View dividerPostSingleParent3, @NonNull View foregroundPostSingleParent2,
      @NonNull View foregroundPostSingleParent3, @NonNull Group groupPostSingleParent3,
      @NonNull ImageView imagePostSingleParent2, @NonNull ImageView imagePostSingleParent3,
      @NonNull Space spacePostSingleParent2, @NonNull Space spacePostSingleParent3,
      @NonNull TextView textCategory1, @NonNull TextView textCategory2,
      @NonNull TextView textHomeContainerTitle, @NonNull TextView textPostSingleParent2Title,
      @NonNull TextView textPostSingleParent3Title) {
    // _localFieldCount is the number of observable fields the subclass registers; the Impl passes
    // 1, for the highlight colour flow.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostSingleParent2 = backgroundPostSingleParent2;
    this.backgroundPostSingleParent3 = backgroundPostSingleParent3;
    this.buttonCategory1SeeAll = buttonCategory1SeeAll;
    this.buttonCategory2SeeAll = buttonCategory2SeeAll;
    this.dividerPostSingleParent2 = dividerPostSingleParent2;
    this.dividerPostSingleParent3 = dividerPostSingleParent3;
    this.foregroundPostSingleParent2 = foregroundPostSingleParent2;
    this.foregroundPostSingleParent3 = foregroundPostSingleParent3;
    this.groupPostSingleParent3 = groupPostSingleParent3;
    this.imagePostSingleParent2 = imagePostSingleParent2;
    this.imagePostSingleParent3 = imagePostSingleParent3;
    this.spacePostSingleParent2 = spacePostSingleParent2;
    this.spacePostSingleParent3 = spacePostSingleParent3;
    this.textCategory1 = textCategory1;
    this.textCategory2 = textCategory2;
    this.textHomeContainerTitle = textHomeContainerTitle;
    this.textPostSingleParent2Title = textPostSingleParent2Title;
    this.textPostSingleParent3Title = textPostSingleParent3Title;
  }

  /* Getter for Bindables */
  public CategoryDrawerDuo getItem() {
    // Returns the value last passed to setItem, or null if none has been set.
    return this.mItem;
  }

  /**
   * Setter for item
   */
  public abstract void setItem(@Nullable CategoryDrawerDuo Item);

  /* methods */
  /**
   * This method receives DataBindingComponent instance as type Object and is used by
   * the DataBinding Library's APIs.
   * Inflates the view hierarchy and creates a Binding instance.
   * The parent view recursion is specified with the boolean parameter.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryTwoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. Either way, root supplies the
    // LayoutParams for the layout's top view.
    return ViewDataBinding.<ItemCategoryTwoAcrossBinding>inflateInternal(inflater, R.layout.item_category_two_across, root, attachToRoot, component);
  }

  /**
   * Inflates the view hierarchy and creates a Binding instance.
   * The parent view recursion is specified with the boolean parameter.
   */
  @NonNull
  public static ItemCategoryTwoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy and creates a Binding instance.
   * This variant of the inflate method does not attach the inflated
   * view hierarchy to a parent ViewGroup.
   */
  @NonNull
  public static ItemCategoryTwoAcrossBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root: the views get no parent, so the top view's layout_* attributes
    // produce no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by
   * the DataBinding Library's APIs.
   * This variant of the inflate method does not attach the inflated
   * view hierarchy to a parent ViewGroup.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryTwoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTwoAcrossBinding>inflateInternal(inflater, R.layout.item_category_two_across, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by
   * the DataBinding Library's APIs.
   * This {@code bind} method uses the already-inflated view hierarchy that is passed in
   * and only performs the constructing Binding instance part.
   */
  @Deprecated
  public static ItemCategoryTwoAcrossBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_category_two_across layout.
    return (ItemCategoryTwoAcrossBinding) bind(component, view, R.layout.item_category_two_across);
  }

  /**
   * This {@code bind} method uses the already-inflated view hierarchy that is passed in
   * and only performs the constructing Binding instance part.
   */
  public static ItemCategoryTwoAcrossBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
