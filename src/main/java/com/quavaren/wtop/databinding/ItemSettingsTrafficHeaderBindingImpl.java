/*
 * Shows or hides the whole traffic header row according to a SettingsViewModel's trafficShown
 * StateFlow. setItem, the flow observer reached through onFieldChange, and invalidateAll mark bits
 * in mDirtyFlags. executeBindings then reads the flow's current value and sets the root layout to
 * VISIBLE or GONE. The divider and the weather-alerts text are only located and are not bound to
 * data.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class ItemSettingsTrafficHeaderBindingImpl extends ItemSettingsTrafficHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tags. mapBindings stores them at
        // indexes 1 and 2, and the constructor reads them back from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_weather_alerts, 1);
        sViewsWithIds.put(R.id.divider_notification_category, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 means the trafficShown flow emitted, 0x2 the item was replaced, and 0x4 a full
     * rebind. The field starts fully set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingsTrafficHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsTrafficHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, holds the trafficShown flow.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item; other ids are ignored and return false.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.settings.SettingsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. A value change (field id 0) sets bit 0x1 and returns
        // true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTrafficShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTrafficShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemTrafficShown, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.trafficShown().getValue()
        java.lang.Boolean ItemTrafficShownGetValue = null;
        com.quavaren.wtop.ui.settings.SettingsViewModel item = mItem;
        // item.trafficShown()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemTrafficShown = null;
        // item.trafficShown().getValue()
        boolean itemTrafficShownGetValueJavaLangBooleanFalseItemTrafficShownGetValueBooleanTrue = false;
        int ItemTrafficShownViewVISIBLEViewGONE = 0;

        // 0x7 covers every bit, so any change recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.trafficShown()
                itemTrafficShown = item.isTrafficShown();
            }
            // Registers slot 0 on the current item's flow, so replacing the item moves observation
            // to the new flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemTrafficShown);


            // A null item, flow or value unboxes to false and hides the row. For example, an
            // emission of true gives dirty flags of 0x1, a value of true, and VISIBLE.
            if (itemTrafficShown != null) {
                // read item.trafficShown().getValue()
                ItemTrafficShownGetValue = itemTrafficShown.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.trafficShown().getValue())
            itemTrafficShownGetValueJavaLangBooleanFalseItemTrafficShownGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(ItemTrafficShownGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Marks the local copy with 0x10 when the row is shown and 0x8 when it is hidden;
                // the next statement picks the visibility itself.
                if(itemTrafficShownGetValueJavaLangBooleanFalseItemTrafficShownGetValueBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            ItemTrafficShownViewVISIBLEViewGONE = (itemTrafficShownGetValueJavaLangBooleanFalseItemTrafficShownGetValueBooleanTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE hides the row and also takes it out of layout, so it occupies no space.
            this.mboundView0.setVisibility(ItemTrafficShownViewVISIBLEViewGONE);
        }
    }
}
