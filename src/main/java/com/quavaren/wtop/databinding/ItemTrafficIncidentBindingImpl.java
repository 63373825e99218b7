/*
 * Fills the item_traffic_incident views from one TrafficIncident. The icon goes through
 * bindTrafficIncident, the description is set directly, and the header is built from a string
 * resource formatted with the incident's time and area. setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then applies everything in one block, because
 * it observes no flows and both bits lead to the same block.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemTrafficIncidentBindingImpl extends ItemTrafficIncidentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are found by their layout tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemTrafficIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 container, 1 image, 2 header text, 3 description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrafficIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerTrafficIncident.setTag(null);
        this.imageTrafficIncident.setTag(null);
        this.textTrafficIncidentDescription.setTag(null);
        this.textTrafficIncidentHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and 0x1 the item; executeBindings tests both together
                // as 0x3.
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
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.data.TrafficIncident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.data.TrafficIncident Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setItem made during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAreaTimeFormatMTextTrafficIncidentHeaderAndroidStringTrafficIncidentHeaderFormatItemTime = null;
        java.lang.String itemTime = null;
        java.lang.String itemArea = null;
        java.lang.String itemDescription = null;
        com.quavaren.wtop.data.TrafficIncident item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null. The header is still formatted,
                // with null time and area arguments, instead of being skipped.
                if (item != null) {
                    // read item.area
                    itemArea = item.getArea();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.time
                    itemTime = item.getTime();
                }


                // read @string/traffic_incident_header_format;(item.time, item.area)
                itemAreaTimeFormatMTextTrafficIncidentHeaderAndroidStringTrafficIncidentHeaderFormatItemTime = this.textTrafficIncidentHeader.getResources().getString(R.string.traffic_incident_header_format, itemTime, itemArea);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter receives the whole item, which may be null, rather than a single
            // field.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTrafficIncident(this.imageTrafficIncident, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrafficIncidentDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrafficIncidentHeader, itemAreaTimeFormatMTextTrafficIncidentHeaderAndroidStringTrafficIncidentHeaderFormatItemTime);
        }
    }
}
