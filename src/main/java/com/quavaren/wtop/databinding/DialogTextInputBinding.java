/*
 * Binds the text input dialog layout, a FrameLayout wrapping one TextInputLayout, to a typed
 * field; inflate builds the views and bind finds the single child by id.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.wtop.R;

public final class DialogTextInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputLayout dialogTextInputLayout;

    private DialogTextInputBinding(@NonNull FrameLayout rootView,
            @NonNull TextInputLayout dialogTextInputLayout) {
        this.rootView = rootView;
        this.dialogTextInputLayout = dialogTextInputLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTextInputBinding bind(@NonNull View rootView) {
        // With one child no labelled block is needed; the single null check throws directly.
        int id = R.id.dialog_text_input_layout;
        TextInputLayout dialogTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (dialogTextInputLayout == null) {
            // Converts the int id to its resource name so the message identifies the absent view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout for this cast to succeed.
        return new DialogTextInputBinding((FrameLayout) rootView, dialogTextInputLayout);
    }
}
