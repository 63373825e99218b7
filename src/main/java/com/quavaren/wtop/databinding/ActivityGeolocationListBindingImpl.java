/*
 * Implements the geolocation list binding by recording which inputs changed in a bitmask and
 * applying only the view updates those inputs affect. setViewModel and the two LiveData change
 * handlers set bits while holding the object's lock and request a rebind. executeBindings then
 * takes and clears the mask in one step, reads the model's highlight color and list-view flag, and
 * moves its LiveData observers onto those objects. It then updates the button colors and shows
 * either the list or the map container. Clicks on the close view pass through one callback object
 * to the model's onCloseClick.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

public class ActivityGeolocationListBindingImpl extends ActivityGeolocationListBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are located by id; the toggle group lands in slot 6 of the bindings
        // array, which is where the private constructor reads it.
        sViewsWithIds.put(R.id.group_geolocation_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callback with source id 1, created once in the constructor and attached to the close
     * view during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ActivityGeolocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indexes 0 to 6, which matches the casts in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGeolocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the local field ids 0 and 1 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Resets the tags of the bound views to null once mapBindings has used them to fill the
        // array.
        this.buttonGeolocationClose.setTag(null);
        this.containerGeolocationMap.setTag(null);
        this.geolocationListView.setTag(null);
        this.geolocationMapView.setTag(null);
        this.listGeolocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // The constructor's invalidateAll leaves only bit 0x8 set. That bit falls inside every
        // mask that executeBindings tests (0xd, 0xe and 0x8), so the first pass reads both
        // LiveData values and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x8 alone is enough because every
                // branch in executeBindings tests for it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, meaning executeBindings has not yet consumed the
            // latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel binding variable
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.rewards.GeolocationListViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, which tells the caller
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.rewards.GeolocationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new model makes the next pass re-read
            // both LiveData values and re-register their observers; the click listener branch
            // (0x8) is not run again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateLiveDataRegistration for the highlight color
        // and the list-view flag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelListView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1, and the true result tells the base
        // class that the binding is now stale.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelListView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setter running at the
            // same time sets bits that the next pass will see, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelListView = null;
        java.lang.Boolean viewModelListViewGetValue = null;
        java.lang.Integer viewModelListView0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelListView1 = 0;
        com.quavaren.wtop.ui.rewards.GeolocationListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.highlightColor
                    viewModelHighlightColor = (viewModel != null) ? viewModel.getHighlightColor() : null;
                    // Registering in slot 0 replaces whichever LiveData was observed there before,
                    // so a replaced model stops driving updates; a null model leaves nothing
                    // registered.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.listView
                    viewModelListView = (viewModel != null) ? viewModel.isListView() : null;
                    updateLiveDataRegistration(1, viewModelListView);


                    // read ViewModel.listView.getValue()
                    viewModelListViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelListView != null) ? viewModelListView.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelListViewGetValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read ViewModel.listView.getValue() ? View.VISIBLE : View.GONE
                    viewModelListView0 = ((viewModelListViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.listView.getValue() ? View.GONE : View.VISIBLE
                    viewModelListView1 = ((viewModelListViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonGeolocationClose.setOnClickListener(mCallback70);
        }
        // safeUnbox turns a null model, null LiveData or null value into false, which hides the
        // list and shows the map container. For example, if listView holds true, the list becomes
        // VISIBLE and the map container becomes GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.containerGeolocationMap.setVisibility(viewModelListView1);
            this.listGeolocation.setVisibility(viewModelListView0);
        }
        // A highlight color change sets only bit 0x1. Because 0x1 & 0xd is nonzero and 0x1 & 0xe
        // is zero, only the two button colors are rebound, and the visibility is left as it is.
        // The color passed in is null when the model, the LiveData or its value is null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.geolocationListView, viewModelHighlightColorGetValue);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.geolocationMapView, viewModelHighlightColorGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so whichever model is current then receives the event;
        // sourceId is not checked because this binding creates only one callback.
        com.quavaren.wtop.ui.rewards.GeolocationListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel.listView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): viewModel.listView visibility branches
    flag mapping end*/
}
