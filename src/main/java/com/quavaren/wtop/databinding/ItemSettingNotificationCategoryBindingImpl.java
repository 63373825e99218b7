/*
 * Binds one notification-category row on the settings screen to a NotificationCategoryProvider.
 * executeBindings reads the category label, the hasParent and hasChild flags, and two StateFlows
 * (isSelected and toggleSwitchColor). From these it sets the switch's checked state and colour,
 * the label text, and the visibility of the expand button, switch and indent space. Dirty bits
 * follow one scheme: 0x1 for the selected flow, 0x2 for the colour flow, 0x4 for a replaced item
 * and 0x8 for a full invalidation. Higher bits record, within one pass, which branch of a
 * condition applies. Clicks on the expand button and the switch come back through
 * _internalCallbackOnClick to the provider.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemSettingNotificationCategoryBindingImpl extends ItemSettingNotificationCategoryBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider has an ID without a binding expression. Slots 1 to 4 come from tagged
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.divider_notification_category, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettingNotificationCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettingNotificationCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: isSelected under id 0 and toggleSwitchColor under id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.Space) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonSettingsCategoryExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceNotificationCategoryIndent.setTag(null);
        this.switchSettingsNotificationCategory.setTag(null);
        this.textWeatherAlerts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Id 2 is attached to the expand button and id 1 to the switch, matching the cases in
        // _internalCallbackOnClick.
        mCallback40 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting the flags to 0x8 alone refreshes everything, because each mask tested in
     * executeBindings (0xc, 0xd, 0xe and 0x8) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
     * Accepts only id 3 (item); any other id returns false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.settings.NotificationCategoryProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 belongs to masks 0xc, 0xd and 0xe. A new provider therefore refreshes the label, the
     * visibility and both flow subscriptions.
     */
    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.settings.NotificationCategoryProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id from executeBindings (0 for selected, 1 for colour), and
     * returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemToggleSwitchColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. It marks 0x1, so just the switch's checked state (mask 0xd) is
     * reapplied.
     */
    private boolean onChangeItemSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSelected, int fieldId) {
        if (fieldId == com.quavaren.wtop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so only the switch colour (mask 0xe) is reapplied.
     */
    private boolean onChangeItemToggleSwitchColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemToggleSwitchColor, int fieldId) {
        if (fieldId == com.quavaren.wtop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change during this pass marks a fresh
     * bit for the next one. mItem is read once, so all views use the same provider.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.settings.NotificationCategoryProvider item = mItem;
        java.lang.String itemNotificationCategoryLabel = null;
        int itemHasParentViewVISIBLEViewGONE = 0;
        java.lang.String buttonSettingsCategoryExpandContentDescription = null;
        boolean itemIsSelectedValue = false;
        java.lang.String textWeatherAlertsAllCategoryText = null;
        java.lang.String textWeatherAlertsText = null;
        boolean itemHasChild = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemIsSelected = null;
        boolean itemHasParent = false;
        boolean itemHasParentAndHasChild = false;
        boolean notItemHasParent = false;
        boolean itemHasChildAndNotHasParent = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemToggleSwitchColor = null;
        com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory itemNotificationCategory = null;
        java.lang.Integer itemToggleSwitchColorValue = null;
        int itemHasParentAndHasChildViewVISIBLEViewGONE = 0;
        int itemHasParentAndHasChildViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The label, hasParent and hasChild depend only on the item. A null item leaves both
            // flags false and the label null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.notificationCategory
                        itemNotificationCategory = item.getNotificationCategory();
                        // read item.hasParent
                        itemHasParent = item.getHasParent();
                        // read item.hasChild
                        itemHasChild = item.getHasChild();
                    }


                if((dirtyFlags & 0xcL) != 0) {
                    if(itemHasParent) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Bit 0x2000 records that hasChild is true. It gates the computation of !hasParent
                // below, which the all-category test needs only in that case.
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemHasChild) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // A null category leaves the label null, and that null is still formatted into
                    // the expand button's content description.
                    if (itemNotificationCategory != null) {
                        // read item.notificationCategory.label
                        itemNotificationCategoryLabel = itemNotificationCategory.getLabel();
                    }


                    // read item.hasParent ? View.VISIBLE : View.GONE
                    itemHasParentViewVISIBLEViewGONE = ((itemHasParent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read context.getString(@string/settings_expand_category_description_format, item.notificationCategory.label)
                    buttonSettingsCategoryExpandContentDescription = buttonSettingsCategoryExpand.getResources().getString(R.string.settings_expand_category_description_format, itemNotificationCategoryLabel);
            }
            // Re-registering under id 0 drops the previous provider's flow. A null flow or a null
            // value unboxes to false, so the switch shows unchecked.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read item.isSelected
                    itemIsSelected = (item != null) ? item.isSelected() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemIsSelected);

                    // read item.isSelected.value
                    itemIsSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox((itemIsSelected != null) ? (itemIsSelected.getValue()) : null);
            }
            // Registers the colour flow under id 1. A null flow passes a null Integer to
            // bindSwitchColor.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read item.toggleSwitchColor
                    itemToggleSwitchColor = (item != null) ? item.getToggleSwitchColor() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemToggleSwitchColor);

                    if (itemToggleSwitchColor != null) {
                        // read item.toggleSwitchColor.value
                        itemToggleSwitchColorValue = itemToggleSwitchColor.getValue();
                    }
            }
        }
        // !item.hasParent is only needed when item.hasChild is true
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !item.hasParent
                notItemHasParent = !itemHasParent;
        }
        // The expand button shows only when a row has both a parent and children, and the switch
        // then becomes INVISIBLE so it keeps its space. For example, hasParent=true and
        // hasChild=true give expand VISIBLE and switch INVISIBLE; any other combination gives
        // expand GONE and switch VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read item.hasParent ? item.hasChild : false
                itemHasParentAndHasChild = ((itemHasParent) ? (itemHasChild) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(itemHasParentAndHasChild) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.hasParent && item.hasChild ? View.VISIBLE : View.GONE
                itemHasParentAndHasChildViewVISIBLEViewGONE = ((itemHasParentAndHasChild) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.hasParent && item.hasChild ? View.INVISIBLE : View.VISIBLE
                itemHasParentAndHasChildViewINVISIBLEViewVISIBLE = ((itemHasParentAndHasChild) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // True only for a top-level row with children, that is hasChild=true and hasParent=false.
        // When hasChild is false, notItemHasParent stays false, and so does the result.
        if ((dirtyFlags & 0xcL) != 0) {

                // read item.hasChild ? !item.hasParent : false
                itemHasChildAndNotHasParent = ((itemHasChild) ? (notItemHasParent) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(itemHasChildAndNotHasParent) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Bit 0x800 is set only when the previous test was true, so the all-category string is
        // built only for such rows and otherwise stays null.
        if ((dirtyFlags & 0x800L) != 0) {

                // read context.getString(@string/settings_all_category_format, item.notificationCategory.label)
                textWeatherAlertsAllCategoryText = textWeatherAlerts.getResources().getString(R.string.settings_all_category_format, itemNotificationCategoryLabel);
        }
        // For example, hasChild=true and hasParent=false show the all-category string formatted
        // around the label; every other row shows the bare label.
        if ((dirtyFlags & 0xcL) != 0) {

                // read item.hasChild && !item.hasParent ? all-category text : item.notificationCategory.label
                textWeatherAlertsText = ((itemHasChildAndNotHasParent) ? (textWeatherAlertsAllCategoryText) : (itemNotificationCategoryLabel));
        }
        // The indent space is VISIBLE only for rows with a parent, which offsets child rows; it is
        // GONE otherwise.
        if ((dirtyFlags & 0xcL) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.buttonSettingsCategoryExpand.setContentDescription(buttonSettingsCategoryExpandContentDescription);
            }
            this.buttonSettingsCategoryExpand.setVisibility(itemHasParentAndHasChildViewVISIBLEViewGONE);
                this.spaceNotificationCategoryIndent.setVisibility(itemHasParentViewVISIBLEViewGONE);
            this.switchSettingsNotificationCategory.setVisibility(itemHasParentAndHasChildViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherAlerts, textWeatherAlertsText);
        }
        // Listeners are attached only on a full invalidation, which happens once after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSettingsCategoryExpand.setOnClickListener(mCallback41);
            this.switchSettingsNotificationCategory.setOnClickListener(mCallback40);
        }
        // The checked state follows isSelected whenever the item or the flow changes.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingsNotificationCategory, itemIsSelectedValue);
        }
        // Passes the current colour value, which may be null if the flow or the item is null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchSettingsNotificationCategory, itemToggleSwitchColorValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is the expand button and id 1 is the switch. mItem is copied to a local before the
        // null check, so a concurrent setItem cannot swap it mid-call. A click before any item is
        // set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.settings.NotificationCategoryProvider item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onExpandCategoryClicked();
                }
                break;
            }
            // The cast to CompoundButton holds because id 1 is attached only to the switch. A
            // CompoundButton toggles its checked state before it calls its click listener, so
            // isChecked is the state the user just chose, and that value is passed to
            // onCategoryClicked.
            case 1: {
                // localize variables for thread safety
                // item != null	 [E]
                boolean itemJavaLangObjectNull = false;
                // view.isChecked()	 [E]
                boolean viewIsChecked = false;
                // item	 [E]
                com.quavaren.wtop.ui.settings.NotificationCategoryProvider item = mItem;
                // view != null	 [E]
                boolean viewJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    viewJavaLangObjectNull = (callbackArg_0) != (null);
                    if (viewJavaLangObjectNull) {

                        viewIsChecked = ((android.widget.CompoundButton)callbackArg_0).isChecked();

                        item.onCategoryClicked(viewIsChecked);
                    }
                }
                break;
            }
        }
    }
}
