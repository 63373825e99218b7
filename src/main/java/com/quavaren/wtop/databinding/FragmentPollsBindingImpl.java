/*
 * Keeps the pull-to-refresh spinner in step with PollsViewModel.isLoading and forwards refresh
 * gestures to viewModel.onRefresh. Setting the view model or an emission from the loading
 * StateFlow sets a bit in mDirtyFlags and requests a rebind. executeBindings takes the bits,
 * re-registers the flow and applies setRefreshing. The refresh listener is attached only on a full
 * invalidation.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.PollsViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPollsBindingImpl extends FragmentPollsBinding implements com.quavaren.wtop.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id into slot 1. The SwipeRefreshLayout root fills slot 0.
        sViewsWithIds.put(R.id.list_polls, 1);
    }
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback151;

    public FragmentPollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading flow, registered at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshPolls.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.quavaren.wtop.generated.callback.OnRefreshListener(this, 1);
        // Sets only bit 0x4, which falls inside the 0x7 mask, so the first pass both reads loading
        // and attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 17 (viewModel) is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setViewModel((PollsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PollsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask, so a new view model makes the next pass re-read and
            // re-register its loading flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(StateFlow<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the flow emitted a new value. The loading bit is set and true is
        // returned so a rebind follows.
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
        // Bits are swapped out under the lock, so changes made during this pass trigger a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.feedback.PollsViewModel viewModel = mViewModel;
        boolean viewModelLoadingSafeUnbox = false;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0x7 covers loading (0x1), viewModel (0x2) and invalidate-all (0x4), so any pending bit
        // leads to a re-read of the loading value.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.isLoading()
            StateFlow<Boolean> property_0 = null;
            if (viewModel != null) {
                property_0 = viewModel.isLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, property_0);

            // If the view model, its flow or the flow's value is null, safeUnbox yields false and
            // the spinner is turned off.
            if (property_0 != null) {
                // read viewModel.isLoading.getValue()
                viewModelLoadingGetValue = property_0.getValue();
            }

            // read safeUnbox(viewModel.isLoading.getValue())
            viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.refreshPolls.setOnRefreshListener(mCallback151);
        }
        // Uses the same mask as the read block, so setRefreshing always receives a value computed
        // in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.refreshPolls.setRefreshing(viewModelLoadingSafeUnbox);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.quavaren.wtop.ui.feedback.PollsViewModel viewModel = mViewModel;

        // A refresh gesture made while no view model is set calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
