/*
 * Concrete binding for the drawer header that reads the provider's title and see-all flag into the
 * views and routes see-all clicks back to the provider. setItem records bit 0x1 and invalidateAll
 * records bit 0x2. executeBindings takes and clears the flags under the lock and recomputes the
 * title and visibility when either bit is set, but attaches the click listener only when 0x2 is
 * set. Because clicks look up the provider at click time, replacing the provider redirects clicks
 * without a rebind.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDrawerHeaderBindingImpl extends ItemDrawerHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This layout has no id-only views, so mapBindings fills every slot from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ItemDrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, title 1, see-all 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes see-all first, so slot 2 is passed before slot 1; this order
        // must match the parameter list or the two fields swap.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomeContainerSeeAll.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // The first pass gives the see-all view its listener and its visibility before any
        // provider is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also passes the 0x3 test, so this single bit refreshes the title and the
                // visibility as well as the listener.
                mDirtyFlags = 0x2L;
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
            setItem((com.quavaren.wtop.ui.home.HeaderProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.home.HeaderProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemSeeAllVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.home.HeaderProvider item = mItem;
        java.lang.String itemTitle = null;
        boolean itemIsSeeAllShown = false;

        // Either bit triggers a recompute. For example, setItem leaves 0x1, and 0x1 & 0x3 is 0x1,
        // so the title and visibility update while the 0x2 listener branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null provider leaves the title null and the see-all flag false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.seeAllShown
                    itemIsSeeAllShown = item.isSeeAllShown();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSeeAllShown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.seeAllShown ? View.VISIBLE : View.GONE
                itemSeeAllVisibility = ((itemIsSeeAllShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.textHomeContainerSeeAll.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.textHomeContainerSeeAll.setVisibility(itemSeeAllVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.wtop.ui.home.HeaderProvider item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With no provider the click is dropped; otherwise the provider's onSeeAllClicked handles
        // it.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onSeeAllClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): api target 1
        flag 2 (0x4L): item.seeAllShown ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.seeAllShown ? View.VISIBLE : View.GONE
    flag mapping end*/
}
