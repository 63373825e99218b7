/*
 * Binds one TextView, which is the root view of this layout, to a SettingsViewModel so that the
 * text shows only while the item's opt-in StateFlow holds true. setItem and changes in the flow
 * set bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under the lock, re-registers the flow as local field 0 and applies the visibility. Bit 0x1 marks
 * an opt-in change, 0x2 a new item and 0x4 a full refresh, and mask 0x7 covers all three.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettingsEmailHeaderBindingImpl extends ItemSettingsEmailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSettingsEmailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of the bindings array is the header TextView, and the count 1 tells the base class
     * that one observable field is tracked.
     */
    private ItemSettingsEmailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // The binding tag the layout left on the view is cleared before setRootTag ties the root
        // to this binding.
        this.textSettingsEmailHeader.setTag(null);
        setRootTag(root);
        // Runs last, once the views are in place, so the first pass applies visibility even before
        // an item is set. With no item the flow is null, the value unboxes to false and the text
        // starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x4 alone already falls inside mask
        // 0x7 and forces one full pass.
        synchronized(this) {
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
     * Only id 3, the id setItem reports through notifyPropertyChanged, is accepted. Any other id
     * returns false and changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.settings.SettingsViewModel Item) {
        this.mItem = Item;
        // Bit 0x2 makes the next pass read the new item's flow. The rebind is only requested here
        // and runs later.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local field 0 is the opt-in flow registered in executeBindings. Any other id is not observed
     * and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOptInShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOptInShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemOptInShown, int fieldId) {
        // fieldId 0 means the flow's value changed. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.settings.SettingsViewModel item = mItem;
        int itemOptInShownViewVISIBLEViewGONE = 0;
        java.lang.Boolean itemOptInShownGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemOptInShown = null;
        boolean itemOptInShownGetValue1 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.optInShown
                    itemOptInShown = item.isOptInShown();
                }
                // Re-points local field 0 at the current item's flow, which is null when there is
                // no item, so later emissions reach onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemOptInShown);


                if (itemOptInShown != null) {
                    // read item.optInShown.getValue()
                    itemOptInShownGetValue = itemOptInShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.optInShown.getValue())
                itemOptInShownGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemOptInShownGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemOptInShownGetValue1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.optInShown.getValue()) ? View.VISIBLE : View.GONE
                itemOptInShownViewVISIBLEViewGONE = ((itemOptInShownGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a true value gives VISIBLE, while false or a null value gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.textSettingsEmailHeader.setVisibility(itemOptInShownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
