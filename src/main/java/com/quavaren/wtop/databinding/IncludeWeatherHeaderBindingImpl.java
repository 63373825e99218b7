/*
 * Keeps the weather header layout in step with a WeatherViewModel. It observes five of the view
 * model's StateFlows and writes their values into two dividers, a ConstraintLayout group, an icon,
 * several text views and a switch, and it sends clicks on the city label and the alerts switch
 * back to the view model. Each change (a flow emitting, a new view model, or a full invalidation)
 * only ORs a bit into mDirtyFlags under the instance lock and asks for a rebind. executeBindings
 * later takes and clears those bits in one step and refreshes just the views whose bits are set.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class IncludeWeatherHeaderBindingImpl extends IncludeWeatherHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout hands no nested included layouts their own binding, so mapBindings
     * only has to fill plain view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 11 to 15 sit above the tagged views in slots 0 to 10, which is why mapBindings
     * is asked for 16 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_weather_header, 11);
        sViewsWithIds.put(R.id.text_weather_header, 12);
        sViewsWithIds.put(R.id.image_weather_current_wind, 13);
        sViewsWithIds.put(R.id.image_weather_current_humidity, 14);
        sViewsWithIds.put(R.id.text_weather_alerts, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback140;
    /**
     * mCallback140 serves the city label (id 1) and mCallback141 serves the alerts switch (id 2).
     * Both are attached only in the 0x40 branch of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback141;

    /**
     * mapBindings walks the inflated tree once and fills a 16-slot array. Bound views are found by
     * their binding tags and the entries in sViewsWithIds by id. The private constructor then
     * passes the slots to the superclass in the order of its fields.
     */
    public IncludeWeatherHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeWeatherHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, one per StateFlow that executeBindings
        // registers under ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag no longer holds that marker.
        this.dividerWeatherHeader1.setTag(null);
        this.dividerWeatherHeader2.setTag(null);
        this.groupWeatherHeader.setTag(null);
        this.imageWeatherCurrentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchWeatherAlerts.setTag(null);
        this.textWeatherCurrentCity.setTag(null);
        this.textWeatherCurrentHumidity.setTag(null);
        this.textWeatherCurrentPredictions.setTag(null);
        this.textWeatherCurrentTemperature.setTag(null);
        this.textWeatherCurrentWind.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback140 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // The listeners are created after the views are mapped and before invalidateAll, so the
        // first executeBindings pass already has them to attach.
        mCallback141 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x40 bit set. Every block mask in executeBindings includes 0x40, so the
        // first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here because 0x40 lies in every branch mask,
            // so a full pass runs whatever other bits were pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The starting all-ones value would
            // also count, but the constructor replaces it at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this layout uses for its viewModel variable. Any other id is refused by
        // returning false, so the caller learns the variable does not belong to this layout.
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
            // Bit 0x20 lies in all five flow-reading masks (0x61, 0x62, 0x64, 0x68, 0x70), so a
            // new view model makes every flow be re-read and re-registered. The click listeners
            // are not reattached because they read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, using the same id
        // 17 as setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateStateFlowRegistration, so
        // 0 to 4 stand for the highlight color, current conditions, city, switch color and alerts
        // flows. Returning true asks the base class to schedule a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentConditions((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.CurrentConditions>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCity((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelToggleSwitchColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLocalWeatherAlertsEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0, a change to the whole value of the flow, sets dirty bit 0x1. Any other
        // fieldId reports no change, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentConditions(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.CurrentConditions> ViewModelCurrentConditions, int fieldId) {
        // Same rule as the highlight color handler, but it sets bit 0x2, which drives the current
        // conditions read and write blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCity(kotlinx.coroutines.flow.StateFlow<String> ViewModelCurrentCity, int fieldId) {
        // Sets bit 0x4, which only the city read block and the city text write test (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleSwitchColor(kotlinx.coroutines.flow.StateFlow<Integer> ViewModelToggleSwitchColor, int fieldId) {
        // Sets bit 0x8, which only the switch color blocks test (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalWeatherAlertsEnabled(kotlinx.coroutines.flow.StateFlow<Boolean> ViewModelLocalWeatherAlertsEnabled, int fieldId) {
        // Sets bit 0x10, which only the switch checked-state blocks test (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared under one lock. A flow that emits while the views
        // are being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentCityGetValue = null;
        java.lang.Integer viewModelCurrentConditionsHigh = null;
        java.lang.String textWeatherCurrentHumidityAndroidStringWeatherPercentFormatViewModelCurrentConditionsRelativeHumidity = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        boolean viewModelLocalWeatherAlertsEnabledGetValue = false;
        java.lang.String textWeatherCurrentWindAndroidStringWeatherWindFormatViewModelCurrentConditionsWindSpeed = null;
        java.lang.Integer viewModelCurrentConditionsTemperature = null;
        java.lang.Integer viewModelCurrentConditionsWindSpeed = null;
        int groupWeatherHeaderAndroidVisibility = 0;
        java.lang.String viewModelCurrentConditionsDescription = null;
        java.lang.String textWeatherCurrentTemperatureAndroidStringWeatherTemperatureFormatViewModelCurrentConditionsTemperature = null;
        java.lang.String textWeatherCurrentPredictionsAndroidStringWeatherPredictedFormatViewModelCurrentConditionsHighViewModelCurrentConditionsLow = null;
        com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;
        java.lang.Integer viewModelToggleSwitchColorGetValue = null;
        java.lang.Integer viewModelCurrentConditionsIconCode = null;
        java.lang.Integer viewModelCurrentConditionsLow = null;
        java.lang.Integer viewModelCurrentConditionsRelativeHumidity = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.CurrentConditions> viewModelCurrentConditions = null;
        com.quavaren.wtop.data.CurrentConditions viewModelCurrentConditionsGetValue = null;
        boolean viewModelCurrentConditionsEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCurrentCity = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelToggleSwitchColor = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLocalWeatherAlertsEnabled = null;

        // 0x7f covers bits 0 to 6. When none of them is set nothing is read, and every write block
        // below is skipped too, since each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is the highlight flow (0x1), a new view model (0x20) or a full
            // invalidation (0x40). The same mask guards the divider writes further down.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.getHighlightColor().getValue()
                if (viewModel != null) {
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Registration runs even when the flow is null. A flow from a replaced view model
                // therefore stops being observed under id 0, and the new one, if any, takes its
                // place.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHighlightColor);
                if (viewModelHighlightColor != null) {
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            }
            // Example: a new CurrentConditions emitted on its flow sets only 0x2, and 0x2 & 0x62
            // is non-zero, so this block and its matching write block run. The city and color
            // blocks are skipped because 0x2 is not in 0x61, 0x64, 0x68 or 0x70.
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.getCurrentConditions().getValue()
                if (viewModel != null) {
                    viewModelCurrentConditions = viewModel.getCurrentConditions();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCurrentConditions);
                if (viewModelCurrentConditions != null) {
                    viewModelCurrentConditionsGetValue = viewModelCurrentConditions.getValue();
                }
                // With no current conditions every derived field stays null. The four getString
                // calls below still run, with null arguments, and the group is hidden instead.
                if (viewModelCurrentConditionsGetValue != null) {
                    viewModelCurrentConditionsHigh = viewModelCurrentConditionsGetValue.getHigh();
                    viewModelCurrentConditionsTemperature = viewModelCurrentConditionsGetValue.getTemperature();
                    viewModelCurrentConditionsLow = viewModelCurrentConditionsGetValue.getLow();
                    viewModelCurrentConditionsDescription = viewModelCurrentConditionsGetValue.getDescription();
                    viewModelCurrentConditionsRelativeHumidity = viewModelCurrentConditionsGetValue.getRelativeHumidity();
                    viewModelCurrentConditionsWindSpeed = viewModelCurrentConditionsGetValue.getWindSpeed();
                    viewModelCurrentConditionsIconCode = viewModelCurrentConditionsGetValue.getIconCode();
                }
                viewModelCurrentConditionsEmpty = viewModelCurrentConditionsGetValue == null;
                if (viewModelCurrentConditionsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }

                // Each string is built from the resources of the TextView it will fill, so it
                // follows that view's configuration.
                textWeatherCurrentTemperatureAndroidStringWeatherTemperatureFormatViewModelCurrentConditionsTemperature = this.textWeatherCurrentTemperature.getResources().getString(R.string.weather_temperature_format, viewModelCurrentConditionsTemperature);
                textWeatherCurrentPredictionsAndroidStringWeatherPredictedFormatViewModelCurrentConditionsHighViewModelCurrentConditionsLow = this.textWeatherCurrentPredictions.getResources().getString(R.string.weather_predicted_format, viewModelCurrentConditionsHigh, viewModelCurrentConditionsLow);
                textWeatherCurrentHumidityAndroidStringWeatherPercentFormatViewModelCurrentConditionsRelativeHumidity = this.textWeatherCurrentHumidity.getResources().getString(R.string.weather_percent_format, viewModelCurrentConditionsRelativeHumidity);
                textWeatherCurrentWindAndroidStringWeatherWindFormatViewModelCurrentConditionsWindSpeed = this.textWeatherCurrentWind.getResources().getString(R.string.weather_wind_format, viewModelCurrentConditionsWindSpeed);

                // viewModel.getCurrentConditions() == null ? View.INVISIBLE : View.VISIBLE
                groupWeatherHeaderAndroidVisibility = (viewModelCurrentConditionsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            }
            // Mask 0x64 is the city flow (0x4), a new view model or a full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.getCurrentCity().getValue()
                if (viewModel != null) {
                    viewModelCurrentCity = viewModel.getCurrentCity();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCurrentCity);
                if (viewModelCurrentCity != null) {
                    viewModelCurrentCityGetValue = viewModelCurrentCity.getValue();
                }
            }
            // Mask 0x68 is the switch color flow (0x8), a new view model or a full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.getToggleSwitchColor().getValue()
                if (viewModel != null) {
                    viewModelToggleSwitchColor = viewModel.getToggleSwitchColor();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelToggleSwitchColor);
                if (viewModelToggleSwitchColor != null) {
                    viewModelToggleSwitchColorGetValue = viewModelToggleSwitchColor.getValue();
                }
            }
            // Mask 0x70 is the alerts flow (0x10), a new view model or a full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {
                // read safeUnbox(viewModel.isLocalWeatherAlertsEnabled().getValue())
                if (viewModel != null) {
                    viewModelLocalWeatherAlertsEnabled = viewModel.isLocalWeatherAlertsEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLocalWeatherAlertsEnabled);
                // safeUnbox turns a null flow or a null value into false, so the switch shows as
                // unchecked until the flow holds a value.
                viewModelLocalWeatherAlertsEnabledGetValue = ViewDataBinding.safeUnbox((viewModelLocalWeatherAlertsEnabled != null) ? viewModelLocalWeatherAlertsEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both dividers take the same color value, so a change to the highlight color repaints
            // them together.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.dividerWeatherHeader1, viewModelHighlightColorGetValue, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.dividerWeatherHeader2, viewModelHighlightColorGetValue, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A ConstraintLayout Group passes its visibility to every view it references.
            // INVISIBLE keeps their space, so the header does not reflow while conditions are
            // missing.
            this.groupWeatherHeader.setVisibility(groupWeatherHeaderAndroidVisibility);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindWeatherIcon(this.imageWeatherCurrentIcon, viewModelCurrentConditionsIconCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherCurrentHumidity, textWeatherCurrentHumidityAndroidStringWeatherPercentFormatViewModelCurrentConditionsRelativeHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherCurrentPredictions, textWeatherCurrentPredictionsAndroidStringWeatherPredictedFormatViewModelCurrentConditionsHighViewModelCurrentConditionsLow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherCurrentTemperature, textWeatherCurrentTemperatureAndroidStringWeatherTemperatureFormatViewModelCurrentConditionsTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherCurrentWind, textWeatherCurrentWindAndroidStringWeatherWindFormatViewModelCurrentConditionsWindSpeed);
            // setContentDescription exists from API level 4 on. The description from
            // CurrentConditions becomes the icon's accessibility label, and it is null when there
            // are no conditions.
            if (getBuildSdkInt() >= 4) {
                this.imageWeatherCurrentIcon.setContentDescription(viewModelCurrentConditionsDescription);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writes the unboxed flag, so a missing value unchecks the switch instead of leaving
            // its earlier state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWeatherAlerts, viewModelLocalWeatherAlertsEnabledGetValue);
        }
        // The listeners depend on no data, so only a full invalidation attaches them. setViewModel
        // and flow changes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.switchWeatherAlerts.setOnClickListener(mCallback141);
            this.textWeatherCurrentCity.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The switch color follows the toggle color flow only, independent of the highlight
            // color used for the dividers.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchWeatherAlerts, viewModelToggleSwitchColorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null city value is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherCurrentCity, viewModelCurrentCityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback objects in the constructor: 1 for the city
        // label and 2 for the alerts switch. In either case a click made before any view model is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.weather.WeatherViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCurrentCityClicked();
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

                    android.widget.CompoundButton switchWeatherAlertsButton = null;

                    // The cast holds because only mCallback141, attached to the switch, carries id
                    // 2. By the time onClick runs the switch has already toggled, so isChecked()
                    // gives the new state that is passed to the view model.
                    switchWeatherAlertsButton = (android.widget.CompoundButton) callbackArg_0;
                    if (switchWeatherAlertsButton != null) {
                        viewModel.onLocalWeatherAlertsClicked(switchWeatherAlertsButton.isChecked());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel.currentConditions
        flag 2 (0x4L): viewModel.currentCity
        flag 3 (0x8L): viewModel.toggleSwitchColor
        flag 4 (0x10L): viewModel.localWeatherAlertsEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.currentConditions == null ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.currentConditions == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
