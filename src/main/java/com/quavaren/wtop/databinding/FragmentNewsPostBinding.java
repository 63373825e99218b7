/*
 * Declares the view fields and view model slot for the news post layout, and leaves setViewModel
 * to a concrete subclass. The static inflate and bind methods hand the layout resource to the
 * ViewDataBinding base class, which produces the concrete binding that fills these fields through
 * the protected constructor. The overloads that take no component pass DataBindingUtil's default
 * component, while the component-taking overloads are marked deprecated.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.news.PostViewModel;

public abstract class FragmentNewsPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNewsPostBack;

  @NonNull
  public final ImageView buttonNewsPostPhotoGallery;

  @NonNull
  public final ImageButton buttonNewsPostSave;

  @NonNull
  public final ImageButton buttonNewsPostSave2;

  @NonNull
  public final ImageButton buttonNewsPostShare;

  @NonNull
  public final ImageButton buttonNewsPostShare2;

  @NonNull
  public final FrameLayout containerConnatixEmbed;

  @NonNull
  public final LinearLayout containerNewsPostRelatedArticles;

  @NonNull
  public final FrameLayout containerPostRevContent;

  @NonNull
  public final View dividerNewsRelatedAlert1;

  @NonNull
  public final View dividerNewsRelatedAlert2;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to all the views it
   * references at once.
   */
  @NonNull
  public final Group groupNewsRelatedAlerts;

  @NonNull
  public final ImageView imageNewsPostHeader;

  @NonNull
  public final ImageView imageNewsPostPhotoGallery;

  @NonNull
  public final SwitchMaterial switchNewsRelatedAlert;

  @NonNull
  public final TextView textConnatixEmbed;

  @NonNull
  public final TextView textNewsPostAuthor;

  @NonNull
  public final TextView textNewsPostCaption;

  @NonNull
  public final TextView textNewsPostCopyright;

  @NonNull
  public final TextView textNewsPostDate;

  @NonNull
  public final TextView textNewsPostImageCredit;

  @NonNull
  public final TextView textNewsPostPhotoGallery;

  @NonNull
  public final TextView textNewsPostRelatedArticles;

  @NonNull
  public final TextView textNewsPostTitle;

  @NonNull
  public final TextView textNewsRelatedAlert;

  @NonNull
  public final WebView webNewsPostContent;

  @NonNull
  public final WebView webPostRevContent;

  /**
   * getViewModel returns this field, and it stays null until a view model is stored.
   */
  @Bindable
  protected PostViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
   * view is stored in a final field, so the views stay fixed for the life of the binding.
   */
  protected FragmentNewsPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonNewsPostBack, ImageView buttonNewsPostPhotoGallery,
      ImageButton buttonNewsPostSave, ImageButton buttonNewsPostSave2,
      ImageButton buttonNewsPostShare, ImageButton buttonNewsPostShare2,
      FrameLayout containerConnatixEmbed, LinearLayout containerNewsPostRelatedArticles,
      FrameLayout containerPostRevContent, View dividerNewsRelatedAlert1,
      View dividerNewsRelatedAlert2, Group groupNewsRelatedAlerts, ImageView imageNewsPostHeader,
      ImageView imageNewsPostPhotoGallery, SwitchMaterial switchNewsRelatedAlert,
      TextView textConnatixEmbed, TextView textNewsPostAuthor, TextView textNewsPostCaption,
      TextView textNewsPostCopyright, TextView textNewsPostDate,
      TextView textNewsPostImageCredit, TextView textNewsPostPhotoGallery,
      TextView textNewsPostRelatedArticles, TextView textNewsPostTitle,
      TextView textNewsRelatedAlert, WebView webNewsPostContent, WebView webPostRevContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewsPostBack = buttonNewsPostBack;
    this.buttonNewsPostPhotoGallery = buttonNewsPostPhotoGallery;
    this.buttonNewsPostSave = buttonNewsPostSave;
    this.buttonNewsPostSave2 = buttonNewsPostSave2;
    this.buttonNewsPostShare = buttonNewsPostShare;
    this.buttonNewsPostShare2 = buttonNewsPostShare2;
    this.containerConnatixEmbed = containerConnatixEmbed;
    this.containerNewsPostRelatedArticles = containerNewsPostRelatedArticles;
    this.containerPostRevContent = containerPostRevContent;
    this.dividerNewsRelatedAlert1 = dividerNewsRelatedAlert1;
    this.dividerNewsRelatedAlert2 = dividerNewsRelatedAlert2;
    this.groupNewsRelatedAlerts = groupNewsRelatedAlerts;
    this.imageNewsPostHeader = imageNewsPostHeader;
    this.imageNewsPostPhotoGallery = imageNewsPostPhotoGallery;
    this.switchNewsRelatedAlert = switchNewsRelatedAlert;
    this.textConnatixEmbed = textConnatixEmbed;
    this.textNewsPostAuthor = textNewsPostAuthor;
    this.textNewsPostCaption = textNewsPostCaption;
    this.textNewsPostCopyright = textNewsPostCopyright;
    this.textNewsPostDate = textNewsPostDate;
    this.textNewsPostImageCredit = textNewsPostImageCredit;
    this.textNewsPostPhotoGallery = textNewsPostPhotoGallery;
    this.textNewsPostRelatedArticles = textNewsPostRelatedArticles;
    this.textNewsPostTitle = textNewsPostTitle;
    this.textNewsRelatedAlert = textNewsRelatedAlert;
    this.webNewsPostContent = webNewsPostContent;
    this.webPostRevContent = webPostRevContent;
  }

  /**
   * The concrete binding implements this, and getViewModel reads the value back from mViewModel.
   */
  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_news_post into root, honouring attachToRoot, and returns
    // the binding typed for this layout.
    return ViewDataBinding.<FragmentNewsPostBinding>inflateInternal(inflater, R.layout.fragment_news_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsPostBinding>inflateInternal(inflater, R.layout.fragment_news_post, null, false, component);
  }

  @NonNull
  public static FragmentNewsPostBinding bind(@NonNull View view) {
    // Binds an existing view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_news_post layout, so the base bind
    // returns a binding of this type.
    return (FragmentNewsPostBinding)bind(component, view, R.layout.fragment_news_post);
  }
}
