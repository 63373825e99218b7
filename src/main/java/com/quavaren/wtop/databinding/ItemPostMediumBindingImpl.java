/*
 * Binds a PostDrawerProvider item to the medium post row, which shows an image, alert label,
 * category, date and title, but no photo credit. Changes are recorded as bits in mDirtyFlags: 0x1
 * for a new saved value, 0x2 for a new highlight colour, 0x4 for a new item and 0x8 for a full
 * invalidation. executeBindings turns those bits into the smallest set of view updates. The saved
 * and highlight-colour flows are watched through observer slots 0 and 1, and the two buttons
 * forward clicks to the current item through sourceIds 1 and 2.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemPostMediumBindingImpl extends ItemPostMediumBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 follow slots 0 to 7, which hold the root and the seven bound views.
        sViewsWithIds.put(R.id.background_post_medium_item, 8);
        sViewsWithIds.put(R.id.divider_post_medium_item, 9);
        sViewsWithIds.put(R.id.space_post_medium_item, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener saveCallback;
    private final android.view.View.OnClickListener shareCallback;

    public ItemPostMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here must match the largest slot, 10, plus one; otherwise the array
        // indexes used below would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots; the casts follow the base constructor's parameter
        // order, so slot 7 becomes textPostSingleParent1Alert.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.buttonPostMediumItemSave.setTag(null);
        this.buttonPostMediumItemShare.setTag(null);
        this.imagePostMediumItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPostMediumItemCategory.setTag(null);
        this.textPostMediumItemDate.setTag(null);
        this.textPostMediumItemTitle.setTag(null);
        this.textPostSingleParent1Alert.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        saveCallback = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        shareCallback = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Starts from 0x8 so the first pass attaches both listeners and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 is enough, because every mask in executeBindings contains
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags to 0.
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
        synchronized(this) {
            // Setting an item, even the same one again, marks bit 0x4, which reaches masks 0xd,
            // 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match those passed to updateStateFlowRegistration in executeBindings;
        // an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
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
                    // A colour emission marks bit 0x2 only, which passes mask 0xe but not 0xc.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example traces: flags 0x1 from a saved emission pass only 0xd and 0xf, so only the save
     * button's selected state changes; flags 0x4 from setItem pass 0xd, 0xe and 0xc, so every
     * value is recomputed but listeners stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleAlertLabel = null;
        boolean articleAlertLabelIsNullJavaLangStringNull = false;
        boolean itemIsSaved = false;
        // Taken once so that click handling or a later setItem cannot mix two items within one
        // pass.
        com.quavaren.wtop.ui.home.PostDrawerProvider Item = mItem;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemArticle = null;
        int textPostSingleParent1AlertViewGONEViewVISIBLE = 0;
        int itemIsCategoryShownViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        java.lang.String articleImage = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        java.lang.String articlePrimaryCategory = null;
        boolean itemIsCategoryShown = false;
        java.lang.Integer javaLangIntegerValue = null;
        java.util.Date articleDate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read Item.isSaved()
                    itemSaved = Item.isSaved();
                }
                // Re-registers slot 0 on each qualifying pass, so a new item's flow replaces the
                // old one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                // read androidx.databinding.ViewDataBinding.safeUnbox(Item.isSaved().getValue())
                itemIsSaved = androidx.databinding.ViewDataBinding.safeUnbox(((itemSaved) != null) ? (itemSaved.getValue()) : (null));
            }
            // The article is read here rather than under 0xc because the title also needs it when
            // only the colour changed.
            if ((dirtyFlags & 0xeL) != 0) {

                if (Item != null) {
                    // read Item.article
                    itemArticle = Item.getArticle();
                    // read Item.highlightColor
                    itemHighlightColor = Item.getHighlightColor();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemHighlightColor);

                if ((dirtyFlags & 0xcL) != 0) {

                    // When the article is null, image, label, category and date all stay null.
                    if (itemArticle != null) {
                        // read item.article.image
                        articleImage = itemArticle.getImage();
                        // read item.article.alertLabel
                        articleAlertLabel = itemArticle.getAlertLabel();
                        // read item.article.primaryCategory
                        articlePrimaryCategory = itemArticle.getPrimaryCategory();
                        // read item.article.date
                        articleDate = itemArticle.getDate();
                    }
                    // read (item.article.alertLabel) == (null)
                    articleAlertLabelIsNullJavaLangStringNull = (articleAlertLabel) == (null);
                    // A null label gives GONE, so the alert view takes no space; an empty label is
                    // still shown.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(articleAlertLabelIsNullJavaLangStringNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read (item.article.alertLabel) == (null) ? View.GONE : View.VISIBLE
                    textPostSingleParent1AlertViewGONEViewVISIBLE = ((articleAlertLabelIsNullJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // read Item.highlightColor.getValue()
                javaLangIntegerValue = ((itemHighlightColor) != null) ? (itemHighlightColor.getValue()) : (null);
            }
            // Without an item the category is hidden, since itemIsCategoryShown stays false.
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
        // Only the full invalidation bit attaches listeners, so they are set once and not
        // reattached on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonPostMediumItemSave.setOnClickListener(this.saveCallback);
            this.buttonPostMediumItemShare.setOnClickListener(this.shareCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonPostMediumItemSave.setSelected(itemIsSaved);
        }
        // Category visibility is set before bindNewsCategory runs on the same view.
        if ((dirtyFlags & 0xcL) != 0) {

                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostMediumItem, articleImage, null, null, null, null, null);
                this.textPostMediumItemCategory.setVisibility(itemIsCategoryShownViewVISIBLEViewGONE);
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsCategory(this.textPostMediumItemCategory, articlePrimaryCategory);
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostMediumItemDate, articleDate, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostSingleParent1Alert, articleAlertLabel);
                this.textPostSingleParent1Alert.setVisibility(textPostSingleParent1AlertViewGONEViewVISIBLE);
        }
        // The title adapter may receive a null article and a null colour when no item is set.
        if ((dirtyFlags & 0xeL) != 0) {

                com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostMediumItemTitle, itemArticle, javaLangIntegerValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null item makes both cases do nothing.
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

                        // The value passed is the button's selected state from the last bind, not
                        // a toggled value.
                        Item.onSaveClicked(callbackArg_0IsSelected);
                    }
                }
                break;
            }
        }
    }
}
