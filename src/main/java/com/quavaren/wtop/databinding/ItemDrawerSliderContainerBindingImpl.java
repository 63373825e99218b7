/*
 * Shows or hides the header of a slider container based on a title string, and leaves the
 * RecyclerView below it untouched. The constructor collects three views, passes the list and title
 * to the base, and calls invalidateAll. setItem and invalidateAll OR or assign bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes and clears those bits, then
 * sets the title text and sets visibility to GONE for a null or empty string and VISIBLE
 * otherwise.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.wtop.R;

public class ItemDrawerSliderContainerBindingImpl extends ItemDrawerSliderContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is found by its id and placed in slot 2. The other slots come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_slider_items, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDrawerSliderContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the title and slot 2 the slider list, giving a
        // count of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerSliderContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // The first pass sees a null item, so the title starts GONE with empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the rebind-all bit 0x2, which every 0x3 mask test in
                // executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any item or rebind-all bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the title string, and any other id returns false. A value that is not a String
        // for id 3 fails in the cast.
        if (3 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        // Stored before marking dirty, so the pass triggered here reads this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so changes made during this pass set bits again
        // and trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;
        boolean itemIsNull = false;
        boolean itemIsNullOrEmpty = false;
        int itemVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read item == null
                itemIsNull = (item) == (null);
            // Bit 0x4, set only for a non-null item, is what lets isEmpty run below without a null
            // dereference.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read item.isEmpty(), only when item is not null
        boolean itemIsEmpty = ((dirtyFlags & 0x4L) != 0 && item != null) ? item.isEmpty() : false;
        if ((dirtyFlags & 0x3L) != 0) {


                // read item == null ? true : item.isEmpty()
                itemIsNullOrEmpty = (itemIsNull) ? (true) : (itemIsEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: null gives itemIsNull true and GONE, "" gives isEmpty true and GONE,
                // and "Sports" gives VISIBLE.
                if(itemIsNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // hide the title when there is no text
                itemVisibility = ((itemIsNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs on an item change or after invalidateAll, and writes text and visibility in one
        // step.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textHomeContainerTitle, item);
            this.textHomeContainerTitle.setVisibility(itemVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): rebind all
        flag 2 (0x4L): item != null
        flag 3 (0x8L): item == null
        flag 4 (0x10L): title shown
        flag 5 (0x20L): title hidden
    flag mapping end*/
}
