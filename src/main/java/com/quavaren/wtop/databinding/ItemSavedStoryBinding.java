/*
 * Declares the saved-story row binding. Seven views from item_saved_story are held as public
 * fields, and a SavedStory item and a SavedStorySaveClickListener are bindable variables. Static
 * factories inflate the layout or bind an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their sibling, and the rest hand
 * R.layout.item_saved_story to the base class. ItemSavedStoryBindingImpl supplies the setters and
 * the view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.hubbard.data.hll.SavedStory;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.SavedStorySaveClickListener;

public abstract class ItemSavedStoryBinding extends ViewDataBinding {
  /**
   * The background, divider and space views are driven by no variable; ItemSavedStoryBindingImpl
   * locates them by id only.
   */
  @NonNull
  public final View backgroundSavedStoryItem;

  @NonNull
  public final ImageButton buttonSavedStoryItemSave;

  @NonNull
  public final View dividerSavedStoryItem;

  /**
   * The image, date and title views receive the story's image, saved date and title each time the
   * item is rebound.
   */
  @NonNull
  public final ShapeableImageView imageSavedStoryItem;

  @NonNull
  public final Space spaceSavedStoryItem;

  @NonNull
  public final TextView textSavedStoryItemDate;

  @NonNull
  public final TextView textSavedStoryItemTitle;

  /**
   * Written only by setItem; getItem returns it as stored, null included.
   */
  @Bindable
  protected SavedStory mItem;

  /**
   * ItemSavedStoryBindingImpl reads this at click time, not at bind time, so a replaced listener
   * applies on the next click without a rebind.
   */
  @Bindable
  protected SavedStorySaveClickListener mListener;

  /**
   * ItemSavedStoryBindingImpl passes 0 for _localFieldCount, since neither variable is observed
   * for changes.
   */
  protected ItemSavedStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundSavedStoryItem, ImageButton buttonSavedStoryItemSave, View dividerSavedStoryItem,
      ShapeableImageView imageSavedStoryItem, Space spaceSavedStoryItem,
      TextView textSavedStoryItemDate, TextView textSavedStoryItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSavedStoryItem = backgroundSavedStoryItem;
    this.buttonSavedStoryItemSave = buttonSavedStoryItemSave;
    this.dividerSavedStoryItem = dividerSavedStoryItem;
    this.imageSavedStoryItem = imageSavedStoryItem;
    this.spaceSavedStoryItem = spaceSavedStoryItem;
    this.textSavedStoryItemDate = textSavedStoryItemDate;
    this.textSavedStoryItemTitle = textSavedStoryItemTitle;
  }

  public abstract void setItem(@Nullable SavedStory item);

  @Nullable
  public SavedStory getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; ItemSavedStoryBindingImpl stores the listener and flags 0b10 in its
   * dirty bits.
   */
  public abstract void setListener(@Nullable SavedStorySaveClickListener listener);

  @Nullable
  public SavedStorySaveClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSavedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemSavedStoryBinding>inflateInternal(inflater, R.layout.item_saved_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the row gets no layout params from a parent.
    return ViewDataBinding.<ItemSavedStoryBinding>inflateInternal(inflater, R.layout.item_saved_story, null, false, component);
  }

  @NonNull
  public static ItemSavedStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_saved_story inflation for this cast to hold.
    return (ItemSavedStoryBinding)bind(component, view, R.layout.item_saved_story);
  }
}
