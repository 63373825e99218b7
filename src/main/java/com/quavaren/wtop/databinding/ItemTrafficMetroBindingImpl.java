/*
 * Fills a metro row from two sources. The MetroIncident supplies the icon, the header date text
 * and the description, and the TrafficViewModel's highlight color StateFlow sets the description's
 * link color. Each setter or flow change sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then updates only the views tied to those bits, so a new item does not re-read
 * the color and a color change does not touch the texts.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrafficMetroBindingImpl extends ItemTrafficMetroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its layout tag, so none needs an id lookup.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemTrafficMetroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrafficMetroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, holds the highlight color flow. The views map as 0 container, 1
        // image, 2 header, 3 description.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerTrafficMetro.setTag(null);
        this.imageTrafficMetro.setTag(null);
        this.textTrafficMetroDescription.setTag(null);
        this.textTrafficMetroHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 color flow, 0x2 item, 0x4 view model, 0x8 full rebind. Assigning 0x8
                // replaces pending bits, and 0x8 is part of both masks used in executeBindings.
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
        // Id 3 goes to setItem and id 17 to setViewModel; any other id returns false.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.data.MetroIncident) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.traffic.TrafficViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.data.MetroIncident Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.traffic.TrafficViewModel ViewModel) {
        // Bit 0x4 reaches only the 0xd block. A new view model therefore re-registers the color
        // flow and recolors the links without re-reading the item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered flow, so other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 marks the color dirty and asks for a rebind.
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
        java.lang.String itemDateFormatted = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        int viewModelColor = 0;
        java.lang.String itemDescription = null;
        com.quavaren.wtop.data.MetroIncident item = mItem;
        com.quavaren.wtop.ui.traffic.TrafficViewModel viewModel = mViewModel;

        // 0xa is the item bit plus the full rebind bit. Example: setItem sets 0x2; 0x2 & 0xa is
        // nonzero and 0x2 & 0xd is zero, so only the icon and the texts are updated.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.dateFormatted
                    itemDateFormatted = item.getDateFormatted();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // A null view model passes a null flow here, which drops the old color
                // subscription, and the color then stays 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColor.getValue());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon adapter receives the whole item, which may be null.
            com.quavaren.wtop.widget.binding.MetroIconBindingAdapterKt.bindMetroIncident(this.imageTrafficMetro, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrafficMetroDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrafficMetroHeader, itemDateFormatted);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The color applies to links inside the description text, not to the text itself.
            this.textTrafficMetroDescription.setLinkTextColor(viewModelColor);
        }
    }
}
