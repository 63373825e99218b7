/*
 * Binds the traffic incidents dialog layout, a ConstraintLayout holding a close TextView, a
 * RecyclerView and a heading, to typed fields. inflate creates the tree and passes its root to
 * bind, which looks up the three children by id, close control first, and throws
 * NullPointerException naming the first one it cannot find.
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

import com.quavaren.wtop.R;

public final class DialogTrafficIncidentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The close control is a TextView; no click handling is attached here.
     */
    @NonNull
    public final TextView buttonTrafficLatestClose;

    @NonNull
    public final RecyclerView listTrafficDialogIncidents;

    @NonNull
    public final TextView textTrafficLatestIncidents;

    private DialogTrafficIncidentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonTrafficLatestClose,
            @NonNull RecyclerView listTrafficDialogIncidents,
            @NonNull TextView textTrafficLatestIncidents) {
        this.rootView = rootView;
        this.buttonTrafficLatestClose = buttonTrafficLatestClose;
        this.listTrafficDialogIncidents = listTrafficDialogIncidents;
        this.textTrafficLatestIncidents = textTrafficLatestIncidents;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrafficIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrafficIncidentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; addView attaches it when asked and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_traffic_incidents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrafficIncidentsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the break leaves the failing id behind for the
        // message.
        missingId: {
            id = R.id.button_traffic_latest_close;
            TextView buttonTrafficLatestClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonTrafficLatestClose == null) {
                break missingId;
            }

            id = R.id.list_traffic_dialog_incidents;
            RecyclerView listTrafficDialogIncidents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listTrafficDialogIncidents == null) {
                break missingId;
            }

            id = R.id.text_traffic_latest_incidents;
            TextView textTrafficLatestIncidents = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTrafficLatestIncidents == null) {
                break missingId;
            }

            // Only reached when all three children were found; the root cast needs a
            // ConstraintLayout.
            return new DialogTrafficIncidentsBinding((ConstraintLayout) rootView,
                    buttonTrafficLatestClose, listTrafficDialogIncidents,
                    textTrafficLatestIncidents);
        }
        // Example: if the list is missing, the break follows the second lookup and the message
        // names list_traffic_dialog_incidents.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
