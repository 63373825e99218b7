/*
 * Declares the binding for the help form layout: final references to its container, four text
 * inputs with their input layouts, labels, spacers, version text and submit button, plus the
 * bindable view model. Static factories either inflate the help layout, optionally into a parent,
 * or bind an already inflated root, and each variant without a component argument forwards to the
 * one that takes it with the default component. The constructor only stores the views it is
 * handed, so a caller must pass them in exactly the parameter order.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.help.HelpViewModel;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonHelpSubmit;

  @NonNull
  public final LinearLayout containerHelp;

  @NonNull
  public final TextInputEditText inputHelpEmail;

  @NonNull
  public final TextInputEditText inputHelpFirstName;

  @NonNull
  public final TextInputEditText inputHelpLastName;

  @NonNull
  public final TextInputEditText inputHelpMessage;

  @NonNull
  public final Space spaceHelpAboveMenuItems;

  @NonNull
  public final Space spaceHelpBelowMenuItems;

  @NonNull
  public final TextView textHelpHeading;

  @NonNull
  public final TextView textHelpMessage;

  @NonNull
  public final TextView textHelpMessageLabel;

  @NonNull
  public final TextView textHelpNotForEurope;

  @NonNull
  public final TextView textHelpSubmit;

  @NonNull
  public final TextView textHelpVersion;

  @NonNull
  public final TextInputLayout tilHelpEmail;

  @NonNull
  public final TextInputLayout tilHelpFirstName;

  @NonNull
  public final TextInputLayout tilHelpLastName;

  @NonNull
  public final TextInputLayout tilHelpMessage;

  /**
   * Written by the concrete setter and null until one is set; with no model the form has nothing
   * to read from or write to.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding can track, one
   * slot each.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonHelpSubmit, LinearLayout containerHelp, TextInputEditText inputHelpEmail,
      TextInputEditText inputHelpFirstName, TextInputEditText inputHelpLastName,
      TextInputEditText inputHelpMessage, Space spaceHelpAboveMenuItems, Space spaceHelpBelowMenuItems,
          TextView textHelpHeading, TextView textHelpMessage, TextView textHelpMessageLabel,
          TextView textHelpNotForEurope, TextView textHelpSubmit, TextView textHelpVersion,
          TextInputLayout tilHelpEmail, TextInputLayout tilHelpFirstName,
          TextInputLayout tilHelpLastName, TextInputLayout tilHelpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelpSubmit = buttonHelpSubmit;
    this.containerHelp = containerHelp;
    this.inputHelpEmail = inputHelpEmail;
    this.inputHelpFirstName = inputHelpFirstName;
    this.inputHelpLastName = inputHelpLastName;
    this.inputHelpMessage = inputHelpMessage;
    this.spaceHelpAboveMenuItems = spaceHelpAboveMenuItems;
    this.spaceHelpBelowMenuItems = spaceHelpBelowMenuItems;
    this.textHelpHeading = textHelpHeading;
    this.textHelpMessage = textHelpMessage;
    this.textHelpMessageLabel = textHelpMessageLabel;
    this.textHelpNotForEurope = textHelpNotForEurope;
    this.textHelpSubmit = textHelpSubmit;
    this.textHelpVersion = textHelpVersion;
    this.tilHelpEmail = tilHelpEmail;
    this.tilHelpFirstName = tilHelpFirstName;
    this.tilHelpLastName = tilHelpLastName;
    this.tilHelpMessage = tilHelpMessage;
  }

  /**
   * Abstract so the concrete binding can record the new model and schedule every dependent view to
   * refresh.
   */
  public abstract void setViewModel(@Nullable HelpViewModel ViewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    // Returns the stored model without starting any binding work.
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the help layout resource and returns its binding, built with the given component.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result has no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the help layout.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
