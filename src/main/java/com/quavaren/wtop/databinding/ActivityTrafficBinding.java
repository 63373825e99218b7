/*
 * Binds the traffic screen's layout, a LinearLayout root holding a MapView and a Toolbar, to typed
 * fields. The inflate overloads build the view tree and hand it to bind, which looks up each child
 * by id and fails fast if one is absent, so a constructed instance never holds a null field.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.quavaren.wtop.R;

public final class ActivityTrafficBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView mapTraffic;

    @NonNull
    public final Toolbar toolbarTraffic;

    private ActivityTrafficBinding(@NonNull LinearLayout rootView, @NonNull MapView mapTraffic,
            @NonNull Toolbar toolbarTraffic) {
        this.rootView = rootView;
        this.mapTraffic = mapTraffic;
        this.toolbarTraffic = toolbarTraffic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always receives the layout's own root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_traffic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrafficBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out leaves id naming the first missing
        // view.
        missingId: {
            id = R.id.map_traffic;
            MapView mapTraffic = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapTraffic == null) {
                break missingId;
            }

            id = R.id.toolbar_traffic;
            Toolbar toolbarTraffic = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTraffic == null) {
                break missingId;
            }

            return new ActivityTrafficBinding((LinearLayout) rootView, mapTraffic, toolbarTraffic);
        }
        // getResourceName turns the int id into its resource name for the message, e.g. the map's
        // id when the MapView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
