/*
 * Concrete in-app menu row binding that shows the item's label and icon. It hides the expand
 * indicator when the item has no children, shows or hides the subcategory container from the
 * expanded flow, and passes taps to the view model. Setters and three observed flows only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes the bits under the lock and
 * writes only the view properties whose inputs changed. Bits 0x1 to 0x20 record inputs; bits from
 * 0x40 up are set only on the local copy during one pass, to note which branch a value took.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.ui.menu.MenuViewModel;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class ItemMenuInAppBindingImpl extends ItemMenuInAppBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The plain view at index 1 of the layout; it is the view that carries the row's click listener.
   */
  @Nullable
  private final android.view.View mboundView1;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback126;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemMenuInAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are mapped: root layout 0, click view 1, icon 2, label 3, expand image 4,
    // container 5. These match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMenuInAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed field slots: 0 is the text colour flow, 1 the icon colour flow, 2 the
    // expanded flow.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.containerMenuItemSubcategories.setTag(null);
    this.imageMenuItemExpand.setTag(null);
    this.imageMenuItemInApp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.textMenuItemInApp.setTag(null);
    setRootTag(root);
    // listeners
    mCallback126 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x20 alone means a full refresh. Every mask tested in executeBindings includes
        // 0x20, so every view is rewritten, and 0x20 is the only case that attaches the click
        // listener.
        mDirtyFlags = 0x20L;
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
    // Ids 3, 2 and 17 select item, expanded and viewModel; an unknown id returns false and changes
    // nothing.
    if (3 == variableId) {
      setItem((MenuItem) variable);
    }
    else if (2 == variableId) {
      setExpanded((StateFlow<Boolean>) variable);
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
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setExpanded(@Nullable StateFlow<Boolean> Expanded) {
    // Registration happens before the field is stored, so slot 2 watches the same flow that the
    // next pass reads.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, Expanded);
    this.mExpanded = Expanded;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setViewModel(@Nullable MenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * Maps the slot that emitted to its dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4. An
   * unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTextColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIconColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeExpanded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTextColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelIconColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpanded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Expanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    MenuItem item = mItem;
    StateFlow<Boolean> expanded = mExpanded;
    MenuViewModel viewModel = mViewModel;
    int imageMenuItemExpandVisibility = 0;
    List<MenuItem> itemChildren = null;
    boolean itemChildrenJavaLangObjectNull = false;
    String itemLabel = null;
    boolean expandedGetValue = false;
    int containerMenuItemSubcategoriesVisibility = 0;
    StateFlow<Integer> viewModelTextColor = null;
    int viewModelTextColorGetValue = 0;
    StateFlow<Integer> viewModelIconColor = null;
    Integer viewModelIconColorGetValue = null;
    boolean itemChildrenIsEmpty = false;
    boolean expandHidden = true;

    // 0x3a also matches when only the view model or the icon colour changed. Label and children
    // are read only under 0x28, which is item or full refresh.
    if ((dirtyFlags & 0x3aL) != 0) {
      if ((dirtyFlags & 0x28L) != 0) {
        if (item != null) {
          // read item.label
          itemLabel = item.getLabel();
          // read item.children
          itemChildren = item.getChildren();
        }
        // A null item leaves itemChildren null, so it takes the 0x800 branch, the same as an item
        // whose child list is null.
        itemChildrenJavaLangObjectNull = itemChildren == null;
        if (itemChildrenJavaLangObjectNull) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    // A null flow or a null value unboxes to false, which leaves the container GONE and the expand
    // image unselected. A flow holding true gives VISIBLE and selected.
    if ((dirtyFlags & 0x24L) != 0) {
      // read expanded.getValue()
      expandedGetValue = ViewDataBinding.safeUnbox(expanded != null ? expanded.getValue() : null);
      dirtyFlags |= expandedGetValue ? 0x200L : 0x100L;
      containerMenuItemSubcategoriesVisibility = expandedGetValue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3bL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
        // Re-registering on each such pass keeps slot 0 on the current view model's flow, so
        // replacing the view model moves the observation with it.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTextColor);
        viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
      }
      if ((dirtyFlags & 0x3aL) != 0) {
        if (viewModel != null) {
          // read viewModel.iconColor
          viewModelIconColor = viewModel.getIconColor();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIconColor);
        // The icon colour stays a nullable Integer. A missing flow or value reaches bindMenuItem
        // as null, not 0.
        if (viewModelIconColor != null) {
          viewModelIconColorGetValue = viewModelIconColor.getValue();
        }
      }
    }
    // read item.children.isEmpty() only when the children are known to be non-null
    itemChildrenIsEmpty = (dirtyFlags & 0x400L) != 0 && itemChildren != null ? itemChildren.isEmpty() : false;
    // Worked cases: null children keep expandHidden true and the arrow GONE, and an empty list
    // also hides it. A list with one child sets expandHidden false, and the visibility keeps its
    // initial 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x28L) != 0) {
      // the expand arrow is hidden when there are no children
      if (!itemChildrenJavaLangObjectNull) {
        expandHidden = itemChildrenIsEmpty;
      }
      dirtyFlags |= expandHidden ? 0x80L : 0x40L;
      if (expandHidden) {
        imageMenuItemExpandVisibility = View.GONE;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x24L) != 0) {
      this.containerMenuItemSubcategories.setVisibility(containerMenuItemSubcategoriesVisibility);
      this.imageMenuItemExpand.setSelected(expandedGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.imageMenuItemExpand.setVisibility(imageMenuItemExpandVisibility);
      TextViewBindingAdapter.setText(this.textMenuItemInApp, itemLabel);
      // Content description repeats the label and is set only when the build SDK level is 4 or
      // higher.
      if (getBuildSdkInt() >= 4) {
        this.imageMenuItemInApp.setContentDescription(itemLabel);
      }
    }
    if ((dirtyFlags & 0x3aL) != 0) {
      // Gets the item even when it is null, plus the boxed icon colour; the last argument is null
      // here.
      BindingAdaptersKt.bindMenuItem(this.imageMenuItemInApp, item, viewModelIconColorGetValue, null);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView1.setOnClickListener(mCallback126);
    }
    // The text colour is 0 when the view model, its flow or the flow's value is missing, since
    // safeUnbox maps null to 0.
    if ((dirtyFlags & 0x31L) != 0) {
      this.textMenuItemInApp.setTextColor(viewModelTextColorGetValue);
    }
  }
  /**
   * Reads mViewModel and mItem at tap time, so a tap sends whichever item is current rather than
   * the one from the last bind. With no view model the tap does nothing, but a null item is still
   * passed on. sourceId and the clicked view are not consulted.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.quavaren.wtop.ui.menu.MenuViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // item
    com.quavaren.hubbard.data.api.MenuItem item = mItem;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onMenuItemClick(item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.textColor
      flag 1 (0x2L): viewModel.iconColor
      flag 2 (0x4L): expanded
      flag 3 (0x8L): item
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): expand arrow shown
      flag 7 (0x80L): expand arrow hidden
      flag 8 (0x100L): expanded false
      flag 9 (0x200L): expanded true
      flag 10 (0x400L): item.children != null
      flag 11 (0x800L): item.children == null
    flag mapping end*/
}
