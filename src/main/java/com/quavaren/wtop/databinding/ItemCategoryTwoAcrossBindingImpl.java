/*
 * Binds a two-column row to a CategoryDrawerDuo. Each column shows a category title, the featured
 * post's image and title, and a see-all button. An optional label heads the row, and the second
 * column turns INVISIBLE when item2 is null. Only the highlight-colour StateFlow is observed: its
 * emissions set 0x1, setItem sets 0x2 and invalidateAll sets 0x4, and executeBindings refreshes
 * views by mask after taking and clearing the flags. Inside executeBindings, higher bits in the
 * local copy record which null and empty branches were taken. Four listeners with source ids 1–4
 * forward post and see-all clicks to the duo or its items.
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

public class ItemCategoryTwoAcrossBindingImpl extends ItemCategoryTwoAcrossBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views have no binding expression and are located by id into slots 13–18; slots
        // 0–12 are found through layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.background_post_single_parent_2, 13);
        sViewsWithIds.put(R.id.divider_post_single_parent_2, 14);
        sViewsWithIds.put(R.id.space_post_single_parent_2, 15);
        sViewsWithIds.put(R.id.background_post_single_parent_3, 16);
        sViewsWithIds.put(R.id.divider_post_single_parent_3, 17);
        sViewsWithIds.put(R.id.space_post_single_parent_3, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCategoryTwoAcrossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCategoryTwoAcrossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed here, the highlight-colour flow as id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.buttonCategory1SeeAll.setTag(null);
        this.buttonCategory2SeeAll.setTag(null);
        this.foregroundPostSingleParent2.setTag(null);
        this.foregroundPostSingleParent3.setTag(null);
        this.groupPostSingleParent3.setTag(null);
        this.imagePostSingleParent2.setTag(null);
        this.imagePostSingleParent3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCategory1.setTag(null);
        this.textCategory2.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        this.textPostSingleParent2Title.setTag(null);
        this.textPostSingleParent3Title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 4);
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 and 0x6 masks as well as the listener test, so one
                // assignment refreshes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "item" variable
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls inside 0x6 and 0x7, so a new duo refreshes every bound view except the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A colour emission sets only 0x1. Since 0x1 & 0x6 is 0 and 0x1 & 0x7 is not,
                    // only the two featured-post titles rebind; images, category titles, the label
                    // and visibility stay as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLabelIsEmpty = false;
        boolean itemLabelJavaLangObjectNull = false;
        boolean itemItem2JavaLangObjectNull = false;
        int itemLabelIsEmptyViewGONEViewVISIBLE = 0;
        int itemItem2JavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemItem2CategoryFeaturedImage = null;
        java.lang.String itemItem1CategoryTitle = null;
        java.lang.String itemItem2CategoryTitle = null;
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemItem1CategoryFeatured = null;
        java.lang.String itemItem1CategoryFeaturedImage = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorValue = null;
        com.quavaren.hubbard.data.api.LayoutCategoryArticle itemItem1Category = null;
        com.quavaren.hubbard.data.api.LayoutCategoryArticle itemItem2Category = null;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemItem2CategoryFeatured = null;
        com.quavaren.wtop.ui.home.CategoryDrawerProvider itemItem1 = null;
        com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo item = mItem;
        com.quavaren.wtop.ui.home.CategoryDrawerProvider itemItem2 = null;

        // The chain down to the featured posts is read under 0x7 and not 0x6, because the
        // colour-only pass still needs both featured posts for the titles.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read Item.item1
                itemItem1 = item.getItem1();
                // read Item.highlightColor
                itemHighlightColor = item.getHighlightColor();
                // read Item.item2
                itemItem2 = item.getItem2();
            }
            // Points local field 0 at the current duo's highlight flow so that its emissions reach
            // onChangeItemHighlightColor.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColor);


            if (itemItem1 != null) {
                // read Item.item1.category
                itemItem1Category = itemItem1.getCategory();
            }
            if (itemHighlightColor != null) {
                // read Item.highlightColor.getValue()
                itemHighlightColorValue = itemHighlightColor.getValue();
            }
            if (itemItem2 != null) {
                // read Item.item2.category
                itemItem2Category = itemItem2.getCategory();
            }


            if (itemItem1Category != null) {
                // read Item.item1.category.featured
                itemItem1CategoryFeatured = itemItem1Category.getFeatured();
            }
            if (itemItem2Category != null) {
                // read Item.item2.category.featured
                itemItem2CategoryFeatured = itemItem2Category.getFeatured();
            }

            // Images, category titles, the label and column visibility do not depend on the
            // colour, so they are computed only for a new duo or full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {

                if (itemItem1CategoryFeatured != null) {
                    // read Item.item1.category.featured.image
                    itemItem1CategoryFeaturedImage = itemItem1CategoryFeatured.getImage();
                }
                if (itemItem2CategoryFeatured != null) {
                    // read Item.item2.category.featured.image
                    itemItem2CategoryFeaturedImage = itemItem2CategoryFeatured.getImage();
                }
                if (itemItem1Category != null) {
                    // read Item.item1.category.title
                    itemItem1CategoryTitle = itemItem1Category.getTitle();
                }
                if (itemItem2Category != null) {
                    // read Item.item2.category.title
                    itemItem2CategoryTitle = itemItem2Category.getTitle();
                }

                // is Item.item2 == null
                itemItem2JavaLangObjectNull = (itemItem2) == (null);
                if (itemItem2JavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // INVISIBLE hides the second column's views while keeping the space they take in
                // the layout.
                itemItem2JavaLangObjectNullViewINVISIBLEViewVISIBLE = ((itemItem2JavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                if (item != null) {
                    // read Item.label
                    itemLabel = item.getLabel();
                }

                // is Item.label == null
                itemLabelJavaLangObjectNull = (itemLabel) == (null);
                if (itemLabelJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // Marks the label as non-null so that the emptiness test below runs; for a
                        // null label, isEmpty is never called.
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the label is only checked for emptiness when it is not null
        if ((dirtyFlags & 0x8L) != 0) {

            if (itemLabel != null) {
                // read Item.label.isEmpty()
                itemLabelIsEmpty = itemLabel.isEmpty();
            }
        }

        // Under 0x6 the label is hidden when it is null or empty. For example, "" gives false then
        // true, so GONE; null short-circuits to GONE; "News" gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            // is Item.label == null || Item.label.isEmpty()
            boolean itemLabelJavaLangObjectNullBooleanTrueItemLabelIsEmpty = ((itemLabelJavaLangObjectNull) ? (true) : (itemLabelIsEmpty));
            if (itemLabelJavaLangObjectNullBooleanTrueItemLabelIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            itemLabelIsEmptyViewGONEViewVISIBLE = ((itemLabelJavaLangObjectNullBooleanTrueItemLabelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Both see-all buttons and both post foregrounds get listeners only on full
            // invalidation, because each callback reads mItem at click time.
            this.buttonCategory1SeeAll.setOnClickListener(mCallback47);
            this.buttonCategory2SeeAll.setOnClickListener(mCallback49);
            this.foregroundPostSingleParent2.setOnClickListener(mCallback46);
            this.foregroundPostSingleParent3.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The visibility is applied to the Group, which passes it to the views it references.
            this.groupPostSingleParent3.setVisibility(itemItem2JavaLangObjectNullViewINVISIBLEViewVISIBLE);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent2, itemItem1CategoryFeaturedImage, null, null, null, null, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent3, itemItem2CategoryFeaturedImage, null, null, null, null, null);
            // Category titles go through the HTML adapter, while the label is set as plain text
            // below.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textCategory1, itemItem1CategoryTitle, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textCategory2, itemItem2CategoryTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
            this.textHomeContainerTitle.setVisibility(itemLabelIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both titles get the same highlight colour value, which is null when the duo or its
            // flow is absent.
            com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent2Title, itemItem1CategoryFeatured, itemHighlightColorValue);
            com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent3Title, itemItem2CategoryFeatured, itemHighlightColorValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo item = mItem;
                // item.item1
                com.quavaren.wtop.ui.home.CategoryDrawerProvider itemItem1 = null;
                // item.item1.category
                com.quavaren.hubbard.data.api.LayoutCategoryArticle itemItem1Category = null;

                // A null at any step from duo to item1 to category makes the click do nothing.
                if (item != null) {

                    // item.item1
                    itemItem1 = item.getItem1();
                    if (itemItem1 != null) {

                        // item.item1.category
                        itemItem1Category = itemItem1.getCategory();
                        if (itemItem1Category != null) {

                            // The post click is sent to the duo itself, not to item1, with item1's
                            // featured post as returned by getFeatured().
                            item.onPostClicked(itemItem1Category.getFeatured());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo item = mItem;
                // item.item1
                com.quavaren.wtop.ui.home.CategoryDrawerProvider itemItem1 = null;

                if (item != null) {

                    // item.item1
                    itemItem1 = item.getItem1();
                    if (itemItem1 != null) {

                        // See-all goes to item1 directly, unlike the post click, which goes
                        // through the duo.
                        itemItem1.onSeeAllClicked();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo item = mItem;
                // item.item2
                com.quavaren.wtop.ui.home.CategoryDrawerProvider itemItem2 = null;
                // item.item2.category
                com.quavaren.hubbard.data.api.LayoutCategoryArticle itemItem2Category = null;

                if (item != null) {

                    // item.item2
                    itemItem2 = item.getItem2();
                    if (itemItem2 != null) {

                        // item.item2.category
                        itemItem2Category = itemItem2.getCategory();
                        if (itemItem2Category != null) {

                            // Mirrors case 1 for the second column, passing item2's featured post
                            // to the duo.
                            item.onPostClicked(itemItem2Category.getFeatured());
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo item = mItem;
                // item.item2
                com.quavaren.wtop.ui.home.CategoryDrawerProvider itemItem2 = null;

                if (item != null) {

                    // item.item2
                    itemItem2 = item.getItem2();
                    if (itemItem2 != null) {

                        // Mirrors case 2 for the second column; it does nothing when item2 is
                        // null, which is also when that column is hidden.
                        itemItem2.onSeeAllClicked();
                    }
                }
                break;
            }
        }
    }
}
