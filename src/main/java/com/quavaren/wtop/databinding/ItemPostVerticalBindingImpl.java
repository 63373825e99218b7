/*
 * Binds a vertical post list item to a PostDrawerProvider. The item's article supplies the image,
 * alert label, category, date and title. Two StateFlows on the item, its saved state and its
 * highlight color, are observed, so their emissions refresh only the views that depend on them.
 * Setters and flow callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates just the views whose bits are set. Clicks
 * on the save and share buttons reach _internalCallbackOnClick through two numbered listeners,
 * which forwards them to the current item.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemPostVerticalBindingImpl extends ItemPostVerticalBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view with an id but no binding expression is found by its id; here the guideline goes
        // into slot 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_vertical_item, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    public ItemPostVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array, slots 0 to 8, which the private constructor unpacks
        // by index into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPostVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for item.isSaved and slot 1 for
        // item.highlightColor, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once mapBindings has used it to locate that view.
        this.buttonPostVerticalItemSave.setTag(null);
        this.buttonPostVerticalItemShare.setTag(null);
        this.imagePostVerticalItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostVerticalItemAlert.setTag(null);
        this.textPostVerticalItemCategory.setTag(null);
        this.textPostVerticalItemDate.setTag(null);
        this.textPostVerticalItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x8 alone is enough because every mask
                // tested in executeBindings includes it, so it forces every branch to run.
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
        // Id 3 is the same id that setItem reports through notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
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
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new item reruns every read in
            // executeBindings, including the flow registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // Only fieldId 0 sets the saved bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // A new highlight color value sets 0x2, which reruns only the article and highlight part
        // of executeBindings and the title adapter.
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
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSavedBoolean = false;
        java.lang.Boolean itemSavedGetValue = null;
        java.lang.Integer itemHighlightColorJavaLangIntegerNull = null;
        boolean itemIsCategoryShownItemCategoryNullBoolean = false;
        boolean itemIsCategoryShown = false;
        com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;
        int itemPrimaryCategoryNullViewGONEViewVISIBLE = 0;
        boolean ItemIsCategoryShown = false;
        boolean bindLayoutPostArticleSplitDateTextTimeTop = false;
        java.lang.String itemPrimaryCategory = null;
        com.quavaren.hubbard.data.api.LayoutPostArticle article = null;
        java.lang.String itemAlertLabel = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        int itemPrimaryCategoryNullViewGONEViewVISIBLE1 = 0;
        boolean itemPrimaryCategoryEmpty = false;
        java.util.Date itemDate = null;
        java.lang.String itemImage = null;
        boolean bindLayoutPostArticleSplitTitleHighlight = false;

        // Bit 0x1 means the saved value changed, 0x2 the highlight color changed, 0x4 the item was
        // replaced and 0x8 a full refresh. The higher bits, 0x10 to 0x800, are set locally below
        // to record which side of each condition was taken.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.isSaved
                        itemSaved = item.isSaved();
                    }
                    // Registering on every pass points slot 0 at the isSaved flow of the item
                    // bound now, so emissions from a replaced item's flow stop marking this
                    // binding.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                    if (itemSaved != null) {
                        // read item.isSaved.getValue()
                        itemSavedGetValue = itemSaved.getValue();
                    }


                    // read safeUnbox(item.isSaved.getValue())
                    itemSavedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSavedGetValue);
            }
            // Mask 0xe covers both an item change and a color emission. The article is reread even
            // when only the color changed, because the title adapter needs both values.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (item != null) {
                        // read item.article
                        article = item.getArticle();
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemHighlightColor);

                // The article fields are read only when the item changed or on a full refresh
                // (mask 0xc). After a color emission alone they stay null, but the views that use
                // them are skipped too.
                if ((dirtyFlags & 0xcL) != 0) {



                    if (article != null) {
                        // read article.image
                        itemImage = article.getImage();
                        // read article.alertLabel
                        itemAlertLabel = article.getAlertLabel();
                        // read article.primaryCategory
                        itemPrimaryCategory = article.getPrimaryCategory();
                        // read article.date
                        itemDate = article.getDate();
                    }


                    // read article.alertLabel == null
                    bindLayoutPostArticleSplitDateTextTimeTop = (itemAlertLabel) == (null);
                    if((dirtyFlags & 0xcL) != 0) {
                        if(bindLayoutPostArticleSplitDateTextTimeTop) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read article.alertLabel == null ? View.GONE : View.VISIBLE
                    itemPrimaryCategoryNullViewGONEViewVISIBLE = ((bindLayoutPostArticleSplitDateTextTimeTop) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorJavaLangIntegerNull = itemHighlightColor.getValue();
                    }
            }
            // Category visibility is settled in stages: not shown, then null, then empty. Each
            // later check runs only if the earlier ones were false, and bits 0x10 and 0x400 carry
            // that forward.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.isCategoryShown
                        ItemIsCategoryShown = item.isCategoryShown();
                    }


                    // read !item.isCategoryShown
                    itemIsCategoryShown = !ItemIsCategoryShown;
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemIsCategoryShown) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Bit 0x10 means isCategoryShown is true, so the null check matters only then.
        if ((dirtyFlags & 0x10L) != 0) {
                // read item.primaryCategory == null
                itemIsCategoryShownItemCategoryNullBoolean = (itemPrimaryCategory) == (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read !item.isCategoryShown || item.primaryCategory == null
                itemPrimaryCategoryEmpty = itemIsCategoryShown || itemIsCategoryShownItemCategoryNullBoolean;
            if((dirtyFlags & 0xcL) != 0) {
                if(itemPrimaryCategoryEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Bit 0x400 means the category is shown and non-null. For example, isCategoryShown true
        // with primaryCategory "" sets 0x10 and then 0x400, isEmpty returns true, and the category
        // text becomes GONE.
        if ((dirtyFlags & 0x400L) != 0) {

                if (itemPrimaryCategory != null) {
                    // read item.primaryCategory.isEmpty()
                    bindLayoutPostArticleSplitTitleHighlight = itemPrimaryCategory.isEmpty();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read !item.isCategoryShown || TextUtils.isEmpty(item.primaryCategory)
                bindLayoutPostArticleSplitTitleHighlight = itemPrimaryCategoryEmpty || bindLayoutPostArticleSplitTitleHighlight;
            if((dirtyFlags & 0xcL) != 0) {
                if(bindLayoutPostArticleSplitTitleHighlight) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read !item.isCategoryShown || TextUtils.isEmpty(item.primaryCategory) ? View.GONE : View.VISIBLE
            itemPrimaryCategoryNullViewGONEViewVISIBLE1 = ((bindLayoutPostArticleSplitTitleHighlight) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the full refresh bit attaches the listeners. The listener objects never change, so
        // one attachment per invalidateAll is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonPostVerticalItemSave.setOnClickListener(mCallback65);
            this.buttonPostVerticalItemShare.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This selected state is what the save branch of _internalCallbackOnClick reads back.
            this.buttonPostVerticalItemSave.setSelected(itemSavedBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostVerticalItem, itemImage, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostVerticalItemAlert, itemAlertLabel);
            this.textPostVerticalItemAlert.setVisibility(itemPrimaryCategoryNullViewGONEViewVISIBLE);
            this.textPostVerticalItemCategory.setVisibility(itemPrimaryCategoryNullViewGONEViewVISIBLE1);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsCategory(this.textPostVerticalItemCategory, itemPrimaryCategory);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostVerticalItemDate, itemDate, null, null, true);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindLinesForTime(this.textPostVerticalItemTitle, itemDate, 4);
        }
        // Runs on an item change, a full refresh or a color emission. It passes the article with
        // the boxed color, which stays null when the item, its flow or the value is null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostVerticalItemTitle, article, itemHighlightColorJavaLangIntegerNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.wtop.ui.home.PostDrawerProvider item1 = mItem;
        // item != null
        boolean itemJavaLangObjectNull1 = false;

        // sourceId 1 comes from the save listener and 2 from the share listener. mItem is read at
        // click time, so the click goes to whichever item is bound then.
        switch(sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull && callbackArg_0 != null) {

                    // Passes the button's selected state, which executeBindings set from the last
                    // bound saved value, so the item receives the state shown before this click.
                    item.onSaveClicked(callbackArg_0.isSelected());
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {

                    item1.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
