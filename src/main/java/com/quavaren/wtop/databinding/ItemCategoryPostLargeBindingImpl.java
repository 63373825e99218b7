/*
 * Binds one large post entry to a CategoryPostProvider item: the image and image credit from its
 * media flow, the save button's selected state from its saved flow, and the title and relative
 * date from its post. The two StateFlows are observed as local fields 0 (saved) and 1 (media).
 * Their emissions and setItem set bits in mDirtyFlags, and executeBindings reads only the values
 * whose masks are hit, so a saved emission touches only the save button. Save and share clicks run
 * through _internalCallbackOnClick, which picks the action by source id.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class ItemCategoryPostLargeBindingImpl extends ItemCategoryPostLargeBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an ID but no expression take slots 7 to 9; slot 0 is the root and slots 1 to
        // 6 are the bound views, so mapBindings gets 10 slots.
        sViewsWithIds.put(R.id.background_post_large_item, 7);
        sViewsWithIds.put(R.id.divider_post_large_item, 8);
        sViewsWithIds.put(R.id.space_post_large_item, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemCategoryPostLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCategoryPostLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: saved at 0 and media at 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Lookup tags are cleared once the views have been located, so the bound views carry no
        // leftover tags.
        this.buttonPostLargeItemSave.setTag(null);
        this.buttonPostLargeItemShare.setTag(null);
        this.imagePostLargeItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostLargeItemCredit.setTag(null);
        this.textPostLargeItemDate.setTag(null);
        this.textPostLargeItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer, so the all-ones start value becomes 0x8, and the
        // first pass runs every block and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc and
                // 0x8), so on its own it forces a full rebind.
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
            if (3 == variableId) {
                setItem((com.quavaren.wtop.ui.news.CategoryPostProvider) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 is in the 0xd, 0xe and 0xc masks, so a new item re-reads saved, media and post, and
     * re-registers both flows against the new item.
     */
    public void setItem(@Nullable com.quavaren.wtop.ui.news.CategoryPostProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings, 0 for saved and 1 for
        // media; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemMedia((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // Only field id 0 is treated as a value change; executeBindings fetches the flow from the
        // item again, so the flow passed in here is not kept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMedia(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia> ItemMedia, int fieldId) {
        // Sets 0x2, which only the 0xe mask contains, so a media emission refreshes the image, the
        // credit text and the credit's visibility and nothing else.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock the setters use, so changes made during
        // this pass set bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMediaImageCredit = null;
        com.quavaren.hubbard.data.api.RenderedString itemPostTitle = null;
        com.quavaren.wtop.data.Post itemPost = null;
        boolean itemMediaImageCreditJavaLangObjectNull = false;
        java.lang.String itemMediaUrl = null;
        com.quavaren.wtop.ui.news.CategoryPostProvider item = mItem;
        java.lang.String itemPostTitleToString = null;
        java.lang.Boolean itemSavedGetValue = null;
        com.quavaren.wtop.data.PostMedia itemMediaGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        java.util.Date itemPostDate = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia> itemMedia = null;
        int itemMediaImageCreditJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean safeUnboxItemSavedGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is saved (0x1) plus item (0x4) plus full (0x8); the save state needs
                // re-reading only in these cases.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.saved
                            itemSaved = item.isSaved();
                        }
                        // Points local field 0 at the current item's saved flow; a null item
                        // passes a null flow.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                        // A null flow or value leaves itemSavedGetValue null, which safeUnbox
                        // turns into false, so the save button ends up not selected.
                        if (itemSaved != null) {
                            // read item.saved.getValue()
                            itemSavedGetValue = itemSaved.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(item.saved.getValue())
                        safeUnboxItemSavedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSavedGetValue);
                }
                // 0xe is media (0x2) plus item plus full.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.media
                            itemMedia = item.getMedia();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemMedia);


                        if (itemMedia != null) {
                            // read item.media.getValue()
                            itemMediaGetValue = itemMedia.getValue();
                        }


                        // With no media value, both the credit and the url stay null, which later
                        // hides the credit and hands a null url to bindSrcUrl.
                        if (itemMediaGetValue != null) {
                            // read item.media.getValue().imageCredit
                            itemMediaImageCredit = itemMediaGetValue.getImageCredit();
                            // read item.media.getValue().url
                            itemMediaUrl = itemMediaGetValue.getUrl();
                        }

                        // read item.media.getValue().imageCredit == null
                        itemMediaImageCreditJavaLangObjectNull = (itemMediaImageCredit) == (null);
                    // The 0x10 and 0x20 bits record, in the local copy only, which branch the
                    // credit check took: 0x20 for a null credit and 0x10 otherwise. The visibility
                    // that follows is INVISIBLE for a null credit, so the text keeps its space in
                    // the layout.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(itemMediaImageCreditJavaLangObjectNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read item.media.getValue().imageCredit == null ? View.INVISIBLE : View.VISIBLE
                        itemMediaImageCreditJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((itemMediaImageCreditJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // 0xc is item plus full: post is read through a plain getter, not an observed
                // flow, so the title and date are read only when the item is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (item != null) {
                            // read item.post
                            itemPost = item.getPost();
                        }


                        if (itemPost != null) {
                            // read item.post.title
                            itemPostTitle = itemPost.getTitle();
                            // read item.post.date
                            itemPostDate = itemPost.getDate();
                        }


                        // The title is converted with toString only when present; otherwise
                        // setText receives null.
                        if (itemPostTitle != null) {
                            // read item.post.title.toString()
                            itemPostTitleToString = itemPostTitle.toString();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners stay the same for the life of the binding, so they are attached only
            // on the full pass.
            this.buttonPostLargeItemSave.setOnClickListener(mCallback15);
            this.buttonPostLargeItemShare.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a saved emission of true gives dirtyFlags 0x1, which hits 0xd but not 0xe
            // or 0xc, so only this call runs and the button shows as selected.
            this.buttonPostLargeItemSave.setSelected(safeUnboxItemSavedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image url, the credit text and the credit's visibility change together whenever
            // the media value changes.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostLargeItem, itemMediaUrl, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostLargeItemCredit, itemMediaImageCredit);
            this.textPostLargeItemCredit.setVisibility(itemMediaImageCreditJavaLangObjectNullViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The date goes through bindTimeAgo and the title through setText; both are refreshed
            // only under the 0xc mask.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostLargeItemDate, itemPostDate, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostLargeItemTitle, itemPostTitleToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.news.CategoryPostProvider item = mItem;


                // mItem is read once into a local, so the check and the call act on the same item
                // even if setItem runs in between.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // The save action receives the button's selected state at click time, which is
                    // the last saved value bound in executeBindings; without an item or a view
                    // nothing happens.
                    if (callbackArg_0 != null) {
                        // callbackArg_0 != null
                        item.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.news.CategoryPostProvider item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Share needs no view state; with no item set, the click is ignored.
                    item.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.saved
        flag 1 (0x2L): item.media
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.media.imageCredit == null ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): item.media.imageCredit == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
