/*
 * Declares the header shown above saved stories. It holds fifteen views as public fields and a
 * SavedPostsViewModel as its only bindable variable. The field names split the views into a
 * logged-in set and a logged-out set, with a ConstraintLayout Group field for each set. Static
 * factories inflate R.layout.item_saved_story_header or bind an existing root. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their sibling.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.news.SavedPostsViewModel;

public abstract class ItemSavedStoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundSavedStoryLoggedOut;

  /**
   * The two MaterialButton fields are the clear-all and create-account controls, one in each named
   * set.
   */
  @NonNull
  public final MaterialButton buttonSavedStoryLoggedInClearAll;

  @NonNull
  public final MaterialButton buttonSavedStoryLoggedOutCreateAccount;

  /**
   * Typed as TextView despite its name, so through this field callers reach only TextView methods
   * on the log-in control.
   */
  @NonNull
  public final TextView buttonSavedStoryLoggedOutLogIn;

  /**
   * Setting a Group's visibility changes every view it references in its ConstraintLayout, so one
   * call can switch a whole set at once.
   */
  @NonNull
  public final Group groupSavedStoryLoggedIn;

  @NonNull
  public final Group groupSavedStoryLoggedOut;

  /**
   * Three ImageView fields share a type; only the field name tells the header and profile images
   * apart.
   */
  @NonNull
  public final ImageView imageSavedStoryLoggedInHeader;

  @NonNull
  public final ImageView imageSavedStoryLoggedOutHeader;

  @NonNull
  public final ImageView imageSavedStoryLoggedOutProfile;

  @NonNull
  public final Space spaceSavedStoryLoggedOut;

  /**
   * Five TextView fields besides the log-in control also share a type, which makes the constructor
   * order matter.
   */
  @NonNull
  public final TextView textSavedStoryLoggedInHeader;

  @NonNull
  public final TextView textSavedStoryLoggedInSwipe;

  @NonNull
  public final TextView textSavedStoryLoggedOutHeader;

  @NonNull
  public final TextView textSavedStoryLoggedOutMessage;

  @NonNull
  public final TextView textSavedStoryLoggedOutTitle;

  /**
   * Set only through the abstract setItem; getItem returns the stored value, null included.
   */
  @Bindable
  protected SavedPostsViewModel mItem;

  /**
   * Views arrive in alphabetical field order. Several parameters share a type, so a swapped
   * argument still compiles and silently binds the wrong view to a field.
   */
  protected ItemSavedStoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundSavedStoryLoggedOut,
      MaterialButton buttonSavedStoryLoggedInClearAll,
      MaterialButton buttonSavedStoryLoggedOutCreateAccount,
      TextView buttonSavedStoryLoggedOutLogIn, Group groupSavedStoryLoggedIn,
      Group groupSavedStoryLoggedOut, ImageView imageSavedStoryLoggedInHeader,
      ImageView imageSavedStoryLoggedOutHeader, ImageView imageSavedStoryLoggedOutProfile,
      Space spaceSavedStoryLoggedOut, TextView textSavedStoryLoggedInHeader,
      TextView textSavedStoryLoggedInSwipe, TextView textSavedStoryLoggedOutHeader,
      TextView textSavedStoryLoggedOutMessage, TextView textSavedStoryLoggedOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSavedStoryLoggedOut = backgroundSavedStoryLoggedOut;
    this.buttonSavedStoryLoggedInClearAll = buttonSavedStoryLoggedInClearAll;
    this.buttonSavedStoryLoggedOutCreateAccount = buttonSavedStoryLoggedOutCreateAccount;
    this.buttonSavedStoryLoggedOutLogIn = buttonSavedStoryLoggedOutLogIn;
    this.groupSavedStoryLoggedIn = groupSavedStoryLoggedIn;
    this.groupSavedStoryLoggedOut = groupSavedStoryLoggedOut;
    this.imageSavedStoryLoggedInHeader = imageSavedStoryLoggedInHeader;
    this.imageSavedStoryLoggedOutHeader = imageSavedStoryLoggedOutHeader;
    this.imageSavedStoryLoggedOutProfile = imageSavedStoryLoggedOutProfile;
    this.spaceSavedStoryLoggedOut = spaceSavedStoryLoggedOut;
    this.textSavedStoryLoggedInHeader = textSavedStoryLoggedInHeader;
    this.textSavedStoryLoggedInSwipe = textSavedStoryLoggedInSwipe;
    this.textSavedStoryLoggedOutHeader = textSavedStoryLoggedOutHeader;
    this.textSavedStoryLoggedOutMessage = textSavedStoryLoggedOutMessage;
    this.textSavedStoryLoggedOutTitle = textSavedStoryLoggedOutTitle;
  }

  public abstract void setItem(@Nullable SavedPostsViewModel item);

  @Nullable
  public SavedPostsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSavedStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; the result is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the header is not added to it.
    return ViewDataBinding.<ItemSavedStoryHeaderBinding>inflateInternal(inflater, R.layout.item_saved_story_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the header gets no layout params from a parent.
    return ViewDataBinding.<ItemSavedStoryHeaderBinding>inflateInternal(inflater, R.layout.item_saved_story_header, null, false, component);
  }

  @NonNull
  public static ItemSavedStoryHeaderBinding bind(@NonNull View view) {
    // Used when the header root is already inflated, for example by an adapter that created the
    // view itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedStoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_saved_story_header inflation for this cast to
    // hold.
    return (ItemSavedStoryHeaderBinding)bind(component, view, R.layout.item_saved_story_header);
  }
}
