package com.quavaren.wtop.data;

import android.database.Cursor;

import b1.g_2;

import com.squareup.sqldelight.b_2;
import com.squareup.sqldelight.c_2;

import ie.a_2;

@SuppressWarnings("deprecation")
public interface AlarmModel {
    /**
     * Create the alarm table.
     */
    String CREATE_TABLE = ""
                          + "CREATE TABLE alarm (\n"
                          + "    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n"
                          + "    hour INTEGER NOT NULL,\n"
                          + "    minute INTEGER NOT NULL,\n"
                          + "    repeat INTEGER NOT NULL,\n"
                          + "    enabled INTEGER NOT NULL DEFAULT 0\n"
                          + ")";

    /**
     * Name of table containing alarm data.
     */
    @Deprecated
    String TABLE_NAME = "alarm";

    /**
     * {@code _id} column name.
     */
    @Deprecated
    String _ID = "_id";

    /**
     * {@code enabled} column name.
     */
    @Deprecated
    String ENABLED = "enabled";

    /**
     * {@code hour} column name.
     */
    @Deprecated
    String HOUR = "hour";

    /**
     * {@code minute} column name.
     */
    @Deprecated
    String MINUTE = "minute";

    /**
     * {@code repeat} column name.
     */
    @Deprecated
    String REPEAT = "repeat";

    /**
     * Return the internal ID for the alarm, set by SQLite.
     *
     * @return Alarm ID.
     */
    long _id();

    /**
     * Return whether the alarm is enabled.
     *
     * @return Whether alarm is enabled.
     */
    boolean enabled();

    /**
     * Return the alarm's hour. Range is 0&ndash;23.
     *
     * @return Alarm's hour.
     */
    int hour();

    /**
     * Return the alarm's minute. Range is 0&ndash;59.
     *
     * @return Alarm's minute.
     */
    int minute();

    /**
     * Return an integer bitflag describing days the alarm repeats on. Day values are described in {@link Alarm}.
     *
     * @return Repeat flag.
     */
    int repeat();

    /**
     * Interface for creating instances of {@link AlarmModel}.
     *
     * @param <T> Type of {@link AlarmModel}
     */
    @SuppressWarnings("unused")
    interface Creator<T extends AlarmModel> {
        /**
         * Arguments arrive in table column order, with enabled already converted from the stored
         * integer.
         */
        T create(
                long _id,
                int hour,
                int minute,
                int repeat,
                boolean enabled
        );
    }

    /**
     * Factory for generating alarm queries and mappers.
     *
     * @param <T> Type of {@link AlarmModel}
     */
    final class Factory<T extends AlarmModel> {
        public final Creator<T> creator;

        /**
         * Create new factory for generic {@link AlarmModel}.
         *
         * @param creator Object for actually creating {@link AlarmModel}.
         */
        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * Create SELECT all query.
         *
         * @return A new {@link b_2} object.
         */
        public b_2 selectAll() {
            return new b_2(
                    "SELECT *\n"
                    + "FROM alarm",
                    new a_2("alarm")
            );
        }

        /**
         * Create mapper from a cursor with all alarms.
         *
         * @return A new {@link Mapper} object.
         */
        public Mapper<T> selectAllMapper() {
            // Both mappers are identical. The two queries return the same columns and differ only
            // in which rows they return.
            return new Mapper<>(this);
        }

        /**
         * Create SELECT enabled query.
         *
         * @return A new {@link b_2} object.
         */
        public b_2 selectEnabled() {
            return new b_2(
                    "SELECT *\n"
                    + "FROM alarm\n"
                    + "WHERE enabled = 1",
                    new a_2("alarm")
            );
        }

        /**
         * Create mapper from a cursor with enabled alarms.
         *
         * @return A new {@link Mapper} object.
         */
        public Mapper<T> selectEnabledMapper() {
            return new Mapper<>(this);
        }
    }

    /**
     * Generic mapper for mapping cursors into {@link AlarmModel} Objects.
     *
     * @param <T> Type of {@link AlarmModel}
     */
    final class Mapper<T extends AlarmModel> implements com.squareup.sqldelight.a_2<T> {
        private final Factory<T> alarmModelFactory;

