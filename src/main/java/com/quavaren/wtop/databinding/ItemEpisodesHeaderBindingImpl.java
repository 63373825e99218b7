/*
 * Binds the episodes header to an EpisodesViewModel. setItem stores the model and marks bit 0x2;
 * executeBindings then reads the model's title StateFlow, registers it as local field 0 and writes
 * its current value into the title text and the artwork description. Later emissions of that flow
 * reach onFieldChange, mark bit 0x1 and trigger another pass without a new setItem call. The back
 * button gets its single click listener on a full rebind, and each click calls onBackClicked on
 * whatever model is current.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

@SuppressWarnings("unchecked")
public class ItemEpisodesHeaderBindingImpl extends ItemEpisodesHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry no binding tag and are found by id. Each value is the view's slot
        // in the 8-entry bindings array, which is why the constructor reads indexes 4 to 7 for
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_episodes_header_color_background, 4);
        sViewsWithIds.put(R.id.image_episodes_header_background, 5);
        sViewsWithIds.put(R.id.space_episodes_header, 6);
        sViewsWithIds.put(R.id.text_episodes_header_label, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback120;

    public ItemEpisodesHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEpisodesHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The count 1 reserves local field slot 0 for the observed title flow that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed to locate these views, so each one is cleared once it is held
        // in a field.
        this.buttonEpisodesBack.setTag(null);
        this.imageEpisodesHeaderArtwork.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEpisodesHeaderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because both masks tested in executeBindings (0x7
                // and 0x4) contain it.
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
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.podcasts.EpisodesViewModel Item) {
        // Bit 0x2 reruns the 0x7 block, which swaps the observed title flow to the new model's.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemTitle, int fieldId) {
        // Only fieldId 0, a new value of the title flow, marks bit 0x1. Other ids return false and
        // cause no rebind.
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
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.podcasts.EpisodesViewModel item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemTitle = null;
        java.lang.String itemTitleValue = null;

        // Any of the three bits reruns this block. With a null model the title flow is null, so
        // registration is dropped and the title and description are cleared.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // Re-registering on each pass keeps slot 0 pointed at the current model's flow, so
                // flow emissions from a replaced model no longer rebind this header.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemTitle);


                if (itemTitle != null) {
                    // read itemTitle.value
                    itemTitleValue = itemTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // No setter changes this listener, so it is attached only on the full rebind that
            // follows construction or invalidateAll.
            this.buttonEpisodesBack.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title value also serves as the artwork's content description, but only when the
            // build SDK level reported by the binding is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imageEpisodesHeaderArtwork.setContentDescription(itemTitleValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodesHeaderTitle, itemTitleValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click after setItem(null) does nothing, and a
        // click after a model swap reaches the new model.
        com.quavaren.wtop.ui.podcasts.EpisodesViewModel item = mItem;

        if (item != null) {
            item.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTitle
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
