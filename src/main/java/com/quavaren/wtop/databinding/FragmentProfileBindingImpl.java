/*
 * Keeps the profile screen's views in step with a ProfileViewModel: it holds references to the
 * views found in the inflated layout, watches ten StateFlows the view model exposes, and copies
 * their values into text, images, visibility, progress and tint. Each change is recorded as a bit
 * in one shared dirty mask: setViewModel, invalidateAll and the per-flow change handlers set bits
 * and request a rebind. executeBindings later takes and clears the mask, reads only the flows
 * whose bits are set, and writes only the views that depend on them. Clicks on five views go
 * through one dispatcher, which forwards each one to a view model method only when a view model is
 * set.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding and a
 * numeric id call back into _internalCallbackOnClick with that id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array filled by mapBindings; these are the views
     * reached by id alone, and they take slots 24 to 44, after slots 0 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer, so every instance of this binding shares the same
        // id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_profile_background, 24);
        sViewsWithIds.put(R.id.space_profile_image, 25);
        sViewsWithIds.put(R.id.text_profile_rank_week_label, 26);
        sViewsWithIds.put(R.id.text_profile_rank_all_label, 27);
        sViewsWithIds.put(R.id.guideline_profile, 28);
        sViewsWithIds.put(R.id.text_profile_my_listening, 29);
        sViewsWithIds.put(R.id.background_profile_listening_today, 30);
        sViewsWithIds.put(R.id.background_profile_listening_week, 31);
        sViewsWithIds.put(R.id.background_profile_listening_month, 32);
        sViewsWithIds.put(R.id.background_profile_listening_all_time, 33);
        sViewsWithIds.put(R.id.text_profile_listening_today_label, 34);
        sViewsWithIds.put(R.id.text_profile_listening_week_label, 35);
        sViewsWithIds.put(R.id.text_profile_listening_month_label, 36);
        sViewsWithIds.put(R.id.text_profile_listening_all_time_label, 37);
        sViewsWithIds.put(R.id.text_profile_more_rewards, 38);
        sViewsWithIds.put(R.id.space_profile_listening, 39);
        sViewsWithIds.put(R.id.divider_profile_listening, 40);
        sViewsWithIds.put(R.id.text_profile_saved_title, 41);
        sViewsWithIds.put(R.id.list_profile_saved_stories, 42);
        sViewsWithIds.put(R.id.text_profile_recently_read, 43);
        sViewsWithIds.put(R.id.list_profile_recently_read, 44);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollViewProfile;
    /**
     * The rank group gets its visibility from rankShown; it is kept here because the superclass
     * constructor does not receive it, unlike groupProfileSaved.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupProfileRank;
    /**
     * The recently-read group is shown or hidden from whether the article history list is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupProfileRecentlyRead;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each mCallbackN wraps this binding with source id N, and a click on its view reaches
     * _internalCallbackOnClick with that id: 1 edit button, 2 log-out button, 3 next-reward image,
     * 4 more-rewards button, 5 saved see-all text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The listener with id 3 is attached to the next-reward image in the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The listener with id 1 is attached to the edit button in the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listener with id 4 is attached to the more-rewards button in the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag: bits 0x1-0x200 track the view model's flows, 0x400 the view model, 0x800 the initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 45-slot array, indexes 0 to 44, using
     * sViewsWithIds for the id-only views; the private constructor then pulls views out of that
     * array by slot.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass its views by slot, clears view tags, keeps the three views the
     * superclass does not take, builds the five click callbacks, and only then schedules the first
     * bind, so every final field is assigned before any binding can run.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 10 reserves one observed-field slot for each watched flow, localFieldId 0
        // to 9, which are the same slots used by updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            );
        // The tags on the bound views served only to locate them while the array was built, so
        // they are cleared before the views go into use.
        this.buttonProfileEdit.setTag(null);
        this.buttonProfileLogOut.setTag(null);
        this.buttonProfileMoreRewards.setTag(null);
        this.groupProfileSaved.setTag(null);
        this.imageProfile.setTag(null);
        this.imageProfileNextReward.setTag(null);
        // Slot 0 is the root scroll view; slots 6 and 23 are the rank and recently-read groups,
        // which are stored on this subclass rather than passed up.
        this.scrollViewProfile = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollViewProfile.setTag(null);
        this.groupProfileRank = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupProfileRank.setTag(null);
        this.groupProfileRecentlyRead = (androidx.constraintlayout.widget.Group) bindings[23];
        this.groupProfileRecentlyRead.setTag(null);
        this.progressProfileNextReward.setTag(null);
        this.textProfileJoined.setTag(null);
        this.textProfileListeningAllTime.setTag(null);
        this.textProfileListeningAllTimeUnits.setTag(null);
        this.textProfileListeningMonth.setTag(null);
        this.textProfileListeningMonthUnits.setTag(null);
        this.textProfileListeningToday.setTag(null);
        this.textProfileListeningTodayUnits.setTag(null);
        this.textProfileListeningWeek.setTag(null);
        this.textProfileListeningWeekUnits.setTag(null);
        this.textProfileMyNextReward.setTag(null);
        this.textProfileName.setTag(null);
        this.textProfileRankAll.setTag(null);
        this.textProfileRankWeek.setTag(null);
        this.textProfileSavedSeeAll.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // The source ids given here must match the case labels in _internalCallbackOnClick; a
        // mismatch would send a click to the wrong view model method.
        mCallback5 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        // Runs last so the first scheduled bind sees every field assigned; it leaves only 0x800
        // set, and every write block in executeBindings tests that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this binding, because flow changes may
        // arrive on a different thread from the one that runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only asks for a bind to happen; executeBindings runs later and takes the mask then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 17 is the view model, the same id passed to notifyPropertyChanged in
     * setViewModel; any other id returns false so the caller knows this layout has no such
     * variable. An object that is not a ProfileViewModel fails the cast, while null passes
     * through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.user.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x400, which every flow block's mask contains, so the next pass re-reads all ten flows
     * from the new model and moves each flow watch to it. It does not set 0x800, so click
     * listeners are not reattached; they read mViewModel when a click happens.
     */
    public void setViewModel(@Nullable com.quavaren.wtop.ui.user.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that the view model variable, id 17, has changed.
        notifyPropertyChanged(17);
        // Schedules the pass that will read the new view model's flows.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListeningStats((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.ListeningStats>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSavedStories((kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.SavedStory>>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUser((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 5 :
                return onChangeViewModelRankShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWeekListeningLevel((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel>) object, fieldId);
            case 7 :
                return onChangeViewModelAllListeningLevel((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel>) object, fieldId);
            case 8 :
                return onChangeViewModelArticleHistories((kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.ArticleHistory>>) object, fieldId);
            case 9 :
                return onChangeViewModelNextReward((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flow dirty; any other fieldId returns false and leaves the mask
     * alone. Bit 0x1 makes the next pass refresh the four listening time and unit texts.
     */
    private boolean onChangeViewModelListeningStats(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.ListeningStats> ViewModelListeningStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to the background tint of the more-rewards button being applied again.
     */
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the saved-stories group's visibility being worked out again from the list.
     */
    private boolean onChangeViewModelSavedStories(kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.SavedStory>> ViewModelSavedStories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the next-reward progress bar's value being set again.
     */
    private boolean onChangeViewModelRewardProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads the next pass to refresh the profile photo, its description, the name text
     * and the joined date together.
     */
    private boolean onChangeViewModelUser(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the rank group's visibility being set again.
     */
    private boolean onChangeViewModelRankShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRankShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads only to the weekly rank text being refreshed.
     */
    private boolean onChangeViewModelWeekListeningLevel(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> ViewModelWeekListeningLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads only to the all-time rank text being refreshed.
     */
    private boolean onChangeViewModelAllListeningLevel(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> ViewModelAllListeningLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to the recently-read group's visibility being worked out again.
     */
    private boolean onChangeViewModelArticleHistories(kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.ArticleHistory>> ViewModelArticleHistories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to the five next-reward views being refreshed: visibility, image, progress
     * color, heading text and description.
     */
    private boolean onChangeViewModelNextReward(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.Reward> ViewModelNextReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that lands mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model, a flow or its current value
        // is null: counts and progress of 0, null texts and images, and null booleans read as
        // false.
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.ListeningStats> viewModelListeningStats = null;
        com.quavaren.hubbard.data.hll.ListeningStats viewModelListeningStatsGetValue = null;
        int viewModelListeningStatsMonth = 0;
        int viewModelListeningStatsTodayViewModelListeningStatsToday = 0;
        int viewModelListeningStatsWeekViewModelListeningStatsWeek = 0;
        int viewModelListeningStatsAll = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorJavaLangIntegerGetIntegerViewModelHighlightColor = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.SavedStory>> viewModelSavedStories = null;
        java.util.List<com.quavaren.hubbard.data.hll.SavedStory> viewModelSavedStoriesGetValue = null;
        boolean viewModelSavedStoriesGetValueIsEmpty = false;
        int viewModelSavedStoriesGetValueIsEmptyViewModelSavedStoriesVISIBLEGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelRewardProgress = null;
        java.lang.Integer viewModelRewardProgressGetValue = null;
        int viewModelRewardProgressViewModelGetInt = 0;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.User> viewModelUser = null;
        com.quavaren.hubbard.data.hll.User viewModelUserGetValue = null;
        java.lang.String viewModelUserPhoto = null;
        java.util.Date viewModelUserJoinedDate = null;
        java.lang.String viewModelUserLastName = null;
        java.lang.String viewModelUserFirstName = null;
        java.lang.String userFirstNameUserLastNameViewModelUserFormat = null;
        java.lang.String viewModelUserLastNameViewModelUserFirstNameJavaLangStringViewModelUserLastNameViewModelGetStringViewModelUserFirstNameJavaLangString = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRankShown = null;
        java.lang.Boolean viewModelRankShownGetValue = null;
        boolean ViewModelRankShownViewModelGetValue = false;
        int ViewModelRankShownViewModelGetValueVISIBLEGONE = 0;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> viewModelWeekListeningLevel = null;
        com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel viewModelWeekListeningLevel1 = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> viewModelAllListeningLevel = null;
        com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel viewModelAllListeningLevel1 = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.ArticleHistory>> viewModelArticleHistories = null;
        java.util.List<com.quavaren.hubbard.data.hll.ArticleHistory> viewModelArticleHistoriesGetValue = null;
        boolean viewModelArticleHistoriesGetValueIsEmpty = false;
        int viewModelArticleHistoriesGetValueIsEmptyViewModelArticleHistoriesVISIBLEGONE = 0;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.Reward> viewModelNextReward = null;
        com.quavaren.hubbard.data.hll.Reward viewModelNextRewardViewModelGetValue = null;
        boolean viewModelNextRewardViewModelGetValueJavaLangObjectNull = false;
        int viewModelNextRewardViewModelGetValueJavaLangObjectNullVISIBLEGONE = 0;
        com.quavaren.hubbard.data.hll.Reward.RewardType viewModelNextRewardType = null;
        java.lang.String viewModelNextRewardTitle = null;
        java.lang.String viewModelNextRewardPhoto = null;
        java.lang.String viewModelNextRewardViewModelGetStringViewModelNextRewardJavaLangString = null;

        // 0xfff covers the ten flow bits plus 0x400 for the view model and 0x800 for a full bind;
        // with none of them set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800, 0x400 and 0x1, so listening stats are re-read on a full bind, a new
            // view model or a new stats value.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listeningStats
                        viewModelListeningStats = viewModel.getListeningStats();
                    }
                    // Re-points slot 0 at the current flow, or at null when there is no view
                    // model, so later emissions reach onFieldChange with localFieldId 0. It runs
                    // before the value read so the watch always follows the flow actually shown.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelListeningStats);


                    if (viewModelListeningStats != null) {
                        // read viewModel.listeningStats.getValue()
                        viewModelListeningStatsGetValue = viewModelListeningStats.getValue();
                    }


                // With a null stats value all four counts stay 0, so the adapters are handed 0 for
                // today, week, month and all time.
                if ((viewModelListeningStatsGetValue) != (null)) {
                    // read viewModel.listeningStats.getValue().week
                    viewModelListeningStatsWeekViewModelListeningStatsWeek = viewModelListeningStatsGetValue.getWeek();
                    // read viewModel.listeningStats.getValue().all
                    viewModelListeningStatsAll = viewModelListeningStatsGetValue.getAll();
                    // read viewModel.listeningStats.getValue().today
                    viewModelListeningStatsTodayViewModelListeningStatsToday = viewModelListeningStatsGetValue.getToday();
                    // read viewModel.listeningStats.getValue().month
                    viewModelListeningStatsMonth = viewModelListeningStatsGetValue.getMonth();
                }
            }
            // 0xc02 adds bit 0x2; the Integer color is kept boxed, so a null value reaches
            // bindBackgroundTint as null.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorJavaLangIntegerGetIntegerViewModelHighlightColor = viewModelHighlightColor.getValue();
                    }
            }
            // 0xc04 adds bit 0x4 for the saved-stories flow.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.savedStories
                        viewModelSavedStories = viewModel.getSavedStories();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSavedStories);


                    if (viewModelSavedStories != null) {
                        // read viewModel.savedStories.getValue()
                        viewModelSavedStoriesGetValue = viewModelSavedStories.getValue();
                    }


                // A null list leaves isEmpty false, so the group is VISIBLE. For example, null
                // gives VISIBLE, an empty list gives GONE and a one-item list gives VISIBLE.
                if ((viewModelSavedStoriesGetValue) != (null)) {
                    // read viewModel.savedStories.getValue().isEmpty()
                    viewModelSavedStoriesGetValueIsEmpty = viewModelSavedStoriesGetValue.isEmpty();
                }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelSavedStoriesGetValueIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.savedStories.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelSavedStoriesGetValueIsEmptyViewModelSavedStoriesVISIBLEGONE = ((viewModelSavedStoriesGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null progress into 0; a value of 40 becomes setProgress(40) during
            // the write phase.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rewardProgress
                        viewModelRewardProgress = viewModel.getRewardProgress();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelRewardProgress);


                    if (viewModelRewardProgress != null) {
                        // read viewModel.rewardProgress.getValue()
                        viewModelRewardProgressGetValue = viewModelRewardProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardProgress.getValue())
                    viewModelRewardProgressViewModelGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardProgressGetValue);
            }
            // 0xc10 adds bit 0x10; when the user value is null, the photo, date and both names
            // stay null and are handed to the adapters and to the format as they are.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }


                // All four user fields are read together, so the views show values from one user
                // snapshot.
                if ((viewModelUserGetValue) != (null)) {
                    // read viewModel.user.getValue().photo
                    viewModelUserPhoto = viewModelUserGetValue.getPhoto();
                    // read viewModel.user.getValue().joinedDate
                    viewModelUserJoinedDate = viewModelUserGetValue.getJoinedDate();
                    // read viewModel.user.getValue().lastName
                    viewModelUserLastName = viewModelUserGetValue.getLastName();
                    // read viewModel.user.getValue().firstName
                    viewModelUserFirstName = viewModelUserGetValue.getFirstName();
                }
                    // read @string/profile_name_format
                    userFirstNameUserLastNameViewModelUserFormat = imageProfile.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
                    // read @string/profile_name_format
                    viewModelUserLastNameViewModelUserFirstNameJavaLangStringViewModelUserLastNameViewModelGetStringViewModelUserFirstNameJavaLangString = textProfileName.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
            }
            // A null rankShown unboxes to false, so the rank group is GONE; only true shows it.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rankShown
                        viewModelRankShown = viewModel.isRankShown();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelRankShown);


                    if (viewModelRankShown != null) {
                        // read viewModel.rankShown.getValue()
                        viewModelRankShownGetValue = viewModelRankShown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rankShown.getValue())
                    ViewModelRankShownViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRankShownGetValue);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(ViewModelRankShownViewModelGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read ViewModelRankShownViewModelGetValue ? View.VISIBLE : View.GONE
                    ViewModelRankShownViewModelGetValueVISIBLEGONE = (ViewModelRankShownViewModelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xc40 adds bit 0x40; the weekly level is kept as read, possibly null, for
            // bindListeningLevel.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weekListeningLevel
                        viewModelWeekListeningLevel = viewModel.getWeekListeningLevel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelWeekListeningLevel);


                    if (viewModelWeekListeningLevel != null) {
                        // read viewModel.weekListeningLevel.getValue()
                        viewModelWeekListeningLevel1 = viewModelWeekListeningLevel.getValue();
                    }
            }
            // 0xc80 adds bit 0x80 for the all-time level; it follows the same null handling as the
            // weekly one.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allListeningLevel
                        viewModelAllListeningLevel = viewModel.getAllListeningLevel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelAllListeningLevel);


                    if (viewModelAllListeningLevel != null) {
                        // read viewModel.allListeningLevel.getValue()
                        viewModelAllListeningLevel1 = viewModelAllListeningLevel.getValue();
                    }
            }
            // 0xd00 is 0x800, 0x400 and 0x100 for the article history flow.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.articleHistories
                        viewModelArticleHistories = viewModel.getArticleHistories();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelArticleHistories);


                    if (viewModelArticleHistories != null) {
                        // read viewModel.articleHistories.getValue()
                        viewModelArticleHistoriesGetValue = viewModelArticleHistories.getValue();
                    }


                // As with saved stories, a null history list counts as non-empty and leaves the
                // group VISIBLE.
                if ((viewModelArticleHistoriesGetValue) != (null)) {
                    // read viewModel.articleHistories.getValue().isEmpty()
                    viewModelArticleHistoriesGetValueIsEmpty = viewModelArticleHistoriesGetValue.isEmpty();
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelArticleHistoriesGetValueIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.articleHistories.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelArticleHistoriesGetValueIsEmptyViewModelArticleHistoriesVISIBLEGONE = ((viewModelArticleHistoriesGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe00 is 0x800, 0x400 and 0x200 for the next-reward flow.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextReward
                        viewModelNextReward = viewModel.getNextReward();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelNextReward);


                    // Whether a reward is present drives everything below: present gives VISIBLE
                    // plus the my-next-reward heading, and null gives GONE plus the
                    // no-active-rewards heading.
                    if (viewModelNextReward != null) {
                        // read viewModel.nextReward.getValue()
                        viewModelNextRewardViewModelGetValue = viewModelNextReward.getValue();
                    }


                    // read (viewModel.nextReward.getValue()) != (null)
                    viewModelNextRewardViewModelGetValueJavaLangObjectNull = (viewModelNextRewardViewModelGetValue) != (null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelNextRewardViewModelGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelNextRewardViewModelGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // With no reward, the type, title and photo stay null, so the image gets a null
                // URL and the progress color adapter gets a null type.
                if ((viewModelNextRewardViewModelGetValue) != (null)) {
                    // read viewModel.nextReward.getValue().type
                    viewModelNextRewardType = viewModelNextRewardViewModelGetValue.getType();
                    // read viewModel.nextReward.getValue().title
                    viewModelNextRewardTitle = viewModelNextRewardViewModelGetValue.getTitle();
                    // read viewModel.nextReward.getValue().photo
                    viewModelNextRewardPhoto = viewModelNextRewardViewModelGetValue.getPhoto();
                }
                    // read (viewModel.nextReward.getValue()) != (null) ? View.VISIBLE : View.GONE
                    viewModelNextRewardViewModelGetValueJavaLangObjectNullVISIBLEGONE = ((viewModelNextRewardViewModelGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The heading string is chosen here and applied only in the write phase, together
                // with the other reward views.
                if(viewModelNextRewardViewModelGetValueJavaLangObjectNull) {
                    // read @string/profile_my_next_reward
                    viewModelNextRewardViewModelGetStringViewModelNextRewardJavaLangString = textProfileMyNextReward.getResources().getString(R.string.profile_my_next_reward);
                }
                else {
                    // read @string/profile_no_active_rewards
                    viewModelNextRewardViewModelGetStringViewModelNextRewardJavaLangString = textProfileMyNextReward.getResources().getString(R.string.profile_no_active_rewards);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // The more-rewards button, the reward image and the progress bar share one visibility
            // value, so they always appear or disappear together.
            this.buttonProfileMoreRewards.setVisibility(viewModelNextRewardViewModelGetValueJavaLangObjectNullVISIBLEGONE);
            this.imageProfileNextReward.setVisibility(viewModelNextRewardViewModelGetValueJavaLangObjectNullVISIBLEGONE);
            // The trailing nulls leave the adapter's other options unset for this image.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfileNextReward, viewModelNextRewardPhoto, null, null, null, null, null);
            this.progressProfileNextReward.setVisibility(viewModelNextRewardViewModelGetValueJavaLangObjectNullVISIBLEGONE);
            // The progress color comes from the reward type and may be null when no reward is
            // present.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressProfileNextReward, viewModelNextRewardType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileMyNextReward, viewModelNextRewardViewModelGetStringViewModelNextRewardJavaLangString);
            // setContentDescription does not exist below platform level 4, so the call is skipped
            // there.
            if(getBuildSdkInt() >= 4) {
                this.imageProfileNextReward.setContentDescription(viewModelNextRewardTitle);
            }
        }
        // Only a full bind runs this block; the listeners and the selected state do not depend on
        // view model data, so setting them again on later changes would add nothing.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonProfileEdit.setOnClickListener(mCallback1);
            this.buttonProfileLogOut.setOnClickListener(mCallback2);
            this.buttonProfileMoreRewards.setOnClickListener(mCallback4);
            // The button is always marked selected, whatever the view model holds.
            this.buttonProfileMoreRewards.setSelected(true);
            this.imageProfileNextReward.setOnClickListener(mCallback3);
            this.textProfileSavedSeeAll.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The tint follows the highlight color flow; the last argument is left null.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonProfileMoreRewards, viewModelHighlightColorJavaLangIntegerGetIntegerViewModelHighlightColor, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Applies the saved-stories visibility worked out in the 0xc04 read block.
            this.groupProfileSaved.setVisibility(viewModelSavedStoriesGetValueIsEmptyViewModelSavedStoriesVISIBLEGONE);
        }
        // The photo, its description, the name text and the joined date all come from one user
        // value, so they change together under bit 0x10.
        if ((dirtyFlags & 0xc10L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.imageProfile.setContentDescription(userFirstNameUserLastNameViewModelUserFormat);
            }
            // user_blank is passed as an extra drawable next to the photo URL, so the adapter has
            // an image to use as well as a possibly null address.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfile, viewModelUserPhoto, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageProfile.getContext(), R.drawable.user_blank), null, null, null);
            // The date is formatted through the profile_joined_format resource; a null date is
            // handed to the adapter as it is.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDateFormat(this.textProfileJoined, (viewModelUserJoinedDate), (this.textProfileJoined.getResources().getString(R.string.profile_joined_format)), null);
                // Uses the name formatted earlier through textProfileName's own resources.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileName, viewModelUserLastNameViewModelUserFirstNameJavaLangStringViewModelUserLastNameViewModelGetStringViewModelUserFirstNameJavaLangString);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Applies the recently-read visibility worked out in the 0xd00 read block.
            this.groupProfileRecentlyRead.setVisibility(viewModelArticleHistoriesGetValueIsEmptyViewModelArticleHistoriesVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Applies the rank visibility: VISIBLE only when rankShown held true.
            this.groupProfileRank.setVisibility(ViewModelRankShownViewModelGetValueVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The progress was unboxed earlier, so a null progress arrives here as 0.
            this.progressProfileNextReward.setProgress(viewModelRewardProgressViewModelGetInt);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Each period's count goes to two adapters, one for the time text and one for its
            // units text, so both come from the same number.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningAllTime, viewModelListeningStatsAll);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningAllTimeUnits, viewModelListeningStatsAll);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningMonth, viewModelListeningStatsMonth);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningMonthUnits, viewModelListeningStatsMonth);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningToday, viewModelListeningStatsTodayViewModelListeningStatsToday);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningTodayUnits, viewModelListeningStatsTodayViewModelListeningStatsToday);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningWeek, viewModelListeningStatsWeekViewModelListeningStatsWeek);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningWeekUnits, viewModelListeningStatsWeekViewModelListeningStatsWeek);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The all-time rank comes only from allListeningLevel and is refreshed under bit 0x80.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningLevel(this.textProfileRankAll, viewModelAllListeningLevel1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The weekly rank comes only from weekListeningLevel and is refreshed under bit 0x40.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindListeningLevel(this.textProfileRankWeek, viewModelWeekListeningLevel1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a callback was built with in the constructor; an id outside 1 to 5
        // does nothing. In each case a click made while no view model is set is dropped.
        switch(sourceId) {
            // Id 1 comes from the edit button.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Called on the view model read when the click arrives, not the one present at
                    // bind time.
                    viewModel.onEditProfileClick();
                }
                break;
            }
            // Id 2 comes from the log-out button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogOutClick();
                }
                break;
            }
            // Id 3 comes from the next-reward image, which is only visible while a reward is
            // present.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextRewardClick();
                }
                break;
            }
            // Id 4 comes from the more-rewards button, which shares the reward image's visibility.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreRewardsClick();
                }
                break;
            }
            // Id 5 comes from the see-all text in the saved-stories section.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The see-all text gets its listener once in the full bind, so it stays active
                    // even when the saved group is GONE.
                    viewModel.onSeeAllSavedClick();
                }
                break;
            }
        }
    }
}
