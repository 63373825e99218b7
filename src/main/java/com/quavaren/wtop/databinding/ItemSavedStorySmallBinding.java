/*
 * Holds typed references to the views of the item_saved_story_small layout and a bindable
 * SavedStoryProvider. Static factories either inflate that layout or attach to a view that is
 * already inflated. The constructor only stores the views it is handed; loading them from the
 * layout and applying the item are left to a subclass that implements setItem. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component unless a component is passed in.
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
import com.quavaren.wtop.ui.news.SavedStoryProvider;

public abstract class ItemSavedStorySmallBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCategoryPostSmall;

  @NonNull
  public final ImageButton buttonPostLargeItemSave;

  @NonNull
  public final ImageButton buttonPostLargeItemShare;

  @NonNull
  public final View dividerPostLargeItem;

  @NonNull
  public final Guideline guidePostVerticalItem;

  @NonNull
  public final ShapeableImageView imagePostVerticalItem;

  @NonNull
  public final Space spacePostLargeItem;

  @NonNull
  public final TextView textPostVerticalItemCategory;

  @NonNull
  public final TextView textPostVerticalItemTitle;

  @NonNull
  public final TextView textSavedStoryItemDate;

  /**
   * getItem returns this unchanged. It stays null until a subclass's setItem assigns it.
   */
  @Bindable
  protected SavedStoryProvider mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots the subclass uses.
   * The views are stored exactly as passed, with no checks.
   */
  protected ItemSavedStorySmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCategoryPostSmall, ImageButton buttonPostLargeItemSave,
      ImageButton buttonPostLargeItemShare, View dividerPostLargeItem, Guideline guidePostVerticalItem,
      ShapeableImageView imagePostVerticalItem, Space spacePostLargeItem,
      TextView textPostVerticalItemCategory, TextView textPostVerticalItemTitle,
      TextView textSavedStoryItemDate) {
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
    this.textSavedStoryItemDate = textSavedStoryItemDate;
  }

  /**
   * The implementation shown stores the item in mItem, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable SavedStoryProvider item);

  @Nullable
  public SavedStoryProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSavedStorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedStorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.item_saved_story_small, so the returned binding
    // always matches this layout.
    return ViewDataBinding.<ItemSavedStorySmallBinding>inflateInternal(inflater, R.layout.item_saved_story_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedStorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedStorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ItemSavedStorySmallBinding>inflateInternal(inflater, R.layout.item_saved_story_small, null, false, component);
  }

  public static ItemSavedStorySmallBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedStorySmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding bind returns for this layout id. The view passed in should be the
    // root of an item_saved_story_small layout.
    return (ItemSavedStorySmallBinding)bind(component, view, R.layout.item_saved_story_small);
  }
}
