/*
 * Binds one alarm row. The time text, repeat text and enabled switch come from the Alarm item, and
 * the switch colour comes from a StateFlow on the AlarmViewModel. Clicks on the edit icon and on
 * the switch call back into the view model. Setters and flow emissions OR bits into mDirtyFlags
 * (0x1 flow, 0x2 item, 0x4 view model, 0x8 full invalidate) and request a rebind, and
 * executeBindings refreshes only the views whose mask those bits hit. The two click listeners are
 * created once and attached only on a full invalidate, and they read the current item and view
 * model at click time.
 */
package com.quavaren.wtop.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;

public class ItemAlarmBindingImpl extends ItemAlarmBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding, so it is found by id and put in slot 5; the bound views take
        // slots 1 to 4 and the root takes slot 0.
        sViewsWithIds.put(R.id.divider_alarm_item, 5);
    }

    /**
     * These listeners are built once with source ids 1 and 2, which _internalCallbackOnClick uses
     * to tell the edit icon from the switch.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[5]
                , (ImageView) bindings[2]
                , (SwitchMaterial) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.imageAlarmItemEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAlarmItemEnabled.setTag(null);
        this.textAlarmItemRepeat.setTag(null);
        this.textAlarmItemTime.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so that the first executeBindings, which
        // sees 0x8, can attach them.
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so a full invalidate refreshes all
            // views and attaches the listeners again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 sets the item and id 17 sets the view model; any other id returns false.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.Alarm) variable);
        } else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.alarm.AlarmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.Alarm Item) {
        this.mItem = Item;
        synchronized (this) {
            // For example, a new item alone gives 0x2, which hits mask 0xa (item views) but not
            // 0xd (switch colour) or 0x8 (listeners).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.alarm.AlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 hits only mask 0xd, because the view model supplies the switch colour flow
            // here and is otherwise read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the toggleSwitchColor flow registered in executeBindings, and each
                // of its emissions arrives here.
                return onChangeViewModelToggleSwitchColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelToggleSwitchColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelToggleSwitchColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.Alarm item = mItem;
        boolean itemEnabled = false;
        java.lang.String itemTimeString = null;
        com.quavaren.wtop.ui.alarm.AlarmViewModel viewModel = mViewModel;
        java.lang.Integer viewModelToggleSwitchColorValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelToggleSwitchColor = null;

        // 0xa means item (0x2) or full invalidate (0x8); a null item leaves enabled false and the
        // time null.
        if ((dirtyFlags & 0xaL) != 0) {


            if (item != null) {
                // read item.enabled
                itemEnabled = item.getEnabled();
                // read item.timeString
                itemTimeString = item.getTimeString();
            }
        }
        // 0xd means flow (0x1), view model (0x4) or full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.toggleSwitchColor
                viewModelToggleSwitchColor = viewModel.getToggleSwitchColor();
            }
            // Registering again here moves slot 0 to the current view model's flow; with no view
            // model the flow is null and the colour value stays null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelToggleSwitchColor);


            if (viewModelToggleSwitchColor != null) {
                // read viewModel.toggleSwitchColor.getValue()
                viewModelToggleSwitchColorValue = viewModelToggleSwitchColor.getValue();
            }
        }
        // The listeners depend on no variable, so only a full invalidate attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageAlarmItemEdit.setOnClickListener(mCallback11);
            this.switchAlarmItemEnabled.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchAlarmItemEnabled, itemEnabled);
            com.quavaren.hubbard.widget.binding.AlarmBindingAdaptersKt.bindAlarmRepeat(this.textAlarmItemRepeat, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmItemTime, itemTimeString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null colour value, from a missing view model or flow, is still passed to the
            // adapter.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchAlarmItemEnabled, viewModelToggleSwitchColorValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor: 1 for the edit
        // icon, 2 for the switch.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.alarm.AlarmViewModel viewModel = mViewModel;
                com.quavaren.hubbard.data.Alarm item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The item is passed even when it is null; only a null view model skips the
                    // call.
                    viewModel.editAlarm(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.alarm.AlarmViewModel viewModel = mViewModel;
                com.quavaren.hubbard.data.Alarm item = mItem;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // the clicked switch
                    CompoundButton switchAlarmItemEnabled = (CompoundButton) callbackArg_0;
                    // switchAlarmItemEnabled != null
                    boolean switchAlarmItemEnabledJavaLangObjectNull = false;
                    switchAlarmItemEnabledJavaLangObjectNull = (switchAlarmItemEnabled) != (null);
                    if (switchAlarmItemEnabledJavaLangObjectNull) {


                        viewModel.onAlarmEnabledCheckChanged(item, switchAlarmItemEnabled.isChecked());
                    }
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.toggleSwitchColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
