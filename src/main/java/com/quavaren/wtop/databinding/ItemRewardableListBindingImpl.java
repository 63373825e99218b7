/*
 * Binds a RewardDrawerWrapper to a list header: the drawer's label becomes the title, and the
 * description fills a second TextView that is hidden when the description is null. Dirty bit 0x1
 * means a new wrapper and 0x2 means full invalidation. Both run the same single block in
 * executeBindings. There are no observed fields, so only setItem or invalidateAll cause a rebind.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.data.api.RewardDrawer;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardDrawerWrapper;

public class ItemRewardableListBindingImpl extends ItemRewardableListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has no binding expression, so it is found by id into slot 3. Slots 0 to 2
    // come from binding tags.
    sViewsWithIds.put(R.id.list_rewards_list, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ItemRewardableListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the title, the description text and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemRewardableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The description TextView has no id, so it is kept privately by its slot index rather than
    // exposed as a public field.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textRewardsListTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls within the 0x3 mask, so a full invalidation applies the same bindings as a
        // new item.
        mDirtyFlags = 0x2L;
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
      setItem((RewardDrawerWrapper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RewardDrawerWrapper Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x1 makes the next pass re-read the description and drawer label from the new
        // wrapper.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardDrawerWrapper item = mItem;
    String itemDrawerLabel = null;
    String itemDescription = null;
    boolean itemDescriptionNull = false;
    RewardDrawer itemDrawer = null;

    // With a null item, both the description and the drawer stay null. The title is then cleared
    // and the description is hidden.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.drawer
                    itemDrawer = item.getDrawer();
                }


                // read item.description == null
                itemDescriptionNull = (itemDescription) == (null);
                // Bit 0x8 records a null description and 0x4 a non-null one. They live only in
                // this pass's local mask.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemDescriptionNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // The label is read only when the drawer is non-null, so a missing drawer leaves
                // the title text null.
                if (itemDrawer != null) {
                    // read item.drawer.label
                    itemDrawerLabel = itemDrawer.getLabel();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
            // For example, a wrapper whose description is null hides this view, while any non-null
            // text, even empty, keeps it VISIBLE.
            this.mboundView2.setVisibility(((itemDescriptionNull) ? (View.GONE) : (View.VISIBLE)));
            TextViewBindingAdapter.setText(this.textRewardsListTitle, itemDrawerLabel);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
