/*
 * Colors a divider view from an observed Integer flow. setItem registers the flow in observation
 * slot 0, and each emission reaches onFieldChange, which sets the same 0x1 bit as setItem.
 * executeBindings then reads the flow's current value and passes it to bindBackgroundColor on the
 * divider. The outer FrameLayout and the divider are both fetched by mapBindings without an ID
 * table, at indices 0 and 1.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

public class ItemHomeDividerBindingImpl extends ItemHomeDividerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerView;
    @NonNull
    private final android.view.View dividerView;

    public ItemHomeDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root FrameLayout at index 0 and its divider View at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the item flow registered in setItem.
        super(bindingComponent, root, 1
            );
        this.containerView = (android.widget.FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings includes it, so the
                // first pass colors the divider.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((StateFlow<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StateFlow<Integer> item) {
        // Registers the new flow in observation slot 0 in place of whatever was there, so
        // emissions from the previous flow no longer mark this binding dirty.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item flow. Any other slot id returns false.
                return onChangeItem((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StateFlow<Integer> Item, int fieldId) {
        // fieldId 0 means the flow's value changed. Setting 0x1 and returning true lets the base
        // class schedule a rebind.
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
        StateFlow<Integer> item = mItem;
        java.lang.Integer colorId = null;

        // Example: an emission sets 0x1, and 0x1 & 0x3 is non-zero, so the current value is read
        // and applied. With a null item, colorId stays null and null is passed to
        // bindBackgroundColor.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read colorId = item.getValue()
                    colorId = item.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is always null here.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.dividerView, colorId, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