        public Mapper(Factory<T> alarmModelFactory) {
            this.alarmModelFactory = alarmModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // Reads columns by position, relying on SELECT * returning them in CREATE_TABLE order:
            // _id, hour, minute, repeat, enabled. Adding or reordering columns must be mirrored
            // here. enabled is true only when the stored value is exactly 1.
            return alarmModelFactory.creator.create(
                    cursor.getLong(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getInt(4) == 1
            );
        }
    }

    /**
     * Query wrapper for disabling used alarms
     */
    final class DisableUsedAlarms extends c_2 {
        /**
         * Turns off every one-shot alarm (repeat 0) at the given time. Repeating alarms at that
         * time stay enabled. Several rows or none may change.
         */
        public DisableUsedAlarms(g_2 database) {
            super(
                    "alarm",
                    database.D(
                            "UPDATE alarm\n"
                            + "SET enabled = 0\n"
                            + "WHERE repeat = 0 AND hour = ? AND minute = ?"
                    )
            );
        }

        public void bind(int hour, int minute) {
            // Parameters are 1-based, in the order the ? marks appear in the statement.
            bindLong(1, hour);
            bindLong(2, minute);
        }
    }

    /**
     * Query wrapper for deleting single alarm.
     */
    final class DeleteAlarm extends c_2 {
        public DeleteAlarm(g_2 database) {
            super("alarm", database.D("DELETE FROM alarm\nWHERE _id = ?"));
        }

        public void bind(long _id) {
            bindLong(1, _id);
        }
    }

    /**
     * Query wrapper for disabling single alarm.
     */
    final class DisableAlarm extends c_2 {
        public DisableAlarm(g_2 database) {
            super("alarm", database.D("UPDATE alarm\nSET enabled = 0\nWHERE _id = ?"));
        }

        public void bind(long _id) {
            bindLong(1, _id);
        }
    }

    /**
     * Query wrapper for enabling single alarm.
     */
    final class EnableAlarm extends c_2 {
        public EnableAlarm(g_2 database) {
            super("alarm", database.D("UPDATE alarm\nSET enabled = 1\nWHERE _id = ?"));
        }

        public void bind(long _id) {
            bindLong(1, _id);
        }
    }

    /**
     * Query wrapper for updating single alarm.
     */
    final class UpdateAlarm extends c_2 {
        /**
         * Saving an edit always re-enables the alarm, whatever its previous state.
         */
        public UpdateAlarm(g_2 database) {
            super(
                    "alarm",
                    database.D(
                            "UPDATE alarm\nSET hour = ?, minute = ?, repeat = ?, enabled = 1\nWHERE _id = ?")
            );
        }

        public void bind(int hour, int minute, @Alarm.Repeat int repeat, long _id) {
            bindLong(1, hour);
            bindLong(2, minute);
            bindLong(3, repeat);
            bindLong(4, _id);
        }
    }

    /**
     * Query wrapper for inserting single alarm.
     */
    final class InsertAlarm extends c_2 {
        /**
         * New alarms are always stored enabled.
         */
        public InsertAlarm(g_2 database) {
            super(
                    "alarm",
                    database.D("INSERT INTO alarm (hour, minute, repeat, enabled)\nVALUES (?, ?, ?, 1)")
            );
        }

        public void bind(int hour, int minute, @Alarm.Repeat int repeat) {
            bindLong(1, hour);
            bindLong(2, minute);
            bindLong(3, repeat);
        }
    }

    /**
     * Query wrapper for inserting single default alarm.
     */
    final class InsertDefaultAlarm extends c_2 {
        /**
         * Leaves enabled out, so the column default of 0 applies: a one-shot 8:00 alarm stored
         * disabled. Each run adds another such row.
         */
        public InsertDefaultAlarm(g_2 database) {
            super(
                    "alarm",
                    database.D(""
                               + "INSERT INTO alarm (hour, minute, repeat)\n"
                               + "VALUES (8, 0, 0)")
            );
        }
    }
}
