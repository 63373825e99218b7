/*
 * Binds one PostDrawerTrio to a row holding a title label and two post cards, and sends the six
 * click targets of those cards back to the trio and its two providers. A call to setItem, a call
 * to invalidateAll, or an emission from one of three observed StateFlows sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the instance lock
 * and recomputes only the values whose masks match. The first card reads item1 and the second
 * reads item2. Clicks come back through numbered callback listeners and are dispatched by source
 * id in _internalCallbackOnClick.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

/**
 * Implementing the callback Listener lets each numbered OnClickListener built in the constructor
 * pass its source id back to _internalCallbackOnClick on this binding.
 */
public class ItemPostTwoAcrossBindingImpl extends ItemPostTwoAcrossBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 19 to 24 of the bindings
        // array. Slots 0 to 18 are filled from the layout's binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_post_single_parent_2, 19);
        sViewsWithIds.put(R.id.divider_post_single_parent_2, 20);
        sViewsWithIds.put(R.id.space_post_single_parent_2, 21);
        sViewsWithIds.put(R.id.background_post_single_parent_3, 22);
        sViewsWithIds.put(R.id.divider_post_single_parent_3, 23);
        sViewsWithIds.put(R.id.space_post_single_parent_3, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener listenerPostParent3;
    @Nullable
    private final android.view.View.OnClickListener listenerPostParent2;
    @Nullable
    private final android.view.View.OnClickListener listenerSaveParent3;
    @Nullable
    private final android.view.View.OnClickListener listenerShareParent3;
    @Nullable
    private final android.view.View.OnClickListener listenerSaveParent2;
    @Nullable
    private final android.view.View.OnClickListener listenerShareParent2;

    public ItemPostTwoAcrossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: 19 tagged slots (0 to 18) plus the 6 id-only slots
        // (19 to 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemPostTwoAcrossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange.
        // Each cast index decides which view the parent field with that parameter position refers
        // to, so the order here must follow the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // After mapBindings has used the tags to find the views, they are set to null so the views
        // no longer carry binding tags.
        this.buttonPostSingleParent2Save.setTag(null);
        this.buttonPostSingleParent2Share.setTag(null);
        this.buttonPostSingleParent3Save.setTag(null);
        this.buttonPostSingleParent3Share.setTag(null);
        this.foregroundPostSingleParent2.setTag(null);
        this.foregroundPostSingleParent3.setTag(null);
        this.groupPostSingleParent3.setTag(null);
        this.imagePostSingleParent2.setTag(null);
        this.imagePostSingleParent3.setTag(null);
        // Slot 0 is the root LinearLayout. It is not passed to the superclass and is kept here
        // only so its tag can be cleared.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        this.textPostSingleParent2Alert.setTag(null);
        this.textPostSingleParent2Category.setTag(null);
        this.textPostSingleParent2Date.setTag(null);
        this.textPostSingleParent2Title.setTag(null);
        this.textPostSingleParent3Alert.setTag(null);
        this.textPostSingleParent3Category.setTag(null);
        this.textPostSingleParent3Date.setTag(null);
        this.textPostSingleParent3Title.setTag(null);
        setRootTag(root);
        // listeners
        listenerPostParent3 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 6);
        listenerPostParent2 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        listenerSaveParent3 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        listenerShareParent3 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        listenerSaveParent2 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        listenerShareParent2 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and listener exists, so the first pass binds everything,
        // including the click listeners, which are only attached when bit 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the initial all-ones value
                // with just 0x10. Since 0x10 is in every mask tested in executeBindings, every
                // block runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the constructor's
            // invalidateAll runs.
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
            setItem((com.quavaren.wtop.ui.home.holders.PostDrawerTrio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.home.holders.PostDrawerTrio Item) {
        // Bit 0x8 is part of every mask except the flow-only bits, so a new item makes the next
        // pass re-read the label, both providers, their articles and all three flows.
        // notifyPropertyChanged uses the same id 3 that setVariable accepts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration numbers used in executeBindings: 0 is the
        // highlight colour flow, 1 is item2's saved flow and 2 is item1's saved flow. A true
        // result means a dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemItem2Saved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemItem1Saved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // Only fieldId 0 marks the flow as changed; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem2Saved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemItem2Saved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem1Saved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemItem1Saved, int fieldId) {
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
        // The flags are copied and cleared together under the lock. A change that arrives while
        // the rest of this method runs therefore sets fresh bits and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every value in this pass comes from the same trio even if setItem
        // runs meanwhile.
        com.quavaren.wtop.ui.home.holders.PostDrawerTrio item = mItem;
        com.quavaren.wtop.ui.home.PostDrawerProvider itemItem1 = null;
        com.quavaren.wtop.ui.home.PostDrawerProvider itemItem2 = null;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemItem1Article = null;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemItem2Article = null;
        java.lang.String itemItem1ArticlePrimaryCategory = null;
        java.util.Date itemItem1ArticleDate = null;
        java.lang.String itemItem1ArticleAlertLabel = null;
        java.lang.String itemItem1ArticleImage = null;
        boolean itemItem1ArticleAlertLabelNull = false;
        int textPostSingleParent2AlertVisibility = 0;
        java.lang.String itemItem2ArticlePrimaryCategory = null;
        java.util.Date itemItem2ArticleDate = null;
        java.lang.String itemItem2ArticleAlertLabel = null;
        java.lang.String itemItem2ArticleImage = null;
        boolean itemItem2ArticleAlertLabelNull = false;
        int textPostSingleParent3AlertVisibility = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemItem1Saved = null;
        boolean itemItem1SavedValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemItem2Saved = null;
        boolean itemItem2SavedValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorValue = null;
        boolean itemSpaceForCategory = false;
        boolean itemNoSpaceForCategory = false;
        java.lang.String itemLabel = null;
        boolean itemLabelNull = false;
        int textPostSingleParent2CategoryVisibility = 0;
        boolean itemItem2Null = false;
        int groupPostSingleParent3Visibility = 0;
        boolean hidePostSingleParent3Category = false;
        int textPostSingleParent3CategoryVisibility = 0;
        boolean hideHomeContainerTitle = false;
        int textHomeContainerTitleVisibility = 0;

        // Bit map: 0x1 is the highlight colour, 0x2 is item2 saved, 0x4 is item1 saved, 0x8 is a
        // new item and 0x10 is a full invalidate, so 0x1f means any input changed. Bits from 0x20
        // upward are only set in the local copy to record which way a condition went; of those,
        // only 0x200 is read later.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers every input except item2's saved flow. These are the only changes that
            // need item1.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (item != null) {
                        // read item.item1
                        itemItem1 = item.getItem1();
                    }


                    // 0x19 fires on a highlight colour emission too, because the first card's
                    // title adapter takes the article together with the colour.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (itemItem1 != null) {
                                // read itemItem1.article
                                itemItem1Article = itemItem1.getArticle();
                            }


                            // Only a new item or a full invalidate re-reads the article's
                            // category, date, alert label and image. For example, a colour
                            // emission alone gives dirtyFlags 0x1, so these stay null, and the
                            // view updates under 0x18 that would use them are skipped as well.
                            if (((dirtyFlags & 0x18L) != 0)) {

                                    if (itemItem1Article != null) {
                                        // read (itemItem1.article.primaryCategory)
                                        itemItem1ArticlePrimaryCategory = itemItem1Article.getPrimaryCategory();
                                        // read (itemItem1.article.date)
                                        itemItem1ArticleDate = itemItem1Article.getDate();
                                        // read (itemItem1.article.alertLabel)
                                        itemItem1ArticleAlertLabel = itemItem1Article.getAlertLabel();
                                        // read (itemItem1.article.image)
                                        itemItem1ArticleImage = itemItem1Article.getImage();
                                    }


                                    // read (itemItem1.article.alertLabel) == (null)
                                    itemItem1ArticleAlertLabelNull = (itemItem1ArticleAlertLabel) == (null);
                                if((dirtyFlags & 0x18L) != 0) {
                                    if(itemItem1ArticleAlertLabelNull) {
                                            dirtyFlags |= 0x40L;
                                    }
                                    else {
                                            dirtyFlags |= 0x20L;
                                    }
                                }


                                    // read (itemItem1.article.alertLabel) == (null) ? View.GONE : View.VISIBLE
                                    textPostSingleParent2AlertVisibility = ((itemItem1ArticleAlertLabelNull) ? (8) : (0));
                            }
                    }


                    // 0x1c means item1's saved flow emitted, a new item arrived or everything was
                    // invalidated.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (itemItem1 != null) {
                                // read itemItem1.saved
                                itemItem1Saved = itemItem1.isSaved();
                            }
                            // Registers the flow under local field 2 so its emissions return as
                            // onFieldChange case 2. The call is made even when item or item1 is
                            // null, with a null flow.
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemItem1Saved);


                            // read androidx.databinding.ViewDataBinding.safeUnbox(itemItem1.saved.getValue())
                            itemItem1SavedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemItem1Saved != null ? itemItem1Saved.getValue() : null);
                    }
            }


            // The colour is re-read under 0x19 because both titles depend on it. The registration
            // under field 0 keeps later emissions flowing into onChangeItemHighlightColor.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColor);


                    if (itemHighlightColor != null) {
                        // read itemHighlightColor.getValue()
                        itemHighlightColorValue = itemHighlightColor.getValue();
                    }
            }


            // The label and spaceForCategory belong to the trio itself, so they only change with a
            // new item or a full invalidate.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (item != null) {
                        // read item.spaceForCategory
                        itemSpaceForCategory = item.isSpaceForCategory();
                        // read item.label
                        itemLabel = item.getLabel();
                    }


                    // read !item.spaceForCategory
                    itemNoSpaceForCategory = !itemSpaceForCategory;


                    // read item.label == null
                    itemLabelNull = (itemLabel) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemNoSpaceForCategory) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x200 is set only when the label is not null. The check further down uses it to
                // decide whether calling isEmpty on the label is allowed.
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemLabelNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !item.spaceForCategory ? View.GONE : View.VISIBLE
                    textPostSingleParent2CategoryVisibility = ((itemNoSpaceForCategory) ? (8) : (0));
            }


            // 0x1b covers every input except item1's saved flow. These are the only changes that
            // need item2.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (item != null) {
                        // read item.item2
                        itemItem2 = item.getItem2();
                    }


                    if ((dirtyFlags & 0x19L) != 0) {

                            if (itemItem2 != null) {
                                // read itemItem2.article
                                itemItem2Article = itemItem2.getArticle();
                            }


                            if (((dirtyFlags & 0x18L) != 0)) {

                                    if (itemItem2Article != null) {
                                        // read (itemItem2.article.image)
                                        itemItem2ArticleImage = itemItem2Article.getImage();
                                        // read (itemItem2.article.alertLabel)
                                        itemItem2ArticleAlertLabel = itemItem2Article.getAlertLabel();
                                        // read (itemItem2.article.date)
                                        itemItem2ArticleDate = itemItem2Article.getDate();
                                        // read (itemItem2.article.primaryCategory)
                                        itemItem2ArticlePrimaryCategory = itemItem2Article.getPrimaryCategory();
                                    }


                                    // read (itemItem2.article.alertLabel) == (null)
                                    itemItem2ArticleAlertLabelNull = (itemItem2ArticleAlertLabel) == (null);
                                if((dirtyFlags & 0x18L) != 0) {
                                    if(itemItem2ArticleAlertLabelNull) {
                                            dirtyFlags |= 0x100000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80000L;
                                    }
                                }


                                    // read (itemItem2.article.alertLabel) == (null) ? View.GONE : View.VISIBLE
                                    textPostSingleParent3AlertVisibility = ((itemItem2ArticleAlertLabelNull) ? (8) : (0));
                            }
                    }


                    // 0x1a means item2's saved flow emitted, a new item arrived or everything was
                    // invalidated. The flow is registered under local field 1.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (itemItem2 != null) {
                                // read itemItem2.saved
                                itemItem2Saved = itemItem2.isSaved();
                            }
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemItem2Saved);


                            // read androidx.databinding.ViewDataBinding.safeUnbox(itemItem2.saved.getValue())
                            itemItem2SavedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemItem2Saved != null ? itemItem2Saved.getValue() : null);
                    }


                    // itemItem2Null is computed only here. Outside 0x18 it stays false, and the
                    // blocks that read it are also guarded by 0x18. A null item2 makes the second
                    // card's group INVISIBLE, which keeps its space in the row, rather than GONE.
                    if (((dirtyFlags & 0x18L) != 0)) {

                            // read item.item2 == null
                            itemItem2Null = (itemItem2) == (null);
                        if((dirtyFlags & 0x18L) != 0) {
                            if(itemItem2Null) {
                                    dirtyFlags |= 0x41000L;
                            }
                            else {
                                    dirtyFlags |= 0x20800L;
                            }
                        }


                            // read item.item2 == null ? View.INVISIBLE : View.VISIBLE
                            groupPostSingleParent3Visibility = ((itemItem2Null) ? (4) : (0));
                    }
            }
        }

            // The second category is hidden when item2 is missing, whatever spaceForCategory says.
            // When item2 is present it follows spaceForCategory: true gives 0 (visible) and false
            // gives 8 (GONE).
            if ((dirtyFlags & 0x18L) != 0) {

                    // read !item.spaceForCategory || item.item2 == null
                    hidePostSingleParent3Category = ((itemItem2Null) ? (true) : (itemNoSpaceForCategory));
                if((dirtyFlags & 0x18L) != 0) {
                    if(hidePostSingleParent3Category) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    textPostSingleParent3CategoryVisibility = ((hidePostSingleParent3Category) ? (8) : (0));
            }
            // Because 0x200 is set only for a non-null label, isEmpty never runs on null. When the
            // label is null, hideHomeContainerTitle stays false here and is then forced to true in
            // the next block.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (itemLabel != null) {
                        // read item.label.isEmpty()
                        hideHomeContainerTitle = itemLabel.isEmpty();
                    }
            }
            // For a null label or an empty label the title gets 8 (GONE); for a non-empty label it
            // gets 0 (visible).
            if ((dirtyFlags & 0x18L) != 0) {

                    // read item.label == null || item.label.isEmpty()
                    hideHomeContainerTitle = ((itemLabelNull) ? (true) : (hideHomeContainerTitle));
                if((dirtyFlags & 0x18L) != 0) {
                    if(hideHomeContainerTitle) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    textHomeContainerTitleVisibility = ((hideHomeContainerTitle) ? (8) : (0));
            }
        // Listeners are attached only on a full invalidate. The click handlers read mItem at click
        // time, so a later setItem does not need to attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

                this.buttonPostSingleParent2Save.setOnClickListener(listenerSaveParent2);
                this.buttonPostSingleParent2Share.setOnClickListener(listenerShareParent2);
                this.buttonPostSingleParent3Save.setOnClickListener(listenerSaveParent3);
                this.buttonPostSingleParent3Share.setOnClickListener(listenerShareParent3);
                this.foregroundPostSingleParent2.setOnClickListener(listenerPostParent2);
                this.foregroundPostSingleParent3.setOnClickListener(listenerPostParent3);
        }
        // The save button's selected state mirrors the saved flow, and null gives false through
        // safeUnbox. The save callbacks later pass this same selected state to onSaveClicked.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.buttonPostSingleParent2Save.setSelected(itemItem1SavedValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buttonPostSingleParent3Save.setSelected(itemItem2SavedValue);
        }
        // The first title is bound with the article and highlight colour under 0x19. The second
        // title is bound the same way at the end of the method.
        if ((dirtyFlags & 0x19L) != 0) {

            com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent2Title, itemItem1Article, itemHighlightColorValue);
        }
        // Everything that depends only on the trio, its providers and their articles is applied
        // here in one go. If item2 is null, its image, alert, category and date are bound with
        // null values.
        if ((dirtyFlags & 0x18L) != 0) {

            this.groupPostSingleParent3.setVisibility(groupPostSingleParent3Visibility);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent2, itemItem1ArticleImage, null, null, null, null, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent3, itemItem2ArticleImage, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
            this.textHomeContainerTitle.setVisibility(textHomeContainerTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostSingleParent2Alert, itemItem1ArticleAlertLabel);
            this.textPostSingleParent2Alert.setVisibility(textPostSingleParent2AlertVisibility);
            this.textPostSingleParent2Category.setVisibility(textPostSingleParent2CategoryVisibility);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsCategory(this.textPostSingleParent2Category, itemItem1ArticlePrimaryCategory);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostSingleParent2Date, itemItem1ArticleDate, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostSingleParent3Alert, itemItem2ArticleAlertLabel);
            this.textPostSingleParent3Alert.setVisibility(textPostSingleParent3AlertVisibility);
            this.textPostSingleParent3Category.setVisibility(textPostSingleParent3CategoryVisibility);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsCategory(this.textPostSingleParent3Category, itemItem2ArticlePrimaryCategory);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostSingleParent3Date, itemItem2ArticleDate, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent3Title, itemItem2Article, itemHighlightColorValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // item.onPostClicked(item.item2.article)
                com.quavaren.wtop.ui.home.holders.PostDrawerTrio item = mItem;
                if (item != null) {
                    com.quavaren.wtop.ui.home.PostDrawerProvider itemItem2 = item.getItem2();
                    if (itemItem2 != null) {
                        item.onPostClicked(itemItem2.getArticle());
                    }
                }
                break;
            }
            case 3: {
                // item.onPostClicked(item.item1.article)
                com.quavaren.wtop.ui.home.holders.PostDrawerTrio item = mItem;
                if (item != null) {
                    com.quavaren.wtop.ui.home.PostDrawerProvider itemItem1 = item.getItem1();
                    if (itemItem1 != null) {
                        item.onPostClicked(itemItem1.getArticle());
                    }
                }
                break;
            }
            case 1: {
                // item.item1.onSaveClicked(callbackArg_0.isSelected())
                com.quavaren.wtop.ui.home.holders.PostDrawerTrio item = mItem;
                if (item != null) {
                    com.quavaren.wtop.ui.home.PostDrawerProvider itemItem1 = item.getItem1();
                    // The view has to be non-null because its isSelected state is the value passed
                    // to onSaveClicked.
                    if (itemItem1 != null && callbackArg_0 != null) {
                        itemItem1.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 4: {
                // item.item2.onSaveClicked(callbackArg_0.isSelected())
                com.quavaren.wtop.ui.home.holders.PostDrawerTrio item = mItem;
                if (item != null) {
                    com.quavaren.wtop.ui.home.PostDrawerProvider itemItem2 = item.getItem2();
                    if (itemItem2 != null && callbackArg_0 != null) {
                        itemItem2.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 5: {
                // item.item2.onShareClicked()
                com.quavaren.wtop.ui.home.holders.PostDrawerTrio item = mItem;
                if (item != null) {
                    com.quavaren.wtop.ui.home.PostDrawerProvider itemItem2 = item.getItem2();
                    if (itemItem2 != null) {
                        itemItem2.onShareClicked();
                    }
                }
                break;
            }
            case 2: {
                // item.item1.onShareClicked()
                com.quavaren.wtop.ui.home.holders.PostDrawerTrio item = mItem;
                if (item != null) {
                    com.quavaren.wtop.ui.home.PostDrawerProvider itemItem1 = item.getItem1();
                    if (itemItem1 != null) {
                        itemItem1.onShareClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
