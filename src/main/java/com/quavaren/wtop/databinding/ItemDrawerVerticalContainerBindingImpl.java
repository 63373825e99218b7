/*
 * Binds one String to a section header. The text goes into textHomeContainerTitle, and that view
 * is set to View.GONE when the string is null or empty and to VISIBLE otherwise. listVerticalItems
 * is found by its id through sViewsWithIds, not by a binding tag, because no expression targets
 * it. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings applies
 * both the text and the visibility whenever either bit is present.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemDrawerVerticalContainerBindingImpl extends ItemDrawerVerticalContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the untagged list view's id to slot 2 of the bindings array so that mapBindings can
        // place it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_vertical_items, 2);
    }
    /**
     * Outer LinearLayout from slot 0; only its tag is cleared, and no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    private long mDirtyFlags = -1L;
    public ItemDrawerVerticalContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the title and 2 the id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerVerticalContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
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
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;


        boolean itemIsEmpty = false;
        boolean itemIsNullOrEmpty = false;
        int titleVisibility = 0;
        boolean itemIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item == null
                    itemIsNull = (item) == (null);
                // Bits 0x4/0x8 and 0x10/0x20 are set only on the local copy and record which
                // branch was taken; 0x4 means the string is non-null and gates the isEmpty call
                // below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

                // This block is reached only when 0x4 was set, so item is non-null here.
                if (item != null) {
                    // read item.isEmpty()
                    itemIsEmpty = item.isEmpty();
                }
        }

        // Traced: null gives itemIsNull true and skips isEmpty; "" gives isEmpty true; "News"
        // gives false. Only the last leaves the title VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read item == null ? true : item.isEmpty()
                    itemIsNullOrEmpty = itemIsNull ? true : itemIsEmpty;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsNullOrEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the title is hidden when it is null or empty
                    titleVisibility = itemIsNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, item);
            // Visibility is set after the text on the same view, so an empty title is both blanked
            // and collapsed.
            this.textHomeContainerTitle.setVisibility(titleVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
