/*
 * Binds one Show onto a timeline row: the image loads the photo URL and takes the name as its
 * content description, three text views get the name, time and description, and the description is
 * hidden when it is null or empty. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the lock, reads the item once and writes all four child views when either bit is
 * set. mDirtyFlags is the state shared between those setters and the binding pass, so every access
 * to it is synchronized.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTimelineShowBindingImpl extends ItemTimelineShowBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTimelineShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array by tag number: 0 root, 1 image, 2 name, 3 description,
        // 4 time; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.imageTimelineShow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimelineShowDescription.setTag(null);
        this.textTimelineShowName.setTag(null);
        this.textTimelineShowTime.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass writes all views even
        // if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means redraw everything; the 0x3 mask in executeBindings covers it
                // together with bit 0x1.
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
        // Id 3 is the only variable this binding accepts; any other id returns false and leaves
        // the item unchanged.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Show) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Show Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 3 changed, before the rebind is
        // requested.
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
            // Copying and zeroing under one lock means a setItem arriving after this point sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Show item = mItem;
        java.lang.String itemPhoto = null;
        java.lang.String itemName = null;
        java.lang.String itemFullTime = null;
        java.lang.String itemDescription = null;
        boolean itemDescriptionNullAndItemDescriptionEmpty = false;
        boolean itemDescriptionNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four strings null, so every text is cleared and the
            // description ends up GONE.
            if (item != null) {
                // read item.photo
                itemPhoto = item.getPhoto();
                // read item.name
                itemName = item.getName();
                // read item.fullTime
                itemFullTime = item.getFullTime();
                // read item.description
                itemDescription = item.getDescription();
            }


            // read item.description == null
            itemDescriptionNull = (itemDescription) == (null);
            // Bits 0x4 and 0x8 go only into the local copy and record which side of description ==
            // null was taken; 0x4 gates the isEmpty call below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // isEmpty runs only on a non-null description. For example, "" gives GONE, "Live" gives
        // VISIBLE, and null skips this block and becomes GONE through the null check below.
        if ((dirtyFlags & 0x4L) != 0 && itemDescription != null) {

                // read item.description.isEmpty()
                itemDescriptionNullAndItemDescriptionEmpty = itemDescription.isEmpty();
        }

        int itemDescriptionItemDescriptionIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read item.description == null ? true : item.description.isEmpty()
                itemDescriptionNullAndItemDescriptionEmpty = itemDescriptionNull ? true : itemDescriptionNullAndItemDescriptionEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionNullAndItemDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.description == null ? true : item.description.isEmpty() ? View.GONE : View.VISIBLE
                itemDescriptionItemDescriptionIsEmptyViewGONEViewVISIBLE = itemDescriptionNullAndItemDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription is only called on platform API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.imageTimelineShow.setContentDescription(itemName);
            }
            // Passes the photo URL and leaves the adapter's five remaining arguments null.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageTimelineShow, itemPhoto, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowDescription, itemDescription);
            this.textTimelineShowDescription.setVisibility(itemDescriptionItemDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowTime, itemFullTime);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
