/*
 * Binds the settings footer to a SettingsViewModel. The save button shows while the item's
 * notifications flow or, failing that, its opt-in flow holds true, and clicks on the save and
 * device-notification buttons are routed to the item. setItem and flow changes set bits in
 * mDirtyFlags (0x1 notifications, 0x2 opt-in, 0x4 item, 0x8 full refresh) and request a rebind.
 * executeBindings clears those bits, re-registers the flows as local fields 0 and 1 and applies
 * the result. Both click listeners funnel into _internalCallbackOnClick with source ids 1 and 2,
 * which reads mItem at click time.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemSettingsFooterBindingImpl extends ItemSettingsFooterBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression, and they are mapped to slots 3 to 5 of
     * the bindings array. Slots 0 to 2 hold the tagged views that are bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_settings_device_notifications, 3);
        sViewsWithIds.put(R.id.text_settings_device_notifications_description, 4);
        sViewsWithIds.put(R.id.switch_settings_footer_sizer, 5);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both listener instances are created once in the constructor. mCallback128 carries source id
     * 2 and mCallback127 carries source id 1.
     */
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback127;

    public ItemSettingsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots: the root, the two buttons and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed flows. The casts assume the layout puts each view type at
        // these slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonSettingsDeviceNotifications.setTag(null);
        this.buttonSettingsFooter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created only after super() has run, because each listener keeps this binding as its
        // target and passes its id back to _internalCallbackOnClick.
        mCallback128 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees bit 0x8, attaches both listeners and sets visibility.
        // With no item yet, both flows count as false and the save button starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which lies inside every mask executeBindings checks, so one pass
                // reapplies both the listeners and the visibility.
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
        // Id 3 is the item variable. Any other id returns false and leaves the state as it was.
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
        synchronized(this) {
            // Bit 0x4 makes the next pass read both flows again from the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the notifications flow and field 1 is the opt-in flow, matching the
        // slots given to updateStateFlowRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeItemNotificationsShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemOptInShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNotificationsShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemNotificationsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOptInShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemOptInShown, int fieldId) {
        // fieldId 0 is a value change. Bit 0x2 lies inside mask 0xf, so the save button's
        // visibility is recomputed.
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
        // Taking and clearing the flags under the lock means that changes arriving mid-pass
        // trigger a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.settings.SettingsViewModel item = mItem;
        java.lang.Boolean itemOptInShownGetValue = null;
        java.lang.Boolean itemNotificationsShownGetValue = null;
        int itemOptInShownViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemOptInShown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemOptInShownGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemNotificationsShown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemNotificationsShownGetValue = false;
        boolean believeMeItsGoodItsJustTooBigToFitInTheCell = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.notificationsShown
                    itemNotificationsShown = item.isNotificationsShown();
                }
                // Re-points local field 0 at the current flow. With no item the flow is null, and
                // safeUnbox below turns the missing value into false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemNotificationsShown);


                if (itemNotificationsShown != null) {
                    // read item.notificationsShown.getValue()
                    itemNotificationsShownGetValue = itemNotificationsShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.notificationsShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemNotificationsShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemNotificationsShownGetValue);
            // 0x20 marks notifications as shown and 0x10 as not shown. Only 0x10 causes the opt-in
            // flow to be read below.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemNotificationsShownGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The opt-in flow is read and registered as local field 1 only when notifications are not
        // shown, since a true notifications value already decides the result. Otherwise the opt-in
        // value stays false and field 1 is not re-registered in this pass.
        if ((dirtyFlags & 0x10L) != 0) {



                if (item != null) {
                    // read item.optInShown
                    itemOptInShown = item.isOptInShown();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemOptInShown);


                if (itemOptInShown != null) {
                    // read item.optInShown.getValue()
                    itemOptInShownGetValue = itemOptInShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.optInShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemOptInShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemOptInShownGetValue);
        }
        // For example, notifications false with opt-in true gives true through the second operand.
        // Notifications true gives true without reading the opt-in. Both false, or no item, gives
        // false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(item.notificationsShown.getValue())) ? true : (androidx.databinding.ViewDataBinding.safeUnbox(item.optInShown.getValue()))
                believeMeItsGoodItsJustTooBigToFitInTheCell = ((androidxDatabindingViewDataBindingSafeUnboxItemNotificationsShownGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxItemOptInShownGetValue));
            if((dirtyFlags & 0xfL) != 0) {
                if(believeMeItsGoodItsJustTooBigToFitInTheCell) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the save button shows while notifications or the opt-in are shown
                itemOptInShownViewVISIBLEViewGONE = ((believeMeItsGoodItsJustTooBigToFitInTheCell) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh (0x8). They look up mItem when clicked, so
        // a new item needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSettingsDeviceNotifications.setOnClickListener(mCallback128);
            this.buttonSettingsFooter.setOnClickListener(mCallback127);
        }
        // Only the save button's visibility depends on the flows. The device-notification button
        // is never hidden here.
        if ((dirtyFlags & 0xfL) != 0) {

            this.buttonSettingsFooter.setVisibility(itemOptInShownViewVISIBLEViewGONE);
        }
    }
    /**
     * Source id 1 is the save button and id 2 is the device-notification button. A click while no
     * item is set does nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.settings.SettingsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onSaveClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.settings.SettingsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onDeviceNotificationsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
