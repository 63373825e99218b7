/*
 * Keeps the radar screen's progress indicator visibility in step with a RadarViewModel's loading
 * StateFlow. Setting the view model, a new flow value or a full invalidation sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, registers
 * the current flow in observer slot 0, reads its value and shows the indicator only when that
 * value is true. The toolbar and web view are looked up by id but receive no bound values here.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.weather.RadarViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityRadarBindingImpl extends ActivityRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and web view are found by id into slots 2 and 3; slots 0 and 1, the root and
        // the indicator, are instead tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_radar, 2);
        sViewsWithIds.put(R.id.web_radar, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is the loading flow held in slot 0.
        super(bindingComponent, root, 1
            , (CircularProgressIndicator) bindings[1]
            , (Toolbar) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRadar.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the indicator is set even before any value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full bind because every step in executeBindings tests
                // the mask 0x7, which covers flow value 0x1, view model 0x2 and this bit.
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
        // 17 is the only variable id accepted; any other id returns false to tell the caller
        // nothing was set.
        if (17 == variableId) {
            setViewModel((RadarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RadarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next bind re-read the view model's flow and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading flow; any other slot reports no change.
                return onChangeViewModelLoading((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(StateFlow<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Value emissions arrive as fieldId 0; marking 0x1 and returning true gets
                        // a rebind scheduled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while binding runs survives for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueProgressRadarAndroidVisibilityViewVISIBLEViewGONE = 0;
        StateFlow<Boolean> ViewModelLoading = null;
        RadarViewModel viewModel = mViewModel;
        Boolean ViewModelLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.isLoading();
                }
                // Re-registered on every pass so slot 0 follows the current flow; it receives null
                // when there is no view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    ViewModelLoadingGetValue = ViewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
            // 0x10 and 0x8 mark the true and false branch on the local copy only and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueProgressRadarAndroidVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the flow holds true, safeUnbox gives true and the indicator is VISIBLE; a
            // null view model, null flow or null value unboxes to false and gives GONE.
            this.progressRadar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueProgressRadarAndroidVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
