/*
 * Fills the traffic-incident row from a LayoutTrafficIncident. The image goes to
 * bindTrafficIncident, the description is set as text, and the header comes from
 * traffic_incident_header_format filled with the item's time and area. setItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then writes all three views if bit 0x1 or 0x2 was set. No observable fields
 * are tracked, so changes inside an item reach the views only after setItem is called again.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemDrawerTrafficIncidentBindingImpl extends ItemDrawerTrafficIncidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor narrows
     * it; bit 0x1 marks a new item and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    public ItemDrawerTrafficIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a four-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawerTrafficIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the header is slot 2 and the
        // description slot 3, so swapping these casts would swap the two texts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.containerTrafficIncident.setTag(null);
        this.imageTrafficIncident.setTag(null);
        this.textTrafficIncidentDescription.setTag(null);
        this.textTrafficIncidentHeader.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so the row is bound even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the id of the item variable
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.api.LayoutTrafficIncident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.LayoutTrafficIncident Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the item property before the rebind is requested.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that races with this pass
            // sets fresh bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        java.lang.String itemArea = null;
        java.lang.String itemDescription = null;
        java.lang.String headerText = null;

        com.quavaren.hubbard.data.api.LayoutTrafficIncident item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, time, area and description stay null, yet the header is still
            // formatted from those nulls and the image adapter receives null.
            if (item != null) {
                // read item.time
                itemTime = item.getTime();
                // read item.area
                itemArea = item.getArea();
                // read item.description
                itemDescription = item.getDescription();
            }


            // read @string/traffic_incident_header_format with item.time and item.area
            headerText = this.textTrafficIncidentHeader.getResources().getString(R.string.traffic_incident_header_format, itemTime, itemArea);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTrafficIncident(this.imageTrafficIncident, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrafficIncidentDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrafficIncidentHeader, headerText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
