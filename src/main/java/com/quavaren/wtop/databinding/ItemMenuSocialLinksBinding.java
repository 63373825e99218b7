/*
 * Declares the view holder for a row of nine image buttons, with a single bindable variable typed
 * as the menu view model. Instances come from the static inflate overloads, which create the
 * social links layout, or from bind on a view that already has that layout. Overloads without a
 * component argument use DataBindingUtil's default component. The setter is abstract, so the
 * concrete subclass decides how storing the view model schedules a rebind. The getter returns the
 * last stored value.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.menu.MenuViewModel;

public abstract class ItemMenuSocialLinksBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonMenuSocialFacebook;

  @NonNull
  public final ImageButton buttonMenuSocialInstagram;

  @NonNull
  public final ImageButton buttonMenuSocialPinterest;

  @NonNull
  public final ImageButton buttonMenuSocialSnapchat;

  @NonNull
  public final ImageButton buttonMenuSocialThreads;

  @NonNull
  public final ImageButton buttonMenuSocialTiktok;

  @NonNull
  public final ImageButton buttonMenuSocialTwitch;

  @NonNull
  public final ImageButton buttonMenuSocialTwitter;

  @NonNull
  public final ImageButton buttonMenuSocialYoutube;

  /**
   * Typed as the menu view model, unlike mItem in the other row bindings, which holds a MenuItem.
   * It is set through setItem and stays null until then.
   */
  @Bindable
  protected MenuViewModel mItem;

  /**
   * Buttons must arrive in the parameter order shown. All nine share one type, so a mix-up would
   * compile but wire the wrong button to the wrong field.
   */
  protected ItemMenuSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMenuSocialFacebook, ImageButton buttonMenuSocialInstagram,
      ImageButton buttonMenuSocialPinterest, ImageButton buttonMenuSocialSnapchat,
      ImageButton buttonMenuSocialThreads, ImageButton buttonMenuSocialTiktok,
      ImageButton buttonMenuSocialTwitch, ImageButton buttonMenuSocialTwitter,
      ImageButton buttonMenuSocialYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMenuSocialFacebook = buttonMenuSocialFacebook;
    this.buttonMenuSocialInstagram = buttonMenuSocialInstagram;
    this.buttonMenuSocialPinterest = buttonMenuSocialPinterest;
    this.buttonMenuSocialSnapchat = buttonMenuSocialSnapchat;
    this.buttonMenuSocialThreads = buttonMenuSocialThreads;
    this.buttonMenuSocialTiktok = buttonMenuSocialTiktok;
    this.buttonMenuSocialTwitch = buttonMenuSocialTwitch;
    this.buttonMenuSocialTwitter = buttonMenuSocialTwitter;
    this.buttonMenuSocialYoutube = buttonMenuSocialYoutube;
  }

  public abstract void setItem(@Nullable MenuViewModel item);

  @Nullable
  public MenuViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.item_menu_social_links, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new layout to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.item_menu_social_links, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemMenuSocialLinksBinding>inflateInternal(inflater, R.layout.item_menu_social_links, null, false, component);
  }

  public static ItemMenuSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMenuSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of the social links layout. The cast fails if the
    // view's binding belongs to another layout.
    return (ItemMenuSocialLinksBinding)bind(component, view, R.layout.item_menu_social_links);
  }
}
