/*
 * Binds a reward row to a Reward item and an observed StateFlow of progress. The item supplies the
 * photo, title, type, hours and label, while the flow's value drives the progress bar's level and
 * visibility. setItem, setRewardProgress and emissions from the registered flow set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits and updates only the views
 * tied to them. The bar is shown only when the flow holds a non-null value and the item is time
 * based.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.hll.Reward;

public class ItemRewardBindingImpl extends ItemRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, with the root and the five views, and the private
        // constructor casts each one by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared: slot 0, used for the rewardProgress flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRewardItem.setTag(null);
        this.textRewardItemHours.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in each of the masks 0x6, 0x5 and 0x7, so a full refresh reruns every
                // branch.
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
        // Ids 3 and 11 are the ones that setItem and setRewardProgress report through
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setItem((Reward) variable);
        }
        else if (11 == variableId) {
            setRewardProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Reward Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRewardProgress(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Integer> RewardProgress) {
        // The flow is registered in slot 0 before it is stored, so its emissions reach
        // onFieldChange and set 0x1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0 , RewardProgress);
        this.mRewardProgress = RewardProgress;
        synchronized(this) {
            // Bit 0x1 is shared with value emissions, because both change what
            // rewardProgress.getValue() returns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> RewardProgress, int fieldId) {
        // Only fieldId 0 marks the progress bit; any other id is ignored.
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
        java.lang.Boolean rewardItemIsTimeBasedItemJavaLangObjectNull = false;
        com.quavaren.hubbard.data.hll.Reward.RewardType itemType = null;
        com.quavaren.hubbard.data.hll.Reward item = mItem;
        boolean rewardProgressJavaLangObjectNullRewardProgressValue = false;
        int rewardProgressValueSafeUnbox = 0;
        java.lang.String itemTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> rewardProgress = mRewardProgress;
        java.lang.Integer rewardProgressValue = null;
        boolean rewardItemIsTimeBased = false;
        java.lang.String itemPhoto = null;
        int rewardProgressJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Bit 0x1 means the progress flow or its value changed, 0x2 the item changed and 0x4 a
        // full refresh. Bits 0x8 to 0x40 record branch outcomes below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                }
        }

        // Mask 0x7 rereads the value when either input changes, because the bar's visibility
        // depends on both.
        if ((dirtyFlags & 0x7L) != 0) {
                if (rewardProgress != null) {
                    // read rewardProgress.getValue()
                    rewardProgressValue = rewardProgress.getValue();
                }

            if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(rewardProgress.value)
                rewardProgressValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(rewardProgressValue);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read rewardProgress.value != null
                    rewardProgressJavaLangObjectNullRewardProgressValue = (rewardProgressValue) != (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(rewardProgressJavaLangObjectNullRewardProgressValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // isTimeBased is read only when the value is non-null (bit 0x40); otherwise the && below
        // is already false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                // read item.isTimeBased
                rewardItemIsTimeBased = item.isTimeBased();
            }
        }

        // For example, a value of 30 on a time-based item gives true, VISIBLE and progress 30. A
        // null value gives GONE and progress 0.
        if ((dirtyFlags & 0x7L) != 0) {
                // read rewardProgress.value != null && item.isTimeBased
                rewardItemIsTimeBasedItemJavaLangObjectNull = (rewardProgressJavaLangObjectNullRewardProgressValue) && (rewardItemIsTimeBased);
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardItemIsTimeBasedItemJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read rewardProgress.value != null && item.isTimeBased ? View.VISIBLE : View.GONE
                rewardProgressJavaLangObjectNullViewGONEViewVISIBLE = ((rewardItemIsTimeBasedItemJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is set only when the build SDK is 4 or above.
            if(getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(itemTitle);
            }

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, null, null, null, null, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressRewardItem, itemType);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindRewardHours(this.textRewardItemHours, item);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindRewardLabel(this.textRewardItemLabel, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, itemTitle);
        }
        // The progress level is updated only on a flow change or a full refresh, not when the item
        // alone changes.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressRewardItem.setProgress(rewardProgressValueSafeUnbox);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressRewardItem.setVisibility(rewardProgressJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
