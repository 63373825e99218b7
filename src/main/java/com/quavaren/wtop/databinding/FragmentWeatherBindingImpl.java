/*
 * Binds the weather screen: a SwipeRefreshLayout root holding a LinearLayout with three data-bound
 * includes (header, radar, report) and two view-bound forecast blocks. A WeatherViewModel set
 * through setVariable or setViewModel is passed down to the three includes. Its loading and
 * highlightColor StateFlows drive the refresh spinner and the spinner's color, and a
 * pull-to-refresh calls the model's onReload. Each change sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, updates
 * only the views whose bits are set, then runs the includes' own pending bindings.
 */
package com.quavaren.wtop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnRefreshListener;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnRefreshListener.Listener so the refresh callback built in the constructor calls
 * back into _internalCallbackOnRefresh.
 */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding implements com.quavaren.wtop.generated.callback.OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots are used: 0 is the root, 1 the LinearLayout, 2 and 3 the forecast
        // views, and 4 to 6 the included layouts. The includes are declared as children of slot 1
        // and land in slots 4, 5 and 6 in the order header, radar, report.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"include_weather_header", "include_weather_radar", "include_weather_report"},
                new int[]{4, 5, 6},
                new int[]{com.quavaren.wtop.R.layout.include_weather_header,
                        R.layout.include_weather_radar, R.layout.include_weather_report});
        // These views are found by ID rather than as includes. Slots 2 and 3 are later wrapped
        // with IncludeWeatherForecastBinding.bind, so they are plain view bindings with no
        // data-binding state.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_weather_hourly, 2);
        sViewsWithIds.put(R.id.include_weather_ten_day, 3);
    }

    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback4;

    public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a seven-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads views from that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching localFieldId cases 0 to 4 in
        // onFieldChange. If slot 2 or 3 is null, the hourly or ten-day forecast binding is null
        // too.
        super(bindingComponent, root, 5
                , (IncludeWeatherHeaderBinding) bindings[4]
                , (bindings[2] != null) ? IncludeWeatherForecastBinding.bind((View) bindings[2]) : null
                , (IncludeWeatherRadarBinding) bindings[5]
                , (IncludeWeatherReportBinding) bindings[6]
                , (bindings[3] != null) ? IncludeWeatherForecastBinding.bind((View) bindings[3]) : null
        );
        // Only the three data-bound includes are registered as contained bindings; the forecast
        // blocks are view bindings and are not linked here.
        setContainedBinding(this.includeWeatherHeader);
        setContainedBinding(this.includeWeatherRadar);
        setContainedBinding(this.includeWeatherReport);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnRefresh, which does not read it because
        // this is the only callback.
        mCallback4 = new OnRefreshListener(this, 1);
        // Marks everything dirty so the first executeBindings pass runs every branch, including
        // attaching the refresh listener, which happens only under the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is inside every mask tested in executeBindings
            // (0x63, 0x61, 0x62, 0x60, 0x40), so this one bit makes every update run.
            mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state separate from mDirtyFlags, so each must be
        // invalidated as well.
        includeWeatherHeader.invalidateAll();
        includeWeatherRadar.invalidateAll();
        includeWeatherReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each data-bound include; the forecast view bindings
            // hold no pending state to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeWeatherHeader.hasPendingBindings()) {
            return true;
        }
        if (includeWeatherRadar.hasPendingBindings()) {
            return true;
        }
        if (includeWeatherReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a variable of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.weather.WeatherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.wtop.ui.weather.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 lies in the 0x61, 0x62 and 0x60 masks, so the next pass re-reads both flows
            // from the new model and passes the model to the three includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes bind the same view model, so they are given the same owner as this binding.
        includeWeatherHeader.setLifecycleOwner(lifecycleOwner);
        includeWeatherRadar.setLifecycleOwner(lifecycleOwner);
        includeWeatherReport.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each of the five onChange helpers follows one pattern. Only fieldId 0 counts as a change: it
     * ORs in that source's bit and returns true to report the change to the base class. Any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelLoading(StateFlow<Boolean> ViewModelLoading, int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeViewModelHighlightColor(StateFlow<Integer> ViewModelHighlightColor, int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeIncludeWeatherReport(IncludeWeatherReportBinding IncludeWeatherReport, int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeIncludeWeatherHeader(IncludeWeatherHeaderBinding IncludeWeatherHeader, int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      return false;
    }
    private boolean onChangeIncludeWeatherRadar(IncludeWeatherRadarBinding IncludeWeatherRadar, int fieldId) {
      if (fieldId == 0) {
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slots 0 and 1 are the loading and highlightColor
        // flows registered in executeBindings, and slots 2 to 4 are the report, header and radar
        // includes. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((StateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeIncludeWeatherReport((IncludeWeatherReportBinding) object, fieldId);
            case 3 :
                return onChangeIncludeWeatherHeader((IncludeWeatherHeaderBinding) object, fieldId);
            case 4 :
                return onChangeIncludeWeatherRadar((IncludeWeatherRadarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueJavaLangBooleanFalse = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0x63 covers both flow bits plus the viewModel and invalidateAll bits. Example: the
        // loading flow emits and onChangeViewModelLoading sets 0x1, so dirtyFlags is 0x1. Then 0x1
        // & 0x61 is nonzero and 0x1 & 0x62 is zero, so only the loading value is read and only
        // setRefreshing runs below.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Registers the current flow in local slot 0 so its emissions reach
                // onChangeViewModelLoading; this call is made even when the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


                // With a null model or flow the value stays null, and safeUnbox turns null into
                // false, so the spinner is switched off.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                // Slot 1 routes highlightColor emissions to onChangeViewModelHighlightColor.
                // Unlike loading, this value stays boxed and can reach setRefreshColor as null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            }
        }
        // Only a new model or invalidateAll pushes the model to the includes; flow emissions alone
        // do not.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeWeatherHeader.setViewModel(viewModel);
            this.includeWeatherRadar.setViewModel(viewModel);
            this.includeWeatherReport.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.setRefreshColor(this.mboundView0, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setRefreshing(viewModelLoadingGetValueJavaLangBooleanFalse);
        }
        // mCallback4 never changes, so the listener is attached only under 0x40, that is, after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnRefreshListener(mCallback4);
        }
        // Runs each include's pending bindings on every pass, after the model has been handed to
        // them above.
        executeBindingsOn(includeWeatherHeader);
        executeBindingsOn(includeWeatherRadar);
        executeBindingsOn(includeWeatherReport);
    }

    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // When no model is set, a pull gesture calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): includeWeatherReport
        flag 3 (0x8L): includeWeatherHeader
        flag 4 (0x10L): includeWeatherRadar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
