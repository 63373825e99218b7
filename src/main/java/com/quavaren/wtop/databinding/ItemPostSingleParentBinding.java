/*
 * Exposes the views of a layout with three post slots, numbered 1 to 3, as final fields, and holds
 * one bindable PostDrawerTrio item that a subclass binds into them. Each slot has its own
 * background, foreground, divider, space, image, save and share buttons, and alert, category, date
 * and title texts. Slot 1 alone also has a credit text, and slots 2 and 3 each have a Group. The
 * static inflate and bind methods create or attach R.layout.item_post_single_parent and return the
 * typed binding; setItem then supplies the data and getItem reads it back.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.holders.PostDrawerTrio;

public abstract class ItemPostSingleParentBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundPostSingleParent1;

  @NonNull
  public final View backgroundPostSingleParent2;

  @NonNull
  public final View backgroundPostSingleParent3;

  @NonNull
  public final ImageButton buttonPostSingleParent1Save;

  @NonNull
  public final ImageButton buttonPostSingleParent1Share;

  @NonNull
  public final ImageButton buttonPostSingleParent2Save;

  @NonNull
  public final ImageButton buttonPostSingleParent2Share;

  @NonNull
  public final ImageButton buttonPostSingleParent3Save;

  @NonNull
  public final ImageButton buttonPostSingleParent3Share;

  @NonNull
  public final View dividerPostSingleParent1;

  @NonNull
  public final View dividerPostSingleParent2;

  @NonNull
  public final View dividerPostSingleParent3;

  @NonNull
  public final View foregroundPostSingleParent1;

  @NonNull
  public final View foregroundPostSingleParent2;

  @NonNull
  public final View foregroundPostSingleParent3;

  /**
   * ConstraintLayout Group for slot 2; a Group applies its visibility to every view it references,
   * so one call can show or hide them together.
   */
  @NonNull
  public final Group groupPostSingleParent2;

  /**
   * Group for slot 3; slot 1 has no Group field, so its views can only be shown or hidden one by
   * one.
   */
  @NonNull
  public final Group groupPostSingleParent3;

  @NonNull
  public final ShapeableImageView imagePostSingleParent1;

  @NonNull
  public final ShapeableImageView imagePostSingleParent2;

  @NonNull
  public final ShapeableImageView imagePostSingleParent3;

  @NonNull
  public final Space spacePostSingleParent1;

  @NonNull
  public final Space spacePostSingleParent2;

  @NonNull
  public final Space spacePostSingleParent3;

  /**
   * One title field for the whole layout rather than one per slot.
   */
  @NonNull
  public final TextView textHomeContainerTitle;

  @NonNull
  public final TextView textPostSingleParent1Alert;

  @NonNull
  public final TextView textPostSingleParent1Category;

  /**
   * Only slot 1 has a credit text; slots 2 and 3 go straight from category to date.
   */
  @NonNull
  public final TextView textPostSingleParent1Credit;

  @NonNull
  public final TextView textPostSingleParent1Date;

  @NonNull
  public final TextView textPostSingleParent1Title;

  @NonNull
  public final TextView textPostSingleParent2Alert;

  @NonNull
  public final TextView textPostSingleParent2Category;

  @NonNull
  public final TextView textPostSingleParent2Date;

  @NonNull
  public final TextView textPostSingleParent2Title;

  @NonNull
  public final TextView textPostSingleParent3Alert;

  @NonNull
  public final TextView textPostSingleParent3Category;

  @NonNull
  public final TextView textPostSingleParent3Date;

  @NonNull
  public final TextView textPostSingleParent3Title;

  /**
   * Data for all three slots comes from this one item; it stays null until the subclass's setItem
   * stores a value.
   */
  @Bindable
  protected PostDrawerTrio mItem;

  /**
   * Parameters follow the field order exactly, so a subclass must pass views in this sequence;
   * swapping two of the same type would still compile but would put a view in the wrong field.
   */
  protected ItemPostSingleParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundPostSingleParent1, View backgroundPostSingleParent2,
      View backgroundPostSingleParent3, ImageButton buttonPostSingleParent1Save,
      ImageButton buttonPostSingleParent1Share, ImageButton buttonPostSingleParent2Save,
      ImageButton buttonPostSingleParent2Share, ImageButton buttonPostSingleParent3Save,
      ImageButton buttonPostSingleParent3Share, View dividerPostSingleParent1,
      View dividerPostSingleParent2, View dividerPostSingleParent3,
      View foregroundPostSingleParent1, View foregroundPostSingleParent2,
      View foregroundPostSingleParent3, Group groupPostSingleParent2, Group groupPostSingleParent3,
      ShapeableImageView imagePostSingleParent1, ShapeableImageView imagePostSingleParent2,
      ShapeableImageView imagePostSingleParent3, Space spacePostSingleParent1,
      Space spacePostSingleParent2, Space spacePostSingleParent3, TextView textHomeContainerTitle,
      TextView textPostSingleParent1Alert, TextView textPostSingleParent1Category,
      TextView textPostSingleParent1Credit, TextView textPostSingleParent1Date,
      TextView textPostSingleParent1Title, TextView textPostSingleParent2Alert,
      TextView textPostSingleParent2Category, TextView textPostSingleParent2Date,
      TextView textPostSingleParent2Title, TextView textPostSingleParent3Alert,
      TextView textPostSingleParent3Category, TextView textPostSingleParent3Date,
      TextView textPostSingleParent3Title) {
    // _localFieldCount tells the base class how many observed values the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostSingleParent1 = backgroundPostSingleParent1;
    this.backgroundPostSingleParent2 = backgroundPostSingleParent2;
    this.backgroundPostSingleParent3 = backgroundPostSingleParent3;
    this.buttonPostSingleParent1Save = buttonPostSingleParent1Save;
    this.buttonPostSingleParent1Share = buttonPostSingleParent1Share;
    this.buttonPostSingleParent2Save = buttonPostSingleParent2Save;
    this.buttonPostSingleParent2Share = buttonPostSingleParent2Share;
    this.buttonPostSingleParent3Save = buttonPostSingleParent3Save;
    this.buttonPostSingleParent3Share = buttonPostSingleParent3Share;
    this.dividerPostSingleParent1 = dividerPostSingleParent1;
    this.dividerPostSingleParent2 = dividerPostSingleParent2;
    this.dividerPostSingleParent3 = dividerPostSingleParent3;
    this.foregroundPostSingleParent1 = foregroundPostSingleParent1;
    this.foregroundPostSingleParent2 = foregroundPostSingleParent2;
    this.foregroundPostSingleParent3 = foregroundPostSingleParent3;
    this.groupPostSingleParent2 = groupPostSingleParent2;
    this.groupPostSingleParent3 = groupPostSingleParent3;
    this.imagePostSingleParent1 = imagePostSingleParent1;
    this.imagePostSingleParent2 = imagePostSingleParent2;
    this.imagePostSingleParent3 = imagePostSingleParent3;
    this.spacePostSingleParent1 = spacePostSingleParent1;
    this.spacePostSingleParent2 = spacePostSingleParent2;
    this.spacePostSingleParent3 = spacePostSingleParent3;
    this.textHomeContainerTitle = textHomeContainerTitle;
    this.textPostSingleParent1Alert = textPostSingleParent1Alert;
    this.textPostSingleParent1Category = textPostSingleParent1Category;
    this.textPostSingleParent1Credit = textPostSingleParent1Credit;
    this.textPostSingleParent1Date = textPostSingleParent1Date;
    this.textPostSingleParent1Title = textPostSingleParent1Title;
    this.textPostSingleParent2Alert = textPostSingleParent2Alert;
    this.textPostSingleParent2Category = textPostSingleParent2Category;
    this.textPostSingleParent2Date = textPostSingleParent2Date;
    this.textPostSingleParent2Title = textPostSingleParent2Title;
    this.textPostSingleParent3Alert = textPostSingleParent3Alert;
    this.textPostSingleParent3Category = textPostSingleParent3Category;
    this.textPostSingleParent3Date = textPostSingleParent3Date;
    this.textPostSingleParent3Title = textPostSingleParent3Title;
  }

  /**
   * Subclasses store the item and schedule the views to be refreshed from it.
   */
  public abstract void setItem(@Nullable PostDrawerTrio item);

  @Nullable
  public PostDrawerTrio getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostSingleParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSingleParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ItemPostSingleParentBinding>inflateInternal(inflater, R.layout.item_post_single_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostSingleParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSingleParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached with no layout params from a
    // container.
    return ViewDataBinding.<ItemPostSingleParentBinding>inflateInternal(inflater, R.layout.item_post_single_parent, null, false, component);
  }

  @NonNull
  public static ItemPostSingleParentBinding bind(@NonNull View view) {
    // Same as the overload below, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSingleParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating one; the cast assumes that view came
    // from item_post_single_parent.
    return (ItemPostSingleParentBinding)bind(component, view, R.layout.item_post_single_parent);
  }
}
