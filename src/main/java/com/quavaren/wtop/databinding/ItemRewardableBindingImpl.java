/*
 * Binds a reward item row: the image, title, label and hours come from the Rewardable, and the
 * progress bar follows a StateFlow of Integer. The dirty bits are 0x1 for progress (a new flow or
 * a new emission), 0x2 for the item and 0x4 for full invalidation. executeBindings derives extra
 * local bits, 0x20/0x40 and 0x8/0x10, to record whether the progress value is null and whether the
 * bar should show. The bar is visible only when the flow holds a non-null value and the item is
 * time-based. Otherwise it is GONE.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.hubbard.data.Rewardable;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

public class ItemRewardableBindingImpl extends ItemRewardableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is needed because every view is located through its binding tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemRewardableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, then the image, progress bar, label, hours and title at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRewardableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the label and slot 4 the hours, so the order of the constructor arguments does not
    // follow the slot order.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // The tags have served their purpose once mapBindings has resolved the views, so they are
    // cleared.
    this.imageRewardItem.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Bit 0x4 is part of the 0x5, 0x6 and 0x7 masks, so a full invalidation re-applies every
        // view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setItem((Rewardable) variable);
    }
    else if (11 == variableId) {
      setRewardProgress((StateFlow<Integer>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Rewardable Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setRewardProgress(@Nullable StateFlow<Integer> RewardProgress) {
    // The registration must move to the new flow before the field is stored. Passing null stops
    // observing the old one.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, RewardProgress);
    this.mRewardProgress = RewardProgress;
    synchronized(this) {
        // Bit 0x1 covers both a new flow object and a new emission, so the two paths cause the
        // same rebind work.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the progress flow registered in setRewardProgress. No other slot is
        // registered.
        return onChangeRewardProgress((StateFlow<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRewardProgress(StateFlow<Integer> RewardProgress, int fieldId) {
    // A field id of 0 means the flow emitted a new value. This marks progress dirty and schedules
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the mask under the lock means updates during binding queue another
      // pass.
      mDirtyFlags = 0;
    }
    String itemPhoto = null;
    Rewardable item = mItem;
    String itemTitle = null;
    StateFlow<Integer> rewardProgress = mRewardProgress;
    boolean rewardProgressGetValueJavaLangObjectNull = false;
    Reward.RewardType itemType = null;
    boolean itemTimeBasedAndRewardProgressGetValueJavaLangObjectNull = false;
    Integer rewardProgressGetValue = null;
    int rewardProgressGetValueInt = 0;
    boolean itemTimeBased = false;
    int itemTimeBasedAndRewardProgressGetValueJavaLangObjectNullInt0ViewGONE = 0;

    // The mask 0x6 is the item bit or full invalidation. With a null item, the photo, title and
    // type stay null and are bound as null.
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
    // Any dirty bit re-reads the flow, because both the progress value and the visibility depend
    // on it.
    if ((dirtyFlags & 0x7L) != 0) {



                if (rewardProgress != null) {
                    // read rewardProgress.getValue()
                    rewardProgressGetValue = rewardProgress.getValue();
                }
                // The integer is needed only when progress or everything is dirty (0x5). An
                // item-only change skips setProgress.
                if ((dirtyFlags & 0x5L) != 0) {
                    // A null value unboxes to 0, but in that case the bar is also hidden.
                    rewardProgressGetValueInt = ViewDataBinding.safeUnbox(rewardProgressGetValue);
                }


                // read rewardProgress.getValue() != null
                rewardProgressGetValueJavaLangObjectNull = (rewardProgressGetValue) != (null);
                // These local bits exist only for this pass: 0x40 means a non-null value, which is
                // needed before item.timeBased is read, and 0x20 means null.
                if(rewardProgressGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
    }
    // item.isTimeBased is read only when progress is non-null, and it defaults to false when the
    // item is null.
    if ((dirtyFlags & 0x40L) != 0) {


                if (item != null) {
                    // read item.timeBased
                    itemTimeBased = item.isTimeBased();
                }
    }
    // For example, a value of 40 with a time-based item gives true, and the bar shows 40. A null
    // value, or an item that is not time-based, gives false.
    if ((dirtyFlags & 0x7L) != 0) {

            // read (rewardProgress.getValue() != null) && (item.timeBased)
            itemTimeBasedAndRewardProgressGetValueJavaLangObjectNull = (rewardProgressGetValueJavaLangObjectNull) && (itemTimeBased);
            if(itemTimeBasedAndRewardProgressGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

        // The value 0 is View.VISIBLE, so the bar is shown only when both conditions hold.
        itemTimeBasedAndRewardProgressGetValueJavaLangObjectNullInt0ViewGONE = (itemTimeBasedAndRewardProgressGetValueJavaLangObjectNull) ? (0) : (View.GONE);
    }
    // The item-derived views are written only under 0x6. On a progress-only change their null
    // locals are never applied.
    if ((dirtyFlags & 0x6L) != 0) {

            // setContentDescription exists only from API 4, so older builds skip it.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(itemTitle);
            }
            BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, null, null, null, null, null);
            BindingAdaptersKt.bindRewardProgressColor(this.progressRewardItem, itemType);
            BindingAdaptersKt.bindRewardHours(this.textRewardItemHours, item);
            BindingAdaptersKt.bindRewardableLabel(this.textRewardItemLabel, item);
            BindingAdaptersKt.bindRewardableTitle(this.textRewardItemTitle, item);
    }
    // The progress is set under 0x5 only. An item-only change keeps the bar's current value while
    // its visibility is recomputed.
    if ((dirtyFlags & 0x5L) != 0) {

            this.progressRewardItem.setProgress(rewardProgressGetValueInt);
    }
    // Visibility is recomputed on any change, because it depends on both the item and the
    // progress.
    if ((dirtyFlags & 0x7L) != 0) {

            this.progressRewardItem.setVisibility(itemTimeBasedAndRewardProgressGetValueJavaLangObjectNullInt0ViewGONE);
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces the mask with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
