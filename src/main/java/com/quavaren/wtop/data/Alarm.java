package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.sqldelight.a_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Locale;

/**
 * Representation of a clock alarm.
 */
public class Alarm implements AlarmModel, Parcelable {
    /**
     * Integer flag for no days.
     */
    public static final int NONE = 0;

    /**
     * Integer flag for Sunday.
     */
    public static final int SUNDAY = 1;

    /**
     * Integer flag for Monday.
     */
    public static final int MONDAY = 2;

    /**
     * Integer flag for Tuesday.
     */
    public static final int TUESDAY = 4;

    /**
     * Integer flag for Wednesday.
     */
    public static final int WEDNESDAY = 8;

    /**
     * Integer flag for Thursday.
     */
    public static final int THURSDAY = 16;

    /**
     * Integer flag for Friday.
     */
    public static final int FRIDAY = 32;

    /**
     * Integer flag for Saturday.
     */
    public static final int SATURDAY = 64;

    /**
     * Reference for all weekdays.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int[] DAYS = new int[] { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY };

    /**
     * {@link Parcelable.Creator} for {@link Alarm}.
     */
    public static final Parcelable.Creator<Alarm> CREATOR = new Parcelable.Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel parcel) { return new Alarm(parcel); }

        @Override
        public Alarm[] newArray(int size) { return new Alarm[size]; }
    };

    /**
     * {@link AlarmModel.Factory} for {@link Alarm}.
     */
    public static final AlarmModel.Factory<Alarm> FACTORY = new AlarmModel.Factory<Alarm>(new AlarmModel.Creator<Alarm>() {
        @Override
        public Alarm create(long _id, int hour, int minute, int repeat, boolean enabled) {
            return new Alarm(_id, hour, minute, repeat, enabled);
        }
    });

    /**
     * Mapper for {@link Alarm} from all alarms.
     */
    public static final a_2<Alarm> ALL_MAPPER = FACTORY.selectAllMapper();

    /**
     * Mapper for {@link Alarm} from only enabled rows.
     */
    public static final a_2<Alarm> ENABLED_MAPPER = FACTORY.selectEnabledMapper();

    private static final String TIME_STRING_AM = "AM";
    private static final String TIME_STRING_PM = "PM";
    private static final String TIME_FORMAT = "%1$d:%2$02d %3$s";

    /**
     * Create a new {@link Alarm}.
     *
     * @param hour Hour this alarm goes off. Must be 0&ndash;23.
     * @param minute Minute this alarm goes off. Must be 0&ndash;59.
     * @return A new {@link Alarm} object.
     */
    public static Alarm create(int hour, int minute) {
        // Starts enabled with no repeat days, so it is a one-shot alarm. The id stays 0 until
        // setId assigns one.
        return new Alarm(0, hour, minute, NONE, true);
    }

    /**
     * Bit flags of the days an alarm repeats on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Repeat {}

    private long _id;
    private int _hour;
    private int _minute;
    private @Repeat int _repeat;
    private boolean _enabled;
    /**
     * Cache for getNextAlarmTime. It is not parcelled, so a copy recomputes it on first use.
     */
    private transient boolean _nextAlarmUpdated;
    private transient long _nextAlarmTime;

    /**
     * Copy contents of another {@link Alarm}.
     *
     * @param alarm Alarm to copy.
     */
    public void copyFrom(Alarm alarm) {
        // The id is not copied, so this alarm keeps its identity for equals and hashCode. The
        // cached next time is dropped because hour, minute or repeat may have changed.
        _hour = alarm.hour();
        _minute = alarm.minute();
        _repeat = alarm.repeat();
        _enabled = alarm.enabled();
        _nextAlarmUpdated = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Alarm alarm = (Alarm) o;

        // Identity is the row id only. Two alarms with equal ids compare equal whatever their time
        // or days, including two alarms both still at id 0.
        return _id == alarm._id;
    }

    /**
     * Get the Unix time for this alarm's next activation.
     *
     * @return Next activation time in UTC milliseconds.
     */
    public long getNextAlarmTime() {
        // The cached value is reused until hour, minute or repeat days change, or until it has
        // passed. Enabling or disabling does not affect the result.
        if (_nextAlarmUpdated && _nextAlarmTime > System.currentTimeMillis()) return _nextAlarmTime;

        Calendar nextAlarm = Calendar.getInstance();
        // Zero seconds and milliseconds so the result falls exactly on the alarm minute.
        nextAlarm.set(Calendar.MILLISECOND, 0);
        nextAlarm.set(Calendar.SECOND, 0);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Minus 1, it indexes DAYS, which starts
        // at Sunday.
        int dayIndex = nextAlarm.get(Calendar.DAY_OF_WEEK) - 1;
        int hour = nextAlarm.get(Calendar.HOUR_OF_DAY);
        int minute = nextAlarm.get(Calendar.MINUTE);

        // First pass covers today through Saturday. Today counts only if the alarm time is
        // strictly later than the current minute.
        for (int i = dayIndex; i < DAYS.length; i++) {
            if (repeatsOn(DAYS[i])) {
                if (i != dayIndex || (_hour > hour || (_hour == hour && _minute > minute))) {
                    nextAlarm.add(Calendar.DAY_OF_MONTH, i - dayIndex);
                    nextAlarm.set(Calendar.HOUR_OF_DAY, _hour);
                    nextAlarm.set(Calendar.MINUTE, _minute);

                    _nextAlarmUpdated = true;
                    return (_nextAlarmTime = nextAlarm.getTimeInMillis());
                }
            }
        }

        // Second pass wraps to next week, Sunday through today. Today is included so a single-day
        // repeat whose time has passed fires 7 days on. Example: today is Wednesday (index 3) and
        // the alarm repeats Monday only, so 7 + 1 - 3 = 5 days are added.
        for (int i = 0; i <= dayIndex; i++) {
            if (repeatsOn(DAYS[i])) {
                nextAlarm.add(Calendar.DAY_OF_MONTH, 7 + i - dayIndex);
                nextAlarm.set(Calendar.HOUR_OF_DAY, _hour);
                nextAlarm.set(Calendar.MINUTE, _minute);

                _nextAlarmUpdated = true;
                return (_nextAlarmTime = nextAlarm.getTimeInMillis());
            }
        }

        // No repeat days means a one-shot alarm: today if still ahead, otherwise tomorrow. An
        // alarm set for the current minute counts as passed.
        nextAlarm.set(Calendar.HOUR_OF_DAY, _hour);
        nextAlarm.set(Calendar.MINUTE, _minute);

        if (_hour < hour || _hour == hour && _minute <= minute) {
            nextAlarm.add(Calendar.DAY_OF_MONTH, 1);
        }

        _nextAlarmUpdated = true;
        return (_nextAlarmTime = nextAlarm.getTimeInMillis());
    }

    /**
     * Get a string representation of this alarm's time.
     *
     * @return The time string.
     */
    public String timeString() {
        // 12-hour form: hour 0 is 12 AM, 12 is 12 PM, and 13 to 23 lose 12. Example: 13:05 gives
        // "1:05 PM", 0:07 gives "12:07 AM". Locale.US keeps ASCII digits whatever the device
        // locale.
        if (_hour == 0) {
            return String.format(Locale.US, TIME_FORMAT, 12, _minute, TIME_STRING_AM);
        } else if (_hour == 12) {
            return String.format(Locale.US, TIME_FORMAT, 12, _minute, TIME_STRING_PM);
        } else if (_hour > 12) {
            return String.format(Locale.US, TIME_FORMAT, _hour - 12, _minute, TIME_STRING_PM);
        } else {
            return String.format(Locale.US, TIME_FORMAT, _hour, _minute, TIME_STRING_AM);
        }
    }

    /**
     * Get hash of alarm.
     *
     * @return Long truncated to integer.
     */
    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the id, consistent with equals, which compares only
        // the id.
        return (int) (_id ^ (_id >>> 32));
    }

    /**
     * Check if this {@link Alarm} repeats on a day.
     *
     * @param day Day to check, use {@link Alarm} constants.
     * @return True if this alarm repeats on the day, false if not.
     */
    public boolean repeatsOn(int day) {
        // True only if every bit in day is set. A mask of several days needs all of them, and NONE
        // always returns true.
        return ((_repeat & day) == day);
    }

    /**
     * Set whether this {@link Alarm} repeats on a day.
     *
     * @param day The day to modify.
     * @param value Whether to repeat on this day.
     */
    public void setRepeat(int day, boolean value) {
        if (value) {
            _repeat = _repeat | day;
        } else {
            _repeat = _repeat & ~day;
        }

        // Repeat days changed, so the next activation must be recomputed.
        _nextAlarmUpdated = false;
    }

    // region AlarmModel Implementation

    @Override
    public long _id() {
        return _id;
    }

    @Override
    public boolean enabled() {
        return _enabled;
    }

    @Override
    public int hour() {
        return _hour;
    }

    @Override
    public int minute() {
        return _minute;
    }

    @Override
    public int repeat() {
        return _repeat;
    }

    @SuppressWarnings("unused")
    public void setId(long id) {
        _id = id;
    }

    /**
     * No cache reset here, because enabled plays no part in getNextAlarmTime.
     */
    public void setEnabled(boolean enabled) {
        _enabled = enabled;
    }

    public void setHour(int hour) {
        _hour = hour;
        _nextAlarmUpdated = false;
    }

    public void setMinute(int minute) {
        _minute = minute;
        _nextAlarmUpdated = false;
    }

    // endregion

    // region Parcelable Implementation

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeInt(_hour);
        dest.writeInt(_minute);
        dest.writeInt(_repeat);
        // Written as 1 or 0. The reader treats only 1 as true.
        dest.writeInt(_enabled ? 1 : 0);
    }

    private Alarm(long _id, int hour, int minute, @Alarm.Repeat int repeat, boolean enabled) {
        this._id = _id;
        _hour = hour;
        _minute = minute;
        _repeat = repeat;
        _enabled = enabled;
    }

    private Alarm(Parcel in) {
        _id = in.readLong();
        _hour = in.readInt();
        _minute = in.readInt();
        _repeat = in.readInt();
        _enabled = in.readInt() == 1;
    }

    // endregion
}
