/*
 * Keeps the extra-field checkbox row in step with its variables: setters set bits in a dirty mask,
 * and executeBindings refreshes only the checkbox properties whose bits are set. The item supplies
 * the label and default checked state. The view model's highlightColor LiveData tints the box and
 * is observed for changes. A click reports the item and the new checked state to the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardExtraFieldBindingImpl extends ItemRewardExtraFieldBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the checkbox is the root and the only bound view, in slot 0.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public ItemRewardExtraFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRewardExtraFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox serves as both root and bound view; the 1 is the single observed field, the
        // highlight color.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        this.checkboxRewardExtraField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback204 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes masks 0xa, 0xd and 0x8, so the first pass binds label, checked
                // state, color and listener.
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
        // Id 3 routes to setItem and 17 to setViewModel; any other id returns false.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.ExtraField) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.ExtraField Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 matches only mask 0xa, so a new item rewrites the label and checked state
            // without retinting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.wtop.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches only mask 0xd, so a new view model re-registers its color and retints
            // the box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only field id 0 sets the color bit 0x1 and returns true, which has the binding schedule
        // a rebind.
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
            // Clearing under the lock means a setter racing with this pass keeps its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;
        boolean itemIsDefaultOn = false;
        java.lang.String itemLabel = null;
        com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorHighLightingColorInt = null;

        // With a null item the defaults stay false and null, so the box ends up unchecked and its
        // text cleared.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.isDefaultOn()
                    itemIsDefaultOn = item.isDefaultOn();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            // LiveData changes reach this binding only once a lifecycle owner is set on it; a null
            // viewModel registers null and drops the old observation.
            updateLiveDataRegistration(0, viewModelHighlightColor);

                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorHighLightingColorInt = viewModelHighlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each item change resets the box to isDefaultOn, replacing whatever checked state it
            // showed before.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRewardExtraField, itemIsDefaultOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxRewardExtraField, itemLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation, so the listener is attached once.
            this.checkboxRewardExtraField.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkboxRewardExtraField, viewModelHighlightColorHighLightingColorInt);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
        // item
        com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;

        // viewModel != null
        boolean viewModelNull = (viewModel) != (null);

        // Only the view model is tested, so item is passed on as it stands, possibly null; with a
        // single callback, sourceId is never consulted.
        if (viewModelNull) {
            // read (android.widget.CheckBox) callbackArg_0
            android.widget.CheckBox checkbox = (android.widget.CheckBox) callbackArg_0;

            // The box toggles before its click listener runs, so isChecked is the state after the
            // click.
            if (checkbox != null) {
                viewModel.onExtraFieldCheckedChanged(item, checkbox.isChecked());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
