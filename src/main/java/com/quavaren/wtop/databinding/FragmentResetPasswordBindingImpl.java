/*
 * Binds a reset-password screen to a ResetPasswordViewModel. The two password fields are two-way
 * linked to the view model's password and confirmPassword state flows, the current email is shown
 * in a text view coloured by a highlightColor flow, and the back and submit buttons call goBack
 * and onSaveClick. Pending work is kept as bits in mDirtyFlags: flow emissions arriving through
 * onFieldChange, setViewModel and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the whole mask under the instance lock and updates only
 * the views whose bits are set. Text typed into either field flows back through the inverse
 * listeners into the matching MutableStateFlow, which can then emit and mark that field dirty
 * again.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 6 to 9 of the array that
     * mapBindings fills, and the constructor casts those same slots. Slots 0 to 5 are found
     * through binding tags in the layout instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reset_password_heading, 6);
        sViewsWithIds.put(R.id.text_reset_password_current_email_label, 7);
        sViewsWithIds.put(R.id.til_reset_password_new, 8);
        sViewsWithIds.put(R.id.til_reset_password_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    /**
     * Both click listeners are built in the constructor with source ids 2 and 1. They hand clicks
     * to _internalCallbackOnClick, which picks the view model action by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputResetPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the confirm field's current text into viewModel.confirmPassword. If no view model
        // is set, or its flow is null, the typed text is dropped. executeBindings attaches this
        // listener to the field only on a full rebind (bit 0x20).
        @Override
        public void onChange() {
            // inputResetPasswordConfirm.getText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetPasswordConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            com.quavaren.wtop.ui.user.ResetPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    // Setting the flow can make it emit, which reaches onFieldChange as local id 0
                    // and sets bit 0x1. executeBindings then writes the value back into the field,
                    // and TextViewBindingAdapter.setText skips text equal to what the field
                    // already shows, so the loop stops there.
                    viewModelConfirmPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirrors the confirm listener for the new-password field: its text goes into
     * viewModel.password, and an emission comes back as local id 3, bit 0x8.
     */
    private androidx.databinding.InverseBindingListener inputResetPasswordNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inputResetPasswordNew.getText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetPasswordNew);
            // localize variables for thread safety
            // viewModel.getPassword()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
            // viewModel
            com.quavaren.wtop.ui.user.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-update mask: 0x1 confirmPassword, 0x2 currentEmail, 0x4 highlightColor, 0x8
     * password, 0x10 view model replaced, 0x20 full rebind. It starts at -1, with every bit set,
     * until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into a 10-slot array, indexes 0 to 9, which the
     * private constructor then reads.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observed fields, matching local ids 0 to 3 that
     * executeBindings registers and onFieldChange handles.
     */
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so they no longer sit in the views' tags.
        this.buttonResetPasswordBack.setTag(null);
        this.buttonResetPasswordSubmit.setTag(null);
        this.inputResetPasswordConfirm.setTag(null);
        this.inputResetPasswordNew.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textResetPasswordCurrentEmailValue.setTag(null);
        // Ties this binding to the root view so later lookups from that view return this instance.
        setRootTag(root);
        // listeners
        mCallback150 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches listeners and reads every
        // flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing it. 0x20 alone still passes every check
                // in executeBindings, because each mask there (0x31, 0x32, 0x34, 0x38, 0x38 and
                // 0x3f) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by setViewModel, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 17 returns false, so the caller knows this binding has no such
        // variable. A non-null value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        // 17: viewModel
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.user.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.user.ResetPasswordViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x10 is part of all four flow masks, so a new
        // view model makes executeBindings re-read and re-register every flow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 confirmPassword, 1
        // currentEmail, 2 highlightColor, 3 password. Returning true asks the base class to
        // rebind, while false for an unknown slot leaves bindings alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentEmail((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Only fieldId 0, the flow's own value changing, counts. It sets bit 0x1, and any other id
        // reports no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEmail(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCurrentEmail, int fieldId) {
        // Same rule as the confirm handler, but for bit 0x2, which drives the email text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Sets bit 0x4, which re-reads the colour and reapplies setTextColor.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        // Sets bit 0x8, which pushes password back into the new-password field.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask inside the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.user.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelCurrentEmailGetValue = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int viewModelHighlightColorViewModelHighlightColorGetValueBoxed = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCurrentEmail = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelConfirmPassword = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelHighlightColor = null;

        if (((dirtyFlags & 0x3fL) != 0)) {

                // 0x31 is 0x1 (confirm emitted) plus 0x10 (new view model) plus 0x20 (full
                // rebind). A confirm-only emission (0x1) therefore skips the other three blocks,
                // while a new view model (0x10) enters all four.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (viewModel != null) {
                            // read VM.confirmPassword
                            viewModelConfirmPassword = viewModel.getConfirmPassword();
                        }

                        // Moves slot 0's listener onto the current flow, detaching it from a flow
                        // held by a replaced view model. Passing null leaves the slot without a
                        // flow to observe.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConfirmPassword);


                        if (viewModelConfirmPassword != null) {
                            // read VM.confirmPassword.getValue()
                            viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                        }
                }
                if (((dirtyFlags & 0x32L) != 0)) {
                        if (viewModel != null) {
                            // read VM.currentEmail
                            viewModelCurrentEmail = viewModel.getCurrentEmail();
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCurrentEmail);


                        if (viewModelCurrentEmail != null) {
                            // read VM.currentEmail.getValue()
                            viewModelCurrentEmailGetValue = viewModelCurrentEmail.getValue();
                        }
                }
                if (((dirtyFlags & 0x34L) != 0)) {
                        if (viewModel != null) {
                            // read VM.highlightColor
                            viewModelHighlightColor = viewModel.getHighlightColor();
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHighlightColor);


                        if (viewModelHighlightColor != null) {
                            // read VM.highlightColor.getValue()
                            viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(VM.highlightColor.getValue())
                        viewModelHighlightColorViewModelHighlightColorGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
                }
                if (((dirtyFlags & 0x38L) != 0)) {
                        if (viewModel != null) {
                            // read VM.password
                            viewModelPassword = viewModel.getPassword();
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read VM.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }

        // Click listeners and text watchers do not depend on view model values, so they are
        // attached only on a full rebind. They read mViewModel when they fire, so a later
        // setViewModel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonResetPasswordBack.setOnClickListener(mCallback149);
            this.buttonResetPasswordSubmit.setOnClickListener(mCallback150);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetPasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetPasswordNewandroidTextAttrChanged);
        }
        // When no view model is set, the value stays null and setText is given null for the field.
        if (((dirtyFlags & 0x31L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetPasswordConfirm, viewModelConfirmPasswordGetValue);
        }
        if (((dirtyFlags & 0x38L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetPasswordNew, viewModelPasswordGetValue);
        }
        if (((dirtyFlags & 0x32L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textResetPasswordCurrentEmailValue, viewModelCurrentEmailGetValue);
        }
        if (((dirtyFlags & 0x34L) != 0)) {

            this.textResetPasswordCurrentEmailValue.setTextColor(viewModelHighlightColorViewModelHighlightColorGetValueBoxed);
        }
    }
    // 1: back button, 2: submit button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens and ignores the click if none is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.user.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.user.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
}
