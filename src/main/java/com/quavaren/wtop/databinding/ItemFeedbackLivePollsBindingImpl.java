/*
 * Shows a label string and a live poll count, hiding the count unless it is positive. The item
 * string goes straight to the label. The view model's livePollsCount, a StateFlow of Integer, is
 * registered under local field 0, and each emission sets bit 0x1 so executeBindings rereads it.
 * That pass turns the count into text and into a visibility value. setItem and setViewModel mark
 * separate bits, so changing only the label leaves the count view untouched.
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

public class ItemFeedbackLivePollsBindingImpl extends ItemFeedbackLivePollsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is bound to no expression, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.divider_feedback_live_polls, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeedbackLivePollsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the label, 2 the count text and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackLivePollsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the livePollsCount flow.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackLivePolls.setTag(null);
        this.textFeedbackLivePollsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both masks 0xa and 0xd contain it, so
                // label and count both refresh.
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
        // 3: item, 17: viewModel
        if (3 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 appears only in mask 0xa, so a new label never causes the count to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new model re-registers its flow in slot 0 and rereads the
            // count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLivePollsCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLivePollsCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelLivePollsCount, int fieldId) {
        // Only fieldId 0 marks the count dirty. Other ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.quavaren.wtop.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelLivePollsCountGetValueToString = null;
        boolean viewModelLivePollsCountGetValueInt0 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelLivePollsCount = null;
        java.lang.Integer viewModelLivePollsCountGetValue = null;
        int viewModelLivePollsCountGetValue1 = 0;
        int viewModelLivePollsCountGetValueInt0ViewVISIBLEViewGONE = 0;

        // 0xd = 0x8|0x4|0x1: the count is recomputed on full invalidation, a new view model or a
        // count emission.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.livePollsCount
                    viewModelLivePollsCount = null;
                if (viewModel != null) {
                    // read viewModel.getLivePollsCount()
                    viewModelLivePollsCount = viewModel.getLivePollsCount();
                }
            // Runs even for a null flow, so slot 0 always follows the current model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLivePollsCount);


            if (viewModelLivePollsCount != null) {
                // read viewModel.livePollsCount.getValue()
                viewModelLivePollsCountGetValue = viewModelLivePollsCount.getValue();
            }


            // read safeUnbox(viewModel.livePollsCount.getValue())
            viewModelLivePollsCountGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLivePollsCountGetValue);
            // safeUnbox has already turned a null count into 0 for the comparison. The text,
            // however, stays null here. For example, a null count gives null text, and since 0 > 0
            // is false it also gives GONE.
            if (viewModelLivePollsCountGetValue != null) {
                // read viewModel.livePollsCount.getValue().toString()
                viewModelLivePollsCountGetValueToString = viewModelLivePollsCountGetValue.toString();
            }
            // read safeUnbox(viewModel.livePollsCount.getValue()) > 0
            viewModelLivePollsCountGetValueInt0 = (viewModelLivePollsCountGetValue1) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLivePollsCountGetValueInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (safeUnbox(viewModel.livePollsCount.getValue()) > 0) ? View.VISIBLE : View.GONE
                viewModelLivePollsCountGetValueInt0ViewVISIBLEViewGONE = ((viewModelLivePollsCountGetValueInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa = 0x8|0x2. The label is rewritten only after a new item or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackLivePolls, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a count of 5 gives the text "5" and VISIBLE. A count of 0 or less sets
            // its text but hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackLivePollsCount, viewModelLivePollsCountGetValueToString);
            this.textFeedbackLivePollsCount.setVisibility(viewModelLivePollsCountGetValueInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.livePollsCount
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.livePollsCount.getValue()) > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.livePollsCount.getValue()) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
