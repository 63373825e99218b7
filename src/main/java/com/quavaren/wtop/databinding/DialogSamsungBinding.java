/*
 * Binds a dialog layout, a LinearLayout holding a title, a message, a MaterialButton and a cancel
 * TextView, to typed fields. inflate creates the views and forwards the root to bind, which
 * resolves the four children by id in a fixed order and throws NullPointerException naming the
 * first missing id, so every field of a returned binding is non-null.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavaren.wtop.R;

public final class DialogSamsungBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The cancel control is a TextView, unlike the link control below, which is a MaterialButton.
     */
    @NonNull
    public final TextView buttonSamsungCancel;

    @NonNull
    public final MaterialButton buttonSamsungLink;

    @NonNull
    public final TextView textSamsungMessage;

    @NonNull
    public final TextView textSamsungTitle;

    private DialogSamsungBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonSamsungCancel, @NonNull MaterialButton buttonSamsungLink,
            @NonNull TextView textSamsungMessage, @NonNull TextView textSamsungTitle) {
        this.rootView = rootView;
        this.buttonSamsungCancel = buttonSamsungCancel;
        this.buttonSamsungLink = buttonSamsungLink;
        this.textSamsungMessage = textSamsungMessage;
        this.textSamsungTitle = textSamsungTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSamsungBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSamsungBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does so only when asked, which then requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.dialog_samsung, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSamsungBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id pointing at the missing view.
        missingId: {
            id = R.id.button_samsung_cancel;
            TextView buttonSamsungCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSamsungCancel == null) {
                break missingId;
            }

            id = R.id.button_samsung_link;
            MaterialButton buttonSamsungLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSamsungLink == null) {
                break missingId;
            }

            id = R.id.text_samsung_message;
            TextView textSamsungMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSamsungMessage == null) {
                break missingId;
            }

            id = R.id.text_samsung_title;
            TextView textSamsungTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSamsungTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root is cast to LinearLayout.
            return new DialogSamsungBinding((LinearLayout) rootView, buttonSamsungCancel,
                    buttonSamsungLink, textSamsungMessage, textSamsungTitle);
        }
        // Example: a layout missing only the title passes three checks and breaks at the last, so
        // the message ends with the title's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
