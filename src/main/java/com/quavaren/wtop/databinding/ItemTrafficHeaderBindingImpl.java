/*
 * Binds a traffic header layout to a TrafficViewModel. The view model's highlight color, last
 * update date and last duration are read from StateFlows and written to the map reset button's
 * text color and two text views, and three buttons send clicks back to the view model. Setters and
 * flow changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. Click
 * listeners are attached only on a full invalidation, and each click reads the current item when
 * it fires.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemTrafficHeaderBindingImpl extends ItemTrafficHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that still need a field are found by id and stored at
        // fixed slots 6 through 14 of the array built by mapBindings. Slots 0 to 5 hold the tagged
        // views that expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_traffic_header, 6);
        sViewsWithIds.put(R.id.text_traffic_header, 7);
        sViewsWithIds.put(R.id.map_traffic_header, 8);
        sViewsWithIds.put(R.id.text_traffic_powered_by, 9);
        sViewsWithIds.put(R.id.image_traffic_latest_report, 10);
        sViewsWithIds.put(R.id.space_traffic_latest_report, 11);
        sViewsWithIds.put(R.id.text_traffic_latest_tap, 12);
        sViewsWithIds.put(R.id.text_traffic_latest_report, 13);
        sViewsWithIds.put(R.id.text_traffic_latest_incidents, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback166;
    /**
     * Each callback is one OnClickListener with a source id that _internalCallbackOnClick switches
     * on: mCallback165 uses id 1, mCallback166 id 2 and mCallback167 id 3.
     */
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback165;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemTrafficHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 15 entries, one per view slot,
        // using the layout's tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTrafficHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one for each StateFlow slot 0 to 2 that
        // onFieldChange handles. Array entries are cast in the order the base constructor declares
        // its view fields.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.quavaren.wtop.widget.view.NestedMapView) bindings[8]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these expression-bound
        // views.
        this.backgroundTrafficLatestReport.setTag(null);
        this.buttonTrafficLatestSeeAll.setTag(null);
        this.buttonTrafficMapReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTrafficLatestTime.setTag(null);
        this.textTrafficLatestUpdated.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback166 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback165 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which is also the pass
        // that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 highlight color flow, 0x2 last update flow, 0x4 last duration
     * flow, 0x8 item, 0x10 full rebind. Assigning 0x10 instead of OR-ing drops other pending bits,
     * but every mask tested in executeBindings includes 0x10, so each view is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a flow change or invalidateAll, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it goes to setItem. Any other id returns false, so
        // the caller learns this layout has no such variable.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.traffic.TrafficViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.traffic.TrafficViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 alone makes all three flow blocks in executeBindings run, because 0x19, 0x1a
            // and 0x1c each contain it. A new item therefore re-reads and re-registers every flow.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(3) tells observers of this binding that the item changed.
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is highlight color, 1
        // last update and 2 last duration. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemLastTrafficUpdate((kotlinx.coroutines.flow.StateFlow<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeItemLastTrafficDuration((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // Only fieldId 0 marks the flow dirty. Returning true asks for a rebind, and the bit
        // limits that rebind to the views that use this flow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLastTrafficUpdate(kotlinx.coroutines.flow.StateFlow<java.util.Date> ItemLastTrafficUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLastTrafficDuration(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemLastTrafficDuration, int fieldId) {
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
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        int itemColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.util.Date> itemLastTrafficUpdate = null;
        java.util.Date itemLastTrafficUpdateValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemLastTrafficDuration = null;
        java.lang.String itemLastTrafficDurationValue = null;
        com.quavaren.wtop.ui.traffic.TrafficViewModel item = mItem;

        // 0x1f covers every bit, and each inner block then tests its own flow bit together with
        // 0x8 and 0x10. Example: a highlight color emission sets 0x1, so only the 0x19 block runs
        // and only the reset button color changes.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.highlightColor
                            itemHighlightColor = item.getHighlightColor();
                        }
                        // When item is null, the flow passed here is null, which drops any earlier
                        // subscription in slot 0. A previous view model's color then no longer
                        // triggers rebinds.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColor);


                        // With no flow, itemColor stays 0. safeUnbox also gives 0 when the flow
                        // holds a null Integer.
                        if (itemHighlightColor != null) {
                            // read item.highlightColor.getValue()
                            itemColor = androidx.databinding.ViewDataBinding.safeUnbox(itemHighlightColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (item != null) {
                            // read item.lastTrafficUpdate
                            itemLastTrafficUpdate = item.getLastTrafficUpdate();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemLastTrafficUpdate);


                        // A null item or flow leaves the date null, and bindLastUpdateDate then
                        // receives null.
                        if (itemLastTrafficUpdate != null) {
                            // read item.lastTrafficUpdate.getValue()
                            itemLastTrafficUpdateValue = itemLastTrafficUpdate.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (item != null) {
                            // read item.lastTrafficDuration
                            itemLastTrafficDuration = item.getLastTrafficDuration();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemLastTrafficDuration);


                        if (itemLastTrafficDuration != null) {
                            // read item.lastTrafficDuration.getValue()
                            itemLastTrafficDurationValue = itemLastTrafficDuration.getValue();
                        }
                }
        }
        // Listeners are set only on a full rebind (bit 0x10), that is after construction or
        // invalidateAll. They need no refresh when the item changes, because each click reads
        // mItem at the moment it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backgroundTrafficLatestReport.setOnClickListener(mCallback166);
            this.buttonTrafficLatestSeeAll.setOnClickListener(mCallback167);
            this.buttonTrafficMapReset.setOnClickListener(mCallback165);
        }
        // Each mask matches the block that computed the value, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x19L) != 0) {
            this.buttonTrafficMapReset.setTextColor(itemColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrafficLatestTime, itemLastTrafficDurationValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindLastUpdateDate(this.textTrafficLatestUpdated, itemLastTrafficUpdateValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 is map reset, 2 latest
        // report, 3 incidents see all. The item is read at click time, and a click with no item
        // set does nothing.
        switch(sourceId) {
            case 2: {
                com.quavaren.wtop.ui.traffic.TrafficViewModel item = mItem;
                // item != null
                boolean itemOnLatestReportClickedAndroidxDatabindingViewDataBindingUiThreadQueryVariable0 = (item) != (null);
                if (itemOnLatestReportClickedAndroidxDatabindingViewDataBindingUiThreadQueryVariable0) {
                    item.onLatestReportClicked();
                }
                break;
            }
            case 3: {
                com.quavaren.wtop.ui.traffic.TrafficViewModel item = mItem;
                // item != null
                boolean itemOnIncidentsSeeAllClickedAndroidxDatabindingViewDataBindingUiThreadQueryVariable0 = (item) != (null);
                if (itemOnIncidentsSeeAllClickedAndroidxDatabindingViewDataBindingUiThreadQueryVariable0) {
                    item.onIncidentsSeeAllClicked();
                }
                break;
            }
            case 1: {
                com.quavaren.wtop.ui.traffic.TrafficViewModel item = mItem;
                // item != null
                boolean itemOnMapResetClickedAndroidxDatabindingViewDataBindingUiThreadQueryVariable0 = (item) != (null);
                if (itemOnMapResetClickedAndroidxDatabindingViewDataBindingUiThreadQueryVariable0) {
                    item.onMapResetClicked();
                }
                break;
            }
        }
    }
}
