/*
 * Connects the weather radar layout to a WeatherViewModel only through clicks. The expand button
 * and the overlay both call onRadarExpandClicked, and nothing is read from the view model into the
 * views. The constructor maps five views, creates two click callbacks and forces a first pass, in
 * which executeBindings attaches the callbacks when bit 0x2 is set. setViewModel only stores the
 * model and sets bit 0x1, which no block in executeBindings tests. Clicks still reach a new model
 * because they read mViewModel when they happen.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class IncludeWeatherRadarBindingImpl extends IncludeWeatherRadarBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text and the WebView have ids but no expressions, so they are found by id and
        // go into slots 3 and 4. The overlay (slot 1) and the expand button (slot 2) are found by
        // their binding tags.
        sViewsWithIds.put(R.id.text_weather_radar, 3);
        sViewsWithIds.put(R.id.web_weather_radar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    /**
     * mCallback74 (id 1) serves the overlay and mCallback75 (id 2) serves the expand button.
     */
    private final android.view.View.OnClickListener mCallback75;

    public IncludeWeatherRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeWeatherRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.buttonWeatherRadarExpand.setTag(null);
        this.buttonWeatherRadarOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets exactly 0x2, the bit that executeBindings needs in order to attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 17 is the viewModel variable id, the same number that setViewModel passes to
        // notifyPropertyChanged.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.weather.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.wtop.ui.weather.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field ever reports a change here, and returning false
        // schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a setViewModel call during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;

        // The listeners are attached only on a full invalidation. They never change, so later
        // passes leave them alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // read android.view.View.setOnClickListener(android.view.View.OnClickListener)
            this.buttonWeatherRadarExpand.setOnClickListener(mCallback75);
            // read android.view.View.setOnClickListener(android.view.View.OnClickListener)
            this.buttonWeatherRadarOverlay.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids lead to onRadarExpandClicked, so tapping the overlay or the expand button has
        // the same effect. With no view model set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRadarExpandClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRadarExpandClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
