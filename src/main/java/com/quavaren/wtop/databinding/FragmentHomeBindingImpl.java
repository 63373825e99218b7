/*
 * Binds the home screen layout to a HomeViewModel. Three StateFlows on the view model drive the
 * screen: the loading flag, the highlight colour and the current alert. Each is watched in its own
 * local field slot, 0 to 2. Flow changes, a new view model or a full invalidate set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views tied to the bits that were set. A click on the alert container and a
 * pull-to-refresh are routed back through the two callback objects into _internalCallbackOnClick
 * and _internalCallbackOnRefresh, which forward to the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener, com.quavaren.wtop.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the drawer list binding slot 4, which is the RecyclerView cast in the private
        // constructor; it is listed here by id because no binding expression touches it.
        sViewsWithIds.put(R.id.list_home_drawers, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final com.quavaren.wtop.generated.callback.OnClickListener mCallback89;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback90;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 5-slot array; the private constructor casts slots 0 to 4 to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot for each watched StateFlow (loading 0,
        // highlight colour 1, alert 2).
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerHomeAlerts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshHome.setTag(null);
        this.textHomeAlert.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.quavaren.wtop.generated.callback.OnRefreshListener(this, 2);
        // Must run after both callbacks exist, because the 0x10 bit it sets is what attaches them
        // to the views on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit map: 0x1 loading, 0x2 highlight colour, 0x4 alert, 0x8 view model replaced, 0x10
        // full rebind; setting only 0x10 still satisfies every section mask, because each mask
        // includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Variable id 17 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three section masks (0x19, 0x1a, 0x1c), so a new view model
            // re-reads and re-registers every flow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the ids passed to updateStateFlowRegistration in
                // executeBindings; only fieldId 0 marks a slot dirty, and every other id returns
                // false.
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAlert((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.Alert>) object, fieldId);
        }
        return false;
    }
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
    private boolean onChangeViewModelAlert(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.Alert> ViewModelAlert, int fieldId) {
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
            // Takes and clears the flags under the lock, so a flow that emits during this pass
            // sets fresh bits for the next rebind and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHighlightColorValue = null;
        java.lang.Boolean viewModelLoadingValue = null;
        com.quavaren.wtop.data.Alert viewModelAlertValue = null;
        com.quavaren.wtop.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelAlertCleanText = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.Alert> viewModelAlert = null;
        boolean boolViewModelAlertNullViewVISIBLEViewGONE = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        int viewModelAlertNullViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Called even when viewModelLoading is null, so that a replaced or missing
                    // view model drops the old flow from slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHighlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.getHighlightColor.getValue()
                        viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAlert
                        viewModelAlert = viewModel.getAlert();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAlert);


                    if (viewModelAlert != null) {
                        // read viewModel.getAlert.getValue()
                        viewModelAlertValue = viewModelAlert.getValue();
                    }


                    if (viewModelAlertValue != null) {
                        // read viewModel.getAlert.getValue().getCleanText()
                        viewModelAlertCleanText = viewModelAlertValue.getCleanText();
                    }


                    // read (viewModel.getAlert.getValue() == null)
                    boolViewModelAlertNullViewVISIBLEViewGONE = (viewModelAlertValue) == (null);
                // These 0x20/0x40 bits exist only in the local copy and are not read again in this
                // pass.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(boolViewModelAlertNullViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ((viewModel.getAlert.getValue() == null) ? View.GONE : View.VISIBLE)
                    viewModelAlertNullViewVISIBLEViewGONE = ((viewModelAlertValue) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on 0x10, so the listeners are attached once after invalidateAll and are
            // not re-set on each flow change.
            this.containerHomeAlerts.setOnClickListener(mCallback89);
            this.refreshHome.setOnRefreshListener(mCallback90);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.containerHomeAlerts.setVisibility(viewModelAlertNullViewVISIBLEViewGONE);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindAlertText(this.textHomeAlert, viewModelAlertCleanText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.setRefreshColor(this.refreshHome, viewModelHighlightColorValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Boolean (no view model or no flow) into false, which stops
            // the refresh spinner.
            this.refreshHome.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model and the alert's value at click time, not from the last bind.
        // onAlertClicked is skipped when the view model or getAlert() is null, but a null alert
        // value is still passed through.
        com.quavaren.wtop.ui.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getAlert.getValue()
        com.quavaren.wtop.data.Alert viewModelGetAlertValue = null;
        // viewModel.getAlert
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.Alert> viewModelGetAlert = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelGetAlert = viewModel.getAlert();

            if (viewModelGetAlert != null) {
                viewModelGetAlertValue = viewModelGetAlert.getValue();

                viewModel.onAlertClicked(viewModelGetAlertValue);
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is not checked; with no view model bound, a refresh gesture does nothing here.
        com.quavaren.wtop.ui.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onReload();
        }
    }
}
