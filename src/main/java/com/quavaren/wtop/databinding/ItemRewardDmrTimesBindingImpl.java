/*
 * Keeps the dmr times row in step with its variables. Setters set bits in a dirty mask, and
 * executeBindings, run after requestRebind, copies and clears the mask and refreshes only the
 * views whose bits are set. time1 and time2 fill the two texts, a missing time2 hides its switch
 * and text, and the view model's toggleSwitchColor flow colors both switches and is observed so
 * that its emissions trigger a rebind. Clicks on either switch reach _internalCallbackOnClick
 * through numbered callbacks, which report the matching key and the new checked state to the view
 * model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemRewardDmrTimesBindingImpl extends ItemRewardDmrTimesBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is located by id, into slot 5; the other views are located through
        // their binding tags into slots 0 to 4.
        sViewsWithIds.put(R.id.guideline_reward_dmr_times, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public ItemRewardDmrTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardDmrTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 first switch, 2 first text, 3 second switch, 4 second text, 5
        // guideline; the 1 is the single observed field, the color flow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapping relied on, leaving the views untagged.
        this.mboundView0.setTag(null);
        this.switchRewardDmrTime1.setTag(null);
        this.switchRewardDmrTime2.setTag(null);
        this.textRewardDmrTime1.setTag(null);
        this.textRewardDmrTime2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone passes every mask executeBindings
                // tests (0x12, 0x14, 0x19 and 0x10), so the first pass binds everything, listeners
                // included.
                mDirtyFlags = 0x10L;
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
        // Ids 14, 15 and 17 route to setTime1, setTime2 and setViewModel, the same ids those
        // setters notify; any other id returns false, meaning this layout has no such variable.
        boolean variableSet = true;
        if (14 == variableId) {
            setTime1((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
        }
        else if (15 == variableId) {
            setTime2((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTime1(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time1) {
        this.mTime1 = Time1;
        synchronized(this) {
            // 0x2 alone matches only mask 0x12, so the next pass rewrites just the first text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTime2(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time2) {
        this.mTime2 = Time2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.wtop.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches only mask 0x19, so a new view model re-registers the color flow and
            // recolors both switches without touching the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot the color flow is registered in, so the cast relies on
                // that slot holding only that flow.
                return onChangeViewModelToggleSwitchColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToggleSwitchColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelToggleSwitchColor, int fieldId) {
        // Only field id 0 sets the color bit 0x1 and returns true, which has the binding schedule
        // a rebind; other ids change nothing.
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
        java.lang.String time1Value = null;
        com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
        java.lang.String time2Value = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelToggleSwitchColor = null;
        java.lang.Integer viewModelToggleSwitchColorColorInt = null;
        boolean time2Null = false;

        // Example: setTime1(entry) sets 0x2, and 0x2 & 0x12 is nonzero, so the value is read; a
        // null time1 leaves time1Value null and the text is cleared.
        if ((dirtyFlags & 0x12L) != 0) {
                if (time1 != null) {
                    // read time1.value
                    time1Value = time1.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (time2 != null) {
                    // read time2.value
                    time2Value = time2.getValue();
                }

                // read time2 == null
                time2Null = (time2) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(time2Null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toggleSwitchColor
                    viewModelToggleSwitchColor = viewModel.getToggleSwitchColor();
                }
            // Swaps the observed flow in slot 0 for the current view model's; when viewModel is
            // null the null flow drops the old observation and the color passed on stays null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelToggleSwitchColor);

                if (viewModelToggleSwitchColor != null) {
                    // read viewModel.toggleSwitchColor.getValue()
                    viewModelToggleSwitchColorColorInt = viewModelToggleSwitchColor.getValue();
                }
        }
        // Only a full invalidation reaches this block, so the listeners are attached once rather
        // than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.switchRewardDmrTime1.setOnClickListener(mCallback180);
            this.switchRewardDmrTime2.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime1, viewModelToggleSwitchColorColorInt);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime2, viewModelToggleSwitchColorColorInt);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: setTime2(null) sets 0x4, time2Null is true, so the second switch and text
            // become INVISIBLE, which keeps their layout space, and the text is set to null.
            this.switchRewardDmrTime2.setVisibility(time2Null ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime2, time2Value);
            this.textRewardDmrTime2.setVisibility(time2Null ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime1, time1Value);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
        // time2
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
        // time1
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;

        // Each case reads from the locals captured above, so a setter on another thread cannot
        // null a value between its check and its use.
        switch(sourceId) {
            case 1: {
                // time1 != null
                boolean time1Null = (time1) != (null);
                // viewModel != null && time1 != null
                boolean viewModelNullTime1Null = (viewModel != null) && (time1Null);

                // time1Null holds true when time1 is present; the click is dropped unless both the
                // view model and the entry exist, even though the switch has already toggled on
                // screen.
                if (viewModelNullTime1Null) {
                    // read time1.key
                    java.lang.String time1Key = time1.getKey();
                    // CompoundButton toggles itself before its click listener runs, so isChecked
                    // gives the state after the click.
                    android.widget.CompoundButton checkbox = (android.widget.CompoundButton) callbackArg_0;

                    if (checkbox != null) {
                        viewModel.onDmrTimeCheckedChanged(time1Key, checkbox.isChecked());
                    }
                }
                break;
            }
            // Mirrors case 1 for the second switch, reporting time2's key.
            case 2: {
                // time2 != null
                boolean time2Null = (time2) != (null);
                // viewModel != null && time2 != null
                boolean viewModelNullTime2Null = (viewModel != null) && (time2Null);

                if (viewModelNullTime2Null) {
                    // read time2.key
                    java.lang.String time2Key = time2.getKey();
                    android.widget.CompoundButton checkbox = (android.widget.CompoundButton) callbackArg_0;

                    if (checkbox != null) {
                        viewModel.onDmrTimeCheckedChanged(time2Key, checkbox.isChecked());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toggleSwitchColor
        flag 1 (0x2L): time1
        flag 2 (0x4L): time2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): time2 == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): time2 == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
