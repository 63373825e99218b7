/*
 * Fills a poll row from its Poll: field.label becomes the title text, and startDate is passed with
 * the polls_date_format string to bindDateFormat for the date view. Setting item or viewModel, or
 * calling invalidateAll, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock and rewrites both views when the item bit 0x1 or the
 * full-rebind bit 0x4 is set. The constructor calls invalidateAll, so the first pass always fills
 * both views.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

/**
 * One poll row: the question is the poll field's label, under it the start date in
 * polls_date_format.
 */
public class ItemPollBindingImpl extends ItemPollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the root, 1 the title and 2 the date, which is
        // why the super call passes bindings[2] before bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPollItemDate.setTag(null);
        this.textPollItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; on its own it passes the 0x5 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any variable id other than item and viewModel, so a caller can tell that
     * the layout does not declare it; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.api.Poll) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.wtop.ui.feedback.PollsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.Poll Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.quavaren.wtop.ui.feedback.PollsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever asks for a rebind.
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
        java.util.Date itemStartDate = null;
        com.quavaren.hubbard.data.api.FormField itemField = null;
        java.lang.String itemFieldLabel = null;
        com.quavaren.hubbard.data.api.Poll item = mItem;

        // Example: setItem(poll) leaves 0x1, and 0x1 & 0x5 is nonzero, so the label and the date
        // are reread. A null poll or a null field leaves both values null, and the views are
        // handed null instead of the pass failing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.field
                    itemField = item.getField();
                }


                if (itemField != null) {
                    // read item.field.label
                    itemFieldLabel = itemField.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPollItemDate, itemStartDate, this.textPollItemDate.getResources().getString(R.string.polls_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollItemTitle, itemFieldLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
