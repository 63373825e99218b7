/*
 * Fills the large single-post views from a PostDrawerProvider and sends its save and share clicks
 * back to it. One long of dirty bits records what changed: setItem sets 0x4, invalidateAll sets
 * 0x8, and changes from the item's highlightColor and saved StateFlows set 0x1 and 0x2 through
 * onFieldChange. Each change asks for a rebind. executeBindings later takes and clears the bits
 * under the lock, rereads only the values those bits need and pushes them into the views. Click
 * listeners are built once in the constructor and read mItem at click time, so they follow
 * whatever item is current.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.hubbard.data.api.LayoutPostArticle;
import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;
import com.quavaren.wtop.ui.home.PostDrawerProvider;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;
import com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt;

import java.util.Date;

import kotlinx.coroutines.flow.StateFlow;

public class ItemPostSingleLargeBindingImpl extends ItemPostSingleLargeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings finds only these three views by id and puts them in slots 10 to 12; the bound
    // views in slots 0 to 9 are located through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_post_large_item, 10);
    sViewsWithIds.put(R.id.divider_post_large_item, 11);
    sViewsWithIds.put(R.id.space_post_large_item, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Save and share listeners; they report source ids 1 and 2 to _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback138;
  private final View.OnClickListener mCallback139;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPostSingleLargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 13-slot array, one slot for each index 0 to 12 read by the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemPostSingleLargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed fields: the highlightColor flow is local field 0 and the saved
    // flow is local field 1.
    super(bindingComponent, root, 2
        , (View) bindings[10]
        , (ImageButton) bindings[3]
        , (ImageButton) bindings[4]
        , (View) bindings[11]
        , (ShapeableImageView) bindings[2]
        , (Space) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // Each view taken from slots 0 to 9 has its tag reset to null now that the array already holds
    // it.
    this.buttonPostLargeItemSave.setTag(null);
    this.buttonPostLargeItemShare.setTag(null);
    this.imagePostLargeItem.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textHomeContainerTitle.setTag(null);
    this.textPostLargeItemAlert.setTag(null);
    this.textPostLargeItemCategory.setTag(null);
    this.textPostLargeItemCredit.setTag(null);
    this.textPostLargeItemDate.setTag(null);
    this.textPostLargeItemTitle.setTag(null);
    // Stores this binding on the root view, which lets a later bind or getBinding call on that
    // view find it.
    setRootTag(root);
    // listeners
    mCallback138 = new OnClickListener(this, 1);
    mCallback139 = new OnClickListener(this, 2);
    // Marks everything stale so that the first executeBindings also attaches the click listeners,
    // which happens only under bit 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x8 alone makes every block in executeBindings run, because each
      // mask it tests (0xf, 0xd, 0xc, 0xe) includes that bit.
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
    // 3 is the same variable id that setItem reports to notifyPropertyChanged; any other id
    // returns false and sets nothing.
    if (3 == variableId) {
      setItem((PostDrawerProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PostDrawerProvider Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x4 is included in 0xd, 0xc and 0xe, so it reaches every item-dependent block but not
      // the listener block, which tests 0x8 alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the base class schedule a rebind; unknown local ids and other field ids
    // return false and change nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeItemHighlightColor((StateFlow<Integer>) object, fieldId);
      case 1 :
        return onChangeItemSaved((StateFlow<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemHighlightColor(StateFlow<Integer> ItemHighlightColor, int fieldId) {
    // A flow reports a new value as field id 0; bit 0x1 is in mask 0xd but not in 0xc or 0xe, so a
    // highlight change rebinds only the title.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSaved(StateFlow<Boolean> ItemSaved, int fieldId) {
    // Bit 0x2 is tested only by mask 0xe inside the outer block, so a saved change refreshes just
    // the save button's selected state.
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
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while the views are
      // updating sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PostDrawerProvider item = mItem;
    LayoutPostArticle itemArticle = null;
    StateFlow<Integer> itemHighlightColor = null;
    Integer itemHighlightColorValue = null;
    StateFlow<Boolean> itemSaved = null;
    boolean itemSavedValue = false;
    String itemArticlePhotoCredit = null;
    Date itemArticleDate = null;
    String itemArticleImage = null;
    String itemArticleAlertLabel = null;
    String itemArticlePrimaryCategory = null;
    boolean itemArticlePhotoCreditNull = false;
    boolean itemArticleAlertLabelNull = false;
    int itemArticlePhotoCreditVisibility = 0;
    int itemArticleAlertLabelVisibility = 0;
    boolean itemCategoryShown = false;
    boolean itemCategoryHidden = false;
    String itemLabel = null;
    boolean itemLabelNull = false;
    boolean itemLabelEmpty = false;
    int itemLabelVisibility = 0;
    boolean categoryHiddenOrPrimaryCategoryNull = false;
    boolean categoryHiddenOrPrimaryCategoryMissing = false;
    int itemCategoryVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

        // A null item leaves article and flow null, so every text is set to null, the label, alert
        // and category views become GONE and the credit becomes INVISIBLE.
        if (item != null) {
          // read item.article
          itemArticle = item.getArticle();
          // read item.highlightColor
          itemHighlightColor = item.getHighlightColor();
        }
        // Points local field 0 at the highlight flow just read, so its later emissions arrive
        // through onFieldChange; this is redone each time the block runs, including for bit 0x1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColor);

        if ((dirtyFlags & 0xcL) != 0) {

          if (itemArticle != null) {
            // read item.article.photoCredit
            itemArticlePhotoCredit = itemArticle.getPhotoCredit();
            // read item.article.date
            itemArticleDate = itemArticle.getDate();
            // read item.article.image
            itemArticleImage = itemArticle.getImage();
            // read item.article.alertLabel
            itemArticleAlertLabel = itemArticle.getAlertLabel();
            // read item.article.primaryCategory
            itemArticlePrimaryCategory = itemArticle.getPrimaryCategory();
          }
          itemArticlePhotoCreditNull = itemArticlePhotoCredit == null;
          itemArticleAlertLabelNull = itemArticleAlertLabel == null;
          // Bits from 0x10 upward are set only on this local copy and never written back to
          // mDirtyFlags; they record which side of each null or empty test applied, so later steps
          // know which extra reads are needed.
          if ((dirtyFlags & 0xcL) != 0) {
            if (itemArticlePhotoCreditNull) {
              dirtyFlags |= 0x20000L;
            }
            else {
              dirtyFlags |= 0x10000L;
            }
          }
          if ((dirtyFlags & 0xcL) != 0) {
            if (itemArticleAlertLabelNull) {
              dirtyFlags |= 0x2000L;
            }
            else {
              dirtyFlags |= 0x1000L;
            }
          }
          // read item.article.photoCredit == null ? View.INVISIBLE : View.VISIBLE
          itemArticlePhotoCreditVisibility = itemArticlePhotoCreditNull ? View.INVISIBLE : View.VISIBLE;
          // read item.article.alertLabel == null ? View.GONE : View.VISIBLE
          itemArticleAlertLabelVisibility = itemArticleAlertLabelNull ? View.GONE : View.VISIBLE;
        }
        // read item.highlightColor.getValue()
        itemHighlightColorValue = itemHighlightColor != null ? itemHighlightColor.getValue() : null;
      }
      // Category and label depend on the item alone, so this block runs only for 0x4 or 0x8 and is
      // skipped when just a flow changed.
      if ((dirtyFlags & 0xcL) != 0) {

        if (item != null) {
          // read item.categoryShown
          itemCategoryShown = item.isCategoryShown();
          // read item.label
          itemLabel = item.getLabel();
        }
        itemCategoryHidden = !itemCategoryShown;
        itemLabelNull = itemLabel == null;
        if ((dirtyFlags & 0xcL) != 0) {
          if (itemCategoryHidden) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0xcL) != 0) {
          if (itemLabelNull) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (item != null) {
          // read item.saved
          itemSaved = item.isSaved();
        }
        // Points local field 1 at the current saved flow, the same way the highlight flow uses
        // local field 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSaved);

        // read item.saved.getValue()
        itemSavedValue = ViewDataBinding.safeUnbox(itemSaved != null ? itemSaved.getValue() : null);
      }
    }
    // read item.article.primaryCategory == null, only needed while the category is shown
    if ((dirtyFlags & 0x400L) != 0) {
      // Runs only while the category is shown (0x400); when it is hidden the read is skipped,
      // because that case forces the flag to true further down.
      categoryHiddenOrPrimaryCategoryNull = itemArticlePrimaryCategory == null;
    }
    // read item.label.isEmpty(), only needed while the label is not null
    if ((dirtyFlags & 0x10L) != 0 && itemLabel != null) {
      // With a null label this read is skipped and itemLabelEmpty is forced to true just below, so
      // a null or an empty label both hide the title; a label of "" gives isEmpty true and
      // View.GONE.
      itemLabelEmpty = itemLabel.isEmpty();
    }
    if ((dirtyFlags & 0xcL) != 0) {

      if (itemLabelNull) {
        itemLabelEmpty = true;
      }
      if (itemCategoryHidden) {
        categoryHiddenOrPrimaryCategoryNull = true;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (itemLabelEmpty) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (categoryHiddenOrPrimaryCategoryNull) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      // read item.label == null || item.label.isEmpty() ? View.GONE : View.VISIBLE
      itemLabelVisibility = itemLabelEmpty ? View.GONE : View.VISIBLE;
    }
    else {
      // When only a flow changed (bits 0x1 or 0x2), no category view is updated, so the flag
      // simply stays false.
      categoryHiddenOrPrimaryCategoryNull = false;
    }
    // read item.article.primaryCategory.isEmpty(), only needed while the category is shown and not null
    if ((dirtyFlags & 0x4000L) != 0 && itemArticlePrimaryCategory != null) {
      // Example: categoryShown true and primaryCategory "" set 0x400, leave the null flag false,
      // then set 0x4000, and here isEmpty returns true, so the category view is GONE; a hidden
      // category skips this read and forces the flag to true in the next step.
      categoryHiddenOrPrimaryCategoryMissing = itemArticlePrimaryCategory.isEmpty();
    }
    if ((dirtyFlags & 0xcL) != 0) {

      if (categoryHiddenOrPrimaryCategoryNull) {
        categoryHiddenOrPrimaryCategoryMissing = true;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (categoryHiddenOrPrimaryCategoryMissing) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // read !item.categoryShown || item.article.primaryCategory == null || item.article.primaryCategory.isEmpty() ? View.GONE : View.VISIBLE
      itemCategoryVisibility = categoryHiddenOrPrimaryCategoryMissing ? View.GONE : View.VISIBLE;
    }

    // Listeners need attaching once per full invalidate, because they read mItem when clicked
    // instead of holding an item.
    if ((dirtyFlags & 0x8L) != 0) {

      this.buttonPostLargeItemSave.setOnClickListener(mCallback138);
      this.buttonPostLargeItemShare.setOnClickListener(mCallback139);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // safeUnbox turns a missing flow or a null value into false, so with no item the button
      // shows as unselected.
      this.buttonPostLargeItemSave.setSelected(itemSavedValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAdaptersKt.bindSrcUrl(this.imagePostLargeItem, itemArticleImage, null, null, null, null, null);
      TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
      this.textHomeContainerTitle.setVisibility(itemLabelVisibility);
      TextViewBindingAdapter.setText(this.textPostLargeItemAlert, itemArticleAlertLabel);
      this.textPostLargeItemAlert.setVisibility(itemArticleAlertLabelVisibility);
      this.textPostLargeItemCategory.setVisibility(itemCategoryVisibility);
      BindingAdaptersKt.bindNewsCategory(this.textPostLargeItemCategory, itemArticlePrimaryCategory);
      TextViewBindingAdapter.setText(this.textPostLargeItemCredit, itemArticlePhotoCredit);
      // A null credit becomes INVISIBLE rather than GONE, so the credit view still takes up its
      // space.
      this.textPostLargeItemCredit.setVisibility(itemArticlePhotoCreditVisibility);
      BindingAdaptersKt.bindTimeAgo(this.textPostLargeItemDate, itemArticleDate, null, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Gets both the article and the highlight color, which is why it runs for a highlight change
      // (0x1) as well as for item changes.
      LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostLargeItemTitle, itemArticle, itemHighlightColorValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId 1 comes from the save button's listener and 2 from the share button's.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // item
        PostDrawerProvider item = mItem;

        // Passes the button's selected state, which executeBindings last set from item.saved, so
        // the item learns the saved state as shown at click time; a null item or view does
        // nothing.
        if (item != null && callbackArg_0 != null) {
          item.onSaveClicked(callbackArg_0.isSelected());
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // item
        PostDrawerProvider item = mItem;
        // item != null
        boolean itemNotNull = (item) != (null);

        if (itemNotNull) {
          // Reads mItem at click time, so the share goes to whichever item is bound now; with no
          // item the click is ignored.
          item.onShareClicked();
        }
        break;
      }
    }
  }
}
