/*
 * Binds a SavedStoryProvider to one saved-story row. The story's image, title and saved date fill
 * three views. A StateFlow from isSaved() sets the save button's selected state, and the save and
 * share buttons pass their clicks to the item. Setters and flow changes set bits in mDirtyFlags,
 * and executeBindings takes a snapshot of those bits, clears them and redoes only the matching
 * work. The story fields are read again only when the item changes or on full invalidation, while
 * the saved flag is read again on any dirty bit.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

/**
 * Clicks from save (source id 1) and share (source id 2) arrive in _internalCallbackOnClick.
 */
public class ItemSavedStorySmallBindingImpl extends ItemSavedStorySmallBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids of views with no binding expression, placed in slots 6 to 10 of the 11-slot
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_vertical_item, 6);
        sViewsWithIds.put(R.id.text_post_vertical_item_category, 7);
        sViewsWithIds.put(R.id.divider_post_large_item, 8);
        sViewsWithIds.put(R.id.space_post_large_item, 9);
        sViewsWithIds.put(R.id.barrier_category_post_small, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemSavedStorySmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSavedStorySmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0, the flow returned by isSaved().
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonPostLargeItemSave.setTag(null);
        this.buttonPostLargeItemShare.setTag(null);
        this.imagePostVerticalItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostVerticalItemTitle.setTag(null);
        this.textSavedStoryItemDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask in executeBindings, so this schedules a complete
                // first bind.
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
        // Id 3 is the id setItem passes to notifyPropertyChanged. Other ids return false.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.news.SavedStoryProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.news.SavedStoryProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 refreshes the story fields (mask 0x6) and the saved state (mask 0x7). It does
            // not refresh the listeners, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // Only fieldId 0 sets 0x1. That bit falls only in mask 0x7, so a change to the saved flag
        // updates the button's selected state and nothing else.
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
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.news.SavedStoryProvider item = mItem;
        java.util.Date itemSavedStoryDateSaved = null;
        java.lang.String itemSavedStoryImage = null;
        java.lang.Boolean itemSavedGetValue = null;
        java.lang.String itemSavedStoryTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        com.quavaren.hubbard.data.hll.SavedStory itemSavedStory = null;
        boolean itemSavedGetValueBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 combines item and full invalidation. On a flow-only change the story locals stay
            // null, but they are never applied, because the 0x6 block at the end is skipped as
            // well.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.savedStory
                        itemSavedStory = item.getSavedStory();
                    }


                    // A null item or story leaves the image, title and date null, and those nulls
                    // are passed on to the adapters.
                    if (itemSavedStory != null) {
                        // read item.savedStory.dateSaved
                        itemSavedStoryDateSaved = itemSavedStory.getDateSaved();
                        // read item.savedStory.title
                        itemSavedStoryTitle = itemSavedStory.getTitle();
                        // read item.savedStory.image
                        itemSavedStoryImage = itemSavedStory.getImage();
                    }
            }

                    // This sits only under the outer 0x7 check, so any dirty bit reads isSaved()
                    // again and points slot 0 at the current item's flow.
                    if (item != null) {
                        // read item.isSaved()
                        itemSaved = item.isSaved();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                    // safeUnbox then turns a null flow or value into false, so the button shows as
                    // unselected.
                    if (itemSaved != null) {
                        // read item.isSaved().getValue()
                        itemSavedGetValue = itemSaved.getValue();
                    }


                    // read safeUnbox(item.isSaved().getValue())
                    itemSavedGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemSavedGetValue);
        }
        // Listeners are set only on full invalidation. They read mItem when clicked, so a new item
        // needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonPostLargeItemSave.setOnClickListener(mCallback5);
            this.buttonPostLargeItemShare.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the flow emits true, onChangeItemSaved sets 0x1, and this pass calls
            // setSelected(true). The image, title and date calls below are skipped.
            this.buttonPostLargeItemSave.setSelected(itemSavedGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostVerticalItem, itemSavedStoryImage, null, null, null, null, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textPostVerticalItemTitle, itemSavedStoryTitle, null);
            // Passes dateSaved together with the saved_story_saved string, read from the date
            // view's own resources.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textSavedStoryItemDate, itemSavedStoryDateSaved, textSavedStoryItemDate.getResources().getString(R.string.saved_story_saved), true, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem once, so the null check and the call see the same object.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.news.SavedStoryProvider item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onShareClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.news.SavedStoryProvider item = mItem;
                // callbackArg_0.isSelected()
                boolean callbackArg_0IsSelected = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                // callbackArg_0 != null
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                // Save needs both an item and the clicked view. It passes the view's selected
                // state at click time, which executeBindings sets from isSaved().
                if ((itemJavaLangObjectNull) && (callbackArg_0JavaLangObjectNull)) {



                    callbackArg_0IsSelected = callbackArg_0.isSelected();

                    item.onSaveClicked(callbackArg_0IsSelected);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSaved()
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
