/*
 * Gives typed access to the views of the item_post_two_across layout and holds the one
 * PostDrawerTrio item that layout shows. Callers get an instance through inflate, or through bind
 * on a view that is already inflated. Either way, ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind builds the concrete subclass, which passes the found views to the protected
 * constructor. After that, setItem gives the binding its data, and getItem reads back the same
 * stored field. The fields fall into two matching sets of views, marked 2 and 3, plus one shared
 * title TextView.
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

/**
 * Declared abstract so that only a concrete subclass supplies setItem and the work of pushing
 * mItem into the views, while this class keeps the view references and the factory methods.
 */
public abstract class ItemPostTwoAcrossBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundPostSingleParent2;

  @NonNull
  public final View backgroundPostSingleParent3;

  @NonNull
  public final ImageButton buttonPostSingleParent2Save;

  @NonNull
  public final ImageButton buttonPostSingleParent2Share;

  @NonNull
  public final ImageButton buttonPostSingleParent3Save;

  @NonNull
  public final ImageButton buttonPostSingleParent3Share;

  @NonNull
  public final View dividerPostSingleParent2;

  @NonNull
  public final View dividerPostSingleParent3;

  @NonNull
  public final View foregroundPostSingleParent2;

  @NonNull
  public final View foregroundPostSingleParent3;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references at once, with no need to touch each view.
   */
  @NonNull
  public final Group groupPostSingleParent3;

  @NonNull
  public final ShapeableImageView imagePostSingleParent2;

  @NonNull
  public final ShapeableImageView imagePostSingleParent3;

  @NonNull
  public final Space spacePostSingleParent2;

  @NonNull
  public final Space spacePostSingleParent3;

  @NonNull
  public final TextView textHomeContainerTitle;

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

  @Bindable
  protected PostDrawerTrio mItem;

  protected ItemPostTwoAcrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundPostSingleParent2, View backgroundPostSingleParent3,
      ImageButton buttonPostSingleParent2Save, ImageButton buttonPostSingleParent2Share,
      ImageButton buttonPostSingleParent3Save, ImageButton buttonPostSingleParent3Share,
      View dividerPostSingleParent2, View dividerPostSingleParent3,
      View foregroundPostSingleParent2, View foregroundPostSingleParent3,
      Group groupPostSingleParent3, ShapeableImageView imagePostSingleParent2,
      ShapeableImageView imagePostSingleParent3, Space spacePostSingleParent2,
      Space spacePostSingleParent3, TextView textHomeContainerTitle,
      TextView textPostSingleParent2Alert, TextView textPostSingleParent2Category,
      TextView textPostSingleParent2Date, TextView textPostSingleParent2Title,
      TextView textPostSingleParent3Alert, TextView textPostSingleParent3Category,
      TextView textPostSingleParent3Date, TextView textPostSingleParent3Title) {
    // _localFieldCount tells the ViewDataBinding base how many observable local fields it must
    // track for this binding, so it has to be set before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostSingleParent2 = backgroundPostSingleParent2;
    this.backgroundPostSingleParent3 = backgroundPostSingleParent3;
    this.buttonPostSingleParent2Save = buttonPostSingleParent2Save;
    this.buttonPostSingleParent2Share = buttonPostSingleParent2Share;
    this.buttonPostSingleParent3Save = buttonPostSingleParent3Save;
    this.buttonPostSingleParent3Share = buttonPostSingleParent3Share;
    this.dividerPostSingleParent2 = dividerPostSingleParent2;
    this.dividerPostSingleParent3 = dividerPostSingleParent3;
    this.foregroundPostSingleParent2 = foregroundPostSingleParent2;
    this.foregroundPostSingleParent3 = foregroundPostSingleParent3;
    this.groupPostSingleParent3 = groupPostSingleParent3;
    this.imagePostSingleParent2 = imagePostSingleParent2;
    this.imagePostSingleParent3 = imagePostSingleParent3;
    this.spacePostSingleParent2 = spacePostSingleParent2;
    this.spacePostSingleParent3 = spacePostSingleParent3;
    this.textHomeContainerTitle = textHomeContainerTitle;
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
   * The subclass implementation owns both storing the value in mItem and starting the rebind. A
   * null argument is allowed.
   */
  public abstract void setItem(@Nullable PostDrawerTrio item);

  @Nullable
  public PostDrawerTrio getItem() {
    // Returns only what setItem last stored and does not read anything back from the views.
    return mItem;
  }

  @NonNull
  public static ItemPostTwoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which may be null when no default
    // binding component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTwoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this exact layout. When
    // attachToRoot is false, root is used only to create the layout params.
    return ViewDataBinding.<ItemPostTwoAcrossBinding>inflateInternal(inflater, R.layout.item_post_two_across, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostTwoAcrossBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed in, the root view is created without layout params from a parent, so
    // whoever adds it to a container must supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTwoAcrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attach means the returned root view is left detached.
    return ViewDataBinding.<ItemPostTwoAcrossBinding>inflateInternal(inflater, R.layout.item_post_two_across, null, false, component);
  }

  public static ItemPostTwoAcrossBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example inside a RecyclerView holder, so
    // that the layout is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostTwoAcrossBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call matches the view against this layout id. The cast is valid only because
    // that layout maps to this binding type.
    return (ItemPostTwoAcrossBinding)bind(component, view, R.layout.item_post_two_across);
  }
}
