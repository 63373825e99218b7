/*
 * Drives the traffic container header: the title text, one shared visibility for the title and the
 * See-all button, and a click that goes to HomeViewModel.onTrafficSeeAllClicked. The constructor
 * collects four views, builds one OnClickListener backed by this binding with source id 1, and
 * calls invalidateAll. setItem, setViewModel and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits, attaches the
 * listener on a full rebind, and applies text and visibility when the item or a full rebind is
 * pending. _internalCallbackOnClick reads mViewModel when the click happens.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;
import com.quavaren.wtop.ui.home.HomeViewModel;

public class ItemDrawerTrafficContainerBindingImpl extends ItemDrawerTrafficContainerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the vertical list is found by id, placed in slot 3. Slots 0 to 2 come from binding
        // tags.
        sViewsWithIds.put(R.id.list_vertical_items, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback177;

    public ItemDrawerTrafficContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the See-all button and 3 the
        // vertical list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawerTrafficContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the views that mapBindings located by tag.
        this.buttonTrafficLatestSeeAll.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new OnClickListener(this, 1);
        // The listener is created before invalidateAll, because the first pass (bit 0x4) attaches
        // mCallback177 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Rebind-all is bit 0x4 here, because bits 0x1 and 0x2 belong to item and
                // viewModel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the viewModel bit 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the title and id 17 sets the view model, and any other id returns false. Each
        // branch casts, so a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setItem((String) variable);
        }
        else if (17 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        // Written before the dirty bit, so the triggered pass reads the new title.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Bit 0x2 is in none of the masks that executeBindings tests, so a view-model change alone
        // updates no view. The click handler picks up the new value the next time it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs mid-pass sets its
        // bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;
        HomeViewModel viewModel = mViewModel;
        boolean itemIsNull = false;
        boolean itemIsNullOrEmpty = false;
        int itemVisibility = 0;

        // Mask 0x5 is item (0x1) plus rebind-all (0x4). Visibility work skips passes caused only
        // by the view model.
        if ((dirtyFlags & 0x5L) != 0) {


                // read item == null
                itemIsNull = (item) == (null);
            // Bit 0x8 records a non-null item and gates the isEmpty call below.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read item.isEmpty(), only when item is not null
        boolean itemIsEmpty = ((dirtyFlags & 0x8L) != 0 && item != null) ? item.isEmpty() : false;
        if ((dirtyFlags & 0x5L) != 0) {


                // read item == null ? true : item.isEmpty()
                itemIsNullOrEmpty = (itemIsNull) ? (true) : (itemIsEmpty);
            if((dirtyFlags & 0x5L) != 0) {
                // Example: item "" is non-null and empty, so it resolves to GONE. Item "Traffic"
                // resolves to VISIBLE, and so does any non-empty string.
                if(itemIsNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // hide the title and button when there is no text
                itemVisibility = ((itemIsNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The listener is attached only on a full rebind, because it never depends on item or
        // viewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonTrafficLatestSeeAll.setOnClickListener(mCallback177);
        }
        // The button and the title share one visibility, so an empty title also hides See-all.
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonTrafficLatestSeeAll.setVisibility(itemVisibility);
            TextViewBindingAdapter.setText(this.textHomeContainerTitle, item);
            this.textHomeContainerTitle.setVisibility(itemVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HomeViewModel viewModel = mViewModel;



        // With no view model set, the click is dropped without effect. sourceId is not checked,
        // because this binding creates only one callback, id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTrafficSeeAllClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
        flag 3 (0x8L): item != null
        flag 4 (0x10L): item == null
        flag 5 (0x20L): title shown
        flag 6 (0x40L): title hidden
    flag mapping end*/
}
