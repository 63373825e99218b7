/*
 * Shows a Date in the timeline day label, formatted with the show_day_format string resource
 * through bindDateFormat. The label is itself the layout's root and nothing is observed, so only
 * setItem and invalidateAll mark work for executeBindings.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

public class ItemTimelineDayBindingImpl extends ItemTimelineDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the date was replaced and 0x2 a full rebind. The field starts fully set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemTimelineDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is located: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTimelineDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textTimelineDay.setTag(null);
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
        // Variable id 3 is the date; other ids are ignored and return false.
        if (3 == variableId) {
            setItem((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.util.Date Item) {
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
        // localize variables for thread safety
        java.util.Date item = mItem;

        // 0x3 covers both bits, so a new date or a full rebind reformats the text. A null date is
        // passed to bindDateFormat unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // The format string is looked up through the view's resources on every pass rather
            // than being cached.
            BindingAdaptersKt.bindDateFormat(this.textTimelineDay, item, this.textTimelineDay.getResources().getString(R.string.show_day_format), null);
        }
    }
}
