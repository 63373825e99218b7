/*
 * Drives the load-more button from one StateFlow<Boolean>, item.isLoadMoreEnabled: true shows and
 * enables the button, while false or null hides and disables it. setItem and flow emissions OR in
 * dirty bits and request a rebind. executeBindings re-reads and re-registers the flow, then writes
 * the enabled state and visibility. A click goes through the OnClickListener with source id 1 to
 * _internalCallbackOnClick, which calls onLoadMoreClicked on the item current at that moment.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;

/**
 * Binds the search load-more button: shown and enabled while the item's isLoadMoreEnabled holds
 * true; a click loads the next page.
 */
public class ItemSearchLoadMoreBindingImpl extends ItemSearchLoadMoreBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id lookups are needed, because the only view is the tagged root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback207;

    public ItemSearchLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested: the button is the root, so bindings[0] is both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field exists, registration id 0, for isLoadMoreEnabled.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.buttonCategoryLoadMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after the callback exists, because the 0x4 pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone lies within mask 0x7, so one pass reads the flow, writes the
                // button and sets the click listener.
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
        if (BR.item == variableId) {
            setItem((com.quavaren.wtop.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.search.SearchViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 (0x2) re-reads the flow through mask 0x7 but leaves the listener alone, since
            // only 0x4 sets it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Registration id 0 is the isLoadMoreEnabled flow; any other id returns false.
                return onChangeItemIsLoadMoreEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsLoadMoreEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemIsLoadMoreEnabled, int fieldId) {
        // Only BR._all sets bit 0; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change raised during this pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemIsLoadMoreEnabled = null;
        java.lang.Boolean itemIsLoadMoreEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsLoadMoreEnabledGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsLoadMoreEnabledGetValueViewVISIBLEViewGONE = 0;
        com.quavaren.wtop.ui.search.SearchViewModel item = mItem;

        // Every defined bit falls within 0x7, so any pass re-reads the flow.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isLoadMoreEnabled
                    itemIsLoadMoreEnabled = item.isLoadMoreEnabled();
                }
                // The current flow, or null, is registered under id 0 so that its emissions call
                // onChangeItemIsLoadMoreEnabled.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemIsLoadMoreEnabled);


                if (itemIsLoadMoreEnabled != null) {
                    // read item.isLoadMoreEnabled.getValue()
                    itemIsLoadMoreEnabledGetValue = itemIsLoadMoreEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isLoadMoreEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemIsLoadMoreEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsLoadMoreEnabledGetValue);
                // For example, true gives enabled and VISIBLE, while false, a null value, a null
                // flow or a null item each give disabled and GONE.
                androidxDatabindingViewDataBindingSafeUnboxItemIsLoadMoreEnabledGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemIsLoadMoreEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.buttonCategoryLoadMore.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemIsLoadMoreEnabledGetValue);
            this.buttonCategoryLoadMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsLoadMoreEnabledGetValueViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidate, not on item or flow changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.buttonCategoryLoadMore.setOnClickListener(mCallback207);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.wtop.ui.search.SearchViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only source, and mItem is read at click time so
        // a click with no item is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onLoadMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isLoadMoreEnabled
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
