/*
 * Shows one PostDrawerProvider item in the large post row: its article's image, alert label, photo
 * credit, category, date and title, plus save and share buttons. Setting the item, or a new value
 * from its saved or highlight-colour StateFlow, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Clicks on both buttons pass through one listener class keyed by ids 1 and 2 and are
 * forwarded to the item held at click time.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemPostLargeBindingImpl extends ItemPostLargeBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value; the numbers are their slots in the mapped array,
     * after slots 0 to 8, which hold the root and the eight bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_post_large_item, 9);
        sViewsWithIds.put(R.id.divider_post_large_item, 10);
        sViewsWithIds.put(R.id.space_post_large_item, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener saveCallback;
    private final android.view.View.OnClickListener shareCallback;

    /**
     * Maps the 12 views of the inflated layout into an array, taking slots 9 to 11 from
     * sViewsWithIds, and hands that array to the private constructor.
     */
    public ItemPostLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects; the 2 is the
     * number of observer slots, one for the saved flow and one for the highlight-colour flow.
     */
    private ItemPostLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // With the references now held in fields, the tags on these views are cleared.
        this.buttonPostLargeItemSave.setTag(null);
        this.buttonPostLargeItemShare.setTag(null);
        this.imagePostLargeItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPostLargeItemAlert.setTag(null);
        this.textPostLargeItemCategory.setTag(null);
        this.textPostLargeItemCredit.setTag(null);
        this.textPostLargeItemDate.setTag(null);
        this.textPostLargeItemTitle.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        saveCallback = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 means
        // save, 2 means share.
        shareCallback = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x8 and schedules the first bind, which attaches the
        // listeners and binds every value.
        invalidateAll();
    }

    /**
     * The flag is assigned rather than ORed, but 0x8 lies inside every mask executeBindings tests
     * (0xd, 0xe, 0xc), so any narrower pending bit is still covered by the full rebind.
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

    /**
     * Only variable id 3 is accepted and routed to setItem; any other id is left alone and false
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: the "item" variable
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.PostDrawerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.home.PostDrawerProvider Item) {
        this.mItem = Item;
        // Bit 0x4 marks the item itself as changed; every value mask includes it, so all fields
        // rebind, but the listeners are not reattached because 0x8 stays clear.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when an observed StateFlow emits; localFieldId is the slot given to
     * updateStateFlowRegistration, and true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a new value of the whole flow, sets bit 0x1; any other id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Masks map dirty bits to work: 0xd (saved, item, full) drives the save button, 0xe (colour,
     * item, full) the title, 0xc (item, full) the article fields and visibilities. For example, a
     * colour emission alone (0x2) passes only 0xe, so the title is rebound from a fresh
     * Item.getArticle() while the image, labels and date keep their old values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSaved = false;
        // Reading mItem once keeps every value in this pass from the same item, even if setItem
        // runs meanwhile.
        com.quavaren.wtop.ui.home.PostDrawerProvider Item = mItem;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemArticle = null;
        boolean articleAlertLabelAlertLabelIsNullJavaLangStringNull = false;
        java.lang.String articleImage = null;
        java.lang.String articleAlertLabel = null;
        java.lang.String articlePhotoCredit = null;
        java.lang.String articlePrimaryCategory = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        boolean articlePhotoCreditPhotoCreditIsNullJavaLangStringNull = false;
        boolean itemIsCategoryShown = false;
        java.lang.Integer javaLangIntegerValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        java.util.Date articleDate = null;
        int articleAlertLabelIsNullJavaLangStringNullViewGONEViewVISIBLE = 0;
        int articlePhotoCreditPhotoCreditIsNullJavaLangStringNullViewINVISIBLEViewVISIBLE = 0;
        int itemIsCategoryShownViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // With no item, no flow or a null value, safeUnbox yields false, so the save button
            // shows as not selected.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read Item.isSaved()
                    itemSaved = Item.isSaved();
                }
                // Points observer slot 0 at the current saved flow, so its later emissions reach
                // onChangeItemSaved.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                // read androidx.databinding.ViewDataBinding.safeUnbox(Item.isSaved().getValue())
                itemIsSaved = androidx.databinding.ViewDataBinding.safeUnbox(((itemSaved) != null) ? (itemSaved.getValue()) : (null));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (Item != null) {
                    // read Item.article
                    itemArticle = Item.getArticle();
                    // read Item.highlightColor
                    itemHighlightColor = Item.getHighlightColor();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemHighlightColor);

                // Article fields are re-read only when the item changed or everything is invalid;
                // a colour change alone skips this block.
                if ((dirtyFlags & 0xcL) != 0) {

                    // A null article leaves every field null, which hides the alert, makes the
                    // credit invisible and passes nulls to the adapters.
                    if (itemArticle != null) {
                        // read item.article.image
                        articleImage = itemArticle.getImage();
                        // read item.article.alertLabel
                        articleAlertLabel = itemArticle.getAlertLabel();
                        // read item.article.photoCredit
                        articlePhotoCredit = itemArticle.getPhotoCredit();
                        // read item.article.primaryCategory
                        articlePrimaryCategory = itemArticle.getPrimaryCategory();
                        // read item.article.date
                        articleDate = itemArticle.getDate();
                    }
                    // read (item.article.alertLabel) == (null)
                    articleAlertLabelAlertLabelIsNullJavaLangStringNull = (articleAlertLabel) == (null);
                    // read (item.article.photoCredit) == (null)
                    articlePhotoCreditPhotoCreditIsNullJavaLangStringNull = (articlePhotoCredit) == (null);
                    // Only a null label hides the alert; an empty string still counts as present
                    // and is shown.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(articleAlertLabelAlertLabelIsNullJavaLangStringNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // A null credit maps to INVISIBLE rather than GONE, so the credit view keeps
                    // its space in the layout.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(articlePhotoCreditPhotoCreditIsNullJavaLangStringNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (item.article.alertLabel) == (null) ? View.GONE : View.VISIBLE
                    articleAlertLabelIsNullJavaLangStringNullViewGONEViewVISIBLE = ((articleAlertLabelAlertLabelIsNullJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (item.article.photoCredit) == (null) ? View.INVISIBLE : View.VISIBLE
                    articlePhotoCreditPhotoCreditIsNullJavaLangStringNullViewINVISIBLEViewVISIBLE = ((articlePhotoCreditPhotoCreditIsNullJavaLangStringNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // read Item.highlightColor.getValue()
                javaLangIntegerValue = ((itemHighlightColor) != null) ? (itemHighlightColor.getValue()) : (null);
            }
            // Category visibility depends only on the item; with no item it is false and the
            // category is GONE.
            if ((dirtyFlags & 0xcL) != 0) {

                if (Item != null) {
                    // read Item.isCategoryShown()
                    itemIsCategoryShown = Item.isCategoryShown();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemIsCategoryShown) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read Item.isCategoryShown() ? View.VISIBLE : View.GONE
                itemIsCategoryShownViewVISIBLEViewGONE = ((itemIsCategoryShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation, as the constructor triggers, attaches the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonPostLargeItemSave.setOnClickListener(this.saveCallback);
            this.buttonPostLargeItemShare.setOnClickListener(this.shareCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonPostLargeItemSave.setSelected(itemIsSaved);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostLargeItem, articleImage, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostLargeItemAlert, articleAlertLabel);
                this.textPostLargeItemAlert.setVisibility(articleAlertLabelIsNullJavaLangStringNullViewGONEViewVISIBLE);
                this.textPostLargeItemCategory.setVisibility(itemIsCategoryShownViewVISIBLEViewGONE);
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsCategory(this.textPostLargeItemCategory, articlePrimaryCategory);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostLargeItemCredit, articlePhotoCredit);
                this.textPostLargeItemCredit.setVisibility(articlePhotoCreditPhotoCreditIsNullJavaLangStringNullViewINVISIBLEViewVISIBLE);
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostLargeItemDate, articleDate, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Both inputs go to the title adapter, so it runs whenever the article or the
                // possibly null highlight colour may have changed.
                com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostLargeItemTitle, itemArticle, javaLangIntegerValue);
        }
    }

    /**
     * Reached through saveCallback (id 1) or shareCallback (id 2); with no item set, either click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.PostDrawerProvider Item = mItem;
                // Item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {



                        Item.onShareClicked();
                }
                break;
            }
            case 1: {
                // Item
                com.quavaren.wtop.ui.home.PostDrawerProvider Item = mItem;
                // Item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {



                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    // callbackArg_0.isSelected()
                    boolean callbackArg_0IsSelected = false;



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        // callbackArg_0.isSelected()
                        callbackArg_0IsSelected = callbackArg_0.isSelected();

                        // Passes the button's selected state from the last bind, that is, the
                        // saved value before this click, not a toggled value.
                        Item.onSaveClicked(callbackArg_0IsSelected);
                    }
                }
                break;
            }
        }
    }
}
