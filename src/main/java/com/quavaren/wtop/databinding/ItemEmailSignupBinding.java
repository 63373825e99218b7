/*
 * Holds typed references to the views of the item_email_signup layout and two bindable variables:
 * a newsletter item and a signup provider. It also offers factory methods that inflate that layout
 * or bind a view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_email_signup, using the default binding component unless a component
 * is passed. Setting either variable is left abstract, so a subclass must store the value and
 * schedule a rebind; the getters here only return the stored field.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.hubbard.data.api.Drawer;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.holders.EmailSignupHolder;

public abstract class ItemEmailSignupBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped layout views; all five view fields are final.
   */
  @NonNull
  public final ShapeableImageView backgroundEmailSignupItem;

  @NonNull
  public final MaterialButton buttonEmailSignupItem;

  @NonNull
  public final EditText inputEmailSignupItem;

  @NonNull
  public final TextView textEmailSignupItemCta;

  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * Protected so the implementing subclass can assign it in setItem and read it while binding.
   */
  @Bindable
  protected Drawer.EmailNewsletter mItem;

  @Bindable
  protected EmailSignupHolder.Provider mProvider;

  /**
   * The local field count is handed to the base class, which uses it to size its table of observed
   * objects.
   */
  protected ItemEmailSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundEmailSignupItem, MaterialButton buttonEmailSignupItem,
      EditText inputEmailSignupItem, TextView textEmailSignupItemCta,
      TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundEmailSignupItem = backgroundEmailSignupItem;
    this.buttonEmailSignupItem = buttonEmailSignupItem;
    this.inputEmailSignupItem = inputEmailSignupItem;
    this.textEmailSignupItemCta = textEmailSignupItemCta;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  /**
   * Abstract so the implementing class can record the value and mark the dependent views for
   * rebinding; null is accepted.
   */
  public abstract void setItem(@Nullable Drawer.EmailNewsletter item);

  @Nullable
  public Drawer.EmailNewsletter getItem() {
    return mItem;
  }

  public abstract void setProvider(@Nullable EmailSignupHolder.Provider provider);

  @Nullable
  public EmailSignupHolder.Provider getProvider() {
    return mProvider;
  }

  @NonNull
  public static ItemEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailSignupBinding>inflateInternal(inflater, R.layout.item_email_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemEmailSignupBinding>inflateInternal(inflater, R.layout.item_email_signup, null, false, component);
  }

  @NonNull
  public static ItemEmailSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id for the given root view; the cast assumes the view was
    // inflated from item_email_signup.
    return (ItemEmailSignupBinding)bind(component, view, R.layout.item_email_signup);
  }
}
