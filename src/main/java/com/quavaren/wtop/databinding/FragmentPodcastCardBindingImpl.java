/*
 * Binds a podcast player card layout to a PodcastCardViewModel. Sixteen StateFlow values from the
 * view model drive text, tints, visibility, padding and the seek bar's range and position, and
 * eight click listeners send taps back to the view model. Each observed flow has a local field id
 * from 0 to 15 and a matching dirty bit from 0x1 to 0x8000. Replacing the view model sets bit
 * 0x10000, and a full invalidation sets 0x20000. Changes set these bits under the instance lock
 * and request a rebind; executeBindings later takes and clears the bits, reads only the affected
 * values and updates only the views whose masks match.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.quavaren.wtop.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call
 * _internalCallbackOnClick with its own source id, so one switch handles every tap on the card.
 */
public class FragmentPodcastCardBindingImpl extends FragmentPodcastCardBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have no binding expressions to slots 21 through 25 of the bindings array,
     * after the bound views in slots 0 through 20, so mapBindings can find them by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_podcast_card, 21);
        sViewsWithIds.put(R.id.space_podcast_card_top, 22);
        sViewsWithIds.put(R.id.space_podcast_card_progress_top_start, 23);
        sViewsWithIds.put(R.id.space_podcast_card_progress_bottom_end, 24);
        sViewsWithIds.put(R.id.text_player_header_description_label, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView13 is the ProgressBar whose visibility follows buffering. mboundView0 above it is
     * the root ConstraintLayout, which gets the palette background colour.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * The FrameLayout that receives mCallback9, which is source id 3, so tapping it calls
     * onDownloadClick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * The download icon: it is shown only while progress is negative, is selected when the episode
     * is downloaded, and its selection colours come from the highlight colour and white.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The numbers in the callback names are not the source ids. Each mCallbackN is built with id N
     * minus 6, so mCallback13 carries id 7, which _internalCallbackOnClick routes to
     * onSkipForwardClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 2, attached to the share button, runs onShareClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 8, attached to the speed button, runs onSpeedClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1, attached to the close button, runs onCloseClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 5, attached to the play button, runs onPlayPauseClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 6, attached to the skip-back button, runs onSkipBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 4, attached to the podcast title text, runs onPodcastTitleClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree into a 26-slot array, which has one slot for each bound
     * view and each id-only view, and the private constructor then pulls views out of it by index.
     */
    public FragmentPodcastCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 gives the base class one observer slot for each local field id from 0 to 15, the
        // ids used by updateStateFlowRegistration and onFieldChange. The views that follow are
        // matched to the base constructor by position, so reordering the indices would put views
        // in the wrong fields or fail a cast.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.Space) bindings[24]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // After mapBindings has located each bound view, its tag is cleared so that the view
        // carries no leftover layout tag.
        this.buttonPlayerCardSpeed.setTag(null);
        this.buttonPodcastCardClose.setTag(null);
        this.buttonPodcastCardPlay.setTag(null);
        this.buttonPodcastCardShare.setTag(null);
        this.buttonPodcastCardSkipBack.setTag(null);
        this.buttonPodcastCardSkipForward.setTag(null);
        this.imageEpisodeItemDownloadProgress.setTag(null);
        this.imagePodcastCard.setTag(null);
        // These views have no field in the base class, so they are cast from their slots and kept
        // in this class's own final fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressEpisodeItemDownload.setTag(null);
        this.scrollPodcastCard.setTag(null);
        this.seekbarPlayerCard.setTag(null);
        this.textPlayerCardCurrent.setTag(null);
        this.textPlayerCardDescription.setTag(null);
        this.textPlayerCardDuration.setTag(null);
        this.textPodcastCardDate.setTag(null);
        this.textPodcastCardEpisode.setTag(null);
        this.textPodcastCardPodcast.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind, so every view gets its initial state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20000 replaces any bits already set, and every value mask in executeBindings
        // includes it, so the next pass reads every flow, registers every observer, sets every
        // view and attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind only schedules the work; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any change bit is set until executeBindings takes and
            // clears the bits, including right after construction and after setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false. A value of the wrong type for
        // id 17 fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.podcasts.PodcastCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.podcasts.PodcastCardViewModel ViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the pass that
        // sees bit 0x10000 reads the new view model. Null is accepted: that pass then registers
        // null flows and binds the defaults, which are null text, zero numbers and false flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every value mask, so swapping the view model rereads all sixteen
            // flows, but it does not attach the listeners again. Those listeners read mViewModel
            // at tap time anyway.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateStateFlowRegistration, and case k sets
        // bit 1 shifted left by k. For example, position is id 7, so it sets 0x80. Returning true
        // asks the base class to rebind; an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((kotlinx.coroutines.flow.StateFlow<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPodcastTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEpisodeDescription((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBottomInset((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPosition((kotlinx.coroutines.flow.StateFlow<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeViewModelPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPlayerButtonColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDownloaded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeViewModelEpisodeTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPlayerSpeed((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.ui.podcasts.PodcastCardViewModel.PlayerSpeed>) object, fieldId);
            case 14 :
                return onChangeViewModelEpisodeDate((kotlinx.coroutines.flow.StateFlow<java.util.Date>) object, fieldId);
            case 15 :
                return onChangeViewModelPaletteExtract((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id of 0 marks the value dirty; any other id returns false. The same rule holds
     * in every handler below. A duration change feeds the seek bar maximum and the remaining time.
     */
    private boolean onChangeViewModelDuration(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSeekable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPodcastTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPodcastTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeDescription(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelEpisodeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomInset(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelBottomInset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds three outputs: the seek bar progress, the current-time text, and the
     * remaining time, which is also masked by the duration bit 0x1.
     */
    private boolean onChangeViewModelPosition(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches both the visibility pair of the download icon and spinner and the download
     * progress image, which also needs the highlight colour.
     */
    private boolean onChangeViewModelProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelEpisodeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerSpeed(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.ui.podcasts.PodcastCardViewModel.PlayerSpeed> ViewModelPlayerSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeDate(kotlinx.coroutines.flow.StateFlow<java.util.Date> ViewModelEpisodeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reaches the play button tint, the root background and the chevron tint, because
     * all three read colours from the palette value.
     */
    private boolean onChangeViewModelPaletteExtract(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelPaletteExtract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked step. A change that arrives while views are
        // being set adds new bits to mDirtyFlags and gets its own pass, rather than being lost or
        // cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps the whole pass on one view model, even if setViewModel
        // runs at the same time.
        com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
        // These defaults are what the views receive when there is no view model or a flow holds
        // null. Numbers become 0, flags become false, and objects stay null.
        long viewModelDurationGetValueUnboxed = 0;
        long viewModelPositionGetValueUnboxed = 0;
        long viewModelRemainingTime = 0;
        int viewModelPositionInt = 0;
        boolean viewModelDurationGetValueNull = false;
        boolean viewModelIsSeekableGetValue = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.Float viewModelProgressGetValue = null;
        int progressDownloadVisibility = 0;
        int downloadIconVisibility = 0;
        java.lang.String viewModelPodcastTitleGetValue = null;
        int bufferingVisibility = 0;
        java.lang.String viewModelEpisodeDescriptionGetValue = null;
        int viewModelBottomInsetGetValue = 0;
        boolean viewModelIsPlayingGetValue = false;
        java.lang.Integer viewModelPlayerButtonColorGetValue = null;
        int paletteForegroundColor = 0;
        int paletteBackgroundColor = 0;
        boolean viewModelIsDownloadedGetValue = false;
        java.lang.String viewModelEpisodeTitleGetValue = null;
        com.quavaren.wtop.ui.podcasts.PodcastCardViewModel.PlayerSpeed viewModelPlayerSpeedGetValue = null;
        java.util.Date viewModelEpisodeDateGetValue = null;
        int seekbarMax = 0;

        // The mask 0x30081 covers duration, position, view model and full invalidation. Both flows
        // are read together because the remaining time needs both of them.
        if ((dirtyFlags & 0x30081L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelDuration = null;
                kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelPosition = null;
                java.lang.Long viewModelDurationGetValue = null;
                java.lang.Long viewModelPositionGetValue = null;

                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                // The ids passed here must match the cases in onFieldChange. When there is no view
                // model, the flow passed is null, and no flow stays registered in that slot.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDuration);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelPosition);

                if (viewModelDuration != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationGetValue = viewModelDuration.getValue();
                }
                if (viewModelPosition != null) {
                    // read viewModel.position.getValue()
                    viewModelPositionGetValue = viewModelPosition.getValue();
                }

                // safeUnbox turns a null Long into 0. For example, a duration of 300000 and a
                // position of 120000 give a remaining time of 180000, while a position of 310000
                // gives max(0, -10000), which is 0.
                viewModelDurationGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationGetValue);
                viewModelPositionGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositionGetValue);
                // read max(0, duration - position)
                viewModelRemainingTime = java.lang.Math.max(0L, viewModelDurationGetValueUnboxed - viewModelPositionGetValueUnboxed);
            // The int cast keeps the low 32 bits, which is exact for positions up to
            // Integer.MAX_VALUE milliseconds, about 24.8 days.
            if ((dirtyFlags & 0x30080L) != 0) {
                    viewModelPositionInt = (int) viewModelPositionGetValueUnboxed;
            }
            // This records whether the duration is null as bit 0x800000 or bit 0x400000 in the
            // local copy only. The seek bar maximum step below reads 0x400000 to decide whether to
            // use the real duration.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // read viewModel.duration.getValue() == null
                    viewModelDurationGetValueNull = viewModelDurationGetValue == null;
                if(viewModelDurationGetValueNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // A null flow or a null value unboxes to false, which leaves the seek bar disabled.
        if ((dirtyFlags & 0x30002L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSeekable = null;

                if (viewModel != null) {
                    // read viewModel.seekable
                    viewModelIsSeekable = viewModel.isSeekable();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSeekable);

                // read safeUnbox(viewModel.seekable.getValue())
                viewModelIsSeekableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSeekable != null ? viewModelIsSeekable.getValue() : null);
        }
        // Highlight colour and progress share a block because bindDownloadProgress needs both
        // values. A change to either one therefore rereads both.
        if ((dirtyFlags & 0x30804L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
                kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelProgress = null;

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHighlightColor);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelProgress);

                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
            // The value 8 means View.GONE and 0 means View.VISIBLE. A progress of -1 hides the
            // spinner and shows the download icon. A progress of 0, which is also what null gives,
            // shows the spinner and hides the icon. A progress of 0.5 hides both.
            if ((dirtyFlags & 0x30800L) != 0) {
                    float viewModelProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                    boolean viewModelProgressNotZero = viewModelProgressGetValueUnboxed != 0.0F;
                    boolean viewModelProgressIsNegative = viewModelProgressGetValueUnboxed < 0.0F;
                if(viewModelProgressNotZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if(viewModelProgressIsNegative) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                    // read viewModel.progress.getValue() != 0 ? 8 : 0
                    progressDownloadVisibility = (viewModelProgressNotZero) ? (8) : (0);
                    // read viewModel.progress.getValue() < 0 ? 0 : 8
                    downloadIconVisibility = (viewModelProgressIsNegative) ? (0) : (8);
            }
        }
        if ((dirtyFlags & 0x30008L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPodcastTitle = null;

                if (viewModel != null) {
                    // read viewModel.podcastTitle
                    viewModelPodcastTitle = viewModel.getPodcastTitle();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPodcastTitle);

                if (viewModelPodcastTitle != null) {
                    // read viewModel.podcastTitle.getValue()
                    viewModelPodcastTitleGetValue = viewModelPodcastTitle.getValue();
                }
        }
        // When buffering is true the buffering ProgressBar becomes visible (0); when buffering is
        // false or null it becomes gone (8).
        if ((dirtyFlags & 0x30010L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelBuffering = null;

                if (viewModel != null) {
                    // read viewModel.buffering
                    viewModelBuffering = viewModel.isBuffering();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelBuffering);

                // read safeUnbox(viewModel.buffering.getValue())
                boolean viewModelBufferingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuffering != null ? viewModelBuffering.getValue() : null);
            if(viewModelBufferingGetValue) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }

                // read safeUnbox(viewModel.buffering.getValue()) ? 0 : 8
                bufferingVisibility = (viewModelBufferingGetValue) ? (0) : (8);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelEpisodeDescription = null;

                if (viewModel != null) {
                    // read viewModel.episodeDescription
                    viewModelEpisodeDescription = viewModel.getEpisodeDescription();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelEpisodeDescription);

                if (viewModelEpisodeDescription != null) {
                    // read viewModel.episodeDescription.getValue()
                    viewModelEpisodeDescriptionGetValue = viewModelEpisodeDescription.getValue();
                }
        }
        // A missing inset unboxes to 0, so the scroll view gets no extra bottom padding.
        if ((dirtyFlags & 0x30040L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelBottomInset = null;

                if (viewModel != null) {
                    // read viewModel.bottomInset
                    viewModelBottomInset = viewModel.getBottomInset();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelBottomInset);

                // read safeUnbox(viewModel.bottomInset.getValue())
                viewModelBottomInsetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomInset != null ? viewModelBottomInset.getValue() : null);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPlaying = null;

                if (viewModel != null) {
                    // read viewModel.playing
                    viewModelIsPlaying = viewModel.isPlaying();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsPlaying);

                // read safeUnbox(viewModel.playing.getValue())
                viewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
        }
        // The mask 0x38200 covers button colour, palette, view model and full invalidation. The
        // palette is read here even when only the button colour changed, because the play button
        // tint also needs the palette foreground colour.
        if ((dirtyFlags & 0x38200L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelPlayerButtonColor = null;
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> viewModelPaletteExtract = null;
                com.quavaren.hubbard.repository.MediaRepository.PaletteExtract viewModelPaletteExtractGetValue = null;

                if (viewModel != null) {
                    // read viewModel.playerButtonColor
                    viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                    // read viewModel.paletteExtract
                    viewModelPaletteExtract = viewModel.getPaletteExtract();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelPlayerButtonColor);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelPaletteExtract);

                if (viewModelPlayerButtonColor != null) {
                    // read viewModel.playerButtonColor.getValue()
                    viewModelPlayerButtonColorGetValue = viewModelPlayerButtonColor.getValue();
                }
                if (viewModelPaletteExtract != null) {
                    // read viewModel.paletteExtract.getValue()
                    viewModelPaletteExtractGetValue = viewModelPaletteExtract.getValue();
                }

                // With no palette value, the foreground colour stays 0, and 0 is what the adapters
                // receive for the play tint and the chevron tint.
                if (viewModelPaletteExtractGetValue != null) {
                    // read viewModel.paletteExtract.getValue().foregroundColor
                    paletteForegroundColor = viewModelPaletteExtractGetValue.getForegroundColor();
                }
            // The background colour is only needed when the palette, view model or
            // full-invalidation bits are set, because only the root background uses it. A change
            // to the button colour alone skips this step.
            if ((dirtyFlags & 0x38000L) != 0 && viewModelPaletteExtractGetValue != null) {
                    // read viewModel.paletteExtract.getValue().backgroundColor
                    paletteBackgroundColor = viewModelPaletteExtractGetValue.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x30400L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsDownloaded = null;

                if (viewModel != null) {
                    // read viewModel.downloaded
                    viewModelIsDownloaded = viewModel.isDownloaded();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsDownloaded);

                // read safeUnbox(viewModel.downloaded.getValue())
                viewModelIsDownloadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloaded != null ? viewModelIsDownloaded.getValue() : null);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelEpisodeTitle = null;

                if (viewModel != null) {
                    // read viewModel.episodeTitle
                    viewModelEpisodeTitle = viewModel.getEpisodeTitle();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelEpisodeTitle);

                if (viewModelEpisodeTitle != null) {
                    // read viewModel.episodeTitle.getValue()
                    viewModelEpisodeTitleGetValue = viewModelEpisodeTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x32000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.ui.podcasts.PodcastCardViewModel.PlayerSpeed> viewModelPlayerSpeed = null;

                if (viewModel != null) {
                    // read viewModel.playerSpeed
                    viewModelPlayerSpeed = viewModel.getPlayerSpeed();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelPlayerSpeed);

                if (viewModelPlayerSpeed != null) {
                    // read viewModel.playerSpeed.getValue()
                    viewModelPlayerSpeedGetValue = viewModelPlayerSpeed.getValue();
                }
        }
        if ((dirtyFlags & 0x34000L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.util.Date> viewModelEpisodeDate = null;

                if (viewModel != null) {
                    // read viewModel.episodeDate
                    viewModelEpisodeDate = viewModel.getEpisodeDate();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelEpisodeDate);

                if (viewModelEpisodeDate != null) {
                    // read viewModel.episodeDate.getValue()
                    viewModelEpisodeDateGetValue = viewModelEpisodeDate.getValue();
                }
        }
        // Bit 0x400000 is set only in this pass, and only when the duration was dirty and not
        // null. A duration of 180000 therefore gives a maximum of 180000, while a null duration
        // takes the fallback of 100 below.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read (int) safeUnbox(viewModel.duration.getValue())
                seekbarMax = (int) viewModelDurationGetValueUnboxed;
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // an unknown duration falls back to a max of 100
            if (viewModelDurationGetValueNull) {
                seekbarMax = 100;
            }
        }
        else {
            seekbarMax = 0;
        }
        // Listeners are attached only on full invalidation, which means once after construction
        // and again on any later invalidateAll. Swapping the view model needs no new listeners,
        // because each tap reads mViewModel when it happens.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.buttonPlayerCardSpeed.setOnClickListener(mCallback14);
            this.buttonPodcastCardClose.setOnClickListener(mCallback7);
            this.buttonPodcastCardPlay.setOnClickListener(mCallback11);
            this.buttonPodcastCardShare.setOnClickListener(mCallback8);
            this.buttonPodcastCardSkipBack.setOnClickListener(mCallback12);
            this.buttonPodcastCardSkipForward.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback9);
            this.textPodcastCardPodcast.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // The speed button receives the current PlayerSpeed, or null when there is no flow or
            // no view model.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindPlayerSpeed(this.buttonPlayerCardSpeed, viewModelPlayerSpeedGetValue);
        }
        // One highlight colour tints the close and share buttons and the indeterminate download
        // spinner. It also sets the download icon's selected colour state against the white
        // resource.
        if ((dirtyFlags & 0x30004L) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPodcastCardClose, viewModelHighlightColorGetValue);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPodcastCardShare, viewModelHighlightColorGetValue);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.mboundView4, viewModelHighlightColorGetValue, getColorFromResource(mboundView4, R.color.white));
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindIndeterminateTint(this.progressEpisodeItemDownload, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // The play button's selected state follows isPlaying, and it is false when there is no
            // value.
            this.buttonPodcastCardPlay.setSelected(viewModelIsPlayingGetValue);
        }
        if ((dirtyFlags & 0x38200L) != 0) {
            // The play button's tint combines the configured button colour with the palette
            // foreground, so it is recomputed when either value changes.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonPodcastCardPlay, viewModelPlayerButtonColorGetValue, paletteForegroundColor);
        }
        if ((dirtyFlags & 0x30804L) != 0) {
            // Progress, highlight colour and the overlay_white resource together drive the
            // download progress image. Any change to the highlight colour or to progress rebinds
            // it.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDownloadProgress(this.imageEpisodeItemDownloadProgress, viewModelProgressGetValue, viewModelHighlightColorGetValue, getColorFromResource(imageEpisodeItemDownloadProgress, R.color.overlay_white));
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The episode title also becomes the cover image's content description, but only on
            // SDK level 4 and above. The text is set on the episode label whatever the level.
            if (getBuildSdkInt() >= 4) {
                this.imagePodcastCard.setContentDescription(viewModelEpisodeTitleGetValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastCardEpisode, viewModelEpisodeTitleGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // The palette sets the card background and the tint of the chevron drawn at the end of
            // the podcast title. When the palette is null, both receive 0.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, paletteBackgroundColor, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDrawableEnd(this.textPodcastCardPodcast, AppCompatResources.getDrawable(textPodcastCardPodcast.getContext(),R.drawable.ic_chevron_right), paletteForegroundColor);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // This applies the buffering visibility worked out above, either 0 for visible or 8
            // for gone.
            this.mboundView13.setVisibility(bufferingVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // The icon and the spinner get opposite-style values worked out from the same progress
            // value, so both are updated together under the progress mask.
            this.mboundView4.setVisibility(downloadIconVisibility);
            this.progressEpisodeItemDownload.setVisibility(progressDownloadVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // The download icon's selected state follows downloaded, and when it is selected its
            // colour comes from the state set in the highlight block.
            this.mboundView4.setSelected(viewModelIsDownloadedGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // The bottom inset becomes the scroll view's bottom padding, so the content can scroll
            // clear of whatever occupies that inset.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollPodcastCard, viewModelBottomInsetGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The seek bar can only be dragged while seekable is true.
            this.seekbarPlayerCard.setEnabled(viewModelIsSeekableGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The maximum is set before the progress below, because a ProgressBar clamps progress
            // to its current maximum. For example, with an old maximum of 100 and a new duration
            // of 300000, setting a position of 150000 first would clamp it to 100.
            this.seekbarPlayerCard.setMax(seekbarMax);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // The seek bar thumb and the current-time label both come from the same position
            // value, in milliseconds.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarPlayerCard, viewModelPositionInt);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPlayerCardCurrent, viewModelPositionGetValueUnboxed);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardDescription, viewModelEpisodeDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30081L) != 0) {
            // The duration label shows the remaining time, not the total length, and it updates
            // when either the position or the duration changes.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPlayerCardDuration, viewModelRemainingTime);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // The episode date is formatted with the episode_date_format string resource. A null
            // date goes to the adapter unchanged.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPodcastCardDate, viewModelEpisodeDateGetValue, textPodcastCardDate.getResources().getString(R.string.episode_date_format), null);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // The podcast title label doubles as a tap target with source id 4, so its text and
            // its click listener are bound in separate places.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastCardPodcast, viewModelPodcastTitleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel cannot make
        // it null between the check and the call. A tap that arrives while there is no view model
        // does nothing.
        switch(sourceId) {
            // Source id 1 comes from mCallback7 on the close button.
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.onCloseClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
            // Source id 7 comes from mCallback13 on the skip-forward button.
            case 7: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // ViewModel.onSkipForwardClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel3 = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);


                if (viewModelJavaLangObjectNull3) {




                    viewModel3.onSkipForwardClick();
                }
                break;
            }
            // Source id 2 comes from mCallback8 on the share button.
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // ViewModel.onShareClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel1 = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);


                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onShareClick();
                }
                break;
            }
            // Source id 8 comes from mCallback14 on the speed button.
            case 8: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // ViewModel.onSpeedClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel2 = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);


                if (viewModelJavaLangObjectNull2) {




                    viewModel2.onSpeedClick();
                }
                break;
            }
            // Source id 3 comes from mCallback9 on the FrameLayout around the download icon, not
            // on the icon itself.
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                // ViewModel.onDownloadClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel5 = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull5 = (viewModel5) != (null);


                if (viewModelJavaLangObjectNull5) {




                    viewModel5.onDownloadClick();
                }
                break;
            }
            // Source id 5 comes from mCallback11 on the play button. The button's selected state
            // shows isPlaying, but which action to take is left to onPlayPauseClick.
            case 5: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // ViewModel.onPlayPauseClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel4 = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull4 = (viewModel4) != (null);


                if (viewModelJavaLangObjectNull4) {




                    viewModel4.onPlayPauseClick();
                }
                break;
            }
            // Source id 4 comes from mCallback10 on the podcast title text.
            case 4: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull6 = false;
                // ViewModel.onPodcastTitleClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel6 = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull6 = (viewModel6) != (null);


                if (viewModelJavaLangObjectNull6) {




                    viewModel6.onPodcastTitleClick();
                }
                break;
            }
            // Source id 6 comes from mCallback12 on the skip-back button.
            case 6: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull7 = false;
                // ViewModel.onSkipBackClick()
                com.quavaren.wtop.ui.podcasts.PodcastCardViewModel viewModel7 = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull7 = (viewModel7) != (null);


                if (viewModelJavaLangObjectNull7) {




                    viewModel7.onSkipBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
