/*
 * Keeps a SwipeRefreshLayout in step with a NotificationsViewModel: the loading StateFlow drives
 * the spinner, highlightColor drives its colour, and a pull to refresh calls onReload.
 * invalidateAll, setViewModel and the flow callbacks that reach onFieldChange set bits in
 * mDirtyFlags under this object's lock, and requestRebind schedules executeBindings. That method
 * takes and clears the bits in one locked step. It then re-reads and re-registers only the flows
 * whose bits are set, and writes the values to the view. The refresh listener is attached only
 * after a full invalidation.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.quavaren.wtop.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the list's id to slot 1 of the bindings array; slot 0 holds the root
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.list_notifications, 1);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Built once in the constructor with this binding and id 1, and attached to the root only when
     * bit 0x8 is set.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of observed local fields, ids 0 (loading) and 1 (highlightColor),
        // matching onFieldChange and the ids passed to updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.wtop.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x8 alone matches both masks 0xd and 0xe in
                // executeBindings, so both flows are read and the listener is set.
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
        // Only id 17, the id setViewModel passes to notifyPropertyChanged, is accepted; any other
        // id returns false without touching state.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model, or null, re-reads both
            // flows; it lies outside 0x8, so the listener is not set again.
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
        // Only a BR._all change marks the bit; any other fieldId returns false and sets nothing.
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
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being updated sets fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelLoadingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading = null;
        com.quavaren.wtop.ui.notifications.NotificationsViewModel ViewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading (0x1), viewModel (0x4) and full invalidation (0x8). Example: a
            // loading emission sets only 0x1, so this block runs and the 0xe block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.isLoading();
                    }
                    // Observes the current loading flow under local id 0, replacing any earlier
                    // registration; a null flow ends the observation.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelLoading);


                    // With no model or flow the value stays null, and safeUnbox turns null into
                    // false, so the spinner is turned off.
                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.highlightColor
                        ViewModelHighlightColor = ViewModel.getHighlightColor();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelHighlightColor);


                    if (ViewModelHighlightColor != null) {
                        // read ViewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = ViewModelHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches this, so the listener is set once per invalidateAll and not on
            // model or flow changes.
            this.mboundView0.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.setRefreshColor(this.mboundView0, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setRefreshing(safeUnboxViewModelLoadingGetValue);
        }
    }
    // callback functions
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.quavaren.wtop.ui.notifications.NotificationsViewModel ViewModel = mViewModel;



        // With no model set, a pull to refresh does nothing; sourceId is not consulted.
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
