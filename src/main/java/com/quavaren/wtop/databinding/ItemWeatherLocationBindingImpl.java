/*
 * Binds a WeatherLocationProvider to a location row. The location's name goes into the checked
 * text view, the provider's selected StateFlow drives the checked state, and taps on the delete
 * button call the provider's onDeleteClicked. The selected flow is watched as local field 0, so a
 * new value reaches onFieldChange, sets dirty bit 0x1 and rebinds only the checked state. setItem
 * sets 0x2 and invalidateAll sets 0x4, and only 0x4 attaches the click listener. The constructor
 * must build mCallback162 before invalidateAll, because the first bind pass attaches it.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

public class ItemWeatherLocationBindingImpl extends ItemWeatherLocationBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback162;

    public ItemWeatherLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the checked text and 2 is the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeatherLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the provider's selected StateFlow, registered as slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.buttonWeatherLocationDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textWeatherLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is also the only bit that sets the click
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
            setItem((com.quavaren.wtop.ui.weather.WeatherLocationsFragment.WeatherLocationProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.weather.WeatherLocationsFragment.WeatherLocationProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 makes the next pass re-read the selected flow and the name, but it does not set
            // the click listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the item's
                // StateFlow<Boolean>.
                return onChangeItemSelected((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(StateFlow<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only field id 0 is handled. Other ids return false, and the watched change then causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true afterwards lets the base class schedule a pass, in which bit
                    // 0x1 refreshes only the checked state.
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemSelectedGetValue = null;
        StateFlow<java.lang.Boolean> itemSelected = null;
        java.lang.String itemLocationName = null;
        com.quavaren.wtop.data.WeatherLocation itemLocation = null;
        boolean itemSelectedGetValueSafeUnbox = false;
        com.quavaren.wtop.ui.weather.WeatherLocationsFragment.WeatherLocationProvider item = mItem;

        // 0x7 means any bit re-reads the selected state, whether the flow emitted, the item
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.Selected
                    itemSelected = item.isSelected();
                }
            // Registration runs on every such pass, so a new item moves the watch to its own flow.
            // When the item is null, itemSelected is null here.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSelected);


            if (itemSelected != null) {
                // read item.Selected.getValue()
                itemSelectedGetValue = itemSelected.getValue();
            }


            // read safeUnbox(item.Selected.getValue())
            itemSelectedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedGetValue);
        }
        // 0x6 leaves out bit 0x1, so a selected-state emission does not re-read the location name.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.location
                    itemLocation = item.getLocation();


                    // A null item or a null location leaves the name null, and the text is then
                    // set from null.
                    if (itemLocation != null) {
                        // read item.location.name
                        itemLocationName = itemLocation.getName();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidate. The listener reads mItem at click time, so it
            // follows later setItem calls without being attached again.
            this.buttonWeatherLocationDelete.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textWeatherLocation.setChecked(itemSelectedGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeatherLocation, itemLocationName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.wtop.ui.weather.WeatherLocationsFragment.WeatherLocationProvider item = mItem;



        // The item is read when the click happens. If it is null at that moment, the tap does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onDeleteClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
