/*
 * Concrete binding for the help form that keeps four text inputs in two-way sync with string state
 * flows on the view model, tints the submit button from a colour flow, shows a version string and
 * forwards submit clicks. Each source has its own dirty bit: a flow change arrives through
 * onFieldChange, a new model through setViewModel and a full refresh through invalidateAll, and
 * each path sets its bit and requests a rebind. executeBindings then reads and clears the bits
 * under the lock, re-registers only the flows whose bits are set and writes only the affected
 * views. Text typed into an input travels back through an inverse listener that stores it in the
 * matching flow.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;
import com.quavaren.wtop.ui.help.HelpViewModel;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentHelpBindingImpl extends FragmentHelpBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression are mapped by id to indices 7 to 18; the root and the six
    // bound views take indices 0 to 6 from their binding tags.
    sViewsWithIds.put(R.id.container_help, 7);
    sViewsWithIds.put(R.id.text_help_heading, 8);
    sViewsWithIds.put(R.id.text_help_message, 9);
    sViewsWithIds.put(R.id.til_help_first_name, 10);
    sViewsWithIds.put(R.id.til_help_last_name, 11);
    sViewsWithIds.put(R.id.til_help_email, 12);
    sViewsWithIds.put(R.id.text_help_message_label, 13);
    sViewsWithIds.put(R.id.til_help_message, 14);
    sViewsWithIds.put(R.id.text_help_submit, 15);
    sViewsWithIds.put(R.id.space_help_above_menu_items, 16);
    sViewsWithIds.put(R.id.space_help_below_menu_items, 17);
    sViewsWithIds.put(R.id.text_help_not_for_europe, 18);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;
  /**
   * Created once in the constructor with source id 1 and attached to the submit button on the
   * first full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback173;

  // Listeners
  private	InverseBindingListener inputHelpEmailandroidTextAttrChanged = new InverseBindingListener() {
      // Runs when the email input's text changes and writes it into the model's email flow; it
      // does nothing when the model or the flow is null.
      @Override
      public void onChange() {
          // Inverse of viewModel.email.value
          String viewModelEmailValue = TextViewBindingAdapter.getTextString(inputHelpEmail);
          HelpViewModel viewModel = mViewModel;
          MutableStateFlow<String> viewModelEmail = null;
          if (viewModel != null) {
            viewModelEmail = viewModel.getEmail();
            if (viewModelEmail != null) {
                // If the flow is registered, the new value comes back as field 4 and sets bit
                // 0x10; the rebind then writes the same text, which TextViewBindingAdapter.setText
                // skips when unchanged, so an edit does not loop.
                viewModelEmail.setValue(viewModelEmailValue);

            }
          }
      }
  };
  /**
   * Same pattern as the email listener, for the first-name input and the firstName flow.
   */
  private	InverseBindingListener inputHelpFirstNameandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.firstName.value
          String viewModelFirstNameValue = TextViewBindingAdapter.getTextString(inputHelpFirstName);
          HelpViewModel viewModel = mViewModel;
          MutableStateFlow<String> viewModelFirstName = null;
          if (viewModel != null) {
            viewModelFirstName = viewModel.getFirstName();
            if (viewModelFirstName != null) {
                viewModelFirstName.setValue(viewModelFirstNameValue);

            }
          }
      }
  };
  /**
   * Same pattern, for the last-name input and the lastName flow.
   */
  private	InverseBindingListener inputHelpLastNameandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.lastName.value
          String viewModelLastNameValue = TextViewBindingAdapter.getTextString(inputHelpLastName);
          HelpViewModel viewModel = mViewModel;
          MutableStateFlow<String> viewModelLastName = null;
          if (viewModel != null) {
            viewModelLastName = viewModel.getLastName();
            if (viewModelLastName != null) {
                viewModelLastName.setValue(viewModelLastNameValue);

            }
          }
      }
  };
  /**
   * Same pattern, for the message input and the message flow.
   */
  private	InverseBindingListener inputHelpMessageandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.message.value
          String viewModelMessageValue = TextViewBindingAdapter.getTextString(inputHelpMessage);
          HelpViewModel viewModel = mViewModel;
          MutableStateFlow<String> viewModelMessage = null;
          if (viewModel != null) {
            viewModelMessage = viewModel.getMessage();
            if (viewModelMessage != null) {
                viewModelMessage.setValue(viewModelMessageValue);

            }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: 0 to 6 for the root and bound views, 7 to 18 for the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 5 gives one slot per observed flow: message 0, lastName 1, firstName 2,
    // highlightColor 3, email 4.
    super(bindingComponent, root, 5
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[4]
        , (Space) bindings[16]
        , (Space) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[18]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[14]
        );
    // Clears the binding tags that located the views at indices 0 to 6.
    this.buttonHelpSubmit.setTag(null);
    this.inputHelpEmail.setTag(null);
    this.inputHelpFirstName.setTag(null);
    this.inputHelpLastName.setTag(null);
    this.inputHelpMessage.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.textHelpVersion.setTag(null);
    setRootTag(root);
    // listeners
    mCallback173 = new OnClickListener(this, 1);
    // Sets only the full-refresh bit, so the first rebind installs listeners and reads every
    // source.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is set only here, and only it installs the click listener and text watchers.
        mDirtyFlags = 0x40L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id of the "viewModel" variable
    if (17 == variableId) {
      // Any value that is not a HelpViewModel makes this cast throw.
      setViewModel((HelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable HelpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 makes every flow be re-read and re-registered against the new model, and
      // refreshes the version text.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateStateFlowRegistration; an unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((MutableStateFlow<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLastName((MutableStateFlow<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelFirstName((MutableStateFlow<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelHighlightColor((StateFlow<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelEmail((MutableStateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the flow's value itself, counts as a change; it sets bit 0x1 and returns true
   * so a rebind follows.
   */
  private boolean onChangeViewModelMessage(MutableStateFlow<java.lang.String> ViewModelMessage, int fieldId) {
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
  /**
   * Same rule for the lastName flow, setting bit 0x2.
   */
  private boolean onChangeViewModelLastName(MutableStateFlow<java.lang.String> ViewModelLastName, int fieldId) {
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
  /**
   * Same rule for the firstName flow, setting bit 0x4.
   */
  private boolean onChangeViewModelFirstName(MutableStateFlow<java.lang.String> ViewModelFirstName, int fieldId) {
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
  /**
   * Same rule for the highlightColor flow, setting bit 0x8.
   */
  private boolean onChangeViewModelHighlightColor(StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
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
  /**
   * Same rule for the email flow, setting bit 0x10.
   */
  private boolean onChangeViewModelEmail(MutableStateFlow<java.lang.String> ViewModelEmail, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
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
    java.lang.String viewModelMessageGetValue = null;
    java.lang.String viewModelEmailGetValue = null;
    HelpViewModel viewModel = mViewModel;
    java.lang.String viewModelFirstNameGetValue = null;
    MutableStateFlow<java.lang.String> viewModelMessage = null;
    java.lang.String viewModelLastNameGetValue = null;
    StateFlow<java.lang.Integer> viewModelHighlightColor = null;
    java.lang.Integer viewModelHighlightColorGetValue = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelVersionString = null;
    MutableStateFlow<java.lang.String> viewModelLastName = null;
    MutableStateFlow<java.lang.String> viewModelFirstName = null;
    MutableStateFlow<java.lang.String> viewModelEmail = null;

    // 0x7f covers all seven bits, so with none set every read is skipped.
    if ((dirtyFlags & 0x7fL) != 0) {
      // Each block runs for its own flow bit, for 0x20 (new model) or for 0x40 (full refresh):
      // 0x61 is 0x1|0x20|0x40. With dirtyFlags 0x10 only the email block runs.
      if ((dirtyFlags & 0x61L) != 0) {


        if (viewModel != null) {
          // read viewModel.message
          viewModelMessage = viewModel.getMessage();
        }
        // Also called with a null flow, which drops the earlier registration in slot 0 so an old
        // model's flow no longer marks this binding dirty.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMessage);


        if (viewModelMessage != null) {
          // read viewModel.message.value
          viewModelMessageGetValue = viewModelMessage.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {


        if (viewModel != null) {
          // read viewModel.lastName
          viewModelLastName = viewModel.getLastName();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLastName);


        if (viewModelLastName != null) {
          // read viewModel.lastName.value
          viewModelLastNameGetValue = viewModelLastName.getValue();
        }
      }
      // The version string comes from a plain getter, not a flow, so it refreshes only for a new
      // model or a full refresh (mask 0x60).
      if ((dirtyFlags & 0x60L) != 0) {



          if (viewModel != null) {
            // read viewModel.getVersionString()
            androidxDatabindingViewDataBindingSafeUnboxViewModelVersionString = viewModel.getVersionString();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {


        if (viewModel != null) {
          // read viewModel.firstName
          viewModelFirstName = viewModel.getFirstName();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFirstName);


        if (viewModelFirstName != null) {
          // read viewModel.firstName.value
          viewModelFirstNameGetValue = viewModelFirstName.getValue();
        }
      }
      // Mask 0x68 is the highlightColor bit 0x8 plus 0x60.
      if ((dirtyFlags & 0x68L) != 0) {


        if (viewModel != null) {
          // read viewModel.highlightColor
          viewModelHighlightColor = viewModel.getHighlightColor();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHighlightColor);


        if (viewModelHighlightColor != null) {
          // read viewModel.highlightColor.value
          viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {


        if (viewModel != null) {
          // read viewModel.email
          viewModelEmail = viewModel.getEmail();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEmail);


        if (viewModelEmail != null) {
          // read viewModel.email.value
          viewModelEmailGetValue = viewModelEmail.getValue();
        }
      }
    }
    // One-time setup on a full refresh: click listener, selected state, and four text watchers
    // whose after-change hook is the matching inverse listener.
    if ((dirtyFlags & 0x40L) != 0) {
      this.buttonHelpSubmit.setOnClickListener(mCallback173);
      this.buttonHelpSubmit.setSelected(true);
      TextViewBindingAdapter.setTextWatcher(this.inputHelpEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputHelpEmailandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.inputHelpFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputHelpFirstNameandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.inputHelpLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputHelpLastNameandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.inputHelpMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputHelpMessageandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The colour is null when the model or its flow is null, and the adapter receives it as is.
      BindingAdaptersKt.bindBackgroundTint(this.buttonHelpSubmit, viewModelHighlightColorGetValue, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // Writes null text when no model or email flow is present.
      TextViewBindingAdapter.setText(this.inputHelpEmail, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.inputHelpFirstName, viewModelFirstNameGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.inputHelpLastName, viewModelLastNameGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.inputHelpMessage, viewModelMessageGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // Refreshed only under mask 0x60, matching the read above.
      TextViewBindingAdapter.setText(this.textHelpVersion, androidxDatabindingViewDataBindingSafeUnboxViewModelVersionString);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    HelpViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Both the source id and the clicked view are ignored; a click with no model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // The submit action itself is left entirely to the model.
      viewModel.onSubmitClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.message
      flag 1 (0x2L): viewModel.lastName
      flag 2 (0x4L): viewModel.firstName
      flag 3 (0x8L): viewModel.highlightColor
      flag 4 (0x10L): viewModel.email
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
