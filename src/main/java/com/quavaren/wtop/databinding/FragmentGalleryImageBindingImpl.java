/*
 * Concrete binding for the gallery image layout that tracks one item string and pushes it into the
 * image view through a custom adapter. Setting the item sets a dirty bit and asks for a rebind;
 * executeBindings later reads and clears the bits under the object lock and calls the adapter only
 * when the item bit or the full-refresh bit is set.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

public class FragmentGalleryImageBindingImpl extends FragmentGalleryImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the web view is located by id, at index 2; the root (0) and image view (1) are found
    // through their binding tags.
    sViewsWithIds.put(R.id.web_gallery_image, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGalleryImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one per mapped view: root, image view and web view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (WebView) bindings[2]
        );
    // Clears the binding tag the mapping used to locate this view.
    this.imageGalleryImage.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value becomes just the full-refresh bit
        // 0x2.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "item" variable
    if (3 == variableId) {
      // Any non-String value makes this cast throw.
      setItem((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable java.lang.String Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed; the OR keeps any pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is never a field change
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setItem while 0x2 is still pending gives dirtyFlags 0x3, and the adapter runs
      // once with the new item; with no bits set nothing is called. The trailing adapter arguments
      // are always null here.
      BindingAdaptersKt.bindSrcUrl(this.imageGalleryImage, item, null, null, null, null, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
