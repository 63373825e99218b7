/*
 * Binds one help menu entry to a single TextView, showing the entry's label and sending clicks to
 * the help view model. setItem and setViewModel store the value, set a dirty bit under the object
 * lock and request a rebind. executeBindings later takes the bits, clears them and updates the
 * view only for the bits that are set. The click listener is created once in the constructor and
 * attached only on a full invalidation. It reads mItem and mViewModel at click time, so later
 * setter calls take effect without re-attaching it.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.generated.callback.OnClickListener;

public class ItemHelpUrlBindingImpl extends ItemHelpUrlBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHelpUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot and no include or ID tables, so the root TextView itself lands
        // in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHelpUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textHelpItemUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. It is part of both the 0x4 listener test and the
                // 0x5 text test, so the next pass attaches the listener and sets the text.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 17 map to item and viewModel. Any other id leaves both fields untouched and
        // returns false.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed before the view is refreshed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.wtop.ui.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit appears in no test in executeBindings, because the view model is read
            // only inside the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no change notification can make it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        com.quavaren.wtop.ui.help.HelpViewModel viewModel = mViewModel;
        java.lang.String itemString = null;

        // Example: after setItem alone, dirtyFlags is 0x1. 0x1 & 0x5 is non-zero, so the label is
        // read and set. 0x1 & 0x4 is zero, so the listener is not set again. A null item leaves
        // itemString null, and that null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.label
                    itemString = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.textHelpItemUrl.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHelpItemUrl, itemString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        // viewModel
        com.quavaren.wtop.ui.help.HelpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMenuItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
