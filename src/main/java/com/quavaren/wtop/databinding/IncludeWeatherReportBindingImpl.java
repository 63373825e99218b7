/*
 * Keeps a weather report text view in step with the view model's report post, showing the post's
 * rendered content through an HTML text adapter. The constructor maps the layout's views into
 * slots, then invalidateAll marks everything dirty and asks for a rebind. setViewModel, and each
 * emission from the watched StateFlow, set a bit in mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits, re-subscribes to the flow and pushes the
 * text. Bit 0x1 stands for the flow, 0x2 for the view model and 0x4 for a full invalidate.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class IncludeWeatherReportBindingImpl extends IncludeWeatherReportBinding  {

    /**
     * The title view has no binding expression, so it is found by id and put in slot 2 of the
     * bindings array, after the root in slot 0 and the content view in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_weather_forecast_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeWeatherReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeWeatherReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the report post StateFlow, as
        // onFieldChange and executeBindings use it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textWeatherForecastContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidate replaces any pending bits
                // with 0x4, which the 0x7 mask in executeBindings includes.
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
        // Only variable id 17 is accepted, the same id passed to notifyPropertyChanged; any other
        // id returns false and leaves the binding untouched.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.weather.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.weather.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model and falls inside the 0x7 mask, so the next pass
            // re-reads the flow from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateStateFlowRegistration fills, so each
                // emission of the report post flow arrives here.
                return onChangeViewModelDcWeatherReportPost((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.PostItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDcWeatherReportPost(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.PostItem> ViewModelDcWeatherReportPost, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other id
        // returns false.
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
            // The bits are read and reset under the lock, so a change that arrives while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDcWeatherReportGetTextWeatherReport = null;
        com.quavaren.hubbard.data.api.PostItem viewModelDcWeatherReportPostValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.PostItem> viewModelDcWeatherReportPost = null;
        com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;
        com.quavaren.hubbard.data.api.RenderedString viewModelDcWeatherReportPostContent = null;

        // 0x7 covers all three bits. For example, a flow emission gives 0x1, and 0x1 & 0x7 = 1, so
        // the whole chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dcWeatherReportPost
                    viewModelDcWeatherReportPost = viewModel.getDcWeatherReportPost();
                }
                // Slot 0 is registered again on every pass, so a swapped view model's flow
                // replaces the old subscription; a null view model leaves the flow null here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDcWeatherReportPost);


                if (viewModelDcWeatherReportPost != null) {
                    // read viewModel.dcWeatherReportPost.getValue()
                    viewModelDcWeatherReportPostValue = viewModelDcWeatherReportPost.getValue();
                }

                // Any null along post, content or rendered leaves the text null instead of
                // throwing.
                if (viewModelDcWeatherReportPostValue != null) {
                    // read viewModel.dcWeatherReportPost.getValue().content
                    viewModelDcWeatherReportPostContent = viewModelDcWeatherReportPostValue.getContent();
                }

                if (viewModelDcWeatherReportPostContent != null) {
                    // read viewModel.dcWeatherReportPost.getValue().content.rendered
                    viewModelDcWeatherReportGetTextWeatherReport = viewModelDcWeatherReportPostContent.getRendered();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textWeatherForecastContent, viewModelDcWeatherReportGetTextWeatherReport, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dcWeatherReportPost
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
