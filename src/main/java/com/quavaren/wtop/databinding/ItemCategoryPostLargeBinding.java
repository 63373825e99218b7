/*
 * Declares the view references and the bindable CategoryPostProvider item for the large category
 * post layout, and offers static entry points to get a binding for it. The inflate overloads build
 * the view tree from R.layout.item_category_post_large, and bind wraps a view that already exists.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies setItem and the binding logic, and the constructor assigns every view
 * field exactly once.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.news.CategoryPostProvider;

public abstract class ItemCategoryPostLargeBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundPostLargeItem;
    @NonNull
    public final ImageButton buttonPostLargeItemSave;
    @NonNull
    public final ImageButton buttonPostLargeItemShare;
    @NonNull
    public final View dividerPostLargeItem;
    @NonNull
    public final ShapeableImageView imagePostLargeItem;
    @NonNull
    public final Space spacePostLargeItem;
    @NonNull
    public final TextView textPostLargeItemCredit;
    @NonNull
    public final TextView textPostLargeItemDate;
    @NonNull
    public final TextView textPostLargeItemTitle;
    @Bindable
    protected CategoryPostProvider mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and is handed on to
     * ViewDataBinding unchanged; the views are stored as given in the public final fields.
     */
    protected ItemCategoryPostLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull View backgroundPostLargeItem, @NonNull ImageButton buttonPostLargeItemSave,
        @NonNull ImageButton buttonPostLargeItemShare, @NonNull View dividerPostLargeItem,
        @NonNull ShapeableImageView imagePostLargeItem, @NonNull Space spacePostLargeItem,
        @NonNull TextView textPostLargeItemCredit, @NonNull TextView textPostLargeItemDate,
        @NonNull TextView textPostLargeItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundPostLargeItem = backgroundPostLargeItem;
        this.buttonPostLargeItemSave = buttonPostLargeItemSave;
        this.buttonPostLargeItemShare = buttonPostLargeItemShare;
        this.dividerPostLargeItem = dividerPostLargeItem;
        this.imagePostLargeItem = imagePostLargeItem;
        this.spacePostLargeItem = spacePostLargeItem;
        this.textPostLargeItemCredit = textPostLargeItemCredit;
        this.textPostLargeItemDate = textPostLargeItemDate;
        this.textPostLargeItemTitle = textPostLargeItemTitle;
    }

    /**
     * ItemCategoryPostLargeBindingImpl stores the item in mItem, marks it dirty and requests a
     * rebind; getItem only returns what was stored.
     */
    public abstract void setItem(@Nullable CategoryPostProvider item);

    @Nullable
    public CategoryPostProvider getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCategoryPostLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the new view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryPostLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is keyed by the layout resource id; the component is passed through to binding
        // adapters that need one, and may be null.
        return ViewDataBinding.<ItemCategoryPostLargeBinding>inflateInternal(inflater, R.layout.item_category_post_large, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryPostLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryPostLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller has
        // to add the returned root view somewhere.
        return ViewDataBinding.<ItemCategoryPostLargeBinding>inflateInternal(inflater, R.layout.item_category_post_large, null, false, component);
    }

    public static ItemCategoryPostLargeBinding bind(@NonNull View view) {
        // Uses the default component, so this form works only when no binding adapter needs a
        // custom one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryPostLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_category_post_large.
        return (ItemCategoryPostLargeBinding)bind(component, view, R.layout.item_category_post_large);
    }
}
