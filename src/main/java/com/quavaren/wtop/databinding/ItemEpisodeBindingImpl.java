/*
 * Binds one podcast episode row to five inputs: an episode, a trash flag, the episodes view model,
 * and two StateFlows for download progress and downloaded state. Each setter stores its input,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the row's views. StateFlow inputs are observed as
 * local fields 0 to 2, so a newly emitted value reaches onFieldChange and marks the same bit
 * without any setter call. Clicking the download container sends the current episode and
 * downloaded value to the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

/**
 * Needed because setVariable and onFieldChange cast plain Objects to parameterized StateFlow
 * types, which Java cannot check at runtime.
 */
@SuppressWarnings("unchecked")
public class ItemEpisodeBindingImpl extends ItemEpisodeBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: the layout maps no included layouts and no id-only views, so
     * mapBindings locates the nine views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback205;

    /**
     * mapBindings walks the inflated tree and returns a 9-slot array whose indexes the private
     * constructor relies on, with slot 0 holding the root ConstraintLayout.
     */
    public ItemEpisodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field slots 0, 1 and 2 for the observed progress, highlight
        // color and downloaded flows, matching the cases in onFieldChange. Each view argument is
        // taken from the slot mapBindings assigned it, e.g. bindings[4] is the download button.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed to find these views during mapBindings, so each one is cleared
        // once the view is held in a field.
        this.buttonEpisodeItemDownload.setTag(null);
        this.containerEpisodeItemDownload.setTag(null);
        this.imageEpisodeItem.setTag(null);
        this.imageEpisodeItemDownloadProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressEpisodeItemDownload.setTag(null);
        this.textEpisodeItemContent.setTag(null);
        this.textEpisodeItemDate.setTag(null);
        this.textEpisodeItemTitle.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback205 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass with the full-rebind bit set, so every view
        // gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough because every mask tested in executeBindings
                // (0x44, 0x50, 0x41, 0x40, 0x48, 0x63, 0x62) contains 0x40, so the next pass
                // reruns every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The dirty bits stay non-zero from any setter, flow emission or invalidateAll until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any id this layout does
        // not declare. For example, id 17 goes to setViewModel. A value of the wrong class fails
        // at its cast, except for the StateFlow element type, which is not checked.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.quavaren.wtop.data.PodcastEpisode) variable);
        }
        else if (9 == variableId) {
            setProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) variable);
        }
        else if (16 == variableId) {
            setTrash((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setDownloaded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.data.PodcastEpisode Item) {
        // Plain field, not observed. Bit 0x8 reruns only the 0x48 block, which refreshes the
        // artwork, title, date and content.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Float> Progress) {
        // Registration comes first and replaces any earlier flow in slot 0, so only the new flow's
        // emissions mark bit 0x1. Passing null stops observation.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTrash(@Nullable java.lang.Boolean Trash) {
        // Bit 0x10 reruns only the 0x50 block, which picks the delete or download icon for the
        // button.
        this.mTrash = Trash;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDownloaded(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Downloaded) {
        // Observed in slot 2. Bit 0x4 reruns the 0x44 block, which sets the button's content
        // description and selected state from the flow's current value.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, Downloaded);
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.podcasts.EpisodesViewModel ViewModel) {
        // Bit 0x20 is part of masks 0x63 and 0x62. The next pass therefore reads the new view
        // model's highlight color flow, re-registers it in slot 1 and re-applies the progress
        // image and spinner tint.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed flow emits. localFieldId names the slot, and returning true
        // makes the binding schedule another pass. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDownloaded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Float> Progress, int fieldId) {
        // Only fieldId 0, a change of the flow's value, marks the progress bit. Other field ids
        // leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // No setter stores this flow; executeBindings reads it from the view model and registers
        // it in slot 1. Its emissions mark 0x2, which reruns the progress image and spinner tint
        // updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloaded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Downloaded, int fieldId) {
        // Marks the same 0x4 bit as setDownloaded, so a new downloaded value refreshes the button
        // exactly as if the flow had been set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one consistent set of inputs
        // even if a setter runs on another thread meanwhile.
        com.quavaren.wtop.data.PodcastEpisode item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> progress = mProgress;
        java.lang.Boolean trash = mTrash;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> downloaded = mDownloaded;
        com.quavaren.wtop.ui.podcasts.EpisodesViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxProgressNotZeroViewGoneViewVisible = 0;
        java.lang.String itemArtworkUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxProgressItemsLessThanZeroViewVisibleViewGone = 0;
        java.lang.String itemTitle = null;
        java.lang.Integer viewModelHighlightColorValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxProgress = 0f;
        java.util.Date itemDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTrash = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        android.graphics.drawable.Drawable buttonEpisodeItemDownloadAndroidxAppcompatContentResResResAndroidViewContextGetDrawableTrashJavaLangObjectAndroidCompatJavaLangObjectAndroidxAppcompatContentResResResAndroidViewContextGetDrawableTrashJavaLangObjectAndroidCompat = null;
        java.lang.String itemContent = null;
        java.lang.Boolean downloadedValue = null;
        java.lang.Float progressValue = null;
        boolean downloadedValueJavaLangBooleanFalse = false;
        java.lang.String buttonEpisodeItemDownloadAndroidContentDescription = null;

        // Runs on an item change or a full rebind. With a null item, all four values stay null, so
        // the later updates clear the image, description and texts.
        if ((dirtyFlags & 0x48L) != 0) {

                if (item != null) {
                    // read item.artworkUrl
                    itemArtworkUrl = item.getArtworkUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // Mask 0x63 covers progress, highlight color, view model and a full rebind. A null
        // progress flow or view model yields null values here.
        if ((dirtyFlags & 0x63L) != 0) {

                // read progress != null ? progress.value : null
                progressValue = (progress) != null ? progress.getValue() : null;
                // read viewModel != null ? viewModel.getHighlightColor() : null
                viewModelHighlightColor = (viewModel) != null ? viewModel.getHighlightColor() : null;

                // Re-registering on every such pass keeps slot 1 on the current view model's flow.
                // A null view model passes null and drops the earlier subscription.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColor);

            // safeUnbox turns a null progress into 0f. Traced: 0 or null shows the spinner and
            // hides the button; -1 hides the spinner and shows the button; 0.5 hides both.
            if((dirtyFlags & 0x41L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(progress.value)
                androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);
                // These local bits only record which branch each test took, following the flag
                // mapping below. They are never stored back into mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxProgress != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(progress.value) != 0
                        dirtyFlags |= 0x100L;
                }
                else {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(progress.value) != 0
                        dirtyFlags |= 0x80L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxProgress < 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(progress.value) < 0
                        dirtyFlags |= 0x4000L;
                }
                else {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(progress.value) < 0
                        dirtyFlags |= 0x2000L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(progress.value) != 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxProgressNotZeroViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxProgress != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(progress.value) < 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxProgressItemsLessThanZeroViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxProgress < 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read viewModelHighlightColor != null ? viewModelHighlightColor.value : null
                viewModelHighlightColorValue = (viewModelHighlightColor) != null ? viewModelHighlightColor.getValue() : null;
        }
        // A null trash flag unboxes to false and selects ic_download. The drawable is loaded
        // through AppCompatResources with the button's own context.
        if ((dirtyFlags & 0x50L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(trash)
                androidxDatabindingViewDataBindingSafeUnboxTrash = androidx.databinding.ViewDataBinding.safeUnbox(trash);
            // This test repeats the outer mask, so it always holds here. It only records which
            // icon branch was taken.
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTrash) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(trash) ? ic_delete : ic_download
                        dirtyFlags |= 0x400L;
                }
                else {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(trash) ? ic_delete : ic_download
                        dirtyFlags |= 0x200L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(trash) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonEpisodeItemDownload.getContext(), R.drawable.ic_delete) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonEpisodeItemDownload.getContext(), R.drawable.ic_download)
                buttonEpisodeItemDownloadAndroidxAppcompatContentResResResAndroidViewContextGetDrawableTrashJavaLangObjectAndroidCompatJavaLangObjectAndroidxAppcompatContentResResResAndroidViewContextGetDrawableTrashJavaLangObjectAndroidCompat = (androidxDatabindingViewDataBindingSafeUnboxTrash) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonEpisodeItemDownload.getContext(), R.drawable.ic_delete)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonEpisodeItemDownload.getContext(), R.drawable.ic_download));
        }
        // A null downloaded flow and a null value both unbox to false. That gives the download
        // description and an unselected button.
        if ((dirtyFlags & 0x44L) != 0) {

                if (downloaded != null) {
                    // read downloaded.value
                    downloadedValue = downloaded.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(downloaded.value)
                downloadedValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(downloadedValue);
            if((dirtyFlags & 0x44L) != 0) {
                // Records the chosen description branch in local bits per the flag mapping; the
                // result itself is computed below.
                if(downloadedValueJavaLangBooleanFalse) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(downloaded.value)
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(downloaded.value)
                        dirtyFlags |= 0x800L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(downloaded.value) ? buttonEpisodeItemDownload.getResources().getString(R.string.episode_delete_download) : buttonEpisodeItemDownload.getResources().getString(R.string.episode_download)
                buttonEpisodeItemDownloadAndroidContentDescription = ((downloadedValueJavaLangBooleanFalse) ? (buttonEpisodeItemDownload.getResources().getString(R.string.episode_delete_download)) : (buttonEpisodeItemDownload.getResources().getString(R.string.episode_download)));
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {

            // The content description is set only when the build SDK level reported by the binding
            // is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.buttonEpisodeItemDownload.setContentDescription(buttonEpisodeItemDownloadAndroidContentDescription);
            }
            // The selected state follows the downloaded value, so the button's selected look
            // matches the delete-download description set above.
            this.buttonEpisodeItemDownload.setSelected(downloadedValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonEpisodeItemDownload, buttonEpisodeItemDownloadAndroidxAppcompatContentResResResAndroidViewContextGetDrawableTrashJavaLangObjectAndroidCompatJavaLangObjectAndroidxAppcompatContentResResResAndroidViewContextGetDrawableTrashJavaLangObjectAndroidCompat);
        }
        // Both visibilities come from the same unboxed progress value computed in the 0x41 branch
        // above, so they change together.
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonEpisodeItemDownload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProgressItemsLessThanZeroViewVisibleViewGone);
            this.progressEpisodeItemDownload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProgressNotZeroViewGoneViewVisible);
        }
        // This runs only on a full rebind, because no setter touches these values: the two fixed
        // resource colors and the click listener are applied once.
        if ((dirtyFlags & 0x40L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonEpisodeItemDownload, getColorFromResource(buttonEpisodeItemDownload, R.color.medium_grey), getColorFromResource(buttonEpisodeItemDownload, R.color.dark_blue));
            this.containerEpisodeItemDownload.setOnClickListener(mCallback205);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageEpisodeItem.setContentDescription(itemTitle);
            }
            // The artwork URL goes to the project's bindSrcUrl adapter, and its remaining
            // parameters are passed as null.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEpisodeItem, itemArtworkUrl, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeItemContent, itemContent);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindEpisodeFullDate(this.textEpisodeItemDate, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeItemTitle, itemTitle);
        }
        // The adapter gets the progress value, the highlight color (null when the view model or
        // its flow is null) and the transparent resource color.
        if ((dirtyFlags & 0x63L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDownloadProgress(this.imageEpisodeItemDownloadProgress, progressValue, viewModelHighlightColorValue, getColorFromResource(imageEpisodeItemDownloadProgress, R.color.transparent));
        }
        // Mask 0x62 leaves out progress. Only a highlight color, view model or full rebind retints
        // the spinner.
        if ((dirtyFlags & 0x62L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindIndeterminateTint(this.progressEpisodeItemDownload, viewModelHighlightColorValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click reads the fields as they are at click time, not the values of the last bind
        // pass. The item may be null and is passed on unchanged.
        com.quavaren.wtop.data.PodcastEpisode item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> downloaded = mDownloaded;
        com.quavaren.wtop.ui.podcasts.EpisodesViewModel viewModel = mViewModel;

        // Nothing happens until both a view model and a downloaded flow have been set. The flow's
        // current value is read and unboxed at click time.
        if (viewModel != null && downloaded != null) {
            viewModel.onDownloadEpisodeClicked(item, downloaded.getValue().booleanValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): downloaded
        flag 3 (0x8L): item
        flag 4 (0x10L): trash
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): progress.value != 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): progress.value != 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): trash ? ic_delete : ic_download
        flag 10 (0x400L): trash ? ic_delete : ic_download
        flag 11 (0x800L): downloaded.value ? episode_delete_download : episode_download
        flag 12 (0x1000L): downloaded.value ? episode_delete_download : episode_download
        flag 13 (0x2000L): progress.value < 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): progress.value < 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
