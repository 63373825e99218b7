/*
 * Declares the view references for the profile layout: a header with image, name and join text,
 * listening-time stats, rank figures, a next-reward area, and lists of recently read and saved
 * stories. It also holds a bindable ProfileViewModel. A subclass supplies setViewModel and passes
 * every view to the constructor. The static inflate and bind helpers all resolve to
 * R.layout.fragment_profile.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.view.CircleProgressImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.user.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * The listening stats come in four period sets (today, week, month and all-time). Each set has a
   * background view plus value, label and units text views, so a change to one period usually
   * touches all four of its fields.
   */
  @NonNull
  public final View backgroundProfileListeningAllTime;

  @NonNull
  public final View backgroundProfileListeningMonth;

  @NonNull
  public final View backgroundProfileListeningToday;

  @NonNull
  public final View backgroundProfileListeningWeek;

  /**
   * The edit control is an ImageButton, while the log-out and more-rewards controls are a TextView
   * and a FrameLayout. Code using them must rely on View-level APIs such as click listeners rather
   * than button-specific ones.
   */
  @NonNull
  public final ImageButton buttonProfileEdit;

  @NonNull
  public final TextView buttonProfileLogOut;

  @NonNull
  public final FrameLayout buttonProfileMoreRewards;

  @NonNull
  public final View dividerProfileListening;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
   * hides the saved-stories views together.
   */
  @NonNull
  public final Group groupProfileSaved;

  /**
   * The Guideline and Space fields are layout helpers that draw nothing. They are exposed only
   * because the layout gives them ids.
   */
  @NonNull
  public final Guideline guidelineProfile;

  @NonNull
  public final CircleProgressImageView imageProfile;

  @NonNull
  public final ImageView imageProfileBackground;

  @NonNull
  public final ImageView imageProfileNextReward;

  /**
   * Two separate RecyclerViews, one for recently read stories and one for saved stories. Each
   * needs its own adapter and layout manager set by the owning code.
   */
  @NonNull
  public final RecyclerView listProfileRecentlyRead;

  @NonNull
  public final RecyclerView listProfileSavedStories;

  /**
   * The next-reward progress bar sits beside imageProfileNextReward and textProfileMyNextReward.
   * Any progress value set on it is in the bar's own max range.
   */
  @NonNull
  public final ProgressBar progressProfileNextReward;

  @NonNull
  public final Space spaceProfileImage;

  @NonNull
  public final Space spaceProfileListening;

  @NonNull
  public final TextView textProfileJoined;

  @NonNull
  public final TextView textProfileListeningAllTime;

  @NonNull
  public final TextView textProfileListeningAllTimeLabel;

  @NonNull
  public final TextView textProfileListeningAllTimeUnits;

  @NonNull
  public final TextView textProfileListeningMonth;

  @NonNull
  public final TextView textProfileListeningMonthLabel;

  @NonNull
  public final TextView textProfileListeningMonthUnits;

  @NonNull
  public final TextView textProfileListeningToday;

  @NonNull
  public final TextView textProfileListeningTodayLabel;

  @NonNull
  public final TextView textProfileListeningTodayUnits;

  @NonNull
  public final TextView textProfileListeningWeek;

  @NonNull
  public final TextView textProfileListeningWeekLabel;

  @NonNull
  public final TextView textProfileListeningWeekUnits;

  @NonNull
  public final TextView textProfileMoreRewards;

  @NonNull
  public final TextView textProfileMyListening;

  @NonNull
  public final TextView textProfileMyNextReward;

  /**
   * The rank fields pair a value view with a label view for the week and for all time, mirroring
   * the value and label split used by the listening stats.
   */
  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final TextView textProfileRankAll;

  @NonNull
  public final TextView textProfileRankAllLabel;

  @NonNull
  public final TextView textProfileRankWeek;

  @NonNull
  public final TextView textProfileRankWeekLabel;

  @NonNull
  public final TextView textProfileRecentlyRead;

  @NonNull
  public final TextView textProfileSavedSeeAll;

  @NonNull
  public final TextView textProfileSavedTitle;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order by field name, and each is stored unchanged. A
   * subclass must pass the views in exactly this order, and since every field is final and marked
   * NonNull, each view must exist in the inflated layout.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundProfileListeningAllTime, View backgroundProfileListeningMonth,
      View backgroundProfileListeningToday, View backgroundProfileListeningWeek,
      ImageButton buttonProfileEdit, TextView buttonProfileLogOut, FrameLayout buttonProfileMoreRewards,
      View dividerProfileListening, Group groupProfileSaved, Guideline guidelineProfile,
      CircleProgressImageView imageProfile, ImageView imageProfileBackground,
      ImageView imageProfileNextReward, RecyclerView listProfileRecentlyRead,
      RecyclerView listProfileSavedStories, ProgressBar progressProfileNextReward,
      Space spaceProfileImage, Space spaceProfileListening, TextView textProfileJoined,
      TextView textProfileListeningAllTime, TextView textProfileListeningAllTimeLabel,
      TextView textProfileListeningAllTimeUnits, TextView textProfileListeningMonth,
      TextView textProfileListeningMonthLabel, TextView textProfileListeningMonthUnits,
      TextView textProfileListeningToday, TextView textProfileListeningTodayLabel,
      TextView textProfileListeningTodayUnits, TextView textProfileListeningWeek,
      TextView textProfileListeningWeekLabel, TextView textProfileListeningWeekUnits,
      TextView textProfileMoreRewards, TextView textProfileMyListening,
      TextView textProfileMyNextReward, TextView textProfileName, TextView textProfileRankAll,
      TextView textProfileRankAllLabel, TextView textProfileRankWeek,
      TextView textProfileRankWeekLabel, TextView textProfileRecentlyRead,
      TextView textProfileSavedSeeAll, TextView textProfileSavedTitle) {
    // _localFieldCount tells the base binding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundProfileListeningAllTime = backgroundProfileListeningAllTime;
    this.backgroundProfileListeningMonth = backgroundProfileListeningMonth;
    this.backgroundProfileListeningToday = backgroundProfileListeningToday;
    this.backgroundProfileListeningWeek = backgroundProfileListeningWeek;
    this.buttonProfileEdit = buttonProfileEdit;
    this.buttonProfileLogOut = buttonProfileLogOut;
    this.buttonProfileMoreRewards = buttonProfileMoreRewards;
    this.dividerProfileListening = dividerProfileListening;
    this.groupProfileSaved = groupProfileSaved;
    this.guidelineProfile = guidelineProfile;
    this.imageProfile = imageProfile;
    this.imageProfileBackground = imageProfileBackground;
    this.imageProfileNextReward = imageProfileNextReward;
    this.listProfileRecentlyRead = listProfileRecentlyRead;
    this.listProfileSavedStories = listProfileSavedStories;
    this.progressProfileNextReward = progressProfileNextReward;
    this.spaceProfileImage = spaceProfileImage;
    this.spaceProfileListening = spaceProfileListening;
    this.textProfileJoined = textProfileJoined;
    this.textProfileListeningAllTime = textProfileListeningAllTime;
    this.textProfileListeningAllTimeLabel = textProfileListeningAllTimeLabel;
    this.textProfileListeningAllTimeUnits = textProfileListeningAllTimeUnits;
    this.textProfileListeningMonth = textProfileListeningMonth;
    this.textProfileListeningMonthLabel = textProfileListeningMonthLabel;
    this.textProfileListeningMonthUnits = textProfileListeningMonthUnits;
    this.textProfileListeningToday = textProfileListeningToday;
    this.textProfileListeningTodayLabel = textProfileListeningTodayLabel;
    this.textProfileListeningTodayUnits = textProfileListeningTodayUnits;
    this.textProfileListeningWeek = textProfileListeningWeek;
    this.textProfileListeningWeekLabel = textProfileListeningWeekLabel;
    this.textProfileListeningWeekUnits = textProfileListeningWeekUnits;
    this.textProfileMoreRewards = textProfileMoreRewards;
    this.textProfileMyListening = textProfileMyListening;
    this.textProfileMyNextReward = textProfileMyNextReward;
    this.textProfileName = textProfileName;
    this.textProfileRankAll = textProfileRankAll;
    this.textProfileRankAllLabel = textProfileRankAllLabel;
    this.textProfileRankWeek = textProfileRankWeek;
    this.textProfileRankWeekLabel = textProfileRankWeekLabel;
    this.textProfileRecentlyRead = textProfileRecentlyRead;
    this.textProfileSavedSeeAll = textProfileSavedSeeAll;
    this.textProfileSavedTitle = textProfileSavedTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let callers pass an explicit binding component. The non-deprecated
    // ones pass the default component instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile layout for the cast to this binding type to
    // hold.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
