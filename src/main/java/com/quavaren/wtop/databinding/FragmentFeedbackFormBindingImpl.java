/*
 * Binds the feedback form layout to a FeedbackFormViewModel. It observes fourteen StateFlow and
 * LiveData properties of the view model and turns their values into text, visibility, tint,
 * selection and image state on the form's views. It also routes eight click sources and two
 * editable fields back into the view model. Changes arrive through onFieldChange or setViewModel,
 * which set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits, re-reads only the marked properties, re-registers their observers and writes only the
 * affected views. Clicks all funnel through _internalCallbackOnClick, keyed by the source id each
 * listener was built with, and do nothing while no view model is set.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quavaren.wtop.R;

/**
 * Implements the Listener callback so that every click listener created in the constructor reports
 * back here with its own source id instead of holding its own logic.
 */
public class FragmentFeedbackFormBindingImpl extends FragmentFeedbackFormBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; mapBindings uses it to place those views at fixed indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 21 to 24 hold the two TextInputLayouts, the from label and the send label; the
        // constructor hands them to the superclass, and executeBindings never writes to them.
        sViewsWithIds.put(R.id.til_feedback_form_to, 21);
        sViewsWithIds.put(R.id.text_feedback_form_from_label, 22);
        sViewsWithIds.put(R.id.til_feedback_form_message, 23);
        sViewsWithIds.put(R.id.text_feedback_form_send, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each of the eight click listeners is built with a source id from 1 to 8 and kept for the
     * life of the binding; executeBindings attaches them once, on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private InverseBindingListener inputFeedbackFormMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the message field. It copies the field's current text into
        // viewModel.message, which in turn marks bit 0x100 and rebinds the field with that same
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFeedbackFormMessage);
            // localize variables for thread safety
            // viewModel
            com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local so that a concurrent setViewModel cannot
            // swap it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Setting the LiveData here is what closes the two-way loop; if the view model
                    // or its message LiveData is null, the typed text is dropped and the view
                    // model never sees it.
                    viewModelMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path as the message listener, but for the recipient field and viewModel.to,
     * whose change marks bit 0x20.
     */
    private InverseBindingListener inputFeedbackFormToandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.to
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFeedbackFormTo);
            // localize variables for thread safety
            // viewModel.to
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTo = null;
            // viewModel
            com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.to != null
            boolean viewModelToJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTo = viewModel.getTo();

                viewModelToJavaLangObjectNull = (viewModelTo) != (null);
                if (viewModelToJavaLangObjectNull) {




                    // A null view model or a null to LiveData silently drops the edit, as in the
                    // message listener.
                    viewModelTo.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x2000 mark the fourteen observed properties by local field id, 0x4000 marks a
     * new view model and 0x8000 marks a full rebind. Bits from 0x10000 upward are never stored
     * here; executeBindings sets them only on its local copy to record which branch of a condition
     * it took. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to walk the root view and fill 25 slots, indices 0 to 24, using the id map
     * above for the views without expressions.
     */
    public FragmentFeedbackFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots array; the casts assume each index holds the view type the layout
     * puts there, so reordering the layout requires matching index changes here.
     */
    private FragmentFeedbackFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed first is the number of local field ids, 0 to 13, that this binding
        // observes, matching the cases in onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // Clears each bound view's tag once its slot is assigned, so the tags mapBindings used to
        // find the views do not stay on the views.
        this.buttonFeedbackFormBack.setTag(null);
        this.buttonFeedbackFormSend.setTag(null);
        this.groupFeedbackFormAudio.setTag(null);
        this.groupFeedbackFormMessage.setTag(null);
        this.groupFeedbackFormPhotoVideo.setTag(null);
        this.imageFeedbackFormFrom.setTag(null);
        this.imageFeedbackFormPressToRecord.setTag(null);
        this.imageFeedbackFormProgress.setTag(null);
        this.imageFeedbackFormSavedLibrary.setTag(null);
        this.imageFeedbackFormUseCamera.setTag(null);
        this.inputFeedbackFormMessage.setTag(null);
        this.inputFeedbackFormTo.setTag(null);
        // The NestedScrollView at slot 0 is the root and has no fields of its own in the
        // superclass, so it is held here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackFormFrom.setTag(null);
        this.textFeedbackFormHeading.setTag(null);
        this.textFeedbackFormMessageLabel.setTag(null);
        this.textFeedbackFormPressToRecord.setTag(null);
        this.textFeedbackFormSavedLibrary.setTag(null);
        this.textFeedbackFormTerms.setTag(null);
        this.textFeedbackFormToLabel.setTag(null);
        this.textFeedbackFormUseCamera.setTag(null);
        // Ties the root view back to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // The numbers given here are the ids _internalCallbackOnClick switches on; changing one
        // means changing the matching case below.
        mCallback31 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 8);
        mCallback35 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, so the views are filled and all
        // listeners attached even before a view model arrives.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x8000; nothing is lost, because every condition
     * executeBindings tests, directly or through a derived bit, includes 0x8000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Defers the actual view writes to executeBindings instead of doing them on this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set. After executeBindings has cleared the
     * flags, it is false until the next change arrives.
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

    /**
     * Only variable id 17 is known, and it is treated as the view model; any other id returns
     * false so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.feedback.FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, or null, and marks bit 0x4000. Every property block in
     * executeBindings tests that bit, so all fourteen observers are re-pointed at the new model's
     * flows.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.feedback.FeedbackFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that property 17 changed, then schedules the rebind
        // through the superclass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Dispatches an observed change by the local field id it was registered under in
     * executeBindings; an id outside 0 to 13 is ignored and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioState((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.AudioState>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeRemaining((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAudio((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimePercent((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelMessageLabel((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUser((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPhotoVideo((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowMessage((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelToLabel((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowSend((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0, meaning the whole observed value
     * changed, sets the property's bit and returns true; any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onChangeViewModelAudioState(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.AudioState> ViewModelAudioState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemaining(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAudio(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebinds the recipient field, so a typed value that reaches viewModel.to through the
     * inverse listener comes back to the same field.
     */
    private boolean onChangeViewModelTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePercent(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelTimePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLabel(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMessageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhotoVideo(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowPhotoVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToLabel(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelToLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSend(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does one binding pass: takes the dirty bits, recomputes values only for the marked
     * properties, derives extra branch bits on the local copy, then writes the affected views.
     * Null view models and null flows are tolerated throughout; they leave values at their null,
     * false or zero defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so the whole pass works against the same instance even if
        // setViewModel runs concurrently.
        com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
        java.lang.String messageLabelValue = null;
        int viewModelShowMessageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelToGetValue = null;
        java.lang.String viewModelUserLastName = null;
        boolean viewModelTimeRemainingNotZero = false;
        java.lang.String toLabelValue = null;
        boolean viewModelUserNotNull = false;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.Integer viewModelTimeRemainingGetValue = null;
        java.lang.Integer viewModelHighlightColor = null;
        java.lang.String viewModelUserPhoto = null;
        java.lang.String viewModelTitle = null;
        com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.AudioState viewModelAudioStateGetValue = null;
        java.lang.String viewModelUserFirstName = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.AudioState> viewModelAudioState = null;
        java.lang.Runnable viewModelOnTermsClick = null;
        boolean viewModelAudioStateRECORDED = false;
        int viewModelShowAudioViewVISIBLEViewGONE = 0;
        int viewModelShowSendViewVISIBLEViewGONE = 0;
        float viewModelTimePercent = 0.0f;
        java.lang.String imageFeedbackFormFromContentDescription = null;
        int viewModelShowPhotoVideoViewVISIBLEViewGONE = 0;

        // 0xffff covers all stored bits, so this skips every property read when nothing is marked.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 is full rebind, new view model or audioState changed. Passing a null flow
            // when the view model is null still goes through the registration call, which is how
            // the observer tracks the current flow.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioState
                        viewModelAudioState = viewModel.getAudioState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAudioState);


                    if (viewModelAudioState != null) {
                        // read viewModel.audioState.getValue()
                        viewModelAudioStateGetValue = viewModelAudioState.getValue();
                    }

                    viewModelAudioStateRECORDED = (viewModelAudioStateGetValue) == (com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.AudioState.RECORDED);
                // Records which branch of the RECORDED test was taken: 0x80000 for RECORDED,
                // 0x40000 otherwise. The later PLAYING check runs only under 0x40000, because
                // RECORDED already decides the selected state.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelAudioStateRECORDED) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            // onTermsClick is read only inside this block, so the terms handler is refreshed only
            // when highlightColor changes, the view model changes or everything is rebound.
            if ((dirtyFlags & 0xc002L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColorFlow = null;

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColorFlow = viewModel.getHighlightColor();
                        // read viewModel.onTermsClick
                        viewModelOnTermsClick = viewModel.getOnTermsClick();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHighlightColorFlow);


                    if (viewModelHighlightColorFlow != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColor = viewModelHighlightColorFlow.getValue();
                    }
            }

            // The heading text follows title; a null view model or flow leaves the heading null.
            if ((dirtyFlags & 0xc004L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitleFlow = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleFlow = viewModel.getTitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitleFlow);


                    if (viewModelTitleFlow != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle = viewModelTitleFlow.getValue();
                    }
            }

            // 0xc009 includes the audioState bit 0x1 as well as timeRemaining 0x8, because the
            // record label shown when no time remains depends on the audio state. For example,
            // flags 0x1 alone still enter here and recompute the label.
            if ((dirtyFlags & 0xc009L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTimeRemaining = null;

                    if (viewModel != null) {
                        // read viewModel.timeRemaining
                        viewModelTimeRemaining = viewModel.getTimeRemaining();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTimeRemaining);


                    if (viewModelTimeRemaining != null) {
                        // read viewModel.timeRemaining.getValue()
                        viewModelTimeRemainingGetValue = viewModelTimeRemaining.getValue();
                    }

                    // safeUnbox turns a null time into 0, so a missing flow or null value counts
                    // as no time remaining.
                    viewModelTimeRemainingNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeRemainingGetValue) != 0;
                // Stores the branch: 0x20000 when time remains, leading to the seconds-left
                // plural, or 0x10000 when it is zero, leading to the audio-state-based record
                // text.
                if((dirtyFlags & 0xc009L) != 0) {
                    if(viewModelTimeRemainingNotZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // showAudio drives the whole audio group; null unboxes to false and hides it with
            // GONE, not INVISIBLE, so the group takes no layout space.
            if ((dirtyFlags & 0xc010L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowAudio = null;

                    if (viewModel != null) {
                        // read viewModel.showAudio
                        viewModelShowAudio = viewModel.getShowAudio();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowAudio);

                    // read viewModel.showAudio.getValue()
                    boolean viewModelShowAudioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAudio != null ? viewModelShowAudio.getValue() : null);
                // The branch bits 0x800000 and 0x400000 are recorded here, but visibility comes
                // straight from the boolean on the following lines.
                if((dirtyFlags & 0xc010L) != 0) {
                    if(viewModelShowAudioGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.showAudio.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowAudioViewVISIBLEViewGONE = viewModelShowAudioGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // to is a LiveData, not a StateFlow, so it is observed through
            // updateLiveDataRegistration; slot 5 matches onChangeViewModelTo.
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTo = null;

                    if (viewModel != null) {
                        // read viewModel.to
                        viewModelTo = viewModel.getTo();
                    }
                    updateLiveDataRegistration(5, viewModelTo);


                    if (viewModelTo != null) {
                        // read viewModel.to.getValue()
                        viewModelToGetValue = viewModelTo.getValue();
                    }
            }

            // A null flow or value unboxes to 0f, so the pie progress shows as empty rather than
            // failing.
            if ((dirtyFlags & 0xc040L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelTimePercentFlow = null;

                    if (viewModel != null) {
                        // read viewModel.timePercent
                        viewModelTimePercentFlow = viewModel.getTimePercent();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelTimePercentFlow);


                    // read viewModel.timePercent.getValue()
                    viewModelTimePercent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimePercentFlow != null ? viewModelTimePercentFlow.getValue() : null);
            }

            // The label text from the view model is inserted into the feedback_label_format
            // resource; a null label is passed into the format as is.
            if ((dirtyFlags & 0xc080L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMessageLabelFlow = null;

                    if (viewModel != null) {
                        // read viewModel.messageLabel
                        viewModelMessageLabelFlow = viewModel.getMessageLabel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelMessageLabelFlow);


                    // read viewModel.messageLabel.getValue()
                    java.lang.String viewModelMessageLabel = viewModelMessageLabelFlow != null ? viewModelMessageLabelFlow.getValue() : null;


                    // read @string/feedback_label_format
                    messageLabelValue = textFeedbackFormMessageLabel.getResources().getString(R.string.feedback_label_format, viewModelMessageLabel);
            }

            // message uses LiveData slot 8, matching onChangeViewModelMessage and the inverse
            // listener for the message field.
            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(8, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }

            // The user flow feeds three views: the profile image URL, its content description
            // built from first and last name, and the from text.
            if ((dirtyFlags & 0xc200L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.User> viewModelUserFlow = null;
                    com.quavaren.hubbard.data.hll.User viewModelUser = null;

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUserFlow = viewModel.getUser();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelUserFlow);


                    if (viewModelUserFlow != null) {
                        // read viewModel.user.getValue()
                        viewModelUser = viewModelUserFlow.getValue();
                    }

                    if (viewModelUser != null) {
                        // read viewModel.user.getValue().photo
                        viewModelUserPhoto = viewModelUser.getPhoto();
                        // read viewModel.user.getValue().lastName
                        viewModelUserLastName = viewModelUser.getLastName();
                        // read viewModel.user.getValue().firstName
                        viewModelUserFirstName = viewModelUser.getFirstName();
                    }

                    // Stores the branch: 0x2000000 when a user is present, which enables
                    // profileNameText below, or 0x1000000 when absent, which selects the
                    // not-logged-in string.
                    viewModelUserNotNull = (viewModelUser) != (null);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewModelUserNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read @string/profile_name_format
                    imageFeedbackFormFromContentDescription = imageFeedbackFormFrom.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
            }

            // Photo and video options are shown only while showPhotoVideo is true; null counts as
            // false and hides the group.
            if ((dirtyFlags & 0xc400L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowPhotoVideo = null;

                    if (viewModel != null) {
                        // read viewModel.showPhotoVideo
                        viewModelShowPhotoVideo = viewModel.getShowPhotoVideo();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelShowPhotoVideo);

                    // read viewModel.showPhotoVideo.getValue()
                    boolean viewModelShowPhotoVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhotoVideo != null ? viewModelShowPhotoVideo.getValue() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelShowPhotoVideoGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.showPhotoVideo.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowPhotoVideoViewVISIBLEViewGONE = viewModelShowPhotoVideoGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Controls the message group; the same null-as-false and GONE rule applies.
            if ((dirtyFlags & 0xc800L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowMessage = null;

                    if (viewModel != null) {
                        // read viewModel.showMessage
                        viewModelShowMessage = viewModel.getShowMessage();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelShowMessage);

                    // read viewModel.showMessage.getValue()
                    boolean viewModelShowMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMessage != null ? viewModelShowMessage.getValue() : null);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(viewModelShowMessageGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.showMessage.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowMessageViewVISIBLEViewGONE = viewModelShowMessageGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0xd000 is full rebind, new view model or toLabel changed (0x1000); the label goes
            // through the same format resource as the message label.
            if ((dirtyFlags & 0xd000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelToLabelFlow = null;

                    if (viewModel != null) {
                        // read viewModel.toLabel
                        viewModelToLabelFlow = viewModel.getToLabel();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelToLabelFlow);


                    // read viewModel.toLabel.getValue()
                    java.lang.String viewModelToLabel = viewModelToLabelFlow != null ? viewModelToLabelFlow.getValue() : null;


                    // read @string/feedback_label_format
                    toLabelValue = textFeedbackFormToLabel.getResources().getString(R.string.feedback_label_format, viewModelToLabel);
            }

            // 0xe000 covers showSend (0x2000) with the view model and full-rebind bits; one value
            // hides or shows both the send button and the terms text.
            if ((dirtyFlags & 0xe000L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowSend = null;

                    if (viewModel != null) {
                        // read viewModel.showSend
                        viewModelShowSend = viewModel.getShowSend();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelShowSend);

                    // read viewModel.showSend.getValue()
                    boolean viewModelShowSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSend != null ? viewModelShowSend.getValue() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewModelShowSendGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.showSend.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSendViewVISIBLEViewGONE = viewModelShowSendGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // values computed from flags set above
        boolean viewModelAudioStatePLAYING = false;
        java.lang.String pressToRecordText = null;
        // 0x50000 is either of the derived bits 0x10000 (no time remaining) or 0x40000 (not
        // RECORDED). audioState is read again here because these bits can be set by the
        // timeRemaining block alone. For example, flags 0x8 with a time of 0 set 0x10000 without
        // entering the audioState block, so its value must be fetched here.
        if ((dirtyFlags & 0x50000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.audioState
                    viewModelAudioState = viewModel.getAudioState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAudioState);


                if (viewModelAudioState != null) {
                    // read viewModel.audioState.getValue()
                    viewModelAudioStateGetValue = viewModelAudioState.getValue();
                }

            // With no time remaining, the label depends on whether any audio exists: any state
            // other than NONE gives feedback_record_again, and NONE, or null, gives
            // feedback_press_to_record.
            if ((dirtyFlags & 0x10000L) != 0) {

                    boolean viewModelAudioStateNotNONE = (viewModelAudioStateGetValue) != (com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.AudioState.NONE);
                if((dirtyFlags & 0x10000L) != 0) {
                    if(viewModelAudioStateNotNONE) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.audioState.getValue() != NONE ? @string/feedback_record_again : @string/feedback_press_to_record
                    pressToRecordText = ((viewModelAudioStateNotNONE) ? (textFeedbackFormPressToRecord.getResources().getString(R.string.feedback_record_again)) : (textFeedbackFormPressToRecord.getResources().getString(R.string.feedback_press_to_record)));
            }
            // Evaluated only when the state is not RECORDED; under RECORDED this stays false and
            // is not needed, because the selected state is already true.
            if ((dirtyFlags & 0x40000L) != 0) {

                    // read viewModel.audioState.getValue() == PLAYING
                    viewModelAudioStatePLAYING = (viewModelAudioStateGetValue) == (com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.AudioState.PLAYING);
            }
        }
        java.lang.String secondsLeftText = null;
        // Only reached when the time was nonzero, so the boxed value is non-null here. For
        // example, 5 selects the plural form for five and fills it in with 5.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read @plurals/feedback_seconds_left
                secondsLeftText = textFeedbackFormPressToRecord.getResources().getQuantityString(R.plurals.feedback_seconds_left, viewModelTimeRemainingGetValue.intValue(), viewModelTimeRemainingGetValue);
        }
        // read @string/profile_name_format
        java.lang.String profileNameText = (dirtyFlags & 0x2000000L) != 0 ? textFeedbackFormFrom.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName) : null;

        // Chooses the record label: the seconds-left text while time remains, otherwise the
        // audio-state text from above. For example, time 0 with state NONE gives
        // feedback_press_to_record.
        java.lang.String pressToRecordLabel = null;
        if ((dirtyFlags & 0xc009L) != 0) {

                // read viewModel.timeRemaining.getValue() != 0 ? secondsLeftText : pressToRecordText
                pressToRecordLabel = viewModelTimeRemainingNotZero ? secondsLeftText : pressToRecordText;
        }
        // read viewModel.audioState.getValue() == RECORDED ? true : viewModel.audioState.getValue() == PLAYING
        boolean pressToRecordSelected = (dirtyFlags & 0xc001L) != 0 ? (viewModelAudioStateRECORDED ? true : viewModelAudioStatePLAYING) : false;
        // read viewModel.user.getValue() != null ? profileNameText : @string/feedback_not_logged_in
        java.lang.String fromText = (dirtyFlags & 0xc200L) != 0 ? (viewModelUserNotNull ? profileNameText : textFeedbackFormFrom.getResources().getString(R.string.feedback_not_logged_in)) : null;
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

                // Listeners and text watchers are attached only on a full rebind, bit 0x8000; they
                // never change afterwards, because each one reads mViewModel at click or edit time
                // rather than capturing it.
                this.buttonFeedbackFormBack.setOnClickListener(mCallback31);
                this.buttonFeedbackFormSend.setOnClickListener(mCallback38);
                // The send button's selected state is fixed to true on a full rebind and is not
                // tied to any view model property.
                this.buttonFeedbackFormSend.setSelected(true);
                this.imageFeedbackFormPressToRecord.setOnClickListener(mCallback32);
                this.imageFeedbackFormSavedLibrary.setOnClickListener(mCallback36);
                this.imageFeedbackFormUseCamera.setOnClickListener(mCallback34);
                // Installs only the after-change notification that drives the inverse listener, so
                // each edit writes the field's text back into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormMessageandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormToandroidTextAttrChanged);
                this.textFeedbackFormPressToRecord.setOnClickListener(mCallback33);
                this.textFeedbackFormSavedLibrary.setOnClickListener(mCallback37);
                this.textFeedbackFormUseCamera.setOnClickListener(mCallback35);
            }
        // Send button and terms text share one visibility value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0xe000L) != 0) {

                this.buttonFeedbackFormSend.setVisibility(viewModelShowSendViewVISIBLEViewGONE);
                this.textFeedbackFormTerms.setVisibility(viewModelShowSendViewVISIBLEViewGONE);
            }
        // One highlight colour tints the send button and the three media images and is passed to
        // the terms binding; a null colour goes into the adapters as null.
        if ((dirtyFlags & 0xc002L) != 0) {

                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonFeedbackFormSend, viewModelHighlightColor, null);
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormPressToRecord, viewModelHighlightColor, null);
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormSavedLibrary, viewModelHighlightColor, null);
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormUseCamera, viewModelHighlightColor, null);
                // The terms text receives the click handler read from the view model and the
                // highlight colour; both are null while no view model is set.
                com.quavaren.wtop.widget.binding.TermsAndPrivacyBindingAdapterKt.bindTermsOfUse(this.textFeedbackFormTerms, null, viewModelOnTermsClick, viewModelHighlightColor);
            }
        if ((dirtyFlags & 0xc010L) != 0) {

                this.groupFeedbackFormAudio.setVisibility(viewModelShowAudioViewVISIBLEViewGONE);
            }
        if ((dirtyFlags & 0xc800L) != 0) {

                this.groupFeedbackFormMessage.setVisibility(viewModelShowMessageViewVISIBLEViewGONE);
            }
        if ((dirtyFlags & 0xc400L) != 0) {

                this.groupFeedbackFormPhotoVideo.setVisibility(viewModelShowPhotoVideoViewVISIBLEViewGONE);
            }
        // All three user-driven writes run together under the user bits, so the image, its
        // description and the from text never show different users.
        if ((dirtyFlags & 0xc200L) != 0) {

                // The content description is written only when the build SDK check passes.
                if(getBuildSdkInt() >= 4) {

                    this.imageFeedbackFormFrom.setContentDescription(imageFeedbackFormFromContentDescription);
                }
                // Loads the user's photo URL into the profile image, passing the user_blank
                // drawable read from the image's own context among the adapter's arguments.
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageFeedbackFormFrom, viewModelUserPhoto, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFeedbackFormFrom.getContext(), R.drawable.user_blank), null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormFrom, fromText);
            }
        // Marks the record image selected while a recording exists or is playing.
        if ((dirtyFlags & 0xc001L) != 0) {

                this.imageFeedbackFormPressToRecord.setSelected(pressToRecordSelected);
            }
        if ((dirtyFlags & 0xc040L) != 0) {

                // Pushes the time fraction into the pie-style progress image; 0f when unset.
                com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindPieProgress(this.imageFeedbackFormProgress, viewModelTimePercent);
            }
        if ((dirtyFlags & 0xc100L) != 0) {

                // Writing the message field here, as the second half of the two-way loop, again
                // fires the after-change watcher set up on a full rebind.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFeedbackFormMessage, viewModelMessageGetValue);
            }
        if ((dirtyFlags & 0xc020L) != 0) {

                // Same two-way write for the recipient field from viewModel.to.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFeedbackFormTo, viewModelToGetValue);
            }
        if ((dirtyFlags & 0xc004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormHeading, viewModelTitle);
            }
        if ((dirtyFlags & 0xc080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormMessageLabel, messageLabelValue);
            }
        // The record label is rewritten under both the time and audio bits, because
        // pressToRecordLabel depends on both.
        if ((dirtyFlags & 0xc009L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormPressToRecord, pressToRecordLabel);
            }
        // The recipient label is rewritten under the toLabel, view-model or full-rebind bits.
        if ((dirtyFlags & 0xd000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormToLabel, toLabelValue);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the id given at construction: 1 back, 2 and 3 the record image and
        // text, 4 and 5 the camera image and text, 6 and 7 the saved-library image and text, 8
        // send. Every case reads mViewModel once and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The record image calls a different view model method from the record text in
                    // case 3.
                    viewModel.onRecordPlayButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Back navigation is left entirely to the view model.
                    viewModel.goBack();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSavedLibraryClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Send is only reachable while the send button is visible, which showSend
                    // controls.
                    viewModel.onSendClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUseCameraClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The saved-library image, id 6, calls the same method as the saved-library
                    // text, id 7.
                    viewModel.onSavedLibraryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The record text has its own handler, onRecordTextClick, separate from the
                    // record image's onRecordPlayButtonClick.
                    viewModel.onRecordTextClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The camera image, id 4, calls the same method as the camera text, id 5.
                    viewModel.onUseCameraClick();
                }
                break;
            }

        }
    }
}
