/*
 * Shows a MenuItem's screen image and label and forwards taps on the root layout to
 * HelpViewModel.onMenuItemClick. setItem sets dirty bit 0x1, setViewModel sets 0x2, and
 * invalidateAll sets 0x4. executeBindings attaches the click listener only on a full invalidation,
 * and it rebinds the image and text on 0x1 or 0x4. A change of view model alone updates no view,
 * because the click handler reads mViewModel and mItem at tap time.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.generated.callback.OnClickListener;
import com.quavaren.wtop.ui.help.HelpViewModel;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

public class ItemHelpInAppBindingImpl extends ItemHelpInAppBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback182;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHelpInAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHelpInAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 of the mapped array is the image and index 2 the text; a count of 0 means no
        // fields are observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageHelpItemInApp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHelpItemInApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 passes both the 0x4 and 0x5 masks in
                // executeBindings.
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
        // 3 is the id of the "item" variable, 17 of "viewModel"
        if (3 == variableId) {
            setItem((MenuItem) variable);
        }
        else if (17 == variableId) {
            setViewModel((HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new view model only schedules a pass;
            // clicks pick it up when they arrive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.screen
        java.lang.String itemScreen = null;
        // androidx.databinding.ViewDataBinding.getBuildSdkInt()
        int androidxDatabindingViewDataBindingGetBuildSdkInt = 0;
        // item.label
        java.lang.String itemLabel = null;
        // item
        MenuItem item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.screen
                itemScreen = item.getScreen();
                // read item.label
                itemLabel = item.getLabel();
            }
        }
        // Read on every pass; the result gates the content description call below.
        androidxDatabindingViewDataBindingGetBuildSdkInt = ViewDataBinding.getBuildSdkInt();
        if ((dirtyFlags & 0x4L) != 0) {
            // Done only on full invalidation, because the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback182);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setContentDescription exists from platform API level 4, so the check keeps older
            // platforms from reaching it.
            if (androidxDatabindingViewDataBindingGetBuildSdkInt >= 4) {
                this.imageHelpItemInApp.setContentDescription(itemLabel);
            }
            // A null item passes a null screen; the label doubles as the image's content
            // description above.
            BindingAdaptersKt.bindAppScreen(this.imageHelpItemInApp, itemScreen, null, (boolean) true);
            TextViewBindingAdapter.setText(this.textHelpItemInApp, itemLabel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        HelpViewModel viewModel = mViewModel;
        // item
        MenuItem item = mItem;

        // A missing view model drops the tap, while a null item is still passed through to
        // onMenuItemClick.
        if (viewModel != null) {
            viewModel.onMenuItemClick(item);
        }
    }
}
