/*
 * Keeps the views of a registration form in step with a RegisterViewModel in both directions,
 * using the androidx data binding runtime. Changes reach executeBindings through a bit mask in
 * mDirtyFlags. onFieldChange sets one bit per observed StateFlow, setViewModel sets the view-model
 * bit, and invalidateAll sets the full-rebind bit. executeBindings then takes a snapshot of the
 * mask, clears it, and refreshes only the views whose bits are set. Text typed into the six input
 * fields goes back through the inverse listeners, which write it into the matching
 * MutableStateFlow, and clicks on three views reach _internalCallbackOnClick with a source id and
 * are handed to the current view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

/**
 * Implements the click Listener interface so the three OnClickListener objects built in the
 * constructor, each holding this binding and a source id, can route clicks back here.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array built by mapBindings; these views have
        // ids but no bound expressions, and they take slots 11 to 21, after the slots used by the
        // root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_register_heading, 11);
        sViewsWithIds.put(R.id.til_register_first_name, 12);
        sViewsWithIds.put(R.id.til_register_last_name, 13);
        sViewsWithIds.put(R.id.til_log_in_email, 14);
        sViewsWithIds.put(R.id.til_register_password, 15);
        sViewsWithIds.put(R.id.til_register_confirm_password, 16);
        sViewsWithIds.put(R.id.til_register_zip_code, 17);
        sViewsWithIds.put(R.id.text_register_log_in_message, 18);
        sViewsWithIds.put(R.id.text_register_log_in, 19);
        sViewsWithIds.put(R.id.image_register_chevron, 20);
        sViewsWithIds.put(R.id.space_register, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Assigned in the constructor, so it is non-null once construction finishes despite the
     * annotation; it carries source id 1 and is attached to buttonRegisterWhy on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Carries source id 2 and is attached to buttonRegister, so a click reaches onRegisterClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Carries source id 3 and is attached to backgroundRegisterLogIn, so a click reaches
     * onLogInClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputRegisterConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.confirmPassword
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRegisterConfirmPassword);
            // viewModel
            com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // When there is no view model yet, or its getter returns null, the typed text is
            // dropped instead of stored. A stored value comes back as a flow emission:
            // onFieldChange case 4 sets bit 0x10, and executeBindings then sets the same text on
            // the field, which TextViewBindingAdapter.setText skips when the contents already
            // match, so the round trip does not loop.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmPassword = viewModel.getConfirmPassword();
                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    viewModelConfirmPassword.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern as the confirm-password listener; a stored value returns through onFieldChange
     * case 1 and dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener inputRegisterEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRegisterEmail);
            // viewModel
            com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
            // viewModel.email
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern; a stored value returns through onFieldChange case 6 and dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener inputRegisterFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.firstName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRegisterFirstName);
            // viewModel
            com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
            // viewModel.firstName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstName = viewModel.getFirstName();
                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern; a stored value returns through onFieldChange case 5 and dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener inputRegisterLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.lastName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRegisterLastName);
            // viewModel
            com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
            // viewModel.lastName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLastName = viewModel.getLastName();
                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern; a stored value returns through onFieldChange case 2 and dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener inputRegisterPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.password
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRegisterPassword);
            // viewModel
            com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
            // viewModel.password
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern; a stored value returns through onFieldChange case 3 and dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener inputRegisterZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.zipCode
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRegisterZipCode);
            // viewModel
            com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
            // viewModel.zipCode
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelZipCode = null;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelZipCode = viewModel.getZipCode();
                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {
                    viewModelZipCode.setValue(textString);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 highlightColor, 0x2 email, 0x4 password, 0x8 zipCode, 0x10 confirmPassword,
     * 0x20 lastName, 0x40 firstName, 0x80 registerEnabled, 0x100 a new view model, 0x200 a full
     * rebind. The starting value of -1 is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array: bound views are found by
     * their layout tags and the rest by the ids in sViewsWithIds.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange and
        // in the updateStateFlowRegistration calls; each later argument casts one slot of the
        // array to the view type the superclass expects.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Space) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find the bound views, so those marker tags do
        // not stay on the views after binding.
        this.backgroundRegisterLogIn.setTag(null);
        this.buttonRegister.setTag(null);
        this.buttonRegisterWhy.setTag(null);
        this.inputRegisterConfirmPassword.setTag(null);
        this.inputRegisterEmail.setTag(null);
        this.inputRegisterFirstName.setTag(null);
        this.inputRegisterLastName.setTag(null);
        this.inputRegisterPassword.setTag(null);
        this.inputRegisterZipCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textRegisterTerms.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback101 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback102 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass. The flag ends up as 0x200 alone, which is enough because every
        // mask tested in executeBindings includes 0x200, so all views and listeners are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write and the snapshot-and-clear in executeBindings exclusive of
        // each other, so a full-rebind request cannot be lost between them.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable, and a
        // non-RegisterViewModel object passed with id 17 fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.user.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.user.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every flow mask in executeBindings, so a new view model makes
            // the next pass re-read and re-register all eight flows. For example, with flags
            // 0x100, the test 0x100 & 0x302 is non-zero and email is refreshed, while 0x100 &
            // 0x200 is 0, so the watchers and click listeners, which read mViewModel only when
            // they fire, are not attached again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings. An id
        // outside 0 to 7 returns false, which marks nothing and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelZipCode((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRegisterEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves mDirtyFlags alone.
        // Returning true tells the base class that the change matters, so it schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x302 masks, so an email emission re-reads the email flow and
     * rewrites only the email field.
     */
    private boolean onChangeViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the password branch and the password setText.
     */
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the zip-code branch and the zip-code setText.
     */
    private boolean onChangeViewModelZipCode(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the confirm-password branch and its setText.
     */
    private boolean onChangeViewModelConfirmPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the last-name branch and its setText.
     */
    private boolean onChangeViewModelLastName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the first-name branch and its setText.
     */
    private boolean onChangeViewModelFirstName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the registerEnabled branch and buttonRegister.setEnabled.
     */
    private boolean onChangeViewModelRegisterEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRegisterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets a fresh bit for another pass instead of being erased when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. A branch that is skipped, or that finds a null
        // view model, leaves its locals at these defaults, but they reach a view only under the
        // same mask that would have filled them.
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = 0;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelRegisterEnabled = null;
        kotlinx.coroutines.flow.StateFlow viewModelHighlightColor = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelEmail = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelZipCode = null;
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs while the pass is in progress.
        com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRegisterEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRegisterEnabledGetValue = false;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelZipCodeGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelPassword = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelConfirmPassword = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelFirstName = null;
        java.lang.Runnable viewModelOnTermsClick = null;
        java.lang.Runnable viewModelOnPrivacyClick = null;

        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines the highlight bit, the view-model bit and the full-rebind bit.
            // onTermsClick and onPrivacyClick are read here but not observed, so new runnables
            // reach the terms text only when one of these three bits is set.
            if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.highlightColor
                            viewModelHighlightColor = viewModel.getHighlightColor();
                            // read viewModel.onTermsClick
                            viewModelOnTermsClick = viewModel.getOnTermsClick();
                            // read viewModel.onPrivacyClick
                            viewModelOnPrivacyClick = viewModel.getOnPrivacyClick();
                        }

                        // Registers this binding as observer of highlightColor in local slot 0,
                        // replacing any flow held there; with a null flow the slot is emptied.
                        // Later emissions arrive as onFieldChange case 0.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHighlightColor);
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = (java.lang.Integer) viewModelHighlightColor.getValue();
                }
                // safeUnbox turns a null Integer into 0, so without a view model the text color
                // becomes 0, while bindTermsOfUse below still gets the boxed value, which may be
                // null.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
            }
            // Worked case: an email emission leaves dirtyFlags at 0x2. Then 0x2 & 0x302 is 0x2, so
            // only this branch and the email setText run, and every other mask gives 0.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }

                    // The slot number must match the onFieldChange case for email; using another
                    // slot would send its emissions to another field's bit.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = (java.lang.String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }

                    // Slot 2 pairs with onFieldChange case 2 and bit 0x4.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = (java.lang.String) viewModelPassword.getValue();
                }
            }
            // The branches run in a different order from the bits, but each one reads and
            // registers only its own flow, so their order does not matter.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }

                    // Slot 4 pairs with onFieldChange case 4 and bit 0x10.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = (java.lang.String) viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }

                    // Slot 6 pairs with onFieldChange case 6 and bit 0x40.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelFirstName);
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = (java.lang.String) viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }

                    // Slot 5 pairs with onFieldChange case 5 and bit 0x20.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLastName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = (java.lang.String) viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }

                    // Slot 3 pairs with onFieldChange case 3 and bit 0x8.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelZipCode);
                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.getValue()
                    viewModelZipCodeGetValue = (java.lang.String) viewModelZipCode.getValue();
                }
            }
            // 0x380 combines the registerEnabled bit with the view-model and full-rebind bits.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerEnabled
                        viewModelRegisterEnabled = viewModel.isRegisterEnabled();
                    }

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelRegisterEnabled);
                if (viewModelRegisterEnabled != null) {
                    // read viewModel.registerEnabled.getValue()
                    viewModelRegisterEnabledGetValue = (java.lang.Boolean) viewModelRegisterEnabled.getValue();
                }
                // A null Boolean, whether from a missing view model, a null flow or a null value,
                // unboxes to false, which leaves buttonRegister disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRegisterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegisterEnabledGetValue);
            }
        }
        // Click listeners and text watchers are attached only on a full rebind; they look up
        // mViewModel when fired, so a view-model change needs no reattachment. This block runs
        // before the setText calls below, so on the first pass the watchers see the initial text;
        // a string equal to the flow's current value emits nothing when written back.
        if ((dirtyFlags & 0x200L) != 0) {

            this.backgroundRegisterLogIn.setOnClickListener(mCallback103);
            this.buttonRegister.setOnClickListener(mCallback102);
            this.buttonRegisterWhy.setOnClickListener(mCallback101);
            // The last argument is the inverse listener; passing null for the three other hooks
            // means only the change notification is wired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterZipCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The enabled state follows registerEnabled and changes only when bit 0x80, 0x100 or
            // 0x200 is set.
            this.buttonRegister.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelRegisterEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.buttonRegisterWhy.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
            // The privacy runnable is passed before the terms runnable, and the color is passed
            // boxed, so the adapter can receive null where the button above got 0.
            com.quavaren.wtop.widget.binding.TermsAndPrivacyBindingAdapterKt.bindTermsOfUse(this.textRegisterTerms, viewModelOnPrivacyClick, viewModelOnTermsClick, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Each setText is guarded by the same mask as the branch that read its value, so an
            // edit in one field rewrites only that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterZipCode, viewModelZipCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.wtop.ui.user.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the constructor: 1 is buttonRegisterWhy, 2 is buttonRegister and 3
        // is backgroundRegisterLogIn. Any other id matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;

                // When the view model is not set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWhyClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Whether registration can start here is not checked; the button only receives
                    // clicks while registerEnabled has set it enabled.
                    viewModel.onRegisterClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mViewModel is read again in each case, so the view model present at click
                    // time receives the call.
                    viewModel.onLogInClicked();
                }
                break;
            }
        }
    }
}
