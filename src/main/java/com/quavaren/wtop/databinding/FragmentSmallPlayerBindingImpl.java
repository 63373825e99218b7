/*
 * Keeps a compact player layout in step with a SmallPlayerViewModel. Seven StateFlow properties of
 * the model (buffering, artwork URL, title, strictly playing, playing, listen-live and button
 * color) drive the layout's visibility, selection, tint, image and text, and three click sources
 * forward to the model. Each flow uses one observed slot from 0 to 6, and a change in slot n sets
 * dirty bit 1<<n through onFieldChange. setViewModel sets 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears the mask under the lock, re-reads and re-registers only the
 * flows whose own bit or 0x80/0x100 is set, then writes only the views those bits cover.
 */
package com.quavaren.wtop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

/**
 * Implements the click callback interface so each of the three listener objects can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentSmallPlayerBindingImpl extends FragmentSmallPlayerBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes 7 to 10 in the bindings array. These views carry no bound
     * expressions and are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_small_player_background, 7);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 8);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 9);
        sViewsWithIds.put(R.id.text_small_player_now_playing, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three listener objects are created once in the constructor with source ids 3, 1 and 2 in
     * that order, and are attached during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 11 views from the root into an array indexed 0 to 10, which the private
     * constructor then casts into typed fields.
     */
    public FragmentSmallPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmallPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 7 as the local field count, one slot for each observed StateFlow. Each cast index
        // must match the view found at that position, or the cast fails at runtime.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (io.gresse.hugo.vumeterlibrary.VuMeterView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each view that has bound expressions, including the root
        // ConstraintLayout at index 0.
        this.buttonSmallPlayerPlay.setTag(null);
        this.buttonSmallPlayerPlayPause.setTag(null);
        this.imageSmallPlayerArt.setTag(null);
        this.imageSmallPlayerBars.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.textSmallPlayerTitle.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks are assigned, because the first pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. Every section mask in
                // executeBindings includes 0x100, so the next pass re-reads every flow, rewrites
                // every view and attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, which lasts until executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted, and it is routed to setViewModel. For any other
        // id nothing is stored, and false tells the caller the variable was not set.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.player.SmallPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.player.SmallPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every section mask, so a new model, or null, makes the next pass
            // fetch and re-register all seven flows from it.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners that id 17 changed, then schedules a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot 0 to 6 to its handler. The slot numbers match the
        // second argument of the updateStateFlowRegistration calls in executeBindings. An unknown
        // slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuffering((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArtworkUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStrictlyPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListenLive((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayerButtonColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit (slot n gives 1<<n, here 0x1) and only when fieldId is
     * 0. Any other field id is ignored and reported as no change.
     */
    private boolean onChangeViewModelBuffering(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtworkUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelArtworkUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrictlyPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelStrictlyPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListenLive(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelListenLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives 0x40, the highest flow bit. Bits 0x80 and 0x100 belong to setViewModel and
     * invalidateAll.
     */
    private boolean onChangeViewModelPlayerButtonColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when the model or a flow is null: the views get null text and URL, no
        // selection, and the false branch of each visibility choice.
        java.lang.Integer viewModelPlayerButtonColorGetValue = null;
        boolean viewModelIsPlaying = false;
        java.lang.Boolean viewModelStrictlyPlayingGetValue = null;
        java.lang.Boolean viewModelIsBufferingGetValue = null;
        boolean viewModelIsBuffering = false;
        int bindBuffering = 0;
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        com.quavaren.wtop.ui.player.SmallPlayerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPlaying2 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelArtworkUrl = null;
        int viewModelIsListenLiveViewVISIBLEViewINVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsBuffering2 = null;
        java.lang.String viewModelArtworkUrlGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelPlayerButtonColor = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelStrictlyPlaying = null;
        java.lang.Boolean viewModelIsListenLiveGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsListenLive2 = null;
        int viewModelIsListenLiveViewGONEViewVISIBLE = 0;
        boolean viewModelIsListenLive3 = false;

        // 0x1ff covers all nine dirty bits. Each inner test pairs one flow bit with 0x80 and
        // 0x100; for example, 0x181 is 0x1 (buffering) plus 0x80 plus 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isBuffering
                        viewModelIsBuffering2 = viewModel.isBuffering();
                    }
                    // Registration runs even for a null flow, which drops any listener left on
                    // slot 0 by an earlier model. It runs before getValue, so later emissions come
                    // back through onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsBuffering2);


                    // A missing flow leaves the value null, safeUnbox turns that into false, and
                    // the progress bar ends up GONE.
                    if (viewModelIsBuffering2 != null) {
                        // read viewModel.isBuffering.getValue()
                        viewModelIsBufferingGetValue = viewModelIsBuffering2.getValue();
                    }


                    // read safeUnbox(viewModel.isBuffering.getValue())
                    viewModelIsBuffering = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBufferingGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsBuffering) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.isBuffering.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    bindBuffering = ((viewModelIsBuffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a new artwork URL sets only 0x2. 0x2 & 0x182 is non-zero but 0x2 & 0x181 is
            // zero, so only this section and the bindSrcUrl call run.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.artworkUrl
                        viewModelArtworkUrl = viewModel.getArtworkUrl();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelArtworkUrl);


                    if (viewModelArtworkUrl != null) {
                        // read viewModel.artworkUrl.getValue()
                        viewModelArtworkUrlGetValue = viewModelArtworkUrl.getValue();
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // The value stays boxed here, so bindIsPlaying receives null when no model or flow is
            // present.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.strictlyPlaying
                        viewModelStrictlyPlaying = viewModel.isStrictlyPlaying();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelStrictlyPlaying);


                    if (viewModelStrictlyPlaying != null) {
                        // read viewModel.strictlyPlaying.getValue()
                        viewModelStrictlyPlayingGetValue = viewModelStrictlyPlaying.getValue();
                    }
            }
            // Unboxed to false when missing. The result drives the selected state of both buttons.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying2 = viewModel.isPlaying();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsPlaying2);


                    if (viewModelIsPlaying2 != null) {
                        // read viewModel.isPlaying.getValue()
                        viewModelIsPlayingGetValue = viewModelIsPlaying2.getValue();
                    }


                    // read safeUnbox(viewModel.isPlaying.getValue())
                    viewModelIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
            }
            // A true value gives the play button VISIBLE and the play/pause button GONE. A false
            // value gives play INVISIBLE and play/pause VISIBLE, so exactly one of the two buttons
            // shows.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isListenLive
                        viewModelIsListenLive2 = viewModel.isListenLive();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsListenLive2);


                    if (viewModelIsListenLive2 != null) {
                        // read viewModel.isListenLive.getValue()
                        viewModelIsListenLiveGetValue = viewModelIsListenLive2.getValue();
                    }


                    // read safeUnbox(viewModel.isListenLive.getValue())
                    viewModelIsListenLive3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListenLiveGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsListenLive3) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }


                    // read safeUnbox(viewModel.isListenLive.getValue()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    viewModelIsListenLiveViewVISIBLEViewINVISIBLE = ((viewModelIsListenLive3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read safeUnbox(viewModel.isListenLive.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsListenLiveViewGONEViewVISIBLE = ((viewModelIsListenLive3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The color stays boxed, so the tint adapter may receive null.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.playerButtonColor
                        viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPlayerButtonColor);


                    if (viewModelPlayerButtonColor != null) {
                        // read viewModel.playerButtonColor.getValue()
                        viewModelPlayerButtonColorGetValue = viewModelPlayerButtonColor.getValue();
                    }
            }
        }
        // Set only on the invalidateAll pass. The listener objects are final and read the current
        // model when clicked, so they need no rebinding when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSmallPlayerPlay.setOnClickListener(mCallback68);
            this.buttonSmallPlayerPlayPause.setOnClickListener(mCallback69);
            this.mboundView0.setOnClickListener(mCallback67);
        }
        // These values come from the section guarded by the same 0x1a0 mask, so they are freshly
        // computed whenever this block runs.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.buttonSmallPlayerPlay.setVisibility(viewModelIsListenLiveViewVISIBLEViewINVISIBLE);
            this.buttonSmallPlayerPlayPause.setVisibility(viewModelIsListenLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.buttonSmallPlayerPlay.setSelected(viewModelIsPlaying);
            this.buttonSmallPlayerPlayPause.setSelected(viewModelIsPlaying);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the white color resource next to the model's possibly null color.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonSmallPlayerPlayPause, viewModelPlayerButtonColorGetValue, getColorFromResource(this.buttonSmallPlayerPlayPause, R.color.white));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The five trailing nulls fill the adapter's remaining parameters.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageSmallPlayerArt, viewModelArtworkUrlGetValue, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindIsPlaying(this.imageSmallPlayerBars, viewModelStrictlyPlayingGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressPlayerCardBuffering.setVisibility(bindBuffering);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The title may be null when no model or flow is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSmallPlayerTitle, viewModelTitleGetValue);
        }
    }
    // 1: whole view, 2: play button, 3: play/pause button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The play and play/pause sources both call onPlayClick. A click while no model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.player.SmallPlayerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onViewClick();
                }
                break;
            }
            case 2:
            case 3: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.player.SmallPlayerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPlayClick();
                }
                break;
            }
        }
    }

}
