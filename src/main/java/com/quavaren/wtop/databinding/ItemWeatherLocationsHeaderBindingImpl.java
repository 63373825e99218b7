/*
 * Binds a WeatherLocationsViewModel to the locations header. The view model's addLocationEnabled
 * StateFlow enables or disables the top-right button, and a tap on that button calls
 * onAddLocationClicked. The flow is watched as local field 0, whose emissions set dirty bit 0x1;
 * setItem sets 0x2 and invalidateAll sets 0x4. Only the button and the root are bound, while the
 * other five views are just mapped and exposed through the base class. The click callback must
 * exist before invalidateAll, since the first pass attaches it.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

import kotlinx.coroutines.flow.StateFlow;

public class ItemWeatherLocationsHeaderBindingImpl extends ItemWeatherLocationsHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fix slots 2 to 6 of the bindings array. mapBindings fills slot 0 (root) and
        // slot 1 (the button) from the layout itself.
        sViewsWithIds.put(R.id.image_weather_header, 2);
        sViewsWithIds.put(R.id.text_weather_header, 3);
        sViewsWithIds.put(R.id.text_weather_manage_locations, 4);
        sViewsWithIds.put(R.id.container_weather_locations_autocomplete, 5);
        sViewsWithIds.put(R.id.fragment_weather_autocomplete, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public ItemWeatherLocationsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots match the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWeatherLocationsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the button and the root have their tags cleared. The views found through
        // sViewsWithIds are matched by id instead.
        this.headerButtonTopRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only bit that attaches the click
                // listener.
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
        // 3 is the item variable id. Any other id returns false.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.weather.WeatherLocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.weather.WeatherLocationsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 makes the next pass re-read and re-register the addLocationEnabled flow, but it
            // does not set the click listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with the view model's
                // StateFlow<Boolean>.
                return onChangeItemAddLocationEnabled((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddLocationEnabled(StateFlow<java.lang.Boolean> ItemAddLocationEnabled, int fieldId) {
        // Only field id 0 marks the state dirty. Returning true lets the base class schedule a
        // pass, which then only updates the button's enabled state.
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
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemAddLocationEnabledGetValue = null;
        com.quavaren.wtop.ui.weather.WeatherLocationsViewModel item = mItem;
        StateFlow<java.lang.Boolean> itemAddLocationEnabled = null;
        boolean itemAddLocationEnabledGetValueSafeUnbox = false;

        // 0x7 means any of the three bits recomputes the enabled state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.addLocationEnabled
                    itemAddLocationEnabled = item.isAddLocationEnabled();
                }
            // Re-registering on each such pass moves the watch to the current item's flow. When
            // the item is null, the value passed here is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemAddLocationEnabled);


            if (itemAddLocationEnabled != null) {
                // read item.addLocationEnabled.getValue()
                itemAddLocationEnabledGetValue = itemAddLocationEnabled.getValue();
            }


            // read safeUnbox(item.addLocationEnabled.getValue())
            itemAddLocationEnabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemAddLocationEnabledGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps null to false, so with no item or a null flow value the button is
            // disabled.
            this.headerButtonTopRight.setEnabled(itemAddLocationEnabledGetValueSafeUnbox);
        }
        // Set on full invalidates only. The listener reads mItem at click time, so it follows
        // later setItem calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerButtonTopRight.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.wtop.ui.weather.WeatherLocationsViewModel item = mItem;



        // The view model is read at click time. If it is null then, the tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onAddLocationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
