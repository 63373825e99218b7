/*
 * Binds a VideoDrawerProvider to a card with previous and next arrows, a save toggle, a share
 * button, a title and a background image. Item values (the arrows' enabled states and the video's
 * title and image) are reread whenever the item or a full invalidate is pending. Two StateFlows,
 * saved and highlightColor, are registered as local fields 0 and 1, so each emission sets its own
 * dirty bit and only the dependent views are rebound. Four click listeners read mItem at click
 * time and forward to the provider. Writers set bits under the lock, and executeBindings consumes
 * them all in one pass.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemVideoMultipleBindingImpl extends ItemVideoMultipleBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only views without binding expressions. Slots 0 to 6 hold the root view and the
        // six bound views: background, save, share, title, previous and next.
        sViewsWithIds.put(R.id.overlay_post_go_big, 7);
        sViewsWithIds.put(R.id.image_video_icon, 8);
        sViewsWithIds.put(R.id.space_drawer_multiple_start, 9);
        sViewsWithIds.put(R.id.space_drawer_multiple_end, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public ItemVideoMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVideoMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed StateFlow, matching the ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.backgroundPostGoBig.setTag(null);
        this.buttonDrawerMultipleNext.setTag(null);
        this.buttonDrawerMultiplePrevious.setTag(null);
        this.buttonPostGoBigSave.setTag(null);
        this.buttonPostGoBigShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostGoBigTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback152 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback155 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigning 0x8 alone is enough for a full refresh, because every mask tested in
     * executeBindings includes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, and the cast throws if the object is not a VideoDrawerProvider.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.VideoDrawerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in the 0xc, 0xd and 0xe masks, so a new item rereads every value and
     * re-registers both flows. The listeners, tied only to 0x8, are left as they are.
     */
    public void setItem(@Nullable com.quavaren.wtop.ui.home.VideoDrawerProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered flow emits. localFieldId is the slot that was passed to
        // updateStateFlowRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // fieldId 0 is the only change counted here. Returning true tells the base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // Same rule as for saved, but it sets bit 0x2, which only the highlight color block and
        // the arrow background calls test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: when saved emits, the mask is 0x1, so only the 0xd work runs and only the save
        // button's selected state changes. When highlightColor emits, the mask is 0x2, so only the
        // arrow backgrounds are reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;
        java.lang.Integer itemHighlightColorGetValue = null;
        boolean itemIsNextEnabled = false;
        float buttonDrawerMultiplePreviousViewAlphaButtonDrawerMultiplePreviousAndroidViewViewAlphaImpl1 = 0f;
        boolean itemSavedSafeUnbox = false;
        java.lang.String itemVideoGetImage = null;
        java.lang.String itemVideoGetTitle = null;
        boolean itemIsPreviousEnabled = false;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemVideo = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        java.lang.Boolean itemSavedGetValue = null;
        float buttonDrawerMultipleNextViewAlphaButtonDrawerMultipleNextAndroidViewViewAlphaImpl1 = 0f;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;

        // 0xf covers the four base bits. Each inner mask adds 0x4 (new item) and 0x8
        // (invalidateAll) to its own bit, so either of those refreshes every block.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item, both arrows stay disabled at half alpha and the title and
                    // image stay null.
                    if (item != null) {
                        // read item.previousEnabled
                        itemIsPreviousEnabled = item.isPreviousEnabled();
                        // read item.video
                        itemVideo = item.getVideo();
                        // read item.nextEnabled
                        itemIsNextEnabled = item.isNextEnabled();
                    }
                    // Bits 0x10 to 0x80 record which branch of each enabled test was taken. No
                    // later check in this pass reads them.
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= itemIsPreviousEnabled ? 0x20L : 0x10L;
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= itemIsNextEnabled ? 0x80L : 0x40L;
                    }

                    // disabled arrows are shown half transparent
                    buttonDrawerMultiplePreviousViewAlphaButtonDrawerMultiplePreviousAndroidViewViewAlphaImpl1 = itemIsPreviousEnabled ? 1.0f : 0.5f;
                    buttonDrawerMultipleNextViewAlphaButtonDrawerMultipleNextAndroidViewViewAlphaImpl1 = itemIsNextEnabled ? 1.0f : 0.5f;

                    // A null video leaves the title and image null, and they are still passed to
                    // the views below.
                    if (itemVideo != null) {
                        // read item.video.getTitle()
                        itemVideoGetTitle = itemVideo.getTitle();
                        // read item.video.getImage()
                        itemVideoGetImage = itemVideo.getImage();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.saved
                        itemSaved = item.isSaved();
                    }
                    // Registering under local field 0 ties this flow's emissions to
                    // onChangeItemSaved and bit 0x1. It runs on every pass of this block, so a new
                    // item's flow takes over the slot.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                    if (itemSaved != null) {
                        // read item.saved.getValue()
                        itemSavedGetValue = itemSaved.getValue();
                    }


                    // safeUnbox turns a null value into false, so the save button stays unselected
                    // until the flow holds true.
                    itemSavedSafeUnbox = ViewDataBinding.safeUnbox(itemSavedGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    // Local field 1 routes highlight color emissions to onChangeItemHighlightColor
                    // and bit 0x2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemHighlightColor);


                    // A null flow or value leaves the color null when it reaches
                    // bindBackgroundColor.
                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The image URL may be null. The adapter's five remaining parameters are passed as
            // null.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.backgroundPostGoBig, itemVideoGetImage, null, null, null, null, null);
            this.buttonDrawerMultipleNext.setEnabled(itemIsNextEnabled);
            this.buttonDrawerMultiplePrevious.setEnabled(itemIsPreviousEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostGoBigTitle, itemVideoGetTitle);
            // setAlpha needs API 11
            if(getBuildSdkInt() >= 11) {

                this.buttonDrawerMultipleNext.setAlpha(buttonDrawerMultipleNextViewAlphaButtonDrawerMultipleNextAndroidViewViewAlphaImpl1);
                this.buttonDrawerMultiplePrevious.setAlpha(buttonDrawerMultiplePreviousViewAlphaButtonDrawerMultiplePreviousAndroidViewViewAlphaImpl1);
            }
        }
        // Listeners are attached on the first pass and after invalidateAll. Because they read
        // mItem when clicked, a new item needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonDrawerMultipleNext.setOnClickListener(mCallback155);
            this.buttonDrawerMultiplePrevious.setOnClickListener(mCallback154);
            this.buttonPostGoBigSave.setOnClickListener(mCallback152);
            this.buttonPostGoBigShare.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerMultipleNext, itemHighlightColorGetValue, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerMultiplePrevious, itemHighlightColorGetValue, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Reflects the last saved value. The save click handler later reads this selected
            // state back from the view.
            this.buttonPostGoBigSave.setSelected(itemSavedSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;
        switch (sourceId) {
            case 1:
                // The save click passes the button's current selected state. A null view or a null
                // item means the click is ignored, and the other cases likewise do nothing without
                // an item.
                if (item != null && callbackArg_0 != null) {
                    item.onSaveClicked(callbackArg_0.isSelected());
                }
                break;
            case 2:
                if (item != null) {
                    item.onShareClicked();
                }
                break;
            case 3:
                if (item != null) {
                    item.onPreviousClicked();
                }
                break;
            case 4:
                if (item != null) {
                    item.onNextClicked();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.saved
        flag 1 (0x2L): item.highlightColor
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.previousEnabled false
        flag 5 (0x20L): item.previousEnabled true
        flag 6 (0x40L): item.nextEnabled false
        flag 7 (0x80L): item.nextEnabled true
    flag mapping end*/
}
