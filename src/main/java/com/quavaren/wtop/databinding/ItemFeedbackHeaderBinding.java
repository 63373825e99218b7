/*
 * Declares the typed holder for the feedback header layout: an image and two text views exposed as
 * final fields, plus a bindable FeedbackViewModel item. The concrete subclass implements its
 * setter. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_feedback_header. The overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel;

public abstract class ItemFeedbackHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FeedbackViewModel mItem;

  @NonNull
  public final ImageView imageFeedbackHeader;

  @NonNull
  public final TextView textFeedbackHeader;

  @NonNull
  public final TextView textFeedbackMessage;

  // methods
  public abstract void setItem(@Nullable FeedbackViewModel Item);

  @Nullable
  public FeedbackViewModel getItem() {
    return mItem;
  }

  // constructor
  protected ItemFeedbackHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageFeedbackHeader,
      @NonNull TextView textFeedbackHeader, @NonNull TextView textFeedbackMessage) {
    // The local field count tells the base class how many observable values the subclass may
    // register, which is 2 for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFeedbackHeader = imageFeedbackHeader;
    this.textFeedbackHeader = textFeedbackHeader;
    this.textFeedbackMessage = textFeedbackMessage;
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths resolve the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout params.
    return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemFeedbackHeaderBinding>inflateInternal(inflater, R.layout.item_feedback_header, null, false, component);
  }

  @NonNull
  public static ItemFeedbackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_feedback_header, because bind resolves the
    // binding class from that layout id.
    return (ItemFeedbackHeaderBinding)bind(component, view, R.layout.item_feedback_header);
  }
}
