/*
 * Models a stored alarm as a Room entity whose repeat days are packed into one bit-mask int, and
 * works out when it next fires. The mask is expanded into a Day set at construction. The Dao reads
 * and writes rows. The Parcelable members carry the five constructor fields through a Parcel, and
 * DIFF_CALLBACK lets list adapters match rows by id.
 */
package com.quavaren.hubbard.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import java.util.Calendar
import java.util.EnumSet
import java.util.Locale

@Entity
data class Alarm(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val hour: Int,
    val minute: Int,
    val repeat: Int,
    val enabled: Boolean
) : Parcelable {

    /**
     * Builds a new, enabled alarm; id 0 lets Room's autoGenerate assign the key on insert.
     */
    @Ignore
    constructor(hour: Int, minute: Int, days: EnumSet<Day>) : this(
        0, hour, minute, days.toInt(), true
    )

    /**
     * Expanded once from repeat; not a constructor property, so data-class equality ignores it.
     */
    @Transient
    val days: EnumSet<Day> = repeat.toAlarmDays()

    val timeString by lazy {
        // Converts to 12-hour form with two-digit minutes: hour 0 gives "12:05 AM", 12 gives
        // "12:05 PM", 13 gives "1:05 PM".
        when {
            hour == 0 -> TIME_FORMAT.format(Locale.US, 12, minute, TIME_STRING_AM)

            hour == 12 -> TIME_FORMAT.format(Locale.US, 12, minute, TIME_STRING_PM)

            hour > 12 -> TIME_FORMAT.format(Locale.US, hour - 12, minute, TIME_STRING_PM)

            else -> TIME_FORMAT.format(Locale.US, hour, minute, TIME_STRING_AM)
        }
    }

    /**
     * Returns the same instance when nothing changes; otherwise it copies with the same id, so an
     * update hits the same row.
     */
    fun withEnabled(enabled: Boolean): Alarm {
        return if (this.enabled == enabled) {
            this
        } else {
            Alarm(id, hour, minute, repeat, enabled)
        }
    }

    /**
     * Keeps id and enabled, and packs days back into the repeat mask.
     */
    fun withSetting(hour: Int, minute: Int, days: EnumSet<Day>): Alarm {
        return Alarm(
            id, hour, minute, days.toInt(), enabled
        )
    }

    fun repeatsOn(day: Day) = days.contains(day)

    /**
     * Holds the first result of nextAlarmTime; later reads on this instance return it unchanged
     * even as the clock moves.
     */
    @Transient
    private var _nextAlarmTime: Long? = null

    val nextAlarmTime: Long
        @SuppressLint("UseKtx")
        get() {
            val cached = _nextAlarmTime
            if (cached != null) {
                return cached
            }

            val c = Calendar.getInstance()

            c.set(Calendar.MILLISECOND, 0)
            c.set(Calendar.SECOND, 0)

            // Calendar numbers Sunday 1 through Saturday 7, so this indexes DAYS from 0.
            val today = c.get(Calendar.DAY_OF_WEEK) - 1

            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)

            // Scans the rest of this week; today counts only if the alarm minute is still ahead of
            // now.
            for (i in today..6) {
                if (
                    days.contains(DAYS[i]) &&
                    (i != today || this.hour > hour || this.hour == hour && this.minute > minute)
                ) {
                    c.add(Calendar.DATE, i - today)
                    c.set(Calendar.HOUR_OF_DAY, this.hour)
                    c.set(Calendar.MINUTE, this.minute)

                    return c.timeInMillis.also { _nextAlarmTime = it }
                }
            }

            if (today >= 0) {
                // Wraps into next week, including today's weekday seven days out. Example: on
                // Friday (5) with days {MONDAY}, i=1 adds 1+7-5=3 days.
                for (i in 0..today) {
                    if (days.contains(DAYS[i])) {
                        c.add(Calendar.DATE, i + 7 - today)
                        c.set(Calendar.HOUR_OF_DAY, this.hour)
                        c.set(Calendar.MINUTE, this.minute)

                        return c.timeInMillis.also { _nextAlarmTime = it }
                    }
                }
            }

            // Reached only when no day is set: the alarm fires today, or tomorrow when its minute
            // is now or already past.
            if (this.hour < hour || this.hour == hour && this.minute <= minute) {
                // Also allow the alarm to roll over to the next day
                c.add(Calendar.DATE, 1)
            }
            c.set(Calendar.HOUR_OF_DAY, this.hour)
            c.set(Calendar.MINUTE, this.minute)

            return c.timeInMillis.also { _nextAlarmTime = it }
        }


    /**
     * Each day owns one bit of the repeat mask; NONE has no bit.
     */
    enum class Day(val flag: Int) {
        SUNDAY(1),
        MONDAY(1 shl 1),
        TUESDAY(1 shl 2),
        WEDNESDAY(1 shl 3),
        THURSDAY(1 shl 4),
        FRIDAY(1 shl 5),
        SATURDAY(1 shl 6),
        NONE(0)
    }

    @androidx.room.Dao
    interface Dao {
        @Query("select * from Alarm")
        fun getAlarms(): LiveData<List<Alarm>>

        @Query("select * from Alarm where enabled = 1")
        suspend fun getEnabledAlarms(): List<Alarm>

        /**
         * Turns off one-shot alarms (repeat 0) set for the given time and leaves repeating ones
         * enabled.
         */
        @Query(
            "update Alarm set enabled = 0 where hour = :hour and minute = :minute and repeat = 0"
        )
        suspend fun disableUsedAlarms(hour: Int, minute: Int)

        @Insert
        suspend fun insertAlarms(vararg alarms: Alarm)

        @Update
        suspend fun updateAlarms(vararg alarms: Alarm)

        @Delete
        suspend fun deleteAlarms(vararg alarms: Alarm)
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in CREATOR; enabled is sent as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(hour)
        dest.writeInt(minute)
        dest.writeInt(repeat)
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        private const val TIME_FORMAT = "%1\$d:%2\$02d %3\$s"
        private const val TIME_STRING_AM = "AM"
        private const val TIME_STRING_PM = "PM"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Alarm> {
            override fun createFromParcel(parcel: Parcel): Alarm = Alarm(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Alarm?> = arrayOfNulls(size)
        }

        private val DAYS = listOf(
            Day.SUNDAY,
            Day.MONDAY,
            Day.TUESDAY,
            Day.WEDNESDAY,
            Day.THURSDAY,
            Day.FRIDAY,
            Day.SATURDAY
        )

        /**
         * NONE's flag is 0, so allOf still yields 127, the seven day bits.
         */
        val EVERYDAY = EnumSet.allOf(Day::class.java).toInt()
        /**
         * The flags for Monday to Friday sum to 62; WEEKENDS below is 1 or 64, giving 65.
         */
        val WEEKDAYS = EnumSet.of(Day.MONDAY, Day.TUESDAY, Day.WEDNESDAY, Day.THURSDAY, Day.FRIDAY).toInt()
        val WEEKENDS = EnumSet.of(Day.SUNDAY, Day.SATURDAY).toInt()

        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<Alarm>() {
            // Rows match by id; contents compare the five constructor fields through data-class
            // equality.
            override fun areItemsTheSame(oldItem: Alarm, newItem: Alarm) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Alarm, newItem: Alarm) = oldItem == newItem
        }
    }
}
