/*
 * Gives typed access to the gallery screen's views: a loading overlay with its circular progress
 * indicator, a picker list, a pager, a scrolling caption and a toolbar. The inflate overloads
 * inflate the gallery layout and pass its root to bind. bind resolves the seven children by id in
 * a fixed order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavaren.wtop.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerGalleryLoading;

  @NonNull
  public final RecyclerView listGalleryPicker;

  @NonNull
  public final ViewPager2 pagerGallery;

  @NonNull
  public final CircularProgressIndicator progressGalleryLoading;

  @NonNull
  public final ScrollView scrollGalleryCaption;

  @NonNull
  public final TextView textGalleryCaption;

  @NonNull
  public final Toolbar toolbarGallery;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * final fields are set once and never reassigned.
   */
  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerGalleryLoading, @NonNull RecyclerView listGalleryPicker,
      @NonNull ViewPager2 pagerGallery, @NonNull CircularProgressIndicator progressGalleryLoading,
      @NonNull ScrollView scrollGalleryCaption, @NonNull TextView textGalleryCaption,
      @NonNull Toolbar toolbarGallery) {
    this.rootView = rootView;
    this.containerGalleryLoading = containerGalleryLoading;
    this.listGalleryPicker = listGalleryPicker;
    this.pagerGallery = pagerGallery;
    this.progressGalleryLoading = progressGalleryLoading;
    this.scrollGalleryCaption = scrollGalleryCaption;
    this.textGalleryCaption = textGalleryCaption;
    this.toolbarGallery = toolbarGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params; use the
    // three-argument overload to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the gallery root itself rather than the
    // parent, which is what bind expects; attaching is done separately. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in field order, and only the earliest missing view is reported; for example, if
    // both the pager and the toolbar are absent, the message names pager_gallery because that
    // lookup comes first.
    missingId: {
      id = R.id.container_gallery_loading;
      FrameLayout containerGalleryLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerGalleryLoading == null) {
        break missingId;
      }

      id = R.id.list_gallery_picker;
      RecyclerView listGalleryPicker = ViewBindings.findChildViewById(rootView, id);
      if (listGalleryPicker == null) {
        break missingId;
      }

      id = R.id.pager_gallery;
      ViewPager2 pagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (pagerGallery == null) {
        break missingId;
      }

      id = R.id.progress_gallery_loading;
      CircularProgressIndicator progressGalleryLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressGalleryLoading == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_caption;
      ScrollView scrollGalleryCaption = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryCaption == null) {
        break missingId;
      }

      id = R.id.text_gallery_caption;
      TextView textGalleryCaption = ViewBindings.findChildViewById(rootView, id);
      if (textGalleryCaption == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery;
      Toolbar toolbarGallery = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGallery == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException after
      // every child lookup has already succeeded.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, containerGalleryLoading,
          listGalleryPicker, pagerGallery, progressGalleryLoading, scrollGalleryCaption,
          textGalleryCaption, toolbarGallery);
    }
    // getResourceName returns the full package:type/entry form, so a missing pager is reported as
    // "com.quavaren.wtop:id/pager_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
