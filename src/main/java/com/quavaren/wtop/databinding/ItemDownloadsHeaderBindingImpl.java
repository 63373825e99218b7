/*
 * Concrete binding for the downloads header that finds the root, the back button and the heading.
 * It wires one click listener onto the back button and forwards each click to the current view
 * model's onBackClicked. No view displays data from the model, so executeBindings only ever
 * attaches that listener. setItem still sets bit 0x1 and requests a rebind, and that rebind then
 * finds nothing to update.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemDownloadsHeaderBindingImpl extends ItemDownloadsHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The heading has an id but no bound expression, so it takes slot 2, after the root in
        // slot 0 and the tagged back button in slot 1.
        sViewsWithIds.put(R.id.text_downloads_heading, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    public ItemDownloadsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, back button and heading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDownloadsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the back button and the root carried binding tags, so only their tags are cleared;
        // the heading's tag is left as it was.
        this.buttonDownloadsBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Forces a first pass so the back button gets its listener even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the listener bit, is needed, since attaching the listener is the
                // only work executeBindings does.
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
        // 3 is the item variable id. Any other id returns false, and an object of the wrong type
        // for id 3 throws ClassCastException.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.podcasts.EpisodesViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.quavaren.wtop.ui.podcasts.EpisodesViewModel item = mItem;

        // Fires on the first pass and after invalidateAll. A later setItem sets only 0x1, and 0x1
        // & 0x2 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.buttonDownloadsBack.setOnClickListener(mCallback159);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.wtop.ui.podcasts.EpisodesViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The model is read at click time, so a click that comes before setItem, or after the
        // model is set to null, is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): api target 1
    flag mapping end*/
}
