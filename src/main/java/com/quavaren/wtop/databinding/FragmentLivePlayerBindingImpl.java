/*
 * Binds a LivePlayerViewModel's StateFlow properties to the views of a player card and sends the
 * card's clicks back to that view model. The constructor picks the views out of the mapped
 * bindings array, clears their tags, creates five click listeners and invalidates everything.
 * Setting the view model, or any watched flow emitting, sets a bit in mDirtyFlags under a lock on
 * the binding and asks for a rebind. executeBindings takes and clears those bits, re-reads only
 * the affected flows, re-registers observation on each, derives visibility, text and color values,
 * and writes them to the views. Clicks arrive in _internalCallbackOnClick with an id from 1 to 5,
 * and the view model is looked up at that moment.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.hubbard.data.hll.TimelineArtist;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.widget.binding.ArtistBindingAdaptersKt;
import com.quavaren.wtop.NavigationViewModel;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.player.LivePlayerViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentLivePlayerBindingImpl extends FragmentLivePlayerBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with their slot in the bindings array
     * (13 to 19), so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 12 belong to views found through their binding tags; the ids below fill the
        // remaining slots, up to the 20 slots sized in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_player_card, 13);
        sViewsWithIds.put(R.id.space_player_card_top, 14);
        sViewsWithIds.put(R.id.text_player_card_title, 15);
        sViewsWithIds.put(R.id.container_player_card_top, 16);
        sViewsWithIds.put(R.id.space_player_card_shadow, 17);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 18);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback201;
    /**
     * Each listener carries an id that _internalCallbackOnClick switches on: 199 is 1, 200 is 2,
     * 201 is 3, 202 is 4 and 203 is 5.
     */
    private final View.OnClickListener mCallback202;
    private final View.OnClickListener mCallback203;
    private final View.OnClickListener mCallback199;
    private final View.OnClickListener mCallback200;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 20 passed to mapBindings is the size of the bindings array, covering slot indexes 0 to
     * 19 used in the casts below.
     */
    public FragmentLivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed fields, matching localFieldId 0 to 10 in onFieldChange
        // and the slots given to updateStateFlowRegistration.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Bound views were found by their tags while mapping; the tags are cleared afterwards, and
        // setRootTag then records this binding on the root view.
        this.buttonPlayerCardClose.setTag(null);
        this.buttonPlayerCardFavorite.setTag(null);
        this.buttonPlayerCardInfo.setTag(null);
        this.buttonPlayerCardPlay.setTag(null);
        this.imagePlayerCard.setTag(null);
        this.listPlayerCardRecentlyPlayed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.textPlayerCardDate.setTag(null);
        this.textPlayerCardEpisode.setTag(null);
        this.textPlayerCardFavoriteCount.setTag(null);
        this.textPlayerCardOnAir.setTag(null);
        this.textPlayerCardRecentlyPlayed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        mCallback203 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback199 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback200 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Marks every binding dirty so the first executeBindings pass fills all views and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with 0x1000 rather than OR-ing it in; every block mask in
     * executeBindings includes 0x1000, so this single bit forces every value to be re-read and
     * every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that mDirtyFlags has
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this layout uses for its viewModel variable; any other id returns false so
        // the caller knows the variable does not belong to this binding.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.player.LivePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.player.LivePlayerViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new instance; bit
        // 0x800 appears in every block mask, so all flows are re-read from the new view model and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 17 changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings, from 0 for
        // likes to 10 for playerButtonColor; each handler sets one dirty bit, and unknown slots
        // return false so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikes((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorite((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBottomInset((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAlternateStream((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPaletteExtract((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
            case 8 :
                return onChangeViewModelArtists((kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist>>) object, fieldId);
            case 9 :
                return onChangeViewModelPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPlayerButtonColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks likes dirty with bit 0x1; any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelLikes(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads favorite and updates only the favorite button's selected state.
     */
    private boolean onChangeViewModelFavorite(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the highlight color, which tints the close and favorite buttons.
     */
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the title, which feeds both the image's content description and the date
     * text.
     */
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads buffering, which drives the progress bar's visibility.
     */
    private boolean onChangeViewModelBuffering(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the bottom inset used as the list's bottom padding.
     */
    private boolean onChangeViewModelBottomInset(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelBottomInset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies within two masks, 0x1840 and 0x1940, so an alternate-stream change refreshes
     * both the shared favorite/info/count visibility and the artist text.
     */
    private boolean onChangeViewModelAlternateStream(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelAlternateStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies within 0x1c80 (play button tint) and 0x1880 (root background), so a palette
     * change updates both.
     */
    private boolean onChangeViewModelPaletteExtract(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelPaletteExtract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads artists together with alternateStream and navigationViewModel, since all
     * three are passed to the same artist binding call.
     */
    private boolean onChangeViewModelArtists(kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist>> ViewModelArtists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads playing, which sets the play button's selected state.
     */
    private boolean onChangeViewModelPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares mask 0x1c80 with the palette, because the play button tint takes both
     * values.
     */
    private boolean onChangeViewModelPlayerButtonColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a flow emitting during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so every block in this pass works on the same instance even if
        // setViewModel runs meanwhile.
        LivePlayerViewModel viewModel = mViewModel;
        // These defaults remain when a block is skipped or the view model is null: null strings
        // and colors, false booleans and zero ints.
        java.lang.String viewModelTitleGetValue = null;
        int viewModelBottomInsetGetValue = 0;
        boolean viewModelFavoriteGetValue = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.Integer viewModelLikesGetValue = null;
        boolean viewModelLikesNotNull = false;
        boolean viewModelShowMode = false;
        boolean viewModelAlternateStreamGetValue = false;
        boolean notViewModelAlternateStream = false;
        java.lang.Integer viewModelPlayerButtonColorGetValue = null;
        boolean viewModelPlayingGetValue = false;
        int viewModelShowModeVisibility = 0;
        int viewModelBufferingVisibility = 0;
        int viewModelPaletteExtractGetValueForegroundColor = 0;
        int viewModelPaletteExtractGetValueBackgroundColor = 0;
        java.lang.String viewModelShowModeRecentlyPlayedText = null;
        List<TimelineArtist> viewModelArtistsGetValue = null;
        NavigationViewModel viewModelNavigationViewModel = null;

        // 0x1fff covers the eleven flow bits plus 0x800 and 0x1000, so no read happens when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 means likes changed, the view model changed or all was invalidated; for
            // example, likes emitting sets 0x1 and this block runs.
            if ((dirtyFlags & 0x1801L) != 0) {
                StateFlow<Integer> viewModelLikes = null;
                if (viewModel != null) {
                    // read viewModel.likes
                    viewModelLikes = viewModel.getLikes();
                }
                // Re-registers slot 0 on whichever flow the current view model returns; a null
                // flow, as with no view model, leaves slot 0 with nothing to observe.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLikes);
                // read viewModel.likes.getValue()
                viewModelLikesGetValue = viewModelLikes != null ? viewModelLikes.getValue() : null;
                viewModelLikesNotNull = viewModelLikesGetValue != null;
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelLikesNotNull) {
                            // Bits 0x40000 (present) and 0x20000 (absent) live only in this local
                            // copy; 0x40000 is what lets the later positive-count test run.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                StateFlow<Boolean> viewModelFavorite = null;
                if (viewModel != null) {
                    // read viewModel.favorite
                    viewModelFavorite = viewModel.isFavorite();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFavorite);
                // read viewModel.favorite.getValue()
                viewModelFavoriteGetValue = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                StateFlow<Integer> viewModelHighlightColor = null;
                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHighlightColor);
                // read viewModel.highlightColor.getValue()
                viewModelHighlightColorGetValue = viewModelHighlightColor != null ? viewModelHighlightColor.getValue() : null;
            }
            // showMode is read directly, with no flow registration, so it refreshes only on a new
            // view model, full invalidation, or an alternate-stream change (0x40 is within
            // 0x1840).
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMode
                    viewModelShowMode = viewModel.isShowMode();
                }
                    if((dirtyFlags & 0x1800L) != 0) {
                        if(viewModelShowMode) {
                                dirtyFlags |= 0x1400000L;
                        }
                        else {
                                dirtyFlags |= 0xa00000L;
                        }
                    }
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelShowMode) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                // The on-air visibility and heading depend only on 0x1800; for example, showMode
                // true gives VISIBLE and the coming-up string, false gives GONE and the
                // recently-played string.
                if((dirtyFlags & 0x1800L)!= 0) {
                    // read ((viewModel.showMode()) ? (VISIBLE) : (GONE))
                    viewModelShowModeVisibility = ((viewModelShowMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((viewModel.showMode()) ? (coming up) : (recently played))
                    viewModelShowModeRecentlyPlayedText = textPlayerCardRecentlyPlayed.getResources().getString(viewModelShowMode ? R.string.player_card_coming_up : R.string.player_card_recently_played);
                }
            }
            // Mask 0x1808 re-reads the title when it emits, the view model changes or all is
            // invalidated.
            if ((dirtyFlags & 0x1808L) != 0) {
                StateFlow<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTitle);
                // read viewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            }
            // A null flow or value unboxes to false, so the progress bar becomes GONE.
            if ((dirtyFlags & 0x1810L) != 0) {
                StateFlow<Boolean> viewModelBuffering = null;
                if (viewModel != null) {
                    // read viewModel.buffering
                    viewModelBuffering = viewModel.isBuffering();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelBuffering);
                // read viewModel.buffering.getValue()
                boolean viewModelBufferingGetValue = ViewDataBinding.safeUnbox(viewModelBuffering != null ? viewModelBuffering.getValue() : null);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelBufferingGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // true shows the buffering progress bar and false removes it from layout with
                // GONE.
                viewModelBufferingVisibility = viewModelBufferingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A missing view model or null inset unboxes to 0, giving no extra bottom padding.
            if ((dirtyFlags & 0x1820L) != 0) {
                StateFlow<Integer> viewModelBottomInset = null;
                if (viewModel != null) {
                    // read viewModel.bottomInset
                    viewModelBottomInset = viewModel.getBottomInset();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelBottomInset);
                // read viewModel.bottomInset.getValue()
                viewModelBottomInsetGetValue = ViewDataBinding.safeUnbox(viewModelBottomInset != null ? viewModelBottomInset.getValue() : null);
            }
            // Mask 0x1940 includes 0x1840, so whenever the visibility step below runs,
            // viewModelAlternateStreamGetValue has already been read in this block.
            if ((dirtyFlags & 0x1940L) != 0) {
                StateFlow<Boolean> viewModelAlternateStream = null;
                StateFlow<List<TimelineArtist>> viewModelArtists = null;
                if (viewModel != null) {
                    // read viewModel.alternateStream, viewModel.artists, viewModel.navigationViewModel
                    viewModelAlternateStream = viewModel.isAlternateStream();
                    viewModelArtists = viewModel.getArtists();
                    // navigationViewModel is read directly and not observed, so a new instance is
                    // only picked up when this block runs for another reason.
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelAlternateStream);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelArtists);
                Boolean viewModelAlternateStreamValue = viewModelAlternateStream != null ? viewModelAlternateStream.getValue() : null;
                // read viewModel.artists.getValue()
                viewModelArtistsGetValue = viewModelArtists != null ? viewModelArtists.getValue() : null;
                // A null alternateStream value unboxes to false, which makes
                // notViewModelAlternateStream true.
                viewModelAlternateStreamGetValue = ViewDataBinding.safeUnbox(viewModelAlternateStreamValue);
                // read !(viewModel.alternateStream.getValue())
                notViewModelAlternateStream = !viewModelAlternateStreamGetValue;
            }
            // Palette and button color share mask 0x1c80 because both go to the play button tint;
            // a change to either re-reads and re-registers both.
            if ((dirtyFlags & 0x1c80L) != 0) {
                StateFlow<MediaRepository.PaletteExtract> viewModelPaletteExtract = null;
                StateFlow<Integer> viewModelPlayerButtonColor = null;
                if (viewModel != null) {
                    // read viewModel.paletteExtract, viewModel.playerButtonColor
                    viewModelPaletteExtract = viewModel.getPaletteExtract();
                    viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelPaletteExtract);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelPlayerButtonColor);
                // read viewModel.paletteExtract.getValue()
                MediaRepository.PaletteExtract viewModelPaletteExtractGetValue = viewModelPaletteExtract != null ? viewModelPaletteExtract.getValue() : null;
                // read viewModel.playerButtonColor.getValue()
                viewModelPlayerButtonColorGetValue = viewModelPlayerButtonColor != null ? viewModelPlayerButtonColor.getValue() : null;
                // The background color is taken only under 0x1880; if only the button color
                // changed (0x400), it stays 0, but the background write is skipped in that case
                // too.
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModelPaletteExtractGetValue != null) {
                        // read viewModel.paletteExtract.getValue().getBackgroundColor()
                        viewModelPaletteExtractGetValueBackgroundColor = viewModelPaletteExtractGetValue.getBackgroundColor();
                    }
                }
                // A null extract leaves both palette colors at 0.
                if (viewModelPaletteExtractGetValue != null) {
                    // read viewModel.paletteExtract.getValue().getForegroundColor()
                    viewModelPaletteExtractGetValueForegroundColor = viewModelPaletteExtractGetValue.getForegroundColor();
                }
            }
            // Mask 0x1a00 re-reads playing on its own bit, a new view model or full invalidation.
            if ((dirtyFlags & 0x1a00L) != 0) {
                StateFlow<Boolean> viewModelPlaying = null;
                if (viewModel != null) {
                    // read viewModel.playing
                    viewModelPlaying = viewModel.isPlaying();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelPlaying);
                // read viewModel.playing.getValue()
                viewModelPlayingGetValue = ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);
            }
        }
        // read (viewModel.likes.getValue()) > (0), only evaluated when the value is present
        boolean viewModelLikesPositive = (dirtyFlags & 0x40000L) != 0 && ViewDataBinding.safeUnbox(viewModelLikesGetValue) > 0;
        // favorite, info and count are hidden in show mode or on the alternate stream
        int viewModelShowModeOrAlternateStreamVisibility = 0;
        // Example: showMode false and alternateStream true give GONE for all three views; both
        // false give VISIBLE.
        if ((dirtyFlags & 0x1840L) != 0) {
            boolean viewModelShowModeOrAlternateStream = viewModelShowMode || viewModelAlternateStreamGetValue;
            if(viewModelShowModeOrAlternateStream) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            viewModelShowModeOrAlternateStreamVisibility = viewModelShowModeOrAlternateStream ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null likes value forces false; otherwise 0x10000 or 0x8000 records whether the count
        // is positive. If the likes block did not run, the result is false.
        if ((dirtyFlags & 0x1801L) != 0) {
            if (!viewModelLikesNotNull) {
                viewModelLikesPositive = false;
            }
            if(viewModelLikesPositive) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        else {
            viewModelLikesPositive = false;
        }
        java.lang.String viewModelLikesText = null;
        // Only a positive count is turned into text; for example, likes 12 becomes "12".
        if ((dirtyFlags & 0x10000L) != 0) {
            viewModelLikesText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLikesGetValue));
        }
        // A zero, negative or null count shows an empty string; when 0x1801 is clear the text
        // stays null, but the count view is not written in that pass.
        if ((dirtyFlags & 0x1801L) != 0) {
            if (!viewModelLikesPositive) {
                viewModelLikesText = "";
            }
        }
        else {
            viewModelLikesText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.buttonPlayerCardClose.setOnClickListener(mCallback199);
            // Favorite gets id 5, info id 4, play id 3 and the date text id 2; close got id 1
            // above.
            this.buttonPlayerCardFavorite.setOnClickListener(mCallback203);
            this.buttonPlayerCardInfo.setOnClickListener(mCallback202);
            this.buttonPlayerCardPlay.setOnClickListener(mCallback201);
            this.textPlayerCardDate.setOnClickListener(mCallback200);
        }
        // Both buttons take the highlight color; the favorite button also gets white from
        // resources, which bindSelectedColorState receives alongside it.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPlayerCardClose, viewModelHighlightColorGetValue);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonPlayerCardFavorite, getColorFromResource(this.buttonPlayerCardFavorite, R.color.white), viewModelHighlightColorGetValue);
        }
        // One derived visibility keeps the favorite button, info button and favorite count shown
        // or hidden together.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            this.buttonPlayerCardFavorite.setVisibility(viewModelShowModeOrAlternateStreamVisibility);
            this.buttonPlayerCardInfo.setVisibility(viewModelShowModeOrAlternateStreamVisibility);
            this.textPlayerCardFavoriteCount.setVisibility(viewModelShowModeOrAlternateStreamVisibility);
        }
        // The selected state reflects the favorite value read under 0x1802.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            this.buttonPlayerCardFavorite.setSelected(viewModelFavoriteGetValue);
        }
        // The selected state follows playing, so the button's look can differ between playing and
        // paused.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            this.buttonPlayerCardPlay.setSelected(viewModelPlayingGetValue);
        }
        // The tint receives both the button color, which may be null, and the palette foreground
        // color, which is 0 when there is no extract.
        if ((dirtyFlags & 0x1c80L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonPlayerCardPlay, viewModelPlayerButtonColorGetValue, viewModelPaletteExtractGetValueForegroundColor);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imagePlayerCard.setContentDescription(viewModelTitleGetValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardDate, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.listPlayerCardRecentlyPlayed, viewModelBottomInsetGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelPaletteExtractGetValueBackgroundColor, null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            this.progressPlayerCardBuffering.setVisibility(viewModelBufferingVisibility);
        }
        if ((dirtyFlags & 0x1940L) != 0) {
            // api target 1

            ArtistBindingAdaptersKt.bindClickableArtists(this.textPlayerCardEpisode, viewModelArtistsGetValue, viewModelNavigationViewModel, notViewModelAlternateStream);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardFavoriteCount, viewModelLikesText);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            this.textPlayerCardOnAir.setVisibility(viewModelShowModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardRecentlyPlayed, viewModelShowModeRecentlyPlayedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click with no view model set does nothing.
        // Ids 2 (date text) and 4 (info button) both call onInfoClick.
        switch(sourceId) {
            case 1: {
                com.quavaren.wtop.ui.player.LivePlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from the close button.
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                com.quavaren.wtop.ui.player.LivePlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onInfoClick();
                }
                break;
            }
            case 3: {
                com.quavaren.wtop.ui.player.LivePlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 comes from the play button, which toggles between play and pause in the
                    // view model.
                    viewModel.onPlayPauseClick();
                }
                break;
            }
            case 4: {
                com.quavaren.wtop.ui.player.LivePlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onInfoClick();
                }
                break;
            }
            case 5: {
                com.quavaren.wtop.ui.player.LivePlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 comes from the favorite button, whose shown state updates later,
                    // through the favorite flow.
                    viewModel.onFavoriteClick();
                }
                break;
            }
        }
    }
}
