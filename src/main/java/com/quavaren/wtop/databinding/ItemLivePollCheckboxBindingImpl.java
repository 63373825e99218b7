/*
 * Sets a checkbox's text from the item string and its color from the view model's highlightColor
 * flow. setItem and setViewModel each set their own dirty bit. executeBindings reads
 * highlightColor from the current view model, registers that flow in observation slot 0 and passes
 * its current value to bindCheckBoxColor. When the flow emits, onFieldChange sets 0x1, which falls
 * inside the color mask but not the text mask, so only the color is refreshed.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class ItemLivePollCheckboxBindingImpl extends ItemLivePollCheckboxBinding {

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
    private final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    public ItemLivePollCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, the root MaterialCheckBox at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLivePollCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, filled during binding with the view model's highlightColor
        // flow.
        super(bindingComponent, root, 1
            );
        this.checkBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set in both the 0xa text mask and the 0xd color mask, so a full rebind
                // refreshes both.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the option text and id 17 the view model. Unknown ids return false and change
        // nothing.
        if (3 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.feedback.LivePollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.wtop.ui.feedback.LivePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 forces the flow to be looked up and registered again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the highlightColor flow registered in executeBindings, not in a
                // setter.
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // fieldId 0 is a value change on the flow. Setting 0x1 and returning true leads to a
        // rebind.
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
        java.lang.String item = mItem;
        com.quavaren.wtop.ui.feedback.LivePollViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;

        // 0xd is 0x1, 0x4 and 0x8 combined. Example: setViewModel alone gives 0x4, and 0x4 & 0xd
        // is non-zero, so the flow is fetched and registered again. 0x4 & 0xa is zero, so the text
        // is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Registering again on each such pass keeps slot 0 on the current view model's
                // flow. When viewModel is null, null is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHighlightColor);


                // Reads the value the flow holds at bind time. It stays null when there is no
                // flow.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        // 0xa covers the item bit 0x2 and the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Can receive null when the view model or its flow is absent.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkBox, viewModelHighlightColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
