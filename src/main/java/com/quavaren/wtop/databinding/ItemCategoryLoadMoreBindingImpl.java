/*
 * Binds a load-more button to a CategoryViewModel. The model's loadMoreEnabled StateFlow sets both
 * the button's enabled state and its visibility, and a click calls onLoadMoreClicked. The flow is
 * registered inside executeBindings rather than in the setter, so assigning a new model moves
 * observation to that model's flow on the next bind. Dirty bits: 0x1 is a flow emission, 0x2 a new
 * model, and 0x4 the full bind that attaches the listener.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

public class ItemCategoryLoadMoreBindingImpl extends ItemCategoryLoadMoreBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views. The single view is the root button, found through its binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ItemCategoryLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot: the button at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCategoryLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.buttonCategoryLoadMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit is enough on its own, because the 0x7 mask used below includes
                // it.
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
            setItem((com.quavaren.wtop.ui.news.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.news.CategoryViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoadMoreEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoadMoreEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemLoadMoreEnabled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.news.CategoryViewModel item = mItem;
        java.lang.Boolean itemLoadMoreEnabledGetValue = null;
        boolean itemLoadMoreEnabled = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemLoadMoreEnabled1 = null;
        int itemLoadMoreEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreEnabledGetValue = false;

        // Runs for any of the three bits, so a new model, a flow emission or a full bind all
        // reread the flag.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.loadMoreEnabled
                    itemLoadMoreEnabled1 = item.isLoadMoreEnabled();
                }
                // Registering here means each pass re-points slot 0 at the current model's flow.
                // With a null item, the slot is registered with null, which drops the old flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemLoadMoreEnabled1);


                if (itemLoadMoreEnabled1 != null) {
                    // read item.loadMoreEnabled.getValue()
                    itemLoadMoreEnabledGetValue = itemLoadMoreEnabled1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.loadMoreEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadMoreEnabledGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreEnabledGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Both outputs come from the same unboxed flag. True gives enabled and VISIBLE.
                // False, a null flow or a null value gives disabled and GONE, so the button is
                // never shown while disabled.
                itemLoadMoreEnabled = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadMoreEnabledGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.loadMoreEnabled.getValue()) ? View.VISIBLE : View.GONE
                itemLoadMoreEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on the full bind. The handler reads mItem when clicked, so a later
            // setItem needs no new listener.
            this.buttonCategoryLoadMore.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonCategoryLoadMore.setEnabled(itemLoadMoreEnabled);
            this.buttonCategoryLoadMore.setVisibility(itemLoadMoreEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.wtop.ui.news.CategoryViewModel item = mItem;



        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click with no model set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onLoadMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loadMoreEnabled
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
