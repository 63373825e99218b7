/*
 * Two-way binds four text fields to four MutableStateFlow<String> values of the bound view model
 * and forwards the save button's clicks to it. Model to view: setViewModel sets bit 0x10,
 * invalidateAll 0x20, and onFieldChange sets 0x1, 0x2, 0x4 or 0x8 for the email, code, password or
 * confirmation flow; executeBindings takes the bits, re-reads and re-registers the matching flows
 * and writes their values into the fields. View to model: each field's text watcher, installed on
 * a full invalidation, copies the field text into its flow through an InverseBindingListener.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

/**
 * Binds a RecoverPasswordViewModel: the email, code, password and confirmPassword flows and the
 * four fields are bound both ways; the save button calls onSaveClick.
 */
public class FragmentRecoverPasswordBindingImpl extends FragmentRecoverPasswordBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four layouts take slots 6 to 9; slots 0 to 5 hold the other mapped views, which the
        // private constructor casts as the root, four inputs and the button.
        sViewsWithIds.put(R.id.til_recover_password_email, 6);
        sViewsWithIds.put(R.id.til_recover_password_code, 7);
        sViewsWithIds.put(R.id.til_recover_password_new, 8);
        sViewsWithIds.put(R.id.til_recover_password_confirm, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The save button; it gets mCallback208 only on a full invalidation.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputRecoverPasswordEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the email field's text watcher on each edit; with no model, or a model whose
        // email flow is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordEmail);
            // localize variables for thread safety
            com.quavaren.wtop.ui.user.RecoverPasswordViewModel viewModel = mViewModel;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmail = null;
            if ((viewModel) != (null)) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
                if ((viewModelEmail) != (null)) {
                    // Setting the flow makes it emit to the registration at slot 0, which sets bit
                    // 0x1; the next pass writes the same text back, and
                    // TextViewBindingAdapter.setText leaves a field alone when its text is
                    // unchanged, so the edit does not loop.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputRecoverPasswordCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the code field: the text goes into viewModel.code, whose registration
        // at slot 1 then sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordCode);
            // localize variables for thread safety
            com.quavaren.wtop.ui.user.RecoverPasswordViewModel viewModel = mViewModel;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCode = null;
            if ((viewModel) != (null)) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
                if ((viewModelCode) != (null)) {
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputRecoverPasswordNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the new-password field: the text goes into viewModel.password as typed,
        // and slot 2 then sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordNew);
            // localize variables for thread safety
            com.quavaren.wtop.ui.user.RecoverPasswordViewModel viewModel = mViewModel;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
            if ((viewModel) != (null)) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputRecoverPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the confirmation field: the text goes into viewModel.confirmPassword,
        // and slot 3 then sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordConfirm);
            // localize variables for thread safety
            com.quavaren.wtop.ui.user.RecoverPasswordViewModel viewModel = mViewModel;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelConfirmPassword = null;
            if ((viewModel) != (null)) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.getConfirmPassword();
                if ((viewModelConfirmPassword) != (null)) {
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped: 0 the NestedScrollView root, 1 to 4 the email, code, new and
        // confirm inputs, 5 the button and 6 to 9 the layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed slots, matching onFieldChange cases 0 to 3; the views are
        // reordered to the superclass's parameter order, so bindings[2] (code) comes first and
        // bindings[1] (email) third.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.inputRecoverPasswordCode.setTag(null);
        this.inputRecoverPasswordConfirm.setTag(null);
        this.inputRecoverPasswordEmail.setTag(null);
        this.inputRecoverPasswordNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x20 alone; 0x20 is in every mask, so the
        // first pass reads all four flows, sets all four texts and installs the watchers and click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, dropping pending bits; nothing is lost because 0x20
                // passes every check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.wtop.ui.user.RecoverPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.wtop.ui.user.RecoverPasswordViewModel ViewModel) {
        // Bit 0x10 is in all four masks 0x31, 0x32, 0x34 and 0x38, so a new model re-reads and
        // re-registers every flow; the watchers and click listener are not reinstalled, since they
        // need 0x20 and read mViewModel when they run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are email, code, password and confirmPassword, as registered in
        // executeBindings; each sets its own bit from 0x1 to 0x8, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEmail, int fieldId) {
        // Only BR._all counts as a change of the flow's value; any other id returns false without
        // setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change during this pass sets fresh bits
            // for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        com.quavaren.wtop.ui.user.RecoverPasswordViewModel viewModel = mViewModel;

        // 0x3f is any of the six bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is email, viewModel and full invalidation; for example, after typing only in
            // the code field the flags are 0x2, which matches 0x32 alone, so only the code flow is
            // read and only that field is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Registers the flow just read, or null when there is no model, at slot 0, so its
                // later emissions arrive as onFieldChange case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEmail);


                // With no model or no flow the value stays null, and that null is still passed to
                // setText below.
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordNew, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordConfirm, viewModelConfirmPasswordGetValue);
        }
        // 0x20 is set only by invalidateAll, so the watchers and click listener are installed once
        // per full invalidation; the null before, on and after handlers leave just the inverse
        // listener on each field.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordConfirmandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback208);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.wtop.ui.user.RecoverPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model bound does nothing; the model is read at click time, so a
        // model set later is used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelEmail
        flag 1 (0x2L): viewModelCode
        flag 2 (0x4L): viewModelPassword
        flag 3 (0x8L): viewModelConfirmPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
