/*
 * Keeps the opt-in row in step with an OptInProvider: the switch's checked state follows the
 * provider's selected StateFlow, its color follows toggleSwitchColor, and the label shows the
 * opt-in box's label. setItem, the flow observers reached through onFieldChange and invalidateAll
 * record changes as bits in mDirtyFlags. executeBindings later applies only the view updates whose
 * bits are set. Taps on the switch return through _internalCallbackOnClick, which passes the
 * switch's checked state to the current provider.
 */
package com.quavaren.wtop.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

public class ItemSettingsOptInBindingImpl extends ItemSettingsOptInBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the selected flow emitted, 0x2 the color flow emitted, 0x4 the item was
     * replaced, and 0x8 a full rebind. The field starts with every bit set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingsOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located: the root layout at index 0, the switch at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the selected flow and 1 for the color flow, matching the
        // indexes used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchSettingsOptIn.setTag(null);
        this.textSettingsOptIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listener, which is
        // attached only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is the item; any other id is ignored and reported back as not set.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.settings.OptInProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.settings.OptInProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // This only marks the row dirty and notifies listeners; the views change later, when the
        // scheduled rebind runs executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected flow and slot 1 the color flow. In each handler, field id 0 means
        // the flow's value changed, which sets the matching bit and returns true; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemToggleSwitchColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToggleSwitchColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemToggleSwitchColor, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean ItemSelected = false;
        java.lang.Integer ItemToggleSwitchColor = null;
        java.lang.String itemOptInBoxLabel = null;
        com.quavaren.wtop.ui.settings.OptInProvider item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSelected = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the checked state is recomputed when the selected flow
            // emits, the item changes or everything is invalidated, but not when only the color
            // flow emits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.isSelected();
                    }
                    // Registers slot 0 on the current item's flow, so replacing the item moves
                    // observation to the new provider's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSelected);


                    // With no item or no flow, ItemSelected stays false, and safeUnbox also turns
                    // a null value into false, so the switch then shows as unchecked.
                    if (itemSelected != null) {
                        // read item.selected.getValue()
                        ItemSelected = ViewDataBinding.safeUnbox(itemSelected.getValue());
                    }
            }
            kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemToggleSwitchColor = null;
            // 0xe is 0x2, 0x4 and 0x8. A color emission alone, with dirty flags of 0x2, updates
            // only the color and skips the checked state and the label.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.toggleSwitchColor
                        itemToggleSwitchColor = item.getToggleSwitchColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemToggleSwitchColor);


                    if (itemToggleSwitchColor != null) {
                        // read item.toggleSwitchColor.getValue()
                        ItemToggleSwitchColor = itemToggleSwitchColor.getValue();
                    }
            }
            // 0xc is 0x4 and 0x8: the label has no observed flow, so it is refreshed only when the
            // item is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.optInBox
                        com.quavaren.hubbard.data.hll.AppConfig.OptInBox itemOptInBox = item.getOptInBox();

                        if (itemOptInBox != null) {
                            // read item.optInBox.label
                            itemOptInBoxLabel = itemOptInBox.getLabel();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingsOptIn, ItemSelected);
        }
        // The callback reads mItem at click time, so replacing the item needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.switchSettingsOptIn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchSettingsOptIn, ItemToggleSwitchColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSettingsOptIn, itemOptInBoxLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.wtop.ui.settings.OptInProvider item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            CompoundButton button = (CompoundButton) callbackArg_0;
            if (button != null) {
                // CompoundButton toggles before it calls its click listener, so isChecked reports
                // the position the user just chose.
                item.onOptInClicked(button.isChecked());
            }
        }
    }
}
