/*
 * Keeps an edit-profile screen and an EditProfileViewModel in sync in both directions.
 * executeBindings reads eleven view-model flows (nine editable text fields, a photo URL and a
 * highlight color) and pushes their values into the views. Text watchers write edits back into the
 * matching MutableStateFlow, and six buttons call view-model actions through one click dispatcher
 * keyed by source id. All of this is coordinated by the mDirtyFlags bit mask: bits 0x1 to 0x400
 * mark individual flows, 0x800 marks a new view model and 0x1000 marks a full rebind. Callers mark
 * bits and request a rebind, and executeBindings later consumes and clears them.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.wtop.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the generated OnClickListener.Listener interface so that every button callback built
 * in the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * slots 20 to 31 follow the expression-bound views in slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array index; the constructor later reads those same
        // indices, for example index 25 becomes the gender toggle group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_edit_profile_heading, 20);
        sViewsWithIds.put(R.id.til_edit_profile_first_name, 21);
        sViewsWithIds.put(R.id.til_edit_profile_last_name, 22);
        sViewsWithIds.put(R.id.til_edit_profile_date_of_birth, 23);
        sViewsWithIds.put(R.id.text_edit_profile_gender_label, 24);
        sViewsWithIds.put(R.id.group_edit_profile_gender, 25);
        sViewsWithIds.put(R.id.til_edit_profile_email, 26);
        sViewsWithIds.put(R.id.til_edit_profile_address, 27);
        sViewsWithIds.put(R.id.til_edit_profile_city, 28);
        sViewsWithIds.put(R.id.til_edit_profile_state, 29);
        sViewsWithIds.put(R.id.til_edit_profile_zip_code, 30);
        sViewsWithIds.put(R.id.til_edit_profile_phone, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback144;
    /**
     * Each field number minus 141 gives the source id the callback reports, for example
     * mCallback146 is created with id 5 and mCallback142 with id 1; _internalCallbackOnClick
     * switches on that id.
     */
    @NonNull
    private final View.OnClickListener mCallback145;
    @NonNull
    private final View.OnClickListener mCallback146;
    @NonNull
    private final View.OnClickListener mCallback142;
    @NonNull
    private final View.OnClickListener mCallback147;
    @NonNull
    private final View.OnClickListener mCallback143;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 32-slot array,
     * indices 0 to 31, which the private constructor then unpacks.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable local fields, ids 0 to 10, matching the
     * cases in onFieldChange and the ids passed to updateStateFlowRegistration.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass field order; each index is the view's slot from
        // mapBindings, so reordering either side would cast the wrong view.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry binding markers once they are stored in fields.
        this.buttonEditProfileBack.setTag(null);
        this.buttonEditProfileDeleteAccount.setTag(null);
        this.buttonEditProfileRemovePhoto.setTag(null);
        this.buttonEditProfileResetPassword.setTag(null);
        this.buttonEditProfileSubmit.setTag(null);
        this.buttonEditProfileUploadPhoto.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.imageEditProfile.setTag(null);
        this.inputEditProfileAddress.setTag(null);
        this.inputEditProfileCity.setTag(null);
        this.inputEditProfileDateOfBirth.setTag(null);
        this.inputEditProfileEmail.setTag(null);
        this.inputEditProfileFirstName.setTag(null);
        this.inputEditProfileLastName.setTag(null);
        this.inputEditProfilePhone.setTag(null);
        this.inputEditProfileState.setTag(null);
        this.inputEditProfileZipCode.setTag(null);
        // Slot 0 is the root scroll view; it has no public field, so it is kept here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback144 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 6 must stay in step with the case labels in _internalCallbackOnClick,
        // and each callback is attached to its button only in the 0x1000 branch of
        // executeBindings.
        mCallback145 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback142 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 6);
        mCallback143 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Called last, after the callbacks exist, because the 0x1000 pass it triggers attaches
        // those callbacks to the buttons; calling it earlier would attach nulls.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in; every mask tested in executeBindings includes
     * 0x1000, so this one bit forces every branch to run, for example 0x1801 & 0x1000 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the 0x1000 bit set by the
     * constructor before the first pass.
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
     * Only variable id 17, the same id announced by setViewModel, is accepted; any other id
     * returns false and leaves the binding unchanged. A wrong object type for id 17 fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.user.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OR-ing in 0x800 marks every flow as stale without losing bits already set; since each flow
     * mask such as 0x1808 contains 0x800, the next pass re-reads and re-registers all eleven flows
     * from the new view model but skips the 0x1000-only listener setup.
     */
    public void setViewModel(@Nullable com.quavaren.wtop.ui.user.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 17 changed before the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Each local field id is the registration id used in executeBindings, so case 5 is the address
     * flow registered with id 5. Returning true marks the binding for another pass; unknown ids
     * return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZipCode((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCity((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDateOfBirth((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change of its flow, and sets bit 1
     * shifted by its local id; for the photo flow, id 0 gives 0x1.
     */
    private boolean onChangeViewModelUserPhoto(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * State is local id 1, so its bit is 1 shifted left once, 0x2, which appears in the 0x1802
     * mask guarding the state text field.
     */
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highlight color is id 2 and sets 0x4; that one bit drives both the button text colors and
     * the three gender button colors in executeBindings.
     */
    private boolean onChangeViewModelHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Zip code is id 6, so the bit is 0x40, tested by mask 0x1840.
     */
    private boolean onChangeViewModelZipCode(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * City is id 9: 1 shifted left 9 times is 0x200, the bit inside mask 0x1a00.
     */
    private boolean onChangeViewModelCity(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Date of birth is id 10, the highest flow bit, 0x400; the next bit up, 0x800, belongs to the
     * view model itself.
     */
    private boolean onChangeViewModelDateOfBirth(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so any change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPhotoValue = null;
        java.lang.String viewModelStateValue = null;
        java.lang.Integer viewModelHighlightColorValue = null;
        int viewModelHighlightColorSafeUnboxViewModelHighlightColorValue = 0;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelAddressValue = null;
        java.lang.String viewModelZipCodeValue = null;
        java.lang.String viewModelLastNameValue = null;
        java.lang.String viewModelFirstNameValue = null;
        java.lang.String viewModelCityValue = null;
        java.lang.String viewModelDateOfBirthValue = null;
        // Reads mViewModel once so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12, every flag in use, so the flow reads are skipped only when
        // nothing at all is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 combines the photo bit 0x1 with the view-model bit 0x800 and the full-rebind
            // bit 0x1000; any one of them means the photo flow must be re-read.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel != null ? viewModel.getUserPhoto() : null
                    StateFlow<String> viewModelUserPhoto = null;
                    viewModelUserPhoto = (viewModel != null) ? viewModel.getUserPhoto() : null;

                    // Registers the current flow under local id 0 so its later emissions reach
                    // onFieldChange case 0; it runs even with a null view model, which passes null
                    // here.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserPhoto);


                    // With no view model or no flow the value stays null, and the image branch
                    // below still runs with a null URL.
                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.getValue()
                        viewModelUserPhotoValue = viewModelUserPhoto.getValue();
                    }
            }
            // 0x1802 is the state bit 0x2 plus 0x800 and 0x1000; the read value feeds only the
            // state text field.
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel != null ? viewModel.getState() : null
                    MutableStateFlow<String> viewModelState = null;
                    viewModelState = (viewModel != null) ? viewModel.getState() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
            }
            // 0x1804 guards the color; safeUnbox turns a null Integer into 0 for the int-taking
            // setTextColor calls, while the boxed value, possibly null, is kept for the gender
            // buttons.
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel != null ? viewModel.getHighlightColor() : null
                    StateFlow<Integer> viewModelHighlightColor = null;
                    viewModelHighlightColor = (viewModel != null) ? viewModel.getHighlightColor() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                    }


                // read safeUnbox(viewModel.highlightColor.getValue())
                viewModelHighlightColorSafeUnboxViewModelHighlightColorValue = ViewDataBinding.safeUnbox(viewModelHighlightColorValue);
            }
            // 0x1808 is the email bit 0x8 plus the shared 0x800 and 0x1000 bits.
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel != null ? viewModel.getEmail() : null
                    MutableStateFlow<String> viewModelEmail = null;
                    viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            // Phone uses bit 0x10 in mask 0x1810 and registration id 4.
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel != null ? viewModel.getPhone() : null
                    MutableStateFlow<String> viewModelPhone = null;
                    viewModelPhone = (viewModel != null) ? viewModel.getPhone() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            // Address uses bit 0x20 in mask 0x1820 and registration id 5.
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel != null ? viewModel.getAddress() : null
                    MutableStateFlow<String> viewModelAddress = null;
                    viewModelAddress = (viewModel != null) ? viewModel.getAddress() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressValue = viewModelAddress.getValue();
                    }
            }
            // Zip code uses bit 0x40, so its mask is 0x1840 and its registration id 6.
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel != null ? viewModel.getZipCode() : null
                    MutableStateFlow<String> viewModelZipCode = null;
                    viewModelZipCode = (viewModel != null) ? viewModel.getZipCode() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.getValue()
                        viewModelZipCodeValue = viewModelZipCode.getValue();
                    }
            }
            // Last name uses bit 0x80 in mask 0x1880 with registration id 7.
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel != null ? viewModel.getLastName() : null
                    MutableStateFlow<String> viewModelLastName = null;
                    viewModelLastName = (viewModel != null) ? viewModel.getLastName() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameValue = viewModelLastName.getValue();
                    }
            }
            // First name uses bit 0x100: 0x100 | 0x800 | 0x1000 gives 0x1900.
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel != null ? viewModel.getFirstName() : null
                    MutableStateFlow<String> viewModelFirstName = null;
                    viewModelFirstName = (viewModel != null) ? viewModel.getFirstName() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameValue = viewModelFirstName.getValue();
                    }
            }
            // City uses bit 0x200, giving mask 0x1a00 and registration id 9.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel != null ? viewModel.getCity() : null
                    MutableStateFlow<String> viewModelCity = null;
                    viewModelCity = (viewModel != null) ? viewModel.getCity() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityValue = viewModelCity.getValue();
                    }
            }
            // Date of birth uses bit 0x400: 0x400 | 0x800 | 0x1000 gives 0x1c00.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel != null ? viewModel.getDateOfBirth() : null
                    MutableStateFlow<String> viewModelDateOfBirth = null;
                    viewModelDateOfBirth = (viewModel != null) ? viewModel.getDateOfBirth() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthValue = viewModelDateOfBirth.getValue();
                    }
            }
        }
        // Runs only on a full rebind; swapping the view model does not repeat it, because the
        // click callbacks and inverse listeners read mViewModel each time they fire rather than
        // capturing it.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buttonEditProfileBack.setOnClickListener(mCallback142);
            this.buttonEditProfileDeleteAccount.setOnClickListener(mCallback147);
            this.buttonEditProfileRemovePhoto.setOnClickListener(mCallback144);
            this.buttonEditProfileResetPassword.setOnClickListener(mCallback145);
            this.buttonEditProfileSubmit.setOnClickListener(mCallback146);
            this.buttonEditProfileUploadPhoto.setOnClickListener(mCallback143);
            // Only the last, after-change slot is filled, with the inverse listener that copies
            // the field's text back into the view model; the before, on and after callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfilePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileZipCodeandroidTextAttrChanged);
        }
        // Both button text colors use the unboxed value, 0 when the color is null, while the
        // gender buttons receive the boxed value unchanged.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.buttonEditProfileDeleteAccount.setTextColor(viewModelHighlightColorSafeUnboxViewModelHighlightColorValue);
            this.buttonEditProfileResetPassword.setTextColor(viewModelHighlightColorSafeUnboxViewModelHighlightColorValue);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderFemale, viewModelHighlightColorValue);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderMale, viewModelHighlightColorValue);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderOther, viewModelHighlightColorValue);
        }
        // Passes the photo URL and the user_blank drawable, resolved from the image view's own
        // context, with the remaining arguments null; it reruns whenever the photo, view model or
        // full-rebind bit is set.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEditProfile, viewModelUserPhotoValue, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEditProfile.getContext(), R.drawable.user_blank), null, null, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Echo path: typing fires the inverse listener, which sets the address flow, which
            // sets bit 0x20 and leads back here; the library setText skips text equal to what the
            // field already shows, so the loop settles.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileAddress, viewModelAddressValue);
        }
        // City text is refreshed when any bit of 0x1a00 is set; the null value from a missing view
        // model is passed straight to setText.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileCity, viewModelCityValue);
        }
        // Date of birth stays a plain string here; no parsing or formatting happens on this path.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileDateOfBirth, viewModelDateOfBirthValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileEmail, viewModelEmailValue);
        }
        // First name is written only under 0x1900, so edits to other fields do not touch it.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileFirstName, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileLastName, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfilePhone, viewModelPhoneValue);
        }
        // State text goes to inputEditProfileState; this field is separate from the binding's own
        // rebind state.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileState, viewModelStateValue);
        }
        // Last of the text updates; order between these branches does not matter because each
        // writes a different view.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileZipCode, viewModelZipCodeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;



        // Source ids map to actions: 1 back goes to goBack, 2 upload photo, 3 remove photo, 4
        // reset password, 5 submit goes to onSaveClick, 6 delete account. A click with a null view
        // model, or an id outside 1 to 6, does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback142, which is attached to the back button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            // Id 2 comes from mCallback143 on the upload-photo button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUploadPhotoClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemovePhotoClick();
                }
                break;
            }
            // Id 4 comes from mCallback145 on the reset-password button.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetPasswordClick();
                }
                break;
            }
            // Id 5 comes from mCallback146 on the submit button; the handler called is
            // onSaveClick.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClick();
                }
                break;
            }
            // Id 6 comes from mCallback147 on the delete-account button.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditProfileAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the address field; the edit is dropped when either the
        // view model or its address flow is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAddress = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // inputEditProfileAddress.getTextString()
            java.lang.String inputEditProfileAddressGetTextString = null;


            // Reads the field's current text as a String, which is the value written into the
            // flow.
            inputEditProfileAddressGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileAddress);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The flow is fetched again on each change instead of cached, so it always follows
                // the view model set most recently.
                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Setting the value emits on the address flow, which reaches onFieldChange
                    // case 5, sets 0x20 and schedules a pass that writes the same text back
                    // through the equality-checking setText.
                    viewModelAddress.setValue(((java.lang.String) (inputEditProfileAddressGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfileCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for city: the new value reaches onFieldChange case 9 and bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCity = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // inputEditProfileCity.getTextString()
            java.lang.String inputEditProfileCityGetTextString = null;


            inputEditProfileCityGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileCity);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    // A null view model or null city flow skips this write, leaving the view model
                    // unchanged.
                    viewModelCity.setValue(((java.lang.String) (inputEditProfileCityGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfileDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the raw date text into the view model; the value returns through case 10 and bit
        // 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDateOfBirth = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.dateOfBirth != null
            boolean viewModelDateOfBirthJavaLangObjectNull = false;
            // inputEditProfileDateOfBirth.getTextString()
            java.lang.String inputEditProfileDateOfBirthGetTextString = null;


            inputEditProfileDateOfBirthGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileDateOfBirth);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDateOfBirth = viewModel.getDateOfBirth();

                viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
                if (viewModelDateOfBirthJavaLangObjectNull) {




                    // Whatever the user typed is stored as is; no date check happens on this path.
                    viewModelDateOfBirth.setValue(((java.lang.String) (inputEditProfileDateOfBirthGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfileEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Email write-back; the change returns through onFieldChange case 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmail = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // inputEditProfileEmail.getTextString()
            java.lang.String inputEditProfileEmailGetTextString = null;


            inputEditProfileEmailGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileEmail);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (inputEditProfileEmailGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfileFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // First-name write-back; the change returns through case 8 and bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstName = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // inputEditProfileFirstName.getTextString()
            java.lang.String inputEditProfileFirstNameGetTextString = null;


            inputEditProfileFirstNameGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileFirstName);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (inputEditProfileFirstNameGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfileLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Last-name write-back; the change returns through case 7 and bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastName = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // inputEditProfileLastName.getTextString()
            java.lang.String inputEditProfileLastNameGetTextString = null;


            inputEditProfileLastNameGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileLastName);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (inputEditProfileLastNameGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfilePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Phone write-back; the change returns through case 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhone = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // inputEditProfilePhone.getTextString()
            java.lang.String inputEditProfilePhoneGetTextString = null;


            inputEditProfilePhoneGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfilePhone);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (inputEditProfilePhoneGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfileStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // State write-back; the change returns through case 1 and bit 0x2. The photo and highlight
        // color are read-only StateFlows and have no such listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelState = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // inputEditProfileState.getTextString()
            java.lang.String inputEditProfileStateGetTextString = null;


            inputEditProfileStateGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileState);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.setValue(((java.lang.String) (inputEditProfileStateGetTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditProfileZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Zip-code write-back; the change returns through case 6 and bit 0x40, completing the nine
        // editable fields.
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelZipCode = null;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.wtop.ui.user.EditProfileViewModel viewModel = mViewModel;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;
            // inputEditProfileZipCode.getTextString()
            java.lang.String inputEditProfileZipCodeGetTextString = null;


            inputEditProfileZipCodeGetTextString = TextViewBindingAdapter.getTextString(com.quavaren.wtop.databinding.FragmentEditProfileBindingImpl.this.inputEditProfileZipCode);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    // The text is stored exactly as typed; any zip format rule would have to live
                    // in the view model.
                    viewModelZipCode.setValue(((java.lang.String) (inputEditProfileZipCodeGetTextString)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

}
