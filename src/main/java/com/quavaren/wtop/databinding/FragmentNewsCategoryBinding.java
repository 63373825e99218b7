/*
 * Holds typed references to the news category layout's list and tab strip, found by id under a
 * NestedScrollCoordinatorLayout root. inflate builds the view tree and hands it to bind, which
 * looks up each required child and throws if one is absent.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavaren.wtop.R;
import com.quavaren.wtop.widget.view.NestedScrollCoordinatorLayout;

public final class FragmentNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView listNewsCategory;

  @NonNull
  public final TabLayout tabsNewsCategory;

  private FragmentNewsCategoryBinding(@NonNull NestedScrollCoordinatorLayout rootView,
      @NonNull RecyclerView listNewsCategory, @NonNull TabLayout tabsNewsCategory) {
    this.rootView = rootView;
    this.listNewsCategory = listNewsCategory;
    this.tabsNewsCategory = tabsNewsCategory;
  }

  @Override
  @NonNull
  public NestedScrollCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added by hand, so bind gets the layout's own
    // root rather than the parent. When attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block with id still holding the failed lookup,
    // so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.list_news_category;
      RecyclerView listNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (listNewsCategory == null) {
        break missingId;
      }

      id = R.id.tabs_news_category;
      TabLayout tabsNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabsNewsCategory == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollCoordinatorLayout; any other root type
      // throws ClassCastException.
      return new FragmentNewsCategoryBinding((NestedScrollCoordinatorLayout) rootView,
          listNewsCategory, tabsNewsCategory);
    }
    // getResourceName supplies the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
