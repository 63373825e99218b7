/*
 * Holds typed references to the registration layout's views and its RegisterViewModel variable,
 * plus static factories that either inflate that layout or wrap one already inflated. Every
 * factory ends in the library's inflateInternal or bind with R.layout.fragment_register, so the
 * object returned is a concrete subclass built by the data-binding runtime. This constructor only
 * stores the views it is handed. The model goes in through the abstract setViewModel and comes
 * back out of mViewModel.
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
import com.quavaren.wtop.ui.user.RegisterViewModel;

/**
 * Base binding for R.layout.fragment_register: the registration form (name, email, passwords, zip
 * code), the register button, the terms and the log-in link, bound to a RegisterViewModel.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and the NonNull marks let callers
   * use the views without null checks.
   */
  @NonNull
  public final View backgroundRegisterLogIn;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final TextView buttonRegisterWhy;

  @NonNull
  public final ImageView imageRegisterChevron;

  @NonNull
  public final TextInputEditText inputRegisterConfirmPassword;

  @NonNull
  public final TextInputEditText inputRegisterEmail;

  @NonNull
  public final TextInputEditText inputRegisterFirstName;

  @NonNull
  public final TextInputEditText inputRegisterLastName;

  @NonNull
  public final TextInputEditText inputRegisterPassword;

  @NonNull
  public final TextInputEditText inputRegisterZipCode;

  @NonNull
  public final Space spaceRegister;

  @NonNull
  public final TextView textRegisterHeading;

  @NonNull
  public final TextView textRegisterLogIn;

  @NonNull
  public final TextView textRegisterLogInMessage;

  @NonNull
  public final TextView textRegisterTerms;

  @NonNull
  public final TextInputLayout tilLogInEmail;

  @NonNull
  public final TextInputLayout tilRegisterConfirmPassword;

  @NonNull
  public final TextInputLayout tilRegisterFirstName;

  @NonNull
  public final TextInputLayout tilRegisterLastName;

  @NonNull
  public final TextInputLayout tilRegisterPassword;

  @NonNull
  public final TextInputLayout tilRegisterZipCode;

  /**
   * Bindable gives this variable a BR id. It is protected so the concrete subclass can write it,
   * and it stays null until then, which is what getViewModel returns in that case.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, View
      backgroundRegisterLogIn, MaterialButton buttonRegister, TextView buttonRegisterWhy, ImageView
      imageRegisterChevron, TextInputEditText inputRegisterConfirmPassword, TextInputEditText
      inputRegisterEmail, TextInputEditText inputRegisterFirstName, TextInputEditText
      inputRegisterLastName, TextInputEditText inputRegisterPassword, TextInputEditText
      inputRegisterZipCode, Space spaceRegister, TextView textRegisterHeading, TextView
      textRegisterLogIn, TextView textRegisterLogInMessage, TextView textRegisterTerms,
      TextInputLayout tilLogInEmail, TextInputLayout tilRegisterConfirmPassword, TextInputLayout
      tilRegisterFirstName, TextInputLayout tilRegisterLastName, TextInputLayout
      tilRegisterPassword, TextInputLayout tilRegisterZipCode) {
    // The superclass takes the component, the root and the number of observable fields the
    // subclass watches; the twenty-one views are then stored one to one in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundRegisterLogIn = backgroundRegisterLogIn;
    this.buttonRegister = buttonRegister;
    this.buttonRegisterWhy = buttonRegisterWhy;
    this.imageRegisterChevron = imageRegisterChevron;
    this.inputRegisterConfirmPassword = inputRegisterConfirmPassword;
    this.inputRegisterEmail = inputRegisterEmail;
    this.inputRegisterFirstName = inputRegisterFirstName;
    this.inputRegisterLastName = inputRegisterLastName;
    this.inputRegisterPassword = inputRegisterPassword;
    this.inputRegisterZipCode = inputRegisterZipCode;
    this.spaceRegister = spaceRegister;
    this.textRegisterHeading = textRegisterHeading;
    this.textRegisterLogIn = textRegisterLogIn;
    this.textRegisterLogInMessage = textRegisterLogInMessage;
    this.textRegisterTerms = textRegisterTerms;
    this.tilLogInEmail = tilLogInEmail;
    this.tilRegisterConfirmPassword = tilRegisterConfirmPassword;
    this.tilRegisterFirstName = tilRegisterFirstName;
    this.tilRegisterLastName = tilRegisterLastName;
    this.tilRegisterPassword = tilRegisterPassword;
    this.tilRegisterZipCode = tilRegisterZipCode;
  }

  /**
   * Left to the concrete subclass; the annotation allows null, so an absent model must be handled
   * there.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_register; the layout id passed on tells the
   * runtime which binding to build.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for this layout id.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
