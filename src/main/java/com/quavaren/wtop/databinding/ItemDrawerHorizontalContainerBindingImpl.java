/*
 * Binds a nullable String title to the header TextView of a LinearLayout that also holds a
 * RecyclerView, and hides that title when the string is null or empty. The constructor collects
 * the layout's views into a three-slot array, hands the list and title to the abstract base, and
 * then calls invalidateAll. setItem and invalidateAll record bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, works out
 * visibility, and writes the text and visibility to the title in one step.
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

public class ItemDrawerHorizontalContainerBindingImpl extends ItemDrawerHorizontalContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag. Here the
     * RecyclerView goes to slot 2, which the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_horizontal_items, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDrawerHorizontalContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the slot array: slot 0 is the root LinearLayout, slot 1 the title
        // TextView and slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerHorizontalContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // Starts a first pass with a null item, so the title begins with empty text and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough because every test in
                // executeBindings masks with 0x3, which covers both the item bit and this one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, as the title string, and any other id returns false. A
        // non-String value for id 3 throws ClassCastException from the cast.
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
        // The field is written before the dirty bit is set, so the rebind this requests reads the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so nothing is observed and this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs during the pass then sets
        // fresh bits for the next pass instead of having them wiped afterwards.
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
            // Bit 0x4 marks a non-null item, and the isEmpty call below runs only when that bit is
            // set.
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
                // Example: item "" gives itemIsNull false and bit 0x4, then isEmpty is true, so
                // the title gets empty text and GONE. Item "Traffic" gives VISIBLE.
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
        // Text and visibility are written together on every pass triggered by an item change or by
        // invalidateAll.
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
