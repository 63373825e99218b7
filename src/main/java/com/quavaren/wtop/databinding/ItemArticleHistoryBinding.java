/*
 * Holds typed references to the views of the item_article_history layout and to the three bindable
 * variables a history row binds against: the item, a saved flag and a ProfileViewModel. Every
 * static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind, keyed by the
 * item_article_history layout id, and the result is cast to this type. The abstract setters are
 * implemented by the concrete subclass, which stores the value and schedules a rebind. The getters
 * only read the protected fields, so they return null until the matching setter has run.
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
import com.quavaren.hubbard.data.hll.ArticleHistory;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.user.ProfileViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemArticleHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the layout's bindings array, which is why
   * none of them is ever null.
   */
  @NonNull
  public final View backgroundPostMediumItem;

  @NonNull
  public final ImageButton buttonPostMediumItemSave;

  @NonNull
  public final ImageButton buttonPostMediumItemShare;

  @NonNull
  public final View dividerPostMediumItem;

  @NonNull
  public final ShapeableImageView imagePostMediumItem;

  @NonNull
  public final Space spacePostMediumItem;

  @NonNull
  public final TextView textPostMediumItemTitle;

  @NonNull
  public final TextView textSavedStoryItemDate;

  /**
   * Written only through setItem. The subclass reads it both in executeBindings and at click time.
   */
  @Bindable
  protected ArticleHistory mItem;

  /**
   * A StateFlow rather than a plain Boolean, so the subclass can observe it and update the save
   * button's selected state whenever it emits, without setSaved being called again.
   */
  @Bindable
  protected StateFlow<Boolean> mSaved;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 1, which is the
   * one observed slot it uses, for the saved flow.
   */
  protected ItemArticleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundPostMediumItem, ImageButton buttonPostMediumItemSave,
      ImageButton buttonPostMediumItemShare, View dividerPostMediumItem,
      ShapeableImageView imagePostMediumItem, Space spacePostMediumItem,
      TextView textPostMediumItemTitle, TextView textSavedStoryItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostMediumItem = backgroundPostMediumItem;
    this.buttonPostMediumItemSave = buttonPostMediumItemSave;
    this.buttonPostMediumItemShare = buttonPostMediumItemShare;
    this.dividerPostMediumItem = dividerPostMediumItem;
    this.imagePostMediumItem = imagePostMediumItem;
    this.spacePostMediumItem = spacePostMediumItem;
    this.textPostMediumItemTitle = textPostMediumItemTitle;
    this.textSavedStoryItemDate = textSavedStoryItemDate;
  }

  public abstract void setItem(@Nullable ArticleHistory item);

  @Nullable
  public ArticleHistory getItem() {
    return mItem;
  }

  public abstract void setSaved(@Nullable StateFlow<Boolean> saved);

  @Nullable
  public StateFlow<Boolean> getSaved() {
    return mSaved;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, but uses DataBindingUtil's default component.
   */
  @NonNull
  public static ItemArticleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_article_history under the given parent and returns
    // the binding bound to that layout.
    return ViewDataBinding.<ItemArticleHistoryBinding>inflateInternal(inflater, R.layout.item_article_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row is inflated detached from any parent.
    return ViewDataBinding.<ItemArticleHistoryBinding>inflateInternal(inflater, R.layout.item_article_history, null, false, component);
  }

  @NonNull
  public static ItemArticleHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_article_history layout, because the lookup is keyed by
    // that layout id and the result is cast to this type.
    return (ItemArticleHistoryBinding)bind(component, view, R.layout.item_article_history);
  }
}
