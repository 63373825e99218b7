/*
 * Binds one category entry view to a CategoryDrawerProvider item: the category title, the featured
 * article's image, the featured article's title tinted by the item's highlight color, and a
 * see-all button that calls back into the item. The constructor maps the layout's views, wires the
 * click callback and marks everything dirty. After that, setItem and emissions of the highlight
 * color flow set bits in mDirtyFlags and request a rebind. executeBindings then consumes those
 * bits to decide which views to refresh. Clicks go through _internalCallbackOnClick, which reads
 * mItem at click time rather than at bind time.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class ItemCategoryMediumBindingImpl extends ItemCategoryMediumBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to resolve plain views in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression go to slots 5 to 7; slot 0 is the root
        // and slots 1 to 4 are the bound views, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_post_single_parent_2, 5);
        sViewsWithIds.put(R.id.divider_post_single_parent_2, 6);
        sViewsWithIds.put(R.id.space_post_single_parent_2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    public ItemCategoryMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCategoryMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the highlight color flow, watched as
        // local field 0. Each cast must match the type of the view stored in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views' tags are cleared once mapBindings has used them to locate the views, so
        // the views carry no lookup tags afterwards.
        this.buttonCategory1SeeAll.setTag(null);
        this.imagePostSingleParent2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCategory1.setTag(null);
        this.textPostSingleParent2Title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4, and the first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass: every mask tested in executeBindings (0x7,
                // 0x6 and 0x4) contains it.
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
            if (3 == variableId) {
                setItem((com.quavaren.wtop.ui.home.CategoryDrawerProvider) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 is part of both the 0x6 and 0x7 masks, so replacing the item refreshes the image,
     * the category title and the featured title; id 3 is the same variable id that setVariable
     * checks.
     */
    public void setItem(@Nullable com.quavaren.wtop.ui.home.CategoryDrawerProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the highlight color flow registered in executeBindings; any other id is
        // not observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // Only field id 0 counts as a change of the flow's value; returning true reports the
        // change so that a rebind follows.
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
        // Copy and clear the flags under the same lock the setters use, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.home.CategoryDrawerProvider item = mItem;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemCategoryFeatured = null;
        java.lang.String itemCategoryFeaturedImage = null;
        java.lang.String itemCategoryTitle = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        com.quavaren.hubbard.data.api.LayoutCategoryArticle itemCategory = null;

        // 0x7 covers a color emission, a new item or a full invalidation; all three need the
        // current flow and featured article, because the featured title depends on both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.category
                    itemCategory = item.getCategory();
                    // read item.highlightColor
                    itemHighlightColor = item.getHighlightColor();
                }
                // Points the observer for local field 0 at the current item's flow, so a replaced
                // item's flow is watched from now on; a null item passes a null flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColor);


                if (itemCategory != null) {
                    // read item.category.featured
                    itemCategoryFeatured = itemCategory.getFeatured();
                }
                if (itemHighlightColor != null) {
                    // read item.highlightColor.getValue()
                    itemHighlightColorGetValue = itemHighlightColor.getValue();
                }


                // The image and the category title do not depend on the color, so a color-only
                // pass (dirtyFlags 0x1) skips this block and leaves them as they are.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (itemCategoryFeatured != null) {
                            // read item.category.featured.image
                            itemCategoryFeaturedImage = itemCategoryFeatured.getImage();
                        }


                        if (itemCategory != null) {
                            // read item.category.title
                            itemCategoryTitle = itemCategory.getTitle();
                        }
                }
        }
        // The listener object never changes, so it is attached only on the full pass started by
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonCategory1SeeAll.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent2, itemCategoryFeaturedImage, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory1, itemCategoryTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a color emission gives dirtyFlags 0x1, so only this call runs, repainting
            // the featured title with the new color; a missing featured article or color is passed
            // on as null.
            com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent2Title, itemCategoryFeatured, itemHighlightColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.wtop.ui.home.CategoryDrawerProvider item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local, so the null check and the call act on the same object
        // even if setItem runs in between; with no item set, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onSeeAllClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
