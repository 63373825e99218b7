/*
 * Keeps a header row's title and message text views in step with a FeedbackViewModel whose title
 * and message are StateFlows of String. executeBindings reads the model and registers each flow
 * under a local field id, 0 for title and 1 for message, then writes their current values. When a
 * registered flow emits, onFieldChange routes the id to a handler that sets only that flow's bit.
 * The next pass then refreshes just that text view. All bits live in mDirtyFlags, guarded by the
 * object's lock.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class ItemFeedbackHeaderBindingImpl extends ItemFeedbackHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is located by id and stored in slot 3.
        sViewsWithIds.put(R.id.image_feedback_header, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedbackHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the header text, 2 the message text and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one slot for the title flow and one for the message
        // flow.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackHeader.setTag(null);
        this.textFeedbackMessage.setTag(null);
        setRootTag(root);
        // Triggers the first bind so both texts show the model's values, or null while there is no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both masks 0xd and 0xe include it, so both
                // texts refresh.
                mDirtyFlags = 0x8L;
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
        // 3: item
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.feedback.FeedbackViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is the item bit. Both masks include it, so a new model re-registers and rereads
            // both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for title, 1 for
        // message.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeItemMessage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id returns false, reporting no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemMessage, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
        java.lang.String itemTitleGetValue = null;
        java.lang.String itemMessageGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemMessage = null;

        // 0xf is the union of all four bits. With none set, no flow is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1. The title is recomputed on a title emission, a new item or full
            // invalidation, but not when only the message emitted (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                    // read item.title
                    itemTitle = null;
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
                // Called even when itemTitle is null, so slot 0 always tracks the current model's
                // flow rather than an earlier one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemTitle);


                // A null model or flow leaves itemTitleGetValue null, and the header text is then
                // set to null.
                if (itemTitle != null) {
                    // read item.getTitle().getValue()
                    itemTitleGetValue = itemTitle.getValue();
                }
            }
            // 0xe = 0x8|0x4|0x2, the same rule as for the title but keyed to the message bit.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read item.message
                    itemMessage = null;
                if (item != null) {
                    // read item.getMessage()
                    itemMessage = item.getMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemMessage);


                if (itemMessage != null) {
                    // read item.getMessage().getValue()
                    itemMessageGetValue = itemMessage.getValue();
                }
            }
        }
        // For example, a title emission leaves flags 0x1. Since 0x1 & 0xd = 1 the header is set,
        // and since 0x1 & 0xe = 0 the message view is untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackHeader, itemTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackMessage, itemMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
