/*
 * Binds the poll-result screen's views to a PollResultViewModel: a back button, the poll image,
 * title, posted and expiry dates, a results-hidden notice and a recorded marker. Three things
 * request a rebind: setting the view model, an emission from the poll StateFlow, or an emission
 * from the recorded StateFlow. Each sets its own bit in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, re-registers each flow it reads so later emissions
 * reach onFieldChange, and updates only the views tied to the set bits. Back-button clicks reach
 * _internalCallbackOnClick through a single shared listener and are passed to the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.hubbard.data.api.FormField;
import com.quavaren.hubbard.data.api.Poll;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.PollResultViewModel;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import java.util.Date;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Acts as its own click-callback target, so the listener built in the constructor calls back into
 * this instance with source id 1.
 */
public class FragmentPollResultBindingImpl extends FragmentPollResultBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the results container is located by resource id. It is never updated in
     * executeBindings, so its slot 8 exists just to hand the view to the base binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_poll_results, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback197;

    public FragmentPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8: the root NestedScrollView sits at 0, the bound views at 1 to 7,
        // and the id-mapped container at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two cases in onFieldChange: poll at
        // index 0 and recorded at index 1. The order of the casts must match the parameter order
        // of the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view's tag is reset to null once its reference is held, and setRootTag then
        // associates this binding with the root view.
        this.buttonLivePollBack.setTag(null);
        this.imageLivePoll.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textLivePollExpiresDate.setTag(null);
        this.textLivePollPostedDate.setTag(null);
        this.textLivePollRecorded.setTag(null);
        this.textLivePollTitle.setTag(null);
        this.textPollResultsHidden.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation, so the first executeBindings pass reads every value and
        // also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits. That is harmless
                // because 0x8 alone is included in the 0xd, 0xe and 0xf masks and so selects every
                // update branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies the bits and resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id this layout uses for viewModel. Any other id is rejected with
        // false, so the caller can tell that the layout has no such variable.
        if (17 == variableId) {
            setViewModel((PollResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PollResultViewModel ViewModel) {
        // Bit 0x4 is part of both the 0xd and 0xe masks, so a new view model makes the next pass
        // re-read and re-register both flows. notifyPropertyChanged lets observers of the bindable
        // property see the switch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration in executeBindings, so
        // these casts depend on poll being registered at 0 and recorded at 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((StateFlow<Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelRecorded((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(StateFlow<Poll> ViewModelPoll, int fieldId) {
        // Marks the poll views dirty and returns true, which tells the base binding that a rebind
        // is needed. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecorded(StateFlow<Boolean> ViewModelRecorded, int fieldId) {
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
        // Dirty bits are copied and zeroed inside the lock. A change that arrives later in this
        // pass therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollResultViewModel viewModel = mViewModel;
        boolean viewModelRecorded = false;
        boolean viewModelPollIsResultsAvailable = false;
        Date viewModelPollStartDate = null;
        Date viewModelPollEndDate = null;
        FormField viewModelPollField = null;
        String viewModelPollImageLink = null;
        String viewModelPollFieldLabel = null;
        Poll viewModelPollGetValue = null;
        Boolean viewModelRecordedGetValue = null;
        Date viewModelPollGetResultsDate = null;
        int viewModelPollImageLinkGravity = 0;
        int viewModelPollResultsHiddenVisibility = 0;
        int viewModelRecordedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is poll (0x1), viewModel (0x4) and invalidate-all (0x8). If only recorded
            // emitted, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so the poll block and the poll views
            // are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.poll
                StateFlow<Poll> viewModelPoll = null;
                if (viewModel != null) {
                    viewModelPoll = viewModel.getPoll();
                }
                // Registering at index 0 follows whichever flow the current view model returns, so
                // replacing the view model moves observation to its flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPoll);

                if (viewModelPoll != null) {
                    // read viewModel.poll.getValue()
                    viewModelPollGetValue = viewModelPoll.getValue();
                }
                // With a null poll value every derived local keeps its default. The dates and
                // label stay null and results-available stays false, so the results-hidden notice
                // resolves to VISIBLE.
                if (viewModelPollGetValue != null) {
                    // read viewModel.poll.getValue().endDate
                    viewModelPollEndDate = viewModelPollGetValue.getEndDate();
                    // read viewModel.poll.getValue().startDate
                    viewModelPollStartDate = viewModelPollGetValue.getStartDate();
                    // read viewModel.poll.getValue().field
                    viewModelPollField = viewModelPollGetValue.getField();
                    // read viewModel.poll.getValue().isResultsAvailable()
                    viewModelPollIsResultsAvailable = viewModelPollGetValue.isResultsAvailable();
                    // read viewModel.poll.getValue().resultsDate
                    viewModelPollGetResultsDate = viewModelPollGetValue.getResultsDate();
                }

                // read viewModel.poll.getValue().isResultsAvailable() ? View.GONE : View.VISIBLE
                viewModelPollResultsHiddenVisibility = viewModelPollIsResultsAvailable ? View.GONE : View.VISIBLE;

                // A missing field leaves imageLink null, which picks Gravity.START for the expiry
                // date. A field with any image link gives Gravity.CENTER instead.
                if(viewModelPollField != null) {
                    // read viewModel.poll.getValue().field.imageLink
                    viewModelPollImageLink = viewModelPollField.getImageLink();
                    // read viewModel.poll.getValue().field.label
                    viewModelPollFieldLabel = viewModelPollField.getLabel();
                }

                // read viewModel.poll.getValue().field.imageLink == null ? Gravity.START : Gravity.CENTER
                viewModelPollImageLinkGravity = (viewModelPollImageLink == null) ? Gravity.START : Gravity.CENTER;
            }
            // 0xe is recorded (0x2), viewModel (0x4) and invalidate-all (0x8), so a poll-only
            // change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.isRecorded()
                StateFlow<Boolean> viewModelRecordedFlow = null;
                if (viewModel != null) {
                    viewModelRecordedFlow = viewModel.isRecorded();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRecordedFlow);

                // If either the flow or its value is null, safeUnbox yields false and the recorded
                // marker resolves to GONE.
                if (viewModelRecordedFlow != null) {
                    // read viewModel.isRecorded.getValue()
                    viewModelRecordedGetValue = viewModelRecordedFlow.getValue();
                }

                // read safeUnbox(viewModel.isRecorded.getValue())
                viewModelRecorded = ViewDataBinding.safeUnbox(viewModelRecordedGetValue);

                // read safeUnbox(viewModel.isRecorded.getValue()) ? View.VISIBLE : View.GONE
                viewModelRecordedViewVISIBLEViewGONE = viewModelRecorded ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonLivePollBack.setOnClickListener(mCallback197);
        }
        // Same 0xd mask as the read block, so these setters only use values computed in this pass
        // and never the defaults left by a skipped block.
        if ((dirtyFlags & 0xdL) != 0) {
                    // The field label doubles as the image's content description, applied only
                    // when the build SDK level is at least 4. The same label is also set as the
                    // title text.
                    if(getBuildSdkInt() >= 4) {
                        this.imageLivePoll.setContentDescription(viewModelPollFieldLabel);
                    }
                    com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageLivePoll, viewModelPollImageLink, null, null, true, null, null);

                    this.textLivePollExpiresDate.setGravity(viewModelPollImageLinkGravity);
            // Each date is formatted with a pattern read from string resources on every pass. A
            // null date is passed through to bindDateFormat as is.
            BindingAdaptersKt.bindDateFormat(this.textLivePollExpiresDate, viewModelPollEndDate, this.textLivePollExpiresDate.getResources().getString(R.string.poll_expires_date_format), null);
            BindingAdaptersKt.bindDateFormat(this.textLivePollPostedDate, viewModelPollStartDate, this.textLivePollPostedDate.getResources().getString(R.string.poll_posted_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLivePollTitle, viewModelPollFieldLabel);
            this.textPollResultsHidden.setVisibility(viewModelPollResultsHiddenVisibility);
            // Visibility is set before the text, and both come from the same poll value, so the
            // notice and its results date always describe one snapshot.
            BindingAdaptersKt.bindDateFormat(this.textPollResultsHidden, viewModelPollGetResultsDate, this.textPollResultsHidden.getResources().getString(R.string.poll_results_hidden_format), null);
        }
        // Only the recorded marker depends on the 0xe bits, so a recorded-only emission updates
        // just this single view.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.textLivePollRecorded.setVisibility(viewModelRecordedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.wtop.ui.feedback.PollResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local variable. A click made before any view model is set
        // is simply dropped. sourceId is not checked because 1 is the only callback id this class
        // registers.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goBack();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.poll
        flag 1 (0x2L): viewModel.recorded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
