/*
 * Implements the sign-up card binding. It resolves the layout's views into an array, wires four
 * click listeners to the item's view model and records pending work in a bit mask. The constructor
 * builds four OnClickListener objects, each carrying a source id that routes back to
 * _internalCallbackOnClick, then calls invalidateAll so the first executeBindings attaches them.
 * setItem only stores the model and marks it dirty. No view here displays model data, and the
 * listeners read mItem at click time, so a later setItem needs no new listeners.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemTrafficSignUpBindingImpl extends ItemTrafficSignUpBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 0 to 4, used by the root and the four clickable views, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_traffic_sign_up, 5);
        sViewsWithIds.put(R.id.text_traffic_header, 6);
        sViewsWithIds.put(R.id.image_traffic_report_incident, 7);
        sViewsWithIds.put(R.id.image_traffic_call_center, 8);
        sViewsWithIds.put(R.id.text_traffic_report_incident, 9);
        sViewsWithIds.put(R.id.text_traffic_call_center, 10);
        sViewsWithIds.put(R.id.space_traffic_report_incident, 11);
        sViewsWithIds.put(R.id.text_traffic_metro_incidents, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemTrafficSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the array size: the root, the four clickable views and the eight ids above
        // fill indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTrafficSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.buttonTrafficCallCenter.setTag(null);
        this.buttonTrafficReportIncident.setTag(null);
        this.buttonTrafficSignUp.setTag(null);
        this.buttonTrafficSignUpSeeAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after the mapped views' tags are reset.
        setRootTag(root);
        // listeners
        mCallback21 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with bit 0x2 alone and schedules the first rebind,
        // which attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so any pending item bit is dropped. This is enough
     * because executeBindings only acts on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the item bit 0x1, even though
     * executeBindings does nothing for that bit.
     */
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
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.traffic.TrafficViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: store the model, set bit 0x1 under the lock, notify observers of property 3,
     * then schedule a rebind.
     */
    public void setItem(@Nullable com.quavaren.wtop.ui.traffic.TrafficViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // is kept for the next pass. Example: after construction the mask is 0x2, so the four
        // listeners are attached. A later setItem sets only 0x1, and no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.traffic.TrafficViewModel item = mItem;

        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonTrafficCallCenter.setOnClickListener(mCallback21);
            this.buttonTrafficReportIncident.setOnClickListener(mCallback20);
            this.buttonTrafficSignUp.setOnClickListener(mCallback19);
            this.buttonTrafficSignUpSeeAll.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.wtop.ui.traffic.TrafficViewModel item = mItem;
        // With no item set, every click is ignored. A source id outside 1 to 4 matches no case.
        switch (sourceId) {
            case 1:
                if (item != null) {
                    item.onSignUpForAlertsClicked();
                }
                break;
            case 2:
                if (item != null) {
                    item.onReportIncidentClicked();
                }
                break;
            case 3:
                if (item != null) {
                    item.onCallCenterClicked();
                }
                break;
            case 4:
                if (item != null) {
                    item.onMetroSeeAllClicked();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
