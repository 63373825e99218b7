/*
 * Declares the holder for the social links layout: nine ImageButtons, a divider and a heading
 * TextView as final fields, plus a bindable FeedbackViewModel item. The concrete subclass
 * implements setItem. The constructor stores the views in the order its caller passes them. Static
 * factories inflate R.layout.item_feedback_social_links or bind an existing view of that layout,
 * and the default-component variants delegate to the deprecated overloads that take an explicit
 * component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel;

public abstract class ItemFeedbackSocialLinksBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FeedbackViewModel mItem;

  @NonNull
  public final ImageButton buttonMenuSocialFacebook;

  @NonNull
  public final ImageButton buttonMenuSocialInstagram;

  @NonNull
  public final ImageButton buttonMenuSocialPinterest;

  @NonNull
  public final ImageButton buttonMenuSocialSnapchat;

  @NonNull
  public final ImageButton buttonMenuSocialThreads;

  @NonNull
  public final ImageButton buttonMenuSocialTiktok;

  @NonNull
  public final ImageButton buttonMenuSocialTwitch;

  @NonNull
  public final ImageButton buttonMenuSocialTwitter;

  @NonNull
  public final ImageButton buttonMenuSocialYoutube;

  /**
   * A plain view with no data, kept so callers can reach it.
   */
  @NonNull
  public final View dividerFeedbackItem;

  @NonNull
  public final TextView textFeedbackSocialLinks;

  // methods
  public abstract void setItem(@Nullable FeedbackViewModel Item);

  @Nullable
  public FeedbackViewModel getItem() {
    return mItem;
  }

  // constructor
  protected ItemFeedbackSocialLinksBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton buttonMenuSocialFacebook,
      @NonNull ImageButton buttonMenuSocialInstagram, @NonNull ImageButton buttonMenuSocialPinterest,
      @NonNull ImageButton buttonMenuSocialSnapchat, @NonNull ImageButton buttonMenuSocialThreads,
      @NonNull ImageButton buttonMenuSocialTiktok, @NonNull ImageButton buttonMenuSocialTwitch,
      @NonNull ImageButton buttonMenuSocialTwitter, @NonNull ImageButton buttonMenuSocialYoutube,
      @NonNull View dividerFeedbackItem, @NonNull TextView textFeedbackSocialLinks) {
    // The local field count tells the base class how many observable values the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows parameter position. Since all nine buttons share one type, a caller
    // passing them in a different order would attach the wrong view to a field without any type
    // error.
    this.buttonMenuSocialFacebook = buttonMenuSocialFacebook;
    this.buttonMenuSocialInstagram = buttonMenuSocialInstagram;
    this.buttonMenuSocialPinterest = buttonMenuSocialPinterest;
    this.buttonMenuSocialSnapchat = buttonMenuSocialSnapchat;
    this.buttonMenuSocialThreads = buttonMenuSocialThreads;
    this.buttonMenuSocialTiktok = buttonMenuSocialTiktok;
    this.buttonMenuSocialTwitch = buttonMenuSocialTwitch;
    this.buttonMenuSocialTwitter = buttonMenuSocialTwitter;
    this.buttonMenuSocialYoutube = buttonMenuSocialYoutube;
    this.dividerFeedbackItem = dividerFeedbackItem;
    this.textFeedbackSocialLinks = textFeedbackSocialLinks;
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemFeedbackSocialLinksBinding>inflateInternal(inflater, R.layout.item_feedback_social_links, null, false, component);
  }

  @NonNull
  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_feedback_social_links, because bind looks the
    // binding up by that layout id.
    return (ItemFeedbackSocialLinksBinding)bind(component, view, R.layout.item_feedback_social_links);
  }
}
