/*
 * Binds the load-more button to a NotificationsViewModel. The button is visible and enabled only
 * while the view model's loadMoreAvailable StateFlow holds true, and a click calls
 * onLoadMoreClick. Three dirty bits drive the work: the flow is observed as local field 0 and each
 * emission sets bit 0x1 through onFieldChange, setItem sets 0x2, and invalidateAll sets 0x4.
 * executeBindings re-reads the flow when any of these bits is set. It attaches the click listener
 * only on 0x4, so that happens on the first bind and after later full invalidations.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationsLoadMoreBindingImpl extends ItemNotificationsLoadMoreBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback161;

    public ItemNotificationsLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Local field count 1 reserves slot 0 for the StateFlow that executeBindings registers.
        super(bindings, root, 1
            , (com.google.android.material.button.MaterialButton) bindingComponents[0]
            );
        // initialize members
        this.buttonCategoryLoadMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so the first pass sees the callback already built.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows the View to
     * bind to the new values at the next paint.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Inside the 0x7 mask, 0x4 forces the visibility and enabled update. On its own it
                // also triggers attaching the click listener.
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
            setItem((com.quavaren.wtop.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.notifications.NotificationsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new item makes the next pass read the new
            // view model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and the cast matches the StateFlow<Boolean>
                // registered there in executeBindings.
                return onChangeItemLoadMoreAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoadMoreAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemLoadMoreAvailable, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1 and returns true, which makes the
        // base class schedule a rebind; any other id returns false and is ignored.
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
        int itemLoadMoreAvailableViewVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableValue = false;
        java.lang.Boolean itemLoadMoreAvailableValue = null;
        com.quavaren.wtop.ui.notifications.NotificationsViewModel item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemLoadMoreAvailable = null;

        // Mask 0x7 covers a flow emission, a new item and a full invalidate, so any of them
        // re-reads the current flow value.
        if ((dirtyFlags & 0x7L) != 0) {
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    itemLoadMoreAvailable = item.isLoadMoreAvailable();
                }
                // This call runs on every such pass, including with null, so slot 0 always follows
                // the flow of the current item.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemLoadMoreAvailable);
                if (itemLoadMoreAvailable != null) {
                    itemLoadMoreAvailableValue = itemLoadMoreAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isLoadMoreAvailable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadMoreAvailableValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // safeUnbox turns a null Boolean into false. For example, a flow holding true
                // gives VISIBLE and enabled, while a null item, a null flow or a null value gives
                // GONE and disabled.
                itemLoadMoreAvailableViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.buttonCategoryLoadMore.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableValue);
            this.buttonCategoryLoadMore.setVisibility(itemLoadMoreAvailableViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once per full invalidate. Item changes do not need to
            // re-attach it because the handler reads mItem at click time.
            this.buttonCategoryLoadMore.setOnClickListener(mCallback161);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.wtop.ui.notifications.NotificationsViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // There is only one callback, so sourceId is not checked. A click made while mItem is null
        // is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onLoadMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
