/*
 * Holds the four text inputs of the password recovery layout, their TextInputLayout fields and the
 * bound view model, with static factories that inflate R.layout.fragment_recover_password or bind
 * an existing view of it. mViewModel is written only by implementations of setViewModel;
 * getViewModel reads it back. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel;

/**
 * Base binding for R.layout.fragment_recover_password: the email, reset code, new password and
 * confirmation fields with the save button, bound to a RecoverPasswordViewModel.
 */
public abstract class FragmentRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputRecoverPasswordCode;

  @NonNull
  public final TextInputEditText inputRecoverPasswordConfirm;

  @NonNull
  public final TextInputEditText inputRecoverPasswordEmail;

  @NonNull
  public final TextInputEditText inputRecoverPasswordNew;

  @NonNull
  public final TextInputLayout tilRecoverPasswordCode;

  @NonNull
  public final TextInputLayout tilRecoverPasswordConfirm;

  @NonNull
  public final TextInputLayout tilRecoverPasswordEmail;

  @NonNull
  public final TextInputLayout tilRecoverPasswordNew;

  @Bindable
  protected RecoverPasswordViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not screen order: code comes before confirm, email
   * and new, and the four layouts follow in the same order, so a subclass must reorder its views
   * to match.
   */
  protected FragmentRecoverPasswordBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextInputEditText inputRecoverPasswordCode, TextInputEditText
      inputRecoverPasswordConfirm, TextInputEditText inputRecoverPasswordEmail, TextInputEditText
      inputRecoverPasswordNew, TextInputLayout tilRecoverPasswordCode, TextInputLayout
      tilRecoverPasswordConfirm, TextInputLayout tilRecoverPasswordEmail, TextInputLayout
      tilRecoverPasswordNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputRecoverPasswordCode = inputRecoverPasswordCode;
    this.inputRecoverPasswordConfirm = inputRecoverPasswordConfirm;
    this.inputRecoverPasswordEmail = inputRecoverPasswordEmail;
    this.inputRecoverPasswordNew = inputRecoverPasswordNew;
    this.tilRecoverPasswordCode = tilRecoverPasswordCode;
    this.tilRecoverPasswordConfirm = tilRecoverPasswordConfirm;
    this.tilRecoverPasswordEmail = tilRecoverPasswordEmail;
    this.tilRecoverPasswordNew = tilRecoverPasswordNew;
  }

  /**
   * The base class never writes mViewModel; only implementations of this method set it.
   */
  public abstract void setViewModel(@Nullable RecoverPasswordViewModel viewModel);

  @Nullable
  public RecoverPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves with a null root and attachToRoot false, so the view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, null, false, component);
  }

  public static FragmentRecoverPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecoverPasswordBinding)bind(component, view, R.layout.fragment_recover_password);
  }
}
