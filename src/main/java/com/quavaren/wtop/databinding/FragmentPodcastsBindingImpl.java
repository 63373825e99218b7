/*
 * Binds a PodcastsViewModel to the refreshPodcasts SwipeRefreshLayout, which is also the layout
 * root. The loading flow drives the spinner, the highlightColor flow sets its colour, and pulling
 * down calls onReload. Dirty bits in mDirtyFlags, changed under the object's lock by
 * invalidateAll, setViewModel and onFieldChange, record what is stale, and requestRebind leads to
 * executeBindings. That method swaps the bits for zero, re-reads and re-observes only the flows
 * marked stale, then updates the view. The listener is set only after invalidateAll.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

public class FragmentPodcastsBindingImpl extends FragmentPodcastsBinding implements com.quavaren.wtop.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.list_podcasts, 1);
    }
    /**
     * Created once with this binding as listener and id 1; attached when bit 0x8 is set.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentPodcastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, local ids 0 and 1; bindings[1] becomes listPodcasts and
        // bindings[0], the root, becomes refreshPodcasts.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshPodcasts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavaren.wtop.generated.callback.OnRefreshListener(this, 1);
        // Comes after mCallback2 is assigned, since the pass it schedules sets that listener on
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both 0xd and 0xe, so one invalidation rebinds everything.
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
        // 17 is the same id passed to notifyPropertyChanged in setViewModel; other ids return
        // false.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.podcasts.PodcastsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.podcasts.PodcastsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe but not 0x8: both flows are re-read, and the listener is
            // left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all marks loading stale; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a bit set after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHighlightColorGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        com.quavaren.wtop.ui.podcasts.PodcastsViewModel ViewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a highlightColor emission sets 0x2; 0x2 & 0xd is 0, so this block is
            // skipped and only the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.isLoading();
                    }
                    // Re-observes loading under local id 0 so later emissions reach onFieldChange;
                    // a null flow, as with no model, removes the observation.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0xe is highlightColor (0x2), viewModel (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.highlightColor
                        ViewModelHighlightColor = ViewModel.getHighlightColor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelHighlightColor);


                    // The colour stays null when the model or flow is null, and it is still passed
                    // to setRefreshColor.
                    if (ViewModelHighlightColor != null) {
                        // read ViewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = ViewModelHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, not on model or flow changes.
            this.refreshPodcasts.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.setRefreshColor(this.refreshPodcasts, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is false when loading is null, since safeUnbox turns a null Boolean into false.
            this.refreshPodcasts.setRefreshing(safeUnboxViewModelLoadingGetValue);
        }
    }
    // callback functions
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.quavaren.wtop.ui.podcasts.PodcastsViewModel ViewModel = mViewModel;



        // No model means a refresh gesture does nothing; sourceId is ignored.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onReload();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
