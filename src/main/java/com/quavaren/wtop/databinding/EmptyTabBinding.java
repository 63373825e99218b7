/*
 * Binds the empty tab layout, whose FrameLayout root has no child views the binding needs, so bind
 * only checks and casts the root.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavaren.wtop.R;

public final class EmptyTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private EmptyTabBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView attaches it only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.empty_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyTabBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyTabBinding((FrameLayout) rootView);
    }
}
