/*
 * Exposes the views of the related-story row layout as final fields and declares three bindable
 * inputs: the story, a saved-state flow and the post view model. The setters are abstract, so a
 * concrete subclass stores each value, marks it dirty and schedules a rebind. The getters here
 * only return the stored field. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_news_related_story, using the default
 * binding component unless one is passed.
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
import com.quavaren.wtop.data.PostRelatedStory;
import com.quavaren.wtop.ui.news.PostViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemNewsRelatedStoryBinding extends ViewDataBinding {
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

  @Bindable
  protected PostRelatedStory mItem;

  /**
   * Held as a StateFlow rather than a Boolean so the subclass can observe it and update the save
   * button whenever a new value is emitted, not only when the setter runs.
   */
  @Bindable
  protected StateFlow<Boolean> mSaved;

  /**
   * Target of the row, save and share clicks; the subclass reads this field at the moment a click
   * happens.
   */
  @Bindable
  protected PostViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the related-story subclass
   * passes 1, for the saved flow.
   */
  protected ItemNewsRelatedStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCategoryPostSmall, ImageButton buttonPostLargeItemSave,
      ImageButton buttonPostLargeItemShare, View dividerPostLargeItem,
      Guideline guidePostVerticalItem, ShapeableImageView imagePostVerticalItem,
      Space spacePostLargeItem, TextView textPostVerticalItemCategory,
      TextView textPostVerticalItemTitle) {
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
  }

  public abstract void setItem(@Nullable PostRelatedStory item);

  @Nullable
  public PostRelatedStory getItem() {
    return mItem;
  }

  public abstract void setSaved(@Nullable StateFlow<Boolean> saved);

  @Nullable
  public StateFlow<Boolean> getSaved() {
    return mSaved;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters. Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ItemNewsRelatedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsRelatedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsRelatedStoryBinding>inflateInternal(inflater, R.layout.item_news_related_story, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters from a parent are not applied
   * to the row.
   */
  @NonNull
  public static ItemNewsRelatedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsRelatedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsRelatedStoryBinding>inflateInternal(inflater, R.layout.item_news_related_story, null, false, component);
  }

  /**
   * The view must be the root of an item_news_related_story layout; the cast in the two-argument
   * form assumes the binding found for it is of this type.
   */
  public static ItemNewsRelatedStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsRelatedStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsRelatedStoryBinding)bind(component, view, R.layout.item_news_related_story);
  }
}
