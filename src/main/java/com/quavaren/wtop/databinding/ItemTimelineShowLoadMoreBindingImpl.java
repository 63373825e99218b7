/*
 * Drives a load-more row from a LivePlayerViewModel: while its loading StateFlow holds true the
 * button is INVISIBLE and the progress bar VISIBLE, otherwise the reverse, and the button
 * background follows the highlightColor StateFlow. Dirty bits split the work: 0x1 loading changed,
 * 0x2 color changed, 0x4 new item, 0x8 full invalidate, and masks 0xd and 0xe select which half to
 * recompute. The two flows are registered as local fields 0 and 1, so their emissions come back
 * through onFieldChange as bits 0x1 or 0x2. Button clicks go through mCallback158 to
 * _internalCallbackOnClick, which calls onLoadMoreClick on the current item.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

public class ItemTimelineShowLoadMoreBindingImpl extends ItemTimelineShowLoadMoreBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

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
    /**
     * One listener with source id 1, created once in the constructor and attached only on a
     * full-invalidate pass.
     */
    private final android.view.View.OnClickListener mCallback158;

    public ItemTimelineShowLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots filled by tag number: 0 root, 1 button, 2 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the loading flow and 1 is the highlight-color flow.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.buttonTimelineLoadMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressTimelineLoadMore.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first
        // executeBindings attaches it.
        mCallback158 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone, but it sits inside both masks 0xd and 0xe, so a full invalidate
                // recomputes both halves and also sets the click listener.
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.player.LivePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.player.LivePlayerViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new item re-reads and re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateStateFlowRegistration: 0 for loading, 1
        // for highlight color; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(StateFlow<java.lang.Boolean> ItemLoading, int fieldId) {
        // Only fieldId 0 marks the flag and returns true, which lets the base class schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.quavaren.wtop.ui.player.LivePlayerViewModel item = mItem;
        StateFlow<java.lang.Integer> itemHighlightColor = null;
        int itemLoadingGetValueViewINVISIBLEViewVISIBLE = 0;
        int itemLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean itemLoadingGetValue = null;
        StateFlow<java.lang.Boolean> itemLoading = null;
        boolean javaLangBooleanItemLoadingGetValue = false;
        java.lang.Integer itemHighlightColorGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: loading changed, new item, or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.loading
                        itemLoading = item.isLoading();
                    }
                    // Called even when itemLoading is null, so the flow of a replaced item stops
                    // being observed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemLoading);


                    // When the flow or its value is null, safeUnbox below turns null into false,
                    // so the button shows and the progress bar hides.
                    if (itemLoading != null) {
                        // read item.loading.getValue()
                        itemLoadingGetValue = itemLoading.getValue();
                    }


                    // read item.loading.getValue() == true
                    javaLangBooleanItemLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(javaLangBooleanItemLoadingGetValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }

                    // read item.loading.getValue() == true ? View.INVISIBLE : View.VISIBLE
                    itemLoadingGetValueViewINVISIBLEViewVISIBLE = ((javaLangBooleanItemLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read item.loading.getValue() == true ? View.VISIBLE : View.INVISIBLE
                    itemLoadingGetValueViewVISIBLEViewINVISIBLE = ((javaLangBooleanItemLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 0x2, 0x4 or 0x8: color changed, new item, or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemHighlightColor);


                    // With a null flow or item the color stays null and is passed to
                    // bindBackgroundColor as null.
                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is only set on 0x8; the callback reads mItem at click time, so a new
            // item needs no reattaching.
            this.buttonTimelineLoadMore.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two views swap: with loading true the button becomes INVISIBLE and the progress
            // bar VISIBLE, and with false it is the reverse. INVISIBLE keeps the button's layout
            // space.
            this.buttonTimelineLoadMore.setVisibility(itemLoadingGetValueViewINVISIBLEViewVISIBLE);
            this.progressTimelineLoadMore.setVisibility(itemLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonTimelineLoadMore, itemHighlightColorGetValue, null);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id; mItem is read at click time, so a
     * click with no item does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavaren.wtop.ui.player.LivePlayerViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onLoadMoreClick();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
