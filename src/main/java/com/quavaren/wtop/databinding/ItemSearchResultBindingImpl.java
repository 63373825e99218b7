/*
 * Keeps one search-result row in sync with a SearchResultProvider. setItem stores the provider and
 * marks it dirty, and executeBindings then reads the record's title, date and category, plus two
 * StateFlows for saved state and image URL, and pushes them into the views. A long of dirty bits
 * records what changed: 0x1 for the saved flow, 0x2 for the image flow, 0x4 for a replaced item
 * and 0x8 for a full invalidation. Each pass then touches only the views fed by changed inputs.
 * The save and share buttons send their clicks through one listener class back to
 * _internalCallbackOnClick, which calls the provider's handlers.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout IDs of views that have no binding expression to their slots in the
        // bindings array. mapBindings fills slots 1 to 6 from the layout's tagged views and slot 0
        // with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_vertical_item, 7);
        sViewsWithIds.put(R.id.divider_post_large_item, 8);
        sViewsWithIds.put(R.id.space_post_large_item, 9);
        sViewsWithIds.put(R.id.barrier_category_post_small, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 as the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two StateFlows that
        // executeBindings registers under ids 0 and 1 and that onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.buttonPostLargeItemSave.setTag(null);
        this.buttonPostLargeItemShare.setTag(null);
        this.imagePostVerticalItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostVerticalItemCategory.setTag(null);
        this.textPostVerticalItemTitle.setTag(null);
        this.textSearchResultDate.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding on that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback29 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on: id 1 is wired to
        // the save button and id 2 to the share button.
        mCallback28 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and all values are applied before the row is
        // shown.
        invalidateAll();
    }

    /**
     * Setting the flags to 0x8 alone forces a full refresh, because every mask tested in
     * executeBindings (0xc, 0xd, 0xe and 0x8) contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, which lasts from a change until the next
     * executeBindings zeroes the flags.
     */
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
     * Only variable id 3 (item) is accepted, and any other id returns false. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.search.SearchResultProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in masks 0xc, 0xd and 0xe, so the next pass rereads the record fields and
     * re-subscribes both flows on the new provider. notifyPropertyChanged(3) tells this binding's
     * observers that item changed.
     */
    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.search.SearchResultProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when an observed StateFlow emits, where localFieldId is the id it was registered under
     * (0 for saved, 1 for image). Returning true makes the runtime schedule a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemImage((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It marks bit 0x1, so only the save button's
     * selected state (mask 0xd) is reapplied.
     */
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        if (fieldId == com.quavaren.wtop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so only the image (mask 0xe) is reloaded.
     */
    private boolean onChangeItemImage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImage, int fieldId) {
        if (fieldId == com.quavaren.wtop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are
     * updating sets a bit again and triggers another pass. mItem is read once into a local, so
     * every view in this pass sees the same provider.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.search.SearchResultProvider item = mItem;
        boolean itemIsSaved = false;
        com.quavaren.wtop.data.SearchRecord itemSearchRecord = null;
        int itemSearchRecordPrimaryCategoryValueStringValueNullTextPostVerticalItemCategoryAndroidVisibilityVISIBLEViewGONE = 0;
        java.util.Date itemSearchRecordDate = null;
        java.lang.String itemSearchRecordPrimaryCategory = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemIsSavedFlow = null;
        boolean itemSearchRecordPrimaryCategoryValueNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImage = null;
        java.lang.String itemImageValue = null;
        java.lang.String itemSearchRecordTitle = null;

        // 0xf is the union of all four bits; when none is set, no value is read and every view
        // update below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // The record fields depend only on the item, so they refresh on 0x4 or 0x8 but not on
            // a flow emission. A null item or a null record leaves title, date and category null.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read item.searchRecord
                    itemSearchRecord = (item != null) ? item.getSearchRecord() : null;

                    if (itemSearchRecord != null) {
                        // read item.searchRecord.date
                        itemSearchRecordDate = itemSearchRecord.getDate();
                        // read item.searchRecord.primaryCategory
                        itemSearchRecordPrimaryCategory = itemSearchRecord.getPrimaryCategory();
                        // read item.searchRecord.title
                        itemSearchRecordTitle = itemSearchRecord.getTitle();
                    }


                    // read item.searchRecord.primaryCategory == null
                    itemSearchRecordPrimaryCategoryValueNull = (itemSearchRecordPrimaryCategory) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemSearchRecordPrimaryCategoryValueNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.searchRecord.primaryCategory == null ? View.GONE : View.VISIBLE
                    itemSearchRecordPrimaryCategoryValueStringValueNullTextPostVerticalItemCategoryAndroidVisibilityVISIBLEViewGONE = ((itemSearchRecordPrimaryCategory) == (null)) ? (View.GONE) : (View.VISIBLE);
            }
            // Registering under local id 0 replaces any subscription to the previous provider's
            // saved flow. A null flow or a null value unboxes to false, so the button shows as
            // unselected.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read item.isSaved
                    itemIsSavedFlow = (item != null) ? item.isSaved() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemIsSavedFlow);

                    // read item.isSaved.value
                    itemIsSaved = androidx.databinding.ViewDataBinding.safeUnbox((itemIsSavedFlow != null) ? (itemIsSavedFlow.getValue()) : null);
            }
            // Same pattern for the image URL under id 1; a null flow or a null item leaves the URL
            // null.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read item.image
                    itemImage = (item != null) ? item.getImage() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemImage);

                    if (itemImage != null) {
                        // read item.image.value
                        itemImageValue = itemImage.getValue();
                    }
            }
        }
        // Listeners are attached only when bit 0x8 is set, which happens after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonPostLargeItemSave.setOnClickListener(mCallback28);
            this.buttonPostLargeItemShare.setOnClickListener(mCallback29);
        }
        // The selected state both drives the save button's look and is read back by the click
        // handler as the current saved state.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonPostLargeItemSave.setSelected(itemIsSaved);
        }
        // Only the URL is supplied; the adapter's remaining parameters are passed as null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostVerticalItem, itemImageValue, null, null, null, null, null);
        }
        // A null category hides its TextView with GONE, while an empty string stays VISIBLE. For
        // example, a record whose primaryCategory is null collapses that view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostVerticalItemCategory, itemSearchRecordPrimaryCategory);
                this.textPostVerticalItemCategory.setVisibility(itemSearchRecordPrimaryCategoryValueStringValueNullTextPostVerticalItemCategoryAndroidVisibilityVISIBLEViewGONE);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textPostVerticalItemTitle, itemSearchRecordTitle, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsPostDate(this.textSearchResultDate, itemSearchRecordDate);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 is the share button and 1 is the save button. mItem is copied to a local
        // before the null check, so a concurrent setItem cannot replace it between the check and
        // the call. A click before any item is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.search.SearchResultProvider item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onShareClicked();
                }
                break;
            }
            // Passes the selected state that executeBindings last applied from isSaved. The
            // provider therefore receives the state shown before the click, not a toggled one.
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // view.isSelected()
                boolean viewIsSelected = false;
                // item
                com.quavaren.wtop.ui.search.SearchResultProvider item = mItem;
                // view != null
                boolean viewJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    viewJavaLangObjectNull = (callbackArg_0) != (null);
                    if (viewJavaLangObjectNull) {

                        viewIsSelected = callbackArg_0.isSelected();

                        item.onSaveClicked(viewIsSelected);
                    }
                }
                break;
            }
        }
    }
}
