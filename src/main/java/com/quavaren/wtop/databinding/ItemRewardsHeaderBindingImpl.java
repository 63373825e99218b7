/*
 * Keeps the rewards header views in step with a RewardsViewModel: the title and subtitle texts
 * follow two string StateFlows, and the empty-state text shows only for a non-null, empty
 * rewardables map. Changes arrive through setItem, or through onFieldChange when an observed flow
 * emits. Each of these records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes the bits under the same lock and updates only the views those bits cover. Local fields 0,
 * 1 and 2 are the rewardables, title and subtitle flows, and they are registered inside
 * executeBindings.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRewardsHeaderBindingImpl extends ItemRewardsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bits as set in this class: 0b1 rewardables flow emitted, 0b10 title flow, 0b100 subtitle flow,
   * 0b1000 new item, 0b10000 invalidateAll. Starting at -1 marks everything pending until the
   * constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ItemRewardsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 the root LinearLayout, 1 the title text, 2 the subtitle text, 3 the
    // empty-state text handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRewardsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable local fields, the three StateFlows registered in
    // executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textRewardsHeaderEmpty.setTag(null);
    setRootTag(root);
    // Queues a first full binding so the views reflect the model, or its absence, before any
    // setItem call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0b10000 lies inside all three masks in executeBindings, so
      // every view is rebound whatever else is pending.
      mDirtyFlags = 0b10000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock because setters and flow callbacks write the flags inside the same
      // monitor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "item" variable
    if (3 == variableId) {
      setItem((com.quavaren.wtop.ui.rewards.RewardsViewModel) variable);
    }
    else {
      // Any other id is reported as not handled, so the caller can tell the variable does not
      // belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.quavaren.wtop.ui.rewards.RewardsViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0b1000 lies in all three masks, so a new model refreshes the title, the subtitle and the
      // empty text, and re-registers all three flows.
      mDirtyFlags |= 0b1000L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateStateFlowRegistration; returning true lets the
    // base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemRewardables((kotlinx.coroutines.flow.StateFlow<java.util.Map<com.quavaren.hubbard.data.api.RewardDrawer, java.util.List<com.quavaren.hubbard.data.Rewardable>>>) object, fieldId);
      case 1 :
        return onChangeItemTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemSubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets only 0b1, so the next pass re-reads the map and the empty-text visibility and leaves the
   * title and subtitle alone.
   */
  private boolean onChangeItemRewardables(kotlinx.coroutines.flow.StateFlow<java.util.Map<com.quavaren.hubbard.data.api.RewardDrawer, java.util.List<com.quavaren.hubbard.data.Rewardable>>> ItemRewardables, int fieldId) {
    // 0 stands for "all fields"
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0b1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0b10, so only the title read and the title setText run on the next pass.
   */
  private boolean onChangeItemTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0b10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0b100, which reaches only the subtitle text and its visibility.
   */
  private boolean onChangeItemSubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0b100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change that lands mid-binding sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemRewardablesGetValueIsNotNull = false;
    com.quavaren.wtop.ui.rewards.RewardsViewModel item = mItem;
    java.lang.String itemTitleGetValue = null;
    java.lang.String itemSubtitleGetValue = null;
    java.util.Map<com.quavaren.hubbard.data.api.RewardDrawer, java.util.List<com.quavaren.hubbard.data.Rewardable>> itemRewardablesGetValue = null;
    kotlinx.coroutines.flow.StateFlow<java.util.Map<com.quavaren.hubbard.data.api.RewardDrawer, java.util.List<com.quavaren.hubbard.data.Rewardable>>> itemRewardables = null;
    boolean itemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVflItemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVfp = false;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> itemTitle = null;
    int itemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVflItemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVfp1 = 0;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> itemSubtitle = null;
    boolean itemSubtitleGetValueIsEmptyVfp = false;
    int itemSubtitleGetValueIsEmptyVfp0 = 0;

    // 0b11111 covers every bit that can be pending here; with none set, no model value is read.
    if ((dirtyFlags & 0b11111L) != 0) {


      // Example: a rewardables emission sets 0b1. 0b1 & 0b11001 is nonzero, while 0b1 & 0b11010
      // and 0b1 & 0b11100 are zero, so only this block runs.
      if ((dirtyFlags & 0b11001L) != 0) {
            if (item != null) {
              // read item.rewardables
              itemRewardables = item.getRewardables();
            }
        // Re-registers slot 0 on each pass with the current flow, or null, so swapping the model
        // moves observation to the new model's flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemRewardables);


        if (itemRewardables != null) {
          // read item.rewardables.getValue()
          itemRewardablesGetValue = itemRewardables.getValue();
        }


        // read item.rewardables.getValue() != null
        itemRewardablesGetValueIsNotNull = (itemRewardablesGetValue) != (null);
        // read (item.rewardables.getValue() != null) ? (item.rewardables.getValue().isEmpty()) : false
        itemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVflItemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVfp = itemRewardablesGetValueIsNotNull?(itemRewardablesGetValue.isEmpty()):false;
        if ((dirtyFlags & 0b11001L) != 0) {
          if (itemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVflItemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVfp) {
            dirtyFlags |= 0b1000000L;
          }
          else {
            dirtyFlags |= 0b100000L;
          }
        }
        // the empty hint is shown only when there are no rewardables
        itemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVflItemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVfp1 = ((itemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVflItemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVfp) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0b11010L) != 0) {
            if (item != null) {
              // read item.title
              itemTitle = item.getTitle();
            }
        // A null item or flow leaves itemTitleGetValue null, and that null is still passed to
        // setText below.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemTitle);


        if (itemTitle != null) {
          // read item.title.getValue()
          itemTitleGetValue = itemTitle.getValue();
        }
      }
      if ((dirtyFlags & 0b11100L) != 0) {
            if (item != null) {
              // read item.subtitle
              itemSubtitle = item.getSubtitle();
            }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemSubtitle);


        if (itemSubtitle != null) {
          // read item.subtitle.getValue()
          itemSubtitleGetValue = itemSubtitle.getValue();
        }


        // read (item.subtitle.getValue() != null) ? (item.subtitle.getValue().isEmpty()) : false
        itemSubtitleGetValueIsEmptyVfp = (itemSubtitleGetValue != null) ? itemSubtitleGetValue.isEmpty() : false;
        if ((dirtyFlags & 0b11100L) != 0) {
          if (itemSubtitleGetValueIsEmptyVfp) {
            dirtyFlags |= 0b100000000L;
          }
          else {
            dirtyFlags |= 0b10000000L;
          }
        }
        // The subtitle hides only for a non-null empty string: "" gives GONE, while "Earn points"
        // and null both give VISIBLE.
        itemSubtitleGetValueIsEmptyVfp0 = ((itemSubtitleGetValueIsEmptyVfp) ? (View.GONE) : (View.VISIBLE));
      }
    }

    // These writes reuse the masks above, so a view is set only when its value was recomputed in
    // this pass.
    if ((dirtyFlags & 0b11010L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemTitleGetValue);
    }
    if ((dirtyFlags & 0b11100L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, itemSubtitleGetValue);
      this.mboundView2.setVisibility(itemSubtitleGetValueIsEmptyVfp0);
    }
    if ((dirtyFlags & 0b11001L) != 0) {
      // A null map gives GONE, an empty map gives VISIBLE, and a map with one entry gives GONE.
      this.textRewardsHeaderEmpty.setVisibility(itemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVflItemRewardablesGetValueIsNotNullAndItemRewardablesGetValueIsEmptyVfp1);
    }
  }
}
