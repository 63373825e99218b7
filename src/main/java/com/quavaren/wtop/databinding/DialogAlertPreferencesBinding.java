/*
 * Binds the alert preferences dialog layout, a ConstraintLayout with a MaterialButton, a close
 * TextView, a RecyclerView and a label, to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up the four children by id in a fixed order and throws
 * NullPointerException naming the first absent one, so a returned binding never carries a null
 * view.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavaren.wtop.R;

public final class DialogAlertPreferencesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonAlertPreferences;

    /**
     * The close control is a plain TextView, so it is found and cast as one rather than as a
     * button type.
     */
    @NonNull
    public final TextView buttonAlertPreferencesClose;

    /**
     * No adapter or layout manager is set on the list here.
     */
    @NonNull
    public final RecyclerView listAlertPreferencesDialog;

    @NonNull
    public final TextView textAlertPreferences;

    private DialogAlertPreferencesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonAlertPreferences,
            @NonNull TextView buttonAlertPreferencesClose,
            @NonNull RecyclerView listAlertPreferencesDialog,
            @NonNull TextView textAlertPreferences) {
        this.rootView = rootView;
        this.buttonAlertPreferences = buttonAlertPreferences;
        this.buttonAlertPreferencesClose = buttonAlertPreferencesClose;
        this.listAlertPreferencesDialog = listAlertPreferencesDialog;
        this.textAlertPreferences = textAlertPreferences;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView afterwards rather than by the inflater, so bind
        // always gets the layout root; a true flag with a null parent fails on addView.
        View root = inflater.inflate(R.layout.dialog_alert_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertPreferencesBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id before searching, so a break leaves the failing id for the
        // message below.
        missingId: {
            id = R.id.button_alert_preferences;
            MaterialButton buttonAlertPreferences = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonAlertPreferences == null) {
                break missingId;
            }

            id = R.id.button_alert_preferences_close;
            TextView buttonAlertPreferencesClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonAlertPreferencesClose == null) {
                break missingId;
            }

            id = R.id.list_alert_preferences_dialog;
            RecyclerView listAlertPreferencesDialog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listAlertPreferencesDialog == null) {
                break missingId;
            }

            id = R.id.text_alert_preferences;
            TextView textAlertPreferences = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlertPreferences == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new DialogAlertPreferencesBinding((ConstraintLayout) rootView,
                    buttonAlertPreferences, buttonAlertPreferencesClose, listAlertPreferencesDialog,
                    textAlertPreferences);
        }
        // Example: with button_alert_preferences present but no close view, id is
        // button_alert_preferences_close and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
