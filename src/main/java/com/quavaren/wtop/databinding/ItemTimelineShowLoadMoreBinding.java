/*
 * Declares the typed binding for a timeline load-more row: a MaterialButton and a ProgressBar,
 * plus a LivePlayerViewModel item that a subclass pushes into those views through setItem. Every
 * inflate and bind overload targets R.layout.item_timeline_show_load_more and returns the binding
 * that ViewDataBinding creates for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.player.LivePlayerViewModel;

public abstract class ItemTimelineShowLoadMoreBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonTimelineLoadMore;

    @NonNull
    public final ProgressBar progressTimelineLoadMore;

    /**
     * Protected so the subclass setter can write it; it stays null until setItem runs, and getItem
     * returns it unchanged.
     */
    @Bindable
    protected LivePlayerViewModel mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding; the two views are stored as given.
     */
    protected ItemTimelineShowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonTimelineLoadMore, ProgressBar progressTimelineLoadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTimelineLoadMore = buttonTimelineLoadMore;
        this.progressTimelineLoadMore = progressTimelineLoadMore;
    }

    /**
     * Abstract because the subclass owns the dirty-flag tracking and the rebind request.
     */
    public abstract void setItem(@Nullable LivePlayerViewModel item);

    @Nullable
    public LivePlayerViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_show_load_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTimelineShowLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false: the view is inflated without a parent and is not attached anywhere.
        return ViewDataBinding.<ItemTimelineShowLoadMoreBinding>inflateInternal(inflater, R.layout.item_timeline_show_load_more, null, false, component);
    }

    public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimelineShowLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast requires that view to come from
        // item_timeline_show_load_more.
        return (ItemTimelineShowLoadMoreBinding)bind(component, view, R.layout.item_timeline_show_load_more);
    }
}
