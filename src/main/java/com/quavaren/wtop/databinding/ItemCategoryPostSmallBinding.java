/*
 * Holds the view references and the bindable CategoryPostProvider item for the small category post
 * layout, and supplies static inflate and bind entry points for it. The inflate overloads create
 * views from R.layout.item_category_post_small, and bind attaches to a view that already exists.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Besides the content
 * views, it exposes a ConstraintLayout Barrier and Guideline, which position other views and show
 * no content.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.news.CategoryPostProvider;

public abstract class ItemCategoryPostSmallBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierCategoryPostSmall;
    @NonNull
    public final ImageButton buttonPostLargeItemSave;
    @NonNull
    public final ImageButton buttonPostLargeItemShare;
    @NonNull
    public final View dividerPostLargeItem;
    @NonNull
    public final Guideline guidePostVerticalItem;
    @NonNull
    public final ShapeableImageView imagePostVerticalItem;
    @NonNull
    public final Space spacePostLargeItem;
    @NonNull
    public final TextView textPostLargeItemDate;
    @NonNull
    public final TextView textPostVerticalItemCategory;
    @NonNull
    public final TextView textPostVerticalItemTitle;
    @Bindable
    protected CategoryPostProvider mItem;

    /**
     * The views arrive already located by the subclass and are kept in the public final fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemCategoryPostSmallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull Barrier barrierCategoryPostSmall,
        @NonNull ImageButton buttonPostLargeItemSave, @NonNull ImageButton buttonPostLargeItemShare,
        @NonNull View dividerPostLargeItem, @NonNull Guideline guidePostVerticalItem,
        @NonNull ShapeableImageView imagePostVerticalItem, @NonNull Space spacePostLargeItem,
        @NonNull TextView textPostLargeItemDate, @NonNull TextView textPostVerticalItemCategory,
        @NonNull TextView textPostVerticalItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierCategoryPostSmall = barrierCategoryPostSmall;
        this.buttonPostLargeItemSave = buttonPostLargeItemSave;
        this.buttonPostLargeItemShare = buttonPostLargeItemShare;
        this.dividerPostLargeItem = dividerPostLargeItem;
        this.guidePostVerticalItem = guidePostVerticalItem;
        this.imagePostVerticalItem = imagePostVerticalItem;
        this.spacePostLargeItem = spacePostLargeItem;
        this.textPostLargeItemDate = textPostLargeItemDate;
        this.textPostVerticalItemCategory = textPostVerticalItemCategory;
        this.textPostVerticalItemTitle = textPostVerticalItemTitle;
    }

    /**
     * The subclass decides how storing the item leads to a rebind; this class only declares the
     * setter.
     */
    public abstract void setItem(@Nullable CategoryPostProvider item);

    @Nullable
    public CategoryPostProvider getItem() {
        // Returns whatever the last setItem stored, or null before any item is set.
        return mItem;
    }

    @NonNull
    public static ItemCategoryPostSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component form with the default component; with attachToRoot false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryPostSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, but the component-free overloads still route through it; inflation is
        // keyed by R.layout.item_category_post_small.
        return ViewDataBinding.<ItemCategoryPostSmallBinding>inflateInternal(inflater, R.layout.item_category_post_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryPostSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoryPostSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is not yet attached to any
        // hierarchy.
        return ViewDataBinding.<ItemCategoryPostSmallBinding>inflateInternal(inflater, R.layout.item_category_post_small, null, false, component);
    }

    public static ItemCategoryPostSmallBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryPostSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_category_post_small.
        return (ItemCategoryPostSmallBinding)bind(component, view, R.layout.item_category_post_small);
    }
}
