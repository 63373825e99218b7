/*
 * Declares the abstract binding for fragment_log_in. It holds fourteen final view references,
 * including two TextInputLayout wrappers with their TextInputEditText fields, a bindable
 * LogInViewModel slot, and static factories. Inflate and bind overloads without a component supply
 * the default component and end in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_log_in. A subclass supplies setViewModel and the constructor arguments, so how
 * a view model drives these views is decided there.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.user.LogInViewModel;

/**
 * Exposes the views as public final fields so callers use them directly after inflation, without
 * looking them up by id.
 */
public abstract class FragmentLogInBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundLogInRegister;

  @NonNull
  public final MaterialButton buttonLogIn;

  @NonNull
  public final TextView buttonLogInEnterResetCode;

  @NonNull
  public final TextView buttonLogInForgotPassword;

  @NonNull
  public final ImageView imageLogInChevron;

  @NonNull
  public final TextInputEditText inputLogInEmail;

  @NonNull
  public final TextInputEditText inputLogInPassword;

  @NonNull
  public final Space spaceLogIn;

  @NonNull
  public final TextView textLogInHaveResetCode;

  @NonNull
  public final TextView textLogInHeading;

  @NonNull
  public final TextView textLogInRegister;

  @NonNull
  public final TextView textLogInRegisterMessage;

  @NonNull
  public final TextInputLayout tilLogInEmail;

  @NonNull
  public final TextInputLayout tilLogInPassword;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as it stands.
   */
  @Bindable
  protected LogInViewModel mViewModel;

  /**
   * Views are passed by position, so argument order must match the assignments below. Two views of
   * one type, such as the email and password edit texts, would swap silently if the order were
   * changed.
   */
  protected FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundLogInRegister, MaterialButton buttonLogIn, TextView buttonLogInEnterResetCode,
      TextView buttonLogInForgotPassword, ImageView imageLogInChevron,
      TextInputEditText inputLogInEmail, TextInputEditText inputLogInPassword, Space spaceLogIn,
      TextView textLogInHaveResetCode, TextView textLogInHeading, TextView textLogInRegister,
      TextView textLogInRegisterMessage, TextInputLayout tilLogInEmail,
      TextInputLayout tilLogInPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLogInRegister = backgroundLogInRegister;
    this.buttonLogIn = buttonLogIn;
    this.buttonLogInEnterResetCode = buttonLogInEnterResetCode;
    this.buttonLogInForgotPassword = buttonLogInForgotPassword;
    this.imageLogInChevron = imageLogInChevron;
    this.inputLogInEmail = inputLogInEmail;
    this.inputLogInPassword = inputLogInPassword;
    this.spaceLogIn = spaceLogIn;
    this.textLogInHaveResetCode = textLogInHaveResetCode;
    this.textLogInHeading = textLogInHeading;
    this.textLogInRegister = textLogInRegister;
    this.textLogInRegisterMessage = textLogInRegisterMessage;
    this.tilLogInEmail = tilLogInEmail;
    this.tilLogInPassword = tilLogInPassword;
  }

  public abstract void setViewModel(@Nullable LogInViewModel viewModel);

  @Nullable
  public LogInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned unattached and the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
  }

  public static FragmentLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns to this binding type.
    return (FragmentLogInBinding)bind(component, view, R.layout.fragment_log_in);
  }
}
