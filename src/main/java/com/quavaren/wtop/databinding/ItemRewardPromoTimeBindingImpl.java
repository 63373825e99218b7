/*
 * Binds the promo-time reward row to a RewardViewModel, so the button tint and check-box color
 * follow the view model's highlight color. A 64-bit dirty mask records what changed. Bit 0x1 is
 * set when the highlight LiveData changes, 0x8 when the view model is replaced, and 0x20 on a full
 * invalidation. executeBindings reads and clears that mask, re-registers the LiveData observer and
 * pushes the color to both views. The key, time and progress variables are only stored.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.quavaren.hubbard.widget.PieProgressDrawable;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardViewModel;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import java.util.Calendar;

public class ItemRewardPromoTimeBindingImpl extends ItemRewardPromoTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions are located by id into slots 3 to 6. Slots 0
    // to 2, the root, the button and the check box, are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_promo_time, 3);
    sViewsWithIds.put(R.id.input_promo_time, 4);
    sViewsWithIds.put(R.id.image_promo_time, 5);
    sViewsWithIds.put(R.id.text_promo_time_remaining, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemRewardPromoTimeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots: the root plus six views. The indices used below must agree with both
    // the id table and the layout's tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemRewardPromoTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which holds the highlight-color LiveData.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (ImageView) bindings[5]
        , (MaterialCheckBox) bindings[2]
        , (TextInputEditText) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // The binding tags are only needed to locate views during mapping, so they are cleared once
    // the references are held.
    this.buttonPromoTime.setTag(null);
    this.imagePromoTimeCheck.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This forces the first executeBindings to apply every binding, including the one-time
    // selected state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x20 means "everything". It is tested on its own for setSelected and is also
        // part of the 0x29 mask, so a full invalidation refreshes the colors as well.
        mDirtyFlags = 0x20L;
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
    if (5 == variableId) {
      setItemProgress((PieProgressDrawable) variable);
    }
    else if (4 == variableId) {
      setItemKey((String) variable);
    }
    else if (17 == variableId) {
      setViewModel((RewardViewModel) variable);
    }
    else if (6 == variableId) {
      setItemTime((Calendar) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemProgress(@Nullable PieProgressDrawable ItemProgress) {
    this.mItemProgress = ItemProgress;
  }

  @Override
  public void setItemKey(@Nullable String ItemKey) {
    this.mItemKey = ItemKey;
  }

  @Override
  public void setViewModel(@Nullable RewardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next executeBindings read the new view model's highlight LiveData and
        // move the observer onto it.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setItemTime(@Nullable Calendar ItemTime) {
    this.mItemTime = ItemTime;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHighlightColor((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHighlightColor(LiveData<Integer> ViewModelHighlightColor, int fieldId) {
    // Field id 0 signals that the LiveData value itself changed. Marking 0x1 and returning true
    // schedules a rebind that re-reads the color.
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
      // The mask is copied and cleared inside the lock, so changes that arrive during binding set
      // fresh bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Integer> viewModelHighlightColor = null;
    RewardViewModel viewModel = mViewModel;
    Integer viewModelHighlightColorGetValue = null;

    // The mask 0x29 combines the LiveData change (0x1), a new view model (0x8) and full
    // invalidation (0x20). For example, setViewModel alone gives 0x8 & 0x29 = 0x8, which is
    // non-zero, so the color is re-read.
    if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Called even when the view model is null, so registering null drops the observer
                // on the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
    }
    // Only a full invalidation sets the button's selected state, so a view-model or color change
    // never re-applies it.
    if ((dirtyFlags & 0x20L) != 0) {

            this.buttonPromoTime.setSelected(true);
    }
    if ((dirtyFlags & 0x29L) != 0) {

            // The highlight value may be null here, either because there is no view model or no
            // value yet. It is passed together with the grey color resource resolved against the
            // button.
            BindingAdaptersKt.bindBackgroundTint(this.buttonPromoTime, viewModelHighlightColorGetValue, getColorFromResource(this.buttonPromoTime, R.color.grey_grey));
            BindingAdaptersKt.bindCheckBoxColor(this.imagePromoTimeCheck, viewModelHighlightColorGetValue);
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll narrows the mask to 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
