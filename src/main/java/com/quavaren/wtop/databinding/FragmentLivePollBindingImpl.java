/*
 * Keeps the live poll screen in step with a LivePollViewModel by observing its poll and
 * highlightColor StateFlows. It records what changed as bits in mDirtyFlags, and executeBindings
 * copies poll dates, title, image, results visibility and the submit tint into the views. Setting
 * the view model, a flow emission or invalidateAll each set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Click listeners are built once in the constructor and all route through
 * _internalCallbackOnClick to goBack, onSubmitClick or onShowResultsClick.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class FragmentLivePollBindingImpl extends FragmentLivePollBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_live_poll_radio_buttons, 8);
        sViewsWithIds.put(R.id.container_live_poll_checkboxes, 9);
        sViewsWithIds.put(R.id.text_live_poll_submit, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Bit 0x1 means the poll flow emitted, 0x2 the highlight color flow emitted, 0x4 a new view
     * model, and 0x8 rebind everything. Starting at -1 marks every bit until invalidateAll in the
     * constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentLivePollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLivePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the poll StateFlow and slot 1
        // for the highlight color StateFlow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views sit in fields; views in slots 8 to 10 were found by id and are not touched.
        this.buttonLivePollBack.setTag(null);
        this.buttonLivePollSubmit.setTag(null);
        this.imageLivePoll.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textLivePollExpiresDate.setTag(null);
        this.textLivePollPostedDate.setTag(null);
        this.textLivePollShowResults.setTag(null);
        this.textLivePollTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Runs last so the first bind sees every view field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 is part of the 0xd and 0xe masks and is
                // the listener bit, so it alone forces every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set by a flow emission, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 17 is the generated id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.feedback.LivePollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.wtop.ui.feedback.LivePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new view model rereads both flows
            // and moves both StateFlow registrations to its own flows.
            mDirtyFlags |= 0x4L;
        }
        // Then notifies listeners of the viewModel property and schedules a bind rather than
        // binding at once.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings;
        // returning true asks the base class to rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.Poll> ViewModelPoll, int fieldId) {
        // Only fieldId 0, a change of the flow's value, marks the poll bit 0x1; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Same rule as the poll handler, but it marks the highlight color bit 0x2.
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
            // Copying and zeroing under the lock means a flow emission that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.FormField viewModelPollField = null;
        java.lang.Integer viewModelHighlightColorGet = null;
        boolean viewModelPollResultsAvailable = false;
        com.quavaren.wtop.ui.feedback.LivePollViewModel viewModel = mViewModel;
        java.lang.String viewModelPollFieldImageLink = null;
        java.lang.String viewModelPollFieldImageLinkGetImageLinkViewModelPollFieldImageLinkIsNull2 = null;
        java.lang.String viewModelPollFieldLabel = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.Poll> viewModelPoll = null;
        boolean viewModelPollFieldImageLinkIsNull = false;
        java.util.Date viewModelPollEndDate = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;
        int viewModelPollResultsAvailableViewGONEViewVISIBLE = 0;
        com.quavaren.hubbard.data.api.Poll viewModelPollGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPollResultsAvailable = false;
        int textLivePollExpiresDateAndroidGravity = 0;
        java.util.Date viewModelPollStartDate = null;

        // Each local starts at null, false or 0. With a null view model, poll or field, the title
        // and dates are bound as null, the results link is hidden and the expiry date gets start
        // gravity.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the poll bit 0x1, the view model bit 0x4 and the full bit 0x8; a
            // highlight-only change (0x2) skips this whole block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.poll
                    viewModelPoll = viewModel.getPoll();
                }
                // Registration runs even when viewModelPoll is null, so slot 0 follows whichever
                // flow the current view model supplies.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPoll);


                if (viewModelPoll != null) {
                    // read viewModel.poll.getValue()
                    viewModelPollGet = viewModelPoll.getValue();
                }


                if (viewModelPollGet != null) {
                    // read viewModel.poll.getValue().endDate
                    viewModelPollEndDate = viewModelPollGet.getEndDate();
                    // read viewModel.poll.getValue().startDate
                    viewModelPollStartDate = viewModelPollGet.getStartDate();
                    // read viewModel.poll.getValue().field
                    viewModelPollField = viewModelPollGet.getField();
                    // read viewModel.poll.getValue().resultsAvailable
                    viewModelPollResultsAvailable = viewModelPollGet.isResultsAvailable();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.poll.getValue().resultsAvailable)
                androidxDatabindingViewDataBindingSafeUnboxViewModelPollResultsAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPollResultsAvailable);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPollResultsAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (viewModelPollField != null) {
                    // read viewModel.poll.getValue().field.imageLink
                    viewModelPollFieldImageLink = viewModelPollField.getImageLink();
                    // read viewModel.poll.getValue().field.label
                    viewModelPollFieldLabel = viewModelPollField.getLabel();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.poll.getValue().resultsAvailable) ? View.VISIBLE : View.GONE
                viewModelPollResultsAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPollResultsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.poll.getValue().field.imageLink
                viewModelPollFieldImageLinkGetImageLinkViewModelPollFieldImageLinkIsNull2 = viewModelPollFieldImageLink;
                // read viewModel.poll.getValue().field.imageLink == null
                viewModelPollFieldImageLinkIsNull = (viewModelPollFieldImageLinkGetImageLinkViewModelPollFieldImageLinkIsNull2) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPollFieldImageLinkIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.poll.getValue().field.imageLink == null ? Gravity.CENTER_HORIZONTAL | Gravity.START : Gravity.CENTER
                textLivePollExpiresDateAndroidGravity = ((viewModelPollFieldImageLinkIsNull) ? (android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.START) : (android.view.Gravity.CENTER));
            }
            // 0xe combines the highlight bit 0x2 with 0x4 and 0x8, so a poll-only emission leaves
            // the tint alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColor);


                // With no view model or flow, viewModelHighlightColorGet stays null and is handed
                // to bindBackgroundTint as null.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGet = viewModelHighlightColor.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x8, so the listeners and the submit button's selected state are
        // applied on the full bind, not on every flow change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonLivePollBack.setOnClickListener(mCallback52);
            this.buttonLivePollSubmit.setOnClickListener(mCallback53);
            this.buttonLivePollSubmit.setSelected(true);
            this.textLivePollShowResults.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonLivePollSubmit, viewModelHighlightColorGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The content description is set only when getBuildSdkInt reports at least 4; it uses
            // the same label that becomes the title text.
            if (getBuildSdkInt() >= 4) {
                this.imageLivePoll.setContentDescription(viewModelPollFieldLabel);
            }
            // Receives the same link whose null check chose the expiry date gravity above.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageLivePoll, viewModelPollFieldImageLinkGetImageLinkViewModelPollFieldImageLinkIsNull2, null, null, true, null, null);
            this.textLivePollExpiresDate.setGravity(textLivePollExpiresDateAndroidGravity);
            // The format strings are read from resources at bind time, so the date text follows
            // the strings of the current configuration.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollExpiresDate, viewModelPollEndDate, this.textLivePollExpiresDate.getResources().getString(R.string.poll_expires_date_format), null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollPostedDate, viewModelPollStartDate, this.textLivePollPostedDate.getResources().getString(R.string.poll_posted_date_format), null);
            this.textLivePollShowResults.setVisibility(viewModelPollResultsAvailableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLivePollTitle, viewModelPollFieldLabel);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor; an unmatched id does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.feedback.LivePollViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before setViewModel, or after the view model is set to null, is dropped
                // without calling anything.
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.feedback.LivePollViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.feedback.LivePollViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowResultsClick();
                }
                break;
            }
        }
    }
}
