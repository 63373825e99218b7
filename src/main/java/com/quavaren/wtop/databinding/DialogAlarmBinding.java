/*
 * Binds the alarm dialog layout, a ScrollView holding a repeat label, seven CheckedTextView day
 * toggles and a NestedTimePicker, to typed public fields. Callers either inflate the layout, which
 * routes into bind, or call bind on an existing root. bind resolves the nine children one at a
 * time, the label, then Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, then the
 * picker, and throws at the first one missing, so a returned binding never holds a null view.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.view.NestedTimePicker;
import com.quavaren.wtop.R;

public final class DialogAlarmBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView textAlarmRepeat;

    /**
     * One CheckedTextView per weekday follows, each looked up under its own id.
     */
    @NonNull
    public final CheckedTextView textAlarmRepeatFriday;

    @NonNull
    public final CheckedTextView textAlarmRepeatMonday;

    @NonNull
    public final CheckedTextView textAlarmRepeatSaturday;

    @NonNull
    public final CheckedTextView textAlarmRepeatSunday;

    @NonNull
    public final CheckedTextView textAlarmRepeatThursday;

    @NonNull
    public final CheckedTextView textAlarmRepeatTuesday;

    @NonNull
    public final CheckedTextView textAlarmRepeatWednesday;

    /**
     * Cast directly, so the view under time_alarm_dialog must be a NestedTimePicker or bind throws
     * ClassCastException.
     */
    @NonNull
    public final NestedTimePicker timeAlarmDialog;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private DialogAlarmBinding(@NonNull ScrollView rootView, @NonNull TextView textAlarmRepeat,
            @NonNull CheckedTextView textAlarmRepeatFriday,
            @NonNull CheckedTextView textAlarmRepeatMonday,
            @NonNull CheckedTextView textAlarmRepeatSaturday,
            @NonNull CheckedTextView textAlarmRepeatSunday,
            @NonNull CheckedTextView textAlarmRepeatThursday,
            @NonNull CheckedTextView textAlarmRepeatTuesday,
            @NonNull CheckedTextView textAlarmRepeatWednesday,
            @NonNull NestedTimePicker timeAlarmDialog) {
        this.rootView = rootView;
        this.textAlarmRepeat = textAlarmRepeat;
        this.textAlarmRepeatFriday = textAlarmRepeatFriday;
        this.textAlarmRepeatMonday = textAlarmRepeatMonday;
        this.textAlarmRepeatSaturday = textAlarmRepeatSaturday;
        this.textAlarmRepeatSunday = textAlarmRepeatSunday;
        this.textAlarmRepeatThursday = textAlarmRepeatThursday;
        this.textAlarmRepeatTuesday = textAlarmRepeatTuesday;
        this.textAlarmRepeatWednesday = textAlarmRepeatWednesday;
        this.timeAlarmDialog = timeAlarmDialog;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use the parent's layout parameters
        // without adding the view; addView then attaches it only when asked, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlarmBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: every failed lookup breaks to the one shared throw below instead of
        // repeating it nine times.
        missingId: {
            // id is updated before each search so it names whichever view was not found.
            id = R.id.text_alarm_repeat;
            TextView textAlarmRepeat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeat == null) {
                break missingId;
            }

            id = R.id.text_alarm_repeat_friday;
            CheckedTextView textAlarmRepeatFriday = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeatFriday == null) {
                break missingId;
            }

            // Example: if Friday is found but Monday is not, the break happens here and the
            // message names text_alarm_repeat_monday; later views are never searched.
            id = R.id.text_alarm_repeat_monday;
            CheckedTextView textAlarmRepeatMonday = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeatMonday == null) {
                break missingId;
            }

            id = R.id.text_alarm_repeat_saturday;
            CheckedTextView textAlarmRepeatSaturday = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeatSaturday == null) {
                break missingId;
            }

            id = R.id.text_alarm_repeat_sunday;
            CheckedTextView textAlarmRepeatSunday = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeatSunday == null) {
                break missingId;
            }

            id = R.id.text_alarm_repeat_thursday;
            CheckedTextView textAlarmRepeatThursday = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeatThursday == null) {
                break missingId;
            }

            id = R.id.text_alarm_repeat_tuesday;
            CheckedTextView textAlarmRepeatTuesday = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeatTuesday == null) {
                break missingId;
            }

            id = R.id.text_alarm_repeat_wednesday;
            CheckedTextView textAlarmRepeatWednesday = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAlarmRepeatWednesday == null) {
                break missingId;
            }

            id = R.id.time_alarm_dialog;
            NestedTimePicker timeAlarmDialog = (NestedTimePicker) ViewBindings.findChildViewById(rootView, id);
            if (timeAlarmDialog == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ScrollView.
            return new DialogAlarmBinding((ScrollView) rootView, textAlarmRepeat,
                    textAlarmRepeatFriday, textAlarmRepeatMonday, textAlarmRepeatSaturday,
                    textAlarmRepeatSunday, textAlarmRepeatThursday, textAlarmRepeatTuesday,
                    textAlarmRepeatWednesday, timeAlarmDialog);
        }
        // Reached only by a break; resolves the int id to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
