/*
 * Binds the alarm clock fragment layout, whose root is itself the alarm RecyclerView, so the
 * binding needs no child lookups.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavaren.wtop.R;

public final class FragmentAlarmClockBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final RecyclerView listAlarms;

    private FragmentAlarmClockBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView listAlarms) {
        this.rootView = rootView;
        this.listAlarms = listAlarms;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_alarm_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlarmClockBinding bind(@NonNull View rootView) {
        // Without a child search, this null check is the only validation of the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is used as the list, so the layout's top element must be a RecyclerView or a
        // ClassCastException follows.
        RecyclerView listAlarms = (RecyclerView) rootView;

        return new FragmentAlarmClockBinding((RecyclerView) rootView, listAlarms);
    }
}
