/*
 * Binds the traffic screen's SwipeRefreshLayout to a TrafficViewModel. The model's loading flow
 * drives the refresh spinner, its highlight color flow sets the refresh colors, and a
 * pull-to-refresh calls the model's reload. Flow slots 0 and 1 set dirty bits 0x1 and 0x2,
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the mask and
 * updates only what those bits cover, and it attaches the refresh listener only on the 0x8 pass
 * that the constructor starts.
 */
package com.quavaren.wtop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

/**
 * Implements the refresh callback interface so the listener object can call back into
 * _internalCallbackOnRefresh.
 */
public class FragmentTrafficBindingImpl extends FragmentTrafficBinding implements com.quavaren.wtop.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list at index 1 is found by id because it carries no bound expressions.
        sViewsWithIds.put(R.id.list_traffic, 1);
    }
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback198;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects two views: the refresh root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Only the root has bound expressions, so only its tag is cleared.
        this.refreshTraffic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new com.quavaren.wtop.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8. Both section masks, 0xd and 0xe, include this bit,
                // so everything is rebound.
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
        // Variable id 17 is the only one accepted. Any other id returns false without storing
        // anything.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.traffic.TrafficViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.traffic.TrafficViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both section masks, so a new or null model re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flow and slot 1 is the highlight color flow. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks a change; any other id is reported as no change.
     */
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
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
        // Copies and clears the mask in one locked step, so changes during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.wtop.ui.traffic.TrafficViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        boolean viewModelLoading = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading2 = null;

        // 0xf covers all four dirty bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so a color emission (0x2) skips this section and leaves the
            // spinner alone.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading2 = viewModel.isLoading();
                    }
                    // A null flow drops any earlier registration on slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading2);


                    // A missing value unboxes to false, so the spinner stops.
                    if (viewModelLoading2 != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading2.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if (((dirtyFlags & 0xeL) != 0)) {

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
        if ((dirtyFlags & 0xeL) != 0) {

            // The color may be null when no model or flow is set.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.setRefreshColor(this.refreshTraffic, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.refreshTraffic.setRefreshing(viewModelLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the invalidateAll pass. The listener reads the current model when
            // triggered.
            this.refreshTraffic.setOnRefreshListener(mCallback198);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.wtop.ui.traffic.TrafficViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onReload();
        }
    }

}
