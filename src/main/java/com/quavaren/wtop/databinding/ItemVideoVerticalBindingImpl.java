/*
 * Concrete binding for item_video_vertical that shows a VideoDrawerProvider's video image, title
 * and relative date, and forwards save and share clicks to the item. Like the single-item binding,
 * it keeps mDirtyFlags under a lock, with 0x4 from invalidateAll, 0x2 from setItem and 0x1 from
 * the isSaved StateFlow. executeBindings snapshots and clears those bits and then applies only the
 * blocks they select. Clicks reach _internalCallbackOnClick through two listener objects whose
 * source ids 1 and 2 choose save or share.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemVideoVerticalBindingImpl extends ItemVideoVerticalBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. Only guide_post_vertical_item and image_video_icon are found by id, at
     * slots 6 and 7; the other views come from slots 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_vertical_item, 6);
        sViewsWithIds.put(R.id.image_video_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    /**
     * mapBindings fills an 8-slot array, one slot per view the private constructor casts.
     */
    public ItemVideoVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, the isSaved flow at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate views, then attaches this binding to root
        // through setRootTag.
        this.buttonPostVerticalItemSave.setTag(null);
        this.buttonPostVerticalItemShare.setTag(null);
        this.imagePostVerticalItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostVerticalItemDate.setTag(null);
        this.textPostVerticalItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, since the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 lies inside both the 0x7 and 0x6 masks, so it alone
                // triggers every block below.
                mDirtyFlags = 0x4L;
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
        // Id 3 maps to setItem; every other id returns false without changing anything.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.VideoDrawerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.home.VideoDrawerProvider Item) {
        // Stored before the bit is set so the scheduled pass reads the new item. 0x2 redoes image,
        // date, title and saved state, but not the listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is watched; other ids are reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // Only fieldId 0 sets 0x1, which limits the next pass to rereading isSaved and the save
        // button's selected state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a change during the pass schedules
        // another pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoTitle = null;
        com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemVideo = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        java.lang.String itemVideoImage = null;
        java.util.Date itemVideoDateValue = null;
        java.lang.Boolean itemSavedValue = null;
        boolean itemSavedJavaLangBooleanFalseJavaLangBooleanFalseBoolean = false;

        // Example: a 0x1 pass skips the inner 0x6 block, so the video fields stay null, and only
        // the saved state is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item::video
                    itemVideo = item.getVideo();
                }


                // A null video leaves date, title and image null, and those nulls still reach the
                // adapters below.
                if (itemVideo != null) {
                    // read itemVideo.date
                    itemVideoDateValue = itemVideo.getDate();
                    // read itemVideo::title
                    itemVideoTitle = itemVideo.getTitle();
                    // read itemVideo::image
                    itemVideoImage = itemVideo.getImage();
                }
            }


                // Re-registering on each pass moves observation to the current item's flow, or
                // passes null when the item or its flow is absent.
                if (item != null) {
                    // read item::isSaved
                    itemSaved = item.isSaved();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                // safeUnbox turns a missing flow value into false, so the button shows unselected.
                if (itemSaved != null) {
                    // read ItemSaved.getValue()
                    itemSavedValue = itemSaved.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemSaved.getValue())
                itemSavedJavaLangBooleanFalseJavaLangBooleanFalseBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSavedValue);
        }
        // The listeners read mItem when clicked, so they need attaching only once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonPostVerticalItemSave.setOnClickListener(mCallback122);
            this.buttonPostVerticalItemShare.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The selected state set here is what a later save click passes to onSaveClicked.
            this.buttonPostVerticalItemSave.setSelected(itemSavedJavaLangBooleanFalseJavaLangBooleanFalseBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same date value feeds both the relative time text and the title's line count,
            // with 4 passed to bindLinesForTime. The title view gets two calls, bindLinesForTime
            // and then bindHtmlText.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostVerticalItem, itemVideoImage, null, null, null, null, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostVerticalItemDate, itemVideoDateValue, null, null, true);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindLinesForTime(this.textPostVerticalItemTitle, itemVideoDateValue, 4);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textPostVerticalItemTitle, itemVideoTitle, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;



                // Without an item, or with a null clicked view, the click does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        // The button's selected state mirrors isSaved from the last pass, so a
                        // click on an item shown as saved reports true.
                        item.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Share uses only the item; it is skipped when none is bound.
                    item.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
