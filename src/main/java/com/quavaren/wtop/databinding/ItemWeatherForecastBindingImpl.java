/*
 * Shows one ForecastItem in a forecast row. The constructor maps the inflated view tree into a
 * seven-slot array, passes the views to the base class and marks everything dirty. setItem stores
 * the item and sets a dirty bit, and executeBindings later reads the item and pushes the icon,
 * header, temperature and rain text into the views. mDirtyFlags is shared between the setters and
 * executeBindings, and each access to it is guarded by synchronizing on this. No observable fields
 * are registered, so a change inside the item appears only after setItem or invalidateAll is
 * called again.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemWeatherForecastBindingImpl extends ItemWeatherForecastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with this id gets slot 6 of the bindings array, which the private constructor
        // casts to the degrees TextView; mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.text_weather_forecast_degrees, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWeatherForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 7 views whose indexes must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWeatherForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // them after binding.
        this.imageWeatherForecastIcon.setTag(null);
        this.imageWeatherForecastRain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textWeatherForecastHeader.setTag(null);
        this.textWeatherForecastRain.setTag(null);
        this.textWeatherForecastTemperature.setTag(null);
        // Stores this binding on the root view so later lookups of a binding from that view find
        // this instance.
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first bind pass has all its
        // targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it instead of OR-ing it still forces every
                // view to update, because each block in executeBindings tests a 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for item. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.data.ForecastItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.data.ForecastItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-invalidate bit, so a setItem made before the first pass
            // does not shrink that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that runs during the pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLowTemp = false;
        java.lang.Integer iconCode = null;
        java.lang.Integer high = null;
        java.lang.String heading = null;
        java.lang.String rainText = null;
        com.quavaren.wtop.data.ForecastItem item = mItem;
        java.lang.String highText = null;
        java.lang.String description = null;
        java.lang.Integer low = null;
        int textWeatherForecastRainVisibilityLowTempInt8Int0 = 0;
        java.lang.String lowTempTextWeatherForecastRainStringPercent = null;
        java.lang.String lowTempTextWeatherForecastRainStringTemp = null;

        // 0x3 covers both an item change (0x1) and a full invalidate (0x2). Both of them re-read
        // every item property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: isLowTemp false, so the rain icon
                // is visible, while the texts and the icon code are null.
                if (item != null) {
                    // read item.lowTemp
                    isLowTemp = item.isLowTemperature();
                    // read item.iconCode
                    iconCode = item.getIconCode();
                    // read item.high
                    high = item.getHigh();
                    // read item.heading
                    heading = item.getHeading();
                    // read item.description
                    description = item.getDescription();
                }
            // Sets local-only bits that choose the rain text format. A low-temperature item gets
            // 0x8|0x20 (temperature format), any other item gets 0x4|0x10 (percent format). These
            // bits never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(isLowTemp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.lowTemp ? GONE : VISIBLE
                textWeatherForecastRainVisibilityLowTempInt8Int0 = isLowTemp ? View.GONE : View.VISIBLE;
                // read item.high.toString()
                highText = (high) != null ? high.toString() : null;


        }
        // 0x30 is nonzero exactly when the block above ran, because it always sets either 0x10 or
        // 0x20.
        if ((dirtyFlags & 0x30L) != 0) {



                // The item's low value feeds whichever format was chosen. For example, isLowTemp
                // true with low 5 formats 5 through weather_temperature_format; isLowTemp false
                // with low 5 formats the same 5 through weather_percent_format.
                if (item != null) {
                    // read item.low
                    low = item.getLow();
                }


                if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/weather_temperature_format
                    lowTempTextWeatherForecastRainStringTemp = textWeatherForecastRain.getResources().getString(R.string.weather_temperature_format, low);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // read @string/weather_percent_format
                    lowTempTextWeatherForecastRainStringPercent = textWeatherForecastRain.getResources().getString(R.string.weather_percent_format, low);
                }
        }
        // Picks the string built above; only the matching one was formatted, and the other is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isLowTemp) {
                    // read @string/weather_temperature_format
                    rainText = lowTempTextWeatherForecastRainStringTemp;
                }
                else {
                    // read @string/weather_percent_format
                    rainText = lowTempTextWeatherForecastRainStringPercent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription needs API level 4 or later.
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.imageWeatherForecastIcon.setContentDescription(description);
            }
            // iconCode is null when the item is null, and it is handed to the project's
            // bindWeatherIcon adapter as it is.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindWeatherIcon(this.imageWeatherForecastIcon, iconCode);
            this.imageWeatherForecastRain.setVisibility(textWeatherForecastRainVisibilityLowTempInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherForecastHeader, heading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherForecastRain, rainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherForecastTemperature, highText);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
