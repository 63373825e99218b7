/*
 * Concrete heading row binding that keeps a bit set of pending changes in mDirtyFlags. A bit is
 * set when the item or view model is replaced, or when the view model's text colour flow emits.
 * Setters and flow callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the object lock, then writes only the view properties whose inputs
 * changed. Bit 0x8 means a full refresh; invalidateAll sets it, and the constructor calls
 * invalidateAll so the first pass writes everything.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.ui.menu.MenuViewModel;

public class ItemMenuHeadingBindingImpl extends ItemMenuHeadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemMenuHeadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Exactly one view is mapped: the text view at index 0, which the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemMenuHeadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed fields; slot 0 is the view model's text colour flow.
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
        );
    this.textMenuItemInApp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 3 and 17 go to setItem and setViewModel. Any other id returns false, telling the caller
    // this layout has no such variable.
    if (3 == variableId) {
      setItem((MenuItem) variable);
    }
    else if (17 == variableId) {
      setViewModel((MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MenuItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setViewModel(@Nullable MenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTextColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1 and reports a change; any other id is ignored and returns false.
   */
  private boolean onChangeViewModelTextColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTextColor, int fieldId) {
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
    java.lang.String viewModelLabel = null;
    com.quavaren.hubbard.data.api.MenuItem item = mItem;
    com.quavaren.wtop.ui.menu.MenuViewModel viewModel = mViewModel;
    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTextColor = null;
    int viewModelTextColorGetValueJavaLangObjectNull0 = 0;
    java.lang.Integer viewModelTextColorGetValue = null;

    // 0xa is item or full refresh. With a null item, viewModelLabel stays null and the text view
    // is given null.
    if ((dirtyFlags & 0xaL) != 0) {
      // read item != null
      boolean itemJavaLangObjectNull = false;



      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {


        viewModelLabel = item.getLabel();
      }
    }
    // 0xd covers the colour flow, the view model and a full refresh. The flow is re-registered on
    // each such pass, so slot 0 follows whatever flow the current view model exposes. With no view
    // model, no flow or a null value, safeUnbox gives 0, which as an ARGB colour is fully
    // transparent.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTextColor);


        if (viewModelTextColor != null) {
          // read viewModel.textColor.getValue()
          viewModelTextColorGetValue = viewModelTextColor.getValue();
        }


        viewModelTextColorGetValueJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuItemInApp, viewModelLabel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.textMenuItemInApp.setTextColor(viewModelTextColorGetValueJavaLangObjectNull0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.textColor
      flag 1 (0x2L): item
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
