/*
 * Declares the view references and the item variable for the medium post row, and the static entry
 * points that inflate the item_post_medium layout or bind a view already inflated from it. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * one that takes a component, which calls ViewDataBinding's inflateInternal or bind with the same
 * layout id. setItem is left abstract, so a subclass decides how a new item triggers rebinding.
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
import com.quavaren.wtop.ui.home.PostDrawerProvider;

public abstract class ItemPostMediumBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundPostMediumItem;
    @NonNull
    public final ImageButton buttonPostMediumItemSave;
    @NonNull
    public final ImageButton buttonPostMediumItemShare;
    @NonNull
    public final View dividerPostMediumItem;
    @NonNull
    public final ShapeableImageView imagePostMediumItem;
    @NonNull
    public final Space spacePostMediumItem;
    @NonNull
    public final TextView textPostMediumItemCategory;
    @NonNull
    public final TextView textPostMediumItemDate;
    @NonNull
    public final TextView textPostMediumItemTitle;
    @NonNull
    public final TextView textPostSingleParent1Alert;
    /**
     * Holds the current item; getItem returns it as it is, null when no item has been set.
     */
    @Bindable
    protected PostDrawerProvider mItem;

    /**
     * _localFieldCount is the number of observer slots the subclass uses; each view argument is
     * stored unchanged in its matching final field.
     */
    protected ItemPostMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backgroundPostMediumItem, ImageButton buttonPostMediumItemSave,
        ImageButton buttonPostMediumItemShare, View dividerPostMediumItem,
        ShapeableImageView imagePostMediumItem, Space spacePostMediumItem,
        TextView textPostMediumItemCategory, TextView textPostMediumItemDate,
        TextView textPostMediumItemTitle, TextView textPostSingleParent1Alert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundPostMediumItem = backgroundPostMediumItem;
        this.buttonPostMediumItemSave = buttonPostMediumItemSave;
        this.buttonPostMediumItemShare = buttonPostMediumItemShare;
        this.dividerPostMediumItem = dividerPostMediumItem;
        this.imagePostMediumItem = imagePostMediumItem;
        this.spacePostMediumItem = spacePostMediumItem;
        this.textPostMediumItemCategory = textPostMediumItemCategory;
        this.textPostMediumItemDate = textPostMediumItemDate;
        this.textPostMediumItemTitle = textPostMediumItemTitle;
        this.textPostSingleParent1Alert = textPostSingleParent1Alert;
    }

    public abstract void setItem(@Nullable PostDrawerProvider item);

    @Nullable
    public PostDrawerProvider getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned root view is
     * not added to it.
     */
    @NonNull
    public static ItemPostMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostMediumBinding>inflateInternal(inflater, R.layout.item_post_medium, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ItemPostMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPostMediumBinding>inflateInternal(inflater, R.layout.item_post_medium, null, false, component);
    }

    /**
     * Binds a view that was already inflated from item_post_medium, using the default component.
     */
    @NonNull
    public static ItemPostMediumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostMediumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostMediumBinding)bind(component, view, R.layout.item_post_medium);
    }
}
