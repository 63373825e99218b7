/*
 * Binds a SavedStory to a row by passing its image url, saved date and title through the app's
 * binding adapters. The save button forwards clicks to the current listener. setItem and
 * setListener each set a bit in mDirtyFlags and request a rebind. executeBindings clears the bits
 * and updates views only after an item change or a full invalidation. The click listener is
 * installed during the constructor's first binding, and it reads mItem and mListener only when a
 * click happens.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemSavedStoryBindingImpl extends ItemSavedStoryBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views with ids but no expression take slots 5 to 7, after the bound views in slots 0 to 4,
    // out of the 8 slots given to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.background_saved_story_item, 5);
    sViewsWithIds.put(R.id.divider_saved_story_item, 6);
    sViewsWithIds.put(R.id.space_saved_story_item, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View.OnClickListener mCallback39;

  /**
   * Bits as set here: 0b1 item, 0b10 listener, 0b100 invalidateAll; -1 keeps everything pending
   * until the constructor resets it.
   */
  private long mDirtyFlags = -1L;

  public ItemSavedStoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemSavedStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: no observable values are registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.ImageButton) bindings[2]
        , (android.view.View) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.Space) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.buttonSavedStoryItemSave.setTag(null);
    this.imageSavedStoryItem.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textSavedStoryItemDate.setTag(null);
    this.textSavedStoryItemTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0b100 is set; it lies inside the 0b101 mask and is the only bit that installs the
      // click listener.
      mDirtyFlags = 0b100L;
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
    // 3 is the id of the "item" variable, 7 the id of "listener"
    if (3 == variableId) {
      setItem((com.quavaren.hubbard.data.hll.SavedStory) variable);
    }
    else if (7 == variableId) {
      setListener((com.quavaren.wtop.ui.SavedStorySaveClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.quavaren.hubbard.data.hll.SavedStory Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable com.quavaren.wtop.ui.SavedStorySaveClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No view reads the listener during binding, so 0b10 falls outside both masks and this
      // rebind changes nothing visible.
      mDirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(7);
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
    com.quavaren.hubbard.data.hll.SavedStory item = mItem;
    com.quavaren.wtop.ui.SavedStorySaveClickListener listener = mListener;
    java.lang.String itemImage = null;
    java.util.Date itemDateSaved = null;
    java.lang.String itemTitle = null;

    // Example: setItem gives 0b1, and 0b1 & 0b101 is nonzero, so the fields are read. setListener
    // alone gives 0b10, and 0b10 & 0b101 is 0, so the views stay as they were.
    if ((dirtyFlags & 0b101L) != 0) {



        // A null item leaves the image, date and title null, and those nulls are still passed to
        // the three adapters.
        if (item != null) {
          // read item.image
          itemImage = item.getImage();
          // read item.dateSaved
          itemDateSaved = item.getDateSaved();
          // read item.title
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0b100L) != 0) {
      // Runs only on invalidation, so the same mCallback39 instance stays attached across item and
      // listener changes.
      this.buttonSavedStoryItemSave.setOnClickListener(mCallback39);
    }
    if ((dirtyFlags & 0b101L) != 0) {
      com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageSavedStoryItem, itemImage, null, null, null, null, null);
      // The label is looked up from the view's resources on each pass; true and the null are
      // passed to bindTimeAgo as they stand.
      com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textSavedStoryItemDate, itemDateSaved, this.textSavedStoryItemDate.getResources().getString(R.string.saved_story_saved), true, null);
      com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textSavedStoryItemTitle, itemTitle, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.quavaren.wtop.ui.SavedStorySaveClickListener listener = mListener;
    com.quavaren.hubbard.data.hll.SavedStory item = mItem;


    boolean listenerIsNotNullCallOnSavedStorySaveClickItemTrue = false;

    // listener != null
    listenerIsNotNullCallOnSavedStorySaveClickItemTrue = (listener) != (null);
    if (listenerIsNotNullCallOnSavedStorySaveClickItemTrue) {


      // sourceId is not checked because this layout has only one callback; item can be null if
      // none was set, and the flag passed is always true.
      listener.onSavedStorySaveClick(item, true);
    }
  }
}
