/*
 * Shows a gallery image and toggles a selection marker view from the bound GalleryPickerProvider.
 * setItem and the observer on the item's isSelected StateFlow set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views they affect. Bit 0x1 means the selection flow emitted, 0x2 means the item changed, and 0x4
 * means everything is invalid. The image is reloaded only on 0x2 or 0x4, while the marker's
 * visibility is refreshed on any of the three bits.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.ui.gallery.GalleryPickerProvider;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

public class ItemGalleryPickerBindingImpl extends ItemGalleryPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;

    /**
     * Starts with every bit set, so any mask test passes until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array indexed 0 to 2, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings registers on
        // item.isSelected.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.imageGalleryPickerItem.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their initial
        // state even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone passes both the 0x6 and 0x7 masks
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bare 0x1 from a selection emission.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "item" variable
        if (3 == variableId) {
            setItem((GalleryPickerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GalleryPickerProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes both the image mask 0x6 and the visibility mask 0x7, so a new item
            // refreshes both views.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 3, the same id setVariable maps to item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; it holds the isSelected flow registered in
                // executeBindings.
                return onChangeItemSelected((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(StateFlow<Boolean> ItemSelected, int fieldId) {
        // Only a whole-object change marks 0x1; returning true tells the base class that this
        // binding needs a rebind.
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
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.image
        java.lang.String itemImage = null;
        // item.isSelected
        StateFlow<Boolean> itemIsSelected = null;
        // safeUnbox(item.isSelected.value)
        boolean itemIsSelectedValue = false;
        // item.isSelected ? View.VISIBLE : View.GONE
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        // item
        GalleryPickerProvider item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Moves the slot-0 observer to the current item's flow, so later emissions from
                // that flow set bit 0x1 here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemIsSelected);

                // A null item, null flow or null value unboxes to false. For example,
                // isSelected.value true gives VISIBLE, while setItem(null) gives GONE.
                itemIsSelectedValue = ViewDataBinding.safeUnbox(itemIsSelected != null ? itemIsSelected.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemIsSelectedValue) {
                        // 0x10 records that the true branch was chosen and 0x8 the false branch.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            itemIsSelectedViewVISIBLEViewGONE = itemIsSelectedValue ? View.VISIBLE : View.GONE;
            // A selection change alone (0x1) skips this read, so toggling the marker never reloads
            // the image.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, itemImage stays null and is passed through as the URL.
            BindingAdaptersKt.bindSrcUrl(this.imageGalleryPickerItem, itemImage, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
        }
    }
}
