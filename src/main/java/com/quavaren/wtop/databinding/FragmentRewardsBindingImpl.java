/*
 * Binds a rewards view model to the pull-to-refresh container. The spinner follows the model's
 * loading flow, its colour follows the highlight-colour flow, and a pull calls the model's
 * onRefresh. setViewModel, invalidateAll and the two flow-change callbacks record changes as bits
 * in mDirtyFlags. Each pass of executeBindings takes and clears those bits under the object lock,
 * then updates only the view properties whose inputs changed. The two flows are observed in local
 * slots 0 and 1 and are re-registered whenever the view model or the whole binding is invalidated.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnRefreshListener;
import com.quavaren.wtop.ui.rewards.RewardsViewModel;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding implements OnRefreshListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the list gets an entry in this map. Index 0 of the mapped array holds the refresh
    // container, as the constructor reads it.
    sViewsWithIds.put(R.id.list_rewards, 1);
  }

  /**
   * Built once in the constructor and installed on the refresh container only by a full rebind. It
   * forwards pulls with source id 1 to _internalCallbackOnRefresh.
   */
  @Nullable
  private final SwipeRefreshLayout.OnRefreshListener mCallback160;

  // state
  private long mDirtyFlags = -1L;

  public FragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 1 is the list and slot 0 the refresh container. The count 2 matches the two observed
   * flows.
   */
  private FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
          , (RecyclerView) bindings[1]
          , (SwipeRefreshLayout) bindings[0]
          );
    this.refreshRewards.setTag(null);
    setRootTag(root);
      this.mCallback160 = new OnRefreshListener(this, 1);
      // Forces the first bind to set every property, including the refresh listener, which only
      // the 0x8 bit installs.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x8 alone makes every mask in executeBindings
        // match: 0xd, 0xe and 0x8 all contain it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a view model change that has not yet been
        // bound.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id that setViewModel also reports to notifyPropertyChanged. Any other id is left
    // unhandled and returns false.
    if (17 == variableId) {
      setViewModel((RewardsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RewardsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 re-reads both flows but leaves the listener alone. For example, with dirty 0x4:
        // 0x4&0xd=0x4 and 0x4&0xe=0x4 are both non-zero, while 0x4&0x8=0.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading flow and slot 1 the highlight-colour flow, matching the registration
    // ids in executeBindings. Returning true asks the base class to rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((StateFlow<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelHighlightColor((StateFlow<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(StateFlow<Boolean> ViewModelLoading, int fieldId) {
    // Field id 0 means the flow's value changed. Only then is bit 0x1 set, so the next bind redoes
    // the spinner state.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHighlightColor(StateFlow<Integer> ViewModelHighlightColor, int fieldId) {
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
      // Copying and clearing in one locked step means changes arriving mid-bind set fresh bits and
      // cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingGetValue = false;
    StateFlow<Boolean> viewModelLoading = null;
    RewardsViewModel viewModel = mViewModel;
    Integer viewModelHighlightColorGetValue = null;
    StateFlow<Integer> viewModelHighlightColor = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xd is 0x1|0x4|0x8, so loading is re-read when its value, the view model or
        // everything changed. With no view model, safeUnbox turns the null into false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Called even with a null flow, so clearing the view model drops the old flow's
                // observation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        // Mask 0xe is 0x2|0x4|0x8. A null view model or flow leaves the colour null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColor);

                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // The colour can be null here, and setRefreshColor receives it as is.
        BindingAdaptersKt.setRefreshColor(this.refreshRewards, viewModelHighlightColorGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // This is false when there is no view model or the flow holds null, which stops the
        // spinner.
        this.refreshRewards.setRefreshing(viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Set only on a full invalidation, since mCallback160 never changes after construction.
        this.refreshRewards.setOnRefreshListener(this.mCallback160);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnRefresh(int sourceId  ) {
    // localize variables for thread safety
    RewardsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // mViewModel is read once into a local, so the check and the call use the same instance even
    // if setViewModel runs meanwhile. With no model a pull does nothing, and sourceId is ignored
    // because only one callback exists.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onRefresh();
    }
  }
}
