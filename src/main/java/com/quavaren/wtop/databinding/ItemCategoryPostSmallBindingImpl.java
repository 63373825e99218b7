/*
 * Binds a small category-post list item to a CategoryPostProvider. The save button's selected
 * state follows the item's saved StateFlow, and the image follows the URL held in the media
 * StateFlow. The date and HTML title come from the item's post. Setting the item or an emission
 * from either flow ORs a bit into mDirtyFlags and requests a rebind; executeBindings then takes
 * and clears those bits under the lock and refreshes only the views they cover. Clicks on the save
 * and share buttons reach _internalCallbackOnClick through two listeners with source ids 1 and 2,
 * which forward to whatever item is current at click time.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;

public class ItemCategoryPostSmallBindingImpl extends ItemCategoryPostSmallBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 0–5 are reached through their layout tags, which the constructor then clears;
        // these five views have no binding expression and are located by id into slots 6–10 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCategoryPostSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCategoryPostSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the saved flow as id 0 and the media flow as
        // id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
            (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonPostLargeItemSave.setTag(null);
        this.buttonPostLargeItemShare.setTag(null);
        this.imagePostVerticalItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostLargeItemDate.setTag(null);
        this.textPostVerticalItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Sets bit 0x8 so that the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 falls inside every mask that
                // executeBindings tests (0xd, 0xe, 0xc and 0x8).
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

    /**
     * Returns false for any id other than 3, so a caller can tell that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "item" variable
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.news.CategoryPostProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.news.CategoryPostProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new item re-reads saved, media and post but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemMedia((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMedia(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia> ItemMedia, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSaved = false;
        java.util.Date itemPostDate = null;
        java.lang.String itemMediaUrl = null;
        com.quavaren.wtop.data.PostMedia itemMediaValue = null;
        java.lang.Boolean itemSavedValue = null;
        java.lang.String itemPostTitleToString = null;
        com.quavaren.hubbard.data.api.RenderedString itemPostTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemIsSaved = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia> itemMedia = null;
        com.quavaren.wtop.data.Post itemPost = null;
        com.quavaren.wtop.ui.news.CategoryPostProvider item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. If only media emitted, the flags are 0x2 and 0x2 & 0xd is 0, so
            // the saved flow is not read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read Item.saved
                    itemIsSaved = item.isSaved();
                }
                // Points local field 0 at the current item's saved flow so its emissions reach
                // onChangeItemSaved.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemIsSaved);


                if (itemIsSaved != null) {
                    // read Item.saved.getValue()
                    itemSavedValue = itemIsSaved.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing item or flow shows the
                // save button unselected.
                itemSaved = androidx.databinding.ViewDataBinding.safeUnbox(itemSavedValue);
            }

            // 0xe is 0x8|0x4|0x2: media is re-read on invalidation, on a new item, or when the
            // media flow emits.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read Item.media
                    itemMedia = item.getMedia();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemMedia);


                if (itemMedia != null) {
                    // read Item.media.getValue()
                    itemMediaValue = itemMedia.getValue();
                }


                if (itemMediaValue != null) {
                    // read Item.media.url
                    itemMediaUrl = itemMediaValue.getUrl();
                }
            }

            // The post is not observed, so only invalidation or a new item (0xc) refreshes the
            // date and title.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read Item.post
                    itemPost = item.getPost();
                }


                if (itemPost != null) {
                    // read Item.post.title
                    itemPostTitle = itemPost.getTitle();
                    // read Item.post.date
                    itemPostDate = itemPost.getDate();
                }


                if (itemPostTitle != null) {
                    // read Item.post.title.toString()
                    itemPostTitleToString = itemPostTitle.toString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on full invalidation because they read mItem when clicked
            // rather than when bound.
            this.buttonPostLargeItemSave.setOnClickListener(mCallback2);
            this.buttonPostLargeItemShare.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonPostLargeItemSave.setSelected(itemSaved);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null URL reaches the adapter when the item, the media flow or its value is absent.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostVerticalItem, itemMediaUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null date or title is handed on to the adapters unchanged when the item or its
            // post is missing.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostLargeItemDate, itemPostDate, null, null, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textPostVerticalItemTitle, itemPostTitleToString, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.news.CategoryPostProvider item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // The save click passes the button's current selected state, which executeBindings
                // took from the saved flow; a null item or view makes the click do nothing.
                if (itemJavaLangObjectNull && callbackArg_0 != null) {

                    item.onSaveClicked(callbackArg_0.isSelected());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.news.CategoryPostProvider item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // Share has no argument and is skipped when no item is set.
                    item.onShareClicked();
                }
                break;
            }
        }
    }
}
