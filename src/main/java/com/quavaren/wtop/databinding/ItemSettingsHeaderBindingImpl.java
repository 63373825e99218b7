/*
 * Binds the settings header to a SettingsViewModel by switching visibilities. While the item's
 * fromRegistration flow is true, the registration group shows and the normal header group hides,
 * and the alert-preferences text depends on both fromRegistration and notificationsShown. Flow
 * emissions and setItem set bits in mDirtyFlags (0x1 fromRegistration, 0x2 notificationsShown, 0x4
 * item, 0x8 full refresh) and request a rebind. executeBindings takes and clears the bits,
 * registers the two flows as local fields 0 and 1 and applies the results.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemSettingsHeaderBindingImpl extends ItemSettingsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These id-only views fill slots 4 to 9. Slots 0 to 3 hold the root, the two groups and the
     * alert-preferences text, which are the views that get bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_settings_header, 4);
        sViewsWithIds.put(R.id.text_settings_header, 5);
        sViewsWithIds.put(R.id.background_settings_account_created, 6);
        sViewsWithIds.put(R.id.text_settings_account_created, 7);
        sViewsWithIds.put(R.id.space_settings_account_created, 8);
        sViewsWithIds.put(R.id.text_settings_notifications, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots: the root, three bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSettingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the normal header group, slot 3 is the registration group and slot 2 is the
        // alert-preferences text.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Only the four slots that carry binding tags are cleared, and the id-only views are left
        // as inflated.
        this.groupSettingsFromRegistration.setTag(null);
        this.groupSettingsHeaderNormal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSettingsAlertPreferences.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x8. With no item, fromRegistration is false, so the normal
        // group shows, the registration group hides and the alert text is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xf and 0xd, so every view this binding controls is
                // updated.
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
        // Id 3 is the item variable. Any other id returns false.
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
            // Bit 0x4 is in both masks, so a new item recomputes the groups and the alert text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fromRegistration flow and field 1 is the notificationsShown flow,
        // matching the slots passed to updateStateFlowRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFromRegistration((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemNotificationsShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFromRegistration(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemFromRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside mask 0xd, so a notifications change recomputes only the
     * alert-preferences text and not the groups.
     */
    private boolean onChangeItemNotificationsShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemNotificationsShown, int fieldId) {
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
        int itemFromRegistrationViewGONEViewVISIBLE = 0;
        int itemFromRegistrationViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemFromRegistration = null;
        int itemNotificationsShownViewVISIBLEViewGONEGroupGONEGroupVISIBLE = 0;
        com.quavaren.wtop.ui.settings.SettingsViewModel item = mItem;
        boolean itemFromRegistrationGetValue = false;
        boolean itemNotificationsShownGetValue = false;
        boolean alertPreferencesHidden = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemNotificationsShown = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.fromRegistration
                    itemFromRegistration = item.isFromRegistration();
                }
                // Re-points local field 0 at the current flow. A null flow or null value unboxes
                // to false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemFromRegistration);


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.fromRegistration.getValue())
                itemFromRegistrationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemFromRegistration != null ? itemFromRegistration.getValue() : null);
            // 0x10 (fromRegistration false) is the only case in which notificationsShown must be
            // read below.
            if((dirtyFlags & 0xfL) != 0) {
                if(itemFromRegistrationGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xd is 0x1, 0x4 and 0x8 combined, meaning every bit except a notifications change.
            // The group visibilities depend only on fromRegistration.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemFromRegistrationGetValue) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.fromRegistration.getValue()) ? View.GONE : View.VISIBLE
                itemFromRegistrationViewGONEViewVISIBLE = ((itemFromRegistrationGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.fromRegistration.getValue()) ? View.VISIBLE : View.GONE
                itemFromRegistrationViewVISIBLEViewGONE = ((itemFromRegistrationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Read and registered only when fromRegistration is false, because a true value already
        // hides the alert text. The variable holds the negated value, so true here means
        // notifications are not shown.
        if ((dirtyFlags & 0x10L) != 0) {



                if (item != null) {
                    // read item.notificationsShown
                    itemNotificationsShown = item.isNotificationsShown();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemNotificationsShown);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(item.notificationsShown.getValue())
                itemNotificationsShownGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(itemNotificationsShown != null ? itemNotificationsShown.getValue() : null);
        }
        // For example, fromRegistration false with notifications true gives hidden false, so the
        // text is VISIBLE. fromRegistration true gives hidden true without reading notifications.
        // No item gives fromRegistration false and a negated value of true, so the text is GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(item.fromRegistration.getValue()) ? true : !safeUnbox(item.notificationsShown.getValue())
                alertPreferencesHidden = ((itemFromRegistrationGetValue) ? (true) : (itemNotificationsShownGetValue));
            if((dirtyFlags & 0xfL) != 0) {
                if(alertPreferencesHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // alert preferences show only outside registration while notifications are shown
                itemNotificationsShownViewVISIBLEViewGONEGroupGONEGroupVISIBLE = ((alertPreferencesHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xd leaves the groups alone when only the notifications flow changed. When set, the
        // two groups always get opposite visibilities.
        if ((dirtyFlags & 0xdL) != 0) {

            this.groupSettingsFromRegistration.setVisibility(itemFromRegistrationViewVISIBLEViewGONE);
            this.groupSettingsHeaderNormal.setVisibility(itemFromRegistrationViewGONEViewVISIBLE);
        }
        // Any of the four bits reapplies the alert-preferences text visibility.
        if ((dirtyFlags & 0xfL) != 0) {

            this.textSettingsAlertPreferences.setVisibility(itemNotificationsShownViewVISIBLEViewGONEGroupGONEGroupVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
