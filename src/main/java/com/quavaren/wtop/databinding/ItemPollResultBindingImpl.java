/*
 * Fills a result row from its PollPercentage: the integer percentage drives both the ProgressBar
 * and the text formatted with poll_percentage_format, and the answer text goes to the title view.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and rewrites all three views when either bit is set. The
 * constructor calls invalidateAll, so the first pass always fills them.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

/**
 * One answer of a poll's results: its text, its share in poll_percentage_format and a bar filled
 * to that share.
 */
public class ItemPollResultBindingImpl extends ItemPollResultBinding {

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
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: 0 is the root, 1 the title, 2 the percent text and 3 the
        // ProgressBar, so the super call passes bindings[2] before bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.textPollResultPercent.setTag(null);
        this.textPollResultTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask, so every view is
                // rewritten.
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
        if (BR.item == variableId) {
            setItem((com.quavaren.hubbard.data.api.PollPercentage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PollPercentage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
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
        int itemPercentage = 0;
        java.lang.String itemLabel = null;
        java.lang.String textPollResultPercentAndroidStringPollPercentageFormatItemPercentage = null;
        com.quavaren.hubbard.data.api.PollPercentage item = mItem;

        // Example: a percentage of 42 sets the bar's progress to 42 and formats 42 into the
        // percent text. With a null item the percentage stays 0 and the label stays null, so the
        // bar is emptied and the format string still runs, with 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.percentage
                    itemPercentage = item.getPercentage();
                    // read item.text
                    itemLabel = item.getText();
                }


                // read @android:string/poll_percentage_format
                textPollResultPercentAndroidStringPollPercentageFormatItemPercentage = textPollResultPercent.getResources().getString(R.string.poll_percentage_format, itemPercentage);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView3.setProgress(itemPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultPercent, textPollResultPercentAndroidStringPollPercentageFormatItemPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultTitle, itemLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
