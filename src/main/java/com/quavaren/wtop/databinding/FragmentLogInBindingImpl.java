/*
 * Keeps the log-in screen's views in step with a LogInViewModel in both directions. The view
 * model's StateFlows (log-in enabled, reset-code enabled, email, password) are observed through
 * four numbered registration slots; each emission sets one bit in mDirtyFlags, and requestRebind
 * eventually runs executeBindings, which reads and clears the bits and updates only the views that
 * depend on them. Typing in the email or password fields goes the other way: inverse listeners
 * write the text back into the view model's MutableStateFlows. Clicks on four views reach the view
 * model through numbered callbacks that are dispatched in _internalCallbackOnClick.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class FragmentLogInBindingImpl extends FragmentLogInBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 8–15 of the bindings array; these views have ids but no bound
        // expressions, so they are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_log_in_heading, 8);
        sViewsWithIds.put(R.id.til_log_in_email, 9);
        sViewsWithIds.put(R.id.til_log_in_password, 10);
        sViewsWithIds.put(R.id.text_log_in_have_reset_code, 11);
        sViewsWithIds.put(R.id.text_log_in_register_message, 12);
        sViewsWithIds.put(R.id.text_log_in_register, 13);
        sViewsWithIds.put(R.id.image_log_in_chevron, 14);
        sViewsWithIds.put(R.id.space_log_in, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Runs when the email field's text changes, and copies the text into viewModel.email. It does
     * nothing while no view model is set or when getEmail() returns null.
     */
    private androidx.databinding.InverseBindingListener inputLogInEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String inputLogInEmailandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLogInEmail);
            // viewModel
            com.quavaren.wtop.ui.user.LogInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmail = viewModel.getEmail();
                // viewModel.email.setValue(((java.lang.String) inputLogInEmailandroidTextAttrChanged)
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(((java.lang.String) inputLogInEmailandroidTextAttrChanged));
                }
            }
        }
    };
    /**
     * Password counterpart of the email listener: it copies the field's text into
     * viewModel.password, under the same null guards.
     */
    private androidx.databinding.InverseBindingListener inputLogInPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String inputLogInPasswordandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLogInPassword);
            // viewModel
            com.quavaren.wtop.ui.user.LogInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = viewModel.getPassword();
                // viewModel.password.setValue(((java.lang.String) inputLogInPasswordandroidTextAttrChanged)
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) inputLogInPasswordandroidTextAttrChanged));
                }
            }
        }
    };
    /**
     * Bit flags: 0x1 log-in enabled, 0x2 reset-code enabled, 0x4 email, 0x8 password, 0x10 view
     * model replaced, 0x20 full rebind. The constructor's invalidateAll overwrites the starting
     * value with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * The four click callbacks each carry the source id that _internalCallbackOnClick switches on:
     * 45→4, 43→2, 42→1, 44→3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the array mapBindings fills: slots 0–7 for bound views and 8–15 for
        // the id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, and it matches slots 0–3 used by onFieldChange
        // and updateStateFlowRegistration.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Each bound view's tag is cleared once the bindings array has been built, so no lookup
        // tag is left on the views.
        this.backgroundLogInRegister.setTag(null);
        this.buttonLogIn.setTag(null);
        this.buttonLogInEnterResetCode.setTag(null);
        this.buttonLogInForgotPassword.setTag(null);
        this.inputLogInEmail.setTag(null);
        this.inputLogInPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        // Creating these after setRootTag ties each id to a view model action: 1 log in, 2 forgot
        // password, 3 enter reset code, 4 register.
        mCallback43 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass so that listeners, enabled state, text and visibility are all
        // set before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because every mask tested in executeBindings
                // contains 0x20, so this single bit forces every branch to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any field change or setViewModel until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and an object of
        // the wrong type throws ClassCastException on the cast.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.user.LogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.wtop.ui.user.LogInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes every flow branch in executeBindings re-read from the new view model and
            // move its registrations onto the new flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateStateFlowRegistration, and it picks which
        // dirty bit to set. An unknown slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogInEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResetCodeEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogInEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLogInEnabled, int fieldId) {
        // Any fieldId other than BR._all is ignored and returns false. Only the whole-value change
        // sets the bit.
        if (fieldId != com.quavaren.wtop.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelResetCodeEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelResetCodeEnabled, int fieldId) {
        if (fieldId != com.quavaren.wtop.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId != com.quavaren.wtop.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId != com.quavaren.wtop.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetEmailGetValue = null;
        int viewModelResetCodeEnabledGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelResetCodeEnabledGetValue = false;
        boolean viewModelLogInEnabledGetValue = false;
        java.lang.Boolean viewModelResetCodeEnabledGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLogInEnabled = null;
        java.lang.Boolean viewModelLogInEnabledGetValue1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelGetPassword = null;
        com.quavaren.wtop.ui.user.LogInViewModel viewModel = mViewModel;
        java.lang.String viewModelGetPasswordGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelGetEmail = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelResetCodeEnabled = null;

        // 0x3f covers the bits for the four flows, the view model and the full rebind. Any of them
        // means at least one value has to be re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = log-in flow (0x1) + view model (0x10) + full rebind (0x20). A change in email
            // alone (0x4) gives 0x4 & 0x31 = 0, so this read is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLogInEnabled()
                        viewModelLogInEnabled = viewModel.isLogInEnabled();
                    }
                    // Points slot 0 at the current flow. With a null view model the flow is null,
                    // and slot 0 is given null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLogInEnabled);


                    if (viewModelLogInEnabled != null) {
                        // read viewModel.isLogInEnabled().getValue()
                        viewModelLogInEnabledGetValue1 = viewModelLogInEnabled.getValue();
                    }

                    // A null view model or flow leaves the boxed value null, and safeUnbox turns
                    // that into false, so the button ends up disabled.
                    viewModelLogInEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogInEnabledGetValue1);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isResetCodeEnabled()
                        viewModelResetCodeEnabled = viewModel.isResetCodeEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelResetCodeEnabled);


                    if (viewModelResetCodeEnabled != null) {
                        // read viewModel.isResetCodeEnabled().getValue()
                        viewModelResetCodeEnabledGetValue1 = viewModelResetCodeEnabled.getValue();
                    }

                    // The same null-to-false rule applies here: without a view model the
                    // reset-code group is hidden with GONE.
                    viewModelResetCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetCodeEnabledGetValue1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelResetCodeEnabledGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                        // viewModel.isResetCodeEnabled().getValue() ? View.VISIBLE : View.GONE
                        viewModelResetCodeEnabledGetValueViewVISIBLEViewGONE = ((viewModelResetCodeEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelGetEmail = viewModel.getEmail();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelGetEmail);


                    if (viewModelGetEmail != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelGetEmailGetValue = viewModelGetEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelGetPassword = viewModel.getPassword();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelGetPassword);


                    if (viewModelGetPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelGetPasswordGetValue = viewModelGetPassword.getValue();
                    }
            }
        }
        // The listeners and text watchers are attached only on a full rebind, because the
        // callbacks and inverse listeners are final for the life of this binding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backgroundLogInRegister.setOnClickListener(mCallback45);
            this.buttonLogIn.setOnClickListener(mCallback42);
            this.buttonLogInEnterResetCode.setOnClickListener(mCallback44);
            this.buttonLogInForgotPassword.setOnClickListener(mCallback43);
            // The inverse listener given here is what sends edits back into viewModel.email. The
            // before, on and after hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLogInEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLogInEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLogInPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLogInPasswordandroidTextAttrChanged);
        }
        // Each view update uses the same mask as its read above, so a view changes only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonLogIn.setEnabled(viewModelLogInEnabledGetValue);
        }
        // Example: the email flow emits, onFieldChange sets 0x4, and this pass sees 0x4 & 0x34 =
        // 0x4. Only the email text is set; the button, password and group are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLogInEmail, viewModelGetEmailGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLogInPassword, viewModelGetPasswordGetValue);
        }
        // Example: reset-code enabled is true, which gives VISIBLE; false or no view model gives
        // GONE for the whole group.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView6.setVisibility(viewModelResetCodeEnabledGetValueViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the callback numbers set in the constructor. An id outside 1–4
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onLogInClicked()
                
                com.quavaren.wtop.ui.user.LogInViewModel viewModel = mViewModel;
                boolean viewModelIsNull = false;
                
                // Despite the name, this is true when a view model is set. The click is dropped
                // when mViewModel is null.
                viewModelIsNull = (viewModel) != (null);
                if (viewModelIsNull) {
                    
                    
                    viewModel.onLogInClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onForgotPasswordClicked()
                
                com.quavaren.wtop.ui.user.LogInViewModel viewModel = mViewModel;
                boolean viewModelIsNull = false;
                
                viewModelIsNull = (viewModel) != (null);
                if (viewModelIsNull) {
                    
                    
                    viewModel.onForgotPasswordClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onEnterResetCodeClicked()
                
                com.quavaren.wtop.ui.user.LogInViewModel viewModel = mViewModel;
                boolean viewModelIsNull = false;
                
                viewModelIsNull = (viewModel) != (null);
                if (viewModelIsNull) {
                    
                    
                    viewModel.onEnterResetCodeClicked();
                }
                break;
            }
            case 4: {
                // viewModel.onRegisterClicked()
                
                com.quavaren.wtop.ui.user.LogInViewModel viewModel = mViewModel;
                boolean viewModelIsNull = false;
                
                viewModelIsNull = (viewModel) != (null);
                if (viewModelIsNull) {
                    
                    
                    viewModel.onRegisterClicked();
                }
                break;
            }
        }
    }
}
