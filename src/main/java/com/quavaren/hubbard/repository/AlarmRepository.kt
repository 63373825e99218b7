/*
 * Stores alarms through a DAO and keeps the system AlarmManager set to the earliest enabled one.
 * Each add, save, disable or delete writes to the DAO and then calls updateNextAlarm. That method
 * either sets an alarm clock with a broadcast PendingIntent or cancels it. When the broadcast
 * arrives, onAlarmTriggered disables alarms matching the fired hour and minute and reschedules. At
 * the same time it starts live playback. The first getAlarms call per install also seeds a default
 * alarm, tracked in shared preferences.
 */
package com.quavaren.hubbard.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.navigation.NavDeepLinkBuilder
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.wtop.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class AlarmRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val alarmDatabase: AlarmDatabase,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
    private val playerManagerProvider: Provider<PlayerManager>,
) {

    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Lazy, so the DAO is fetched from the database on first use rather than during construction.
     */
    private val alarmDao by lazy { alarmDatabase.alarmDao() }

    /**
     * Returns all alarms.
     */
    fun getAlarms(): LiveData<List<Alarm>> {
        // The seeding check runs before the query, at most once per instance.
        checkFirstUse()

        return alarmDao.getAlarms()
    }

    /**
     * Inserts [alarm] enabled into the DB and updates the next alarm.
     */
    suspend fun addNewAlarm(alarm: Alarm) {
        alarmDao.insertAlarms(alarm.withEnabled(true))
        updateNextAlarm()
    }

    /**
     * Saves existing alarm enabled to the DB and updates the next alarm.
     */
    suspend fun saveAlarm(alarm: Alarm) {
        alarmDao.updateAlarms(alarm.withEnabled(true))
        updateNextAlarm()
    }

    /**
     * Saves [alarm] to database and enables it.
     */
    suspend fun enableAlarm(alarm: Alarm) = saveAlarm(alarm)

    /**
     * Saves [alarm] to database and disables it.
     */
    suspend fun disableAlarm(alarm: Alarm) {
        alarmDao.updateAlarms(alarm.withEnabled(false))
        updateNextAlarm()
    }

    /**
     * Deletes existing alarm from the DB.
     */
    suspend fun deleteAlarm(alarm: Alarm) {
        alarmDao.deleteAlarms(alarm)
        updateNextAlarm()
    }

    /**
     * Called after alarm [intent] is received by AlarmReceiver.
     */
    fun onAlarmTriggered(intent: Intent) {
        applicationScope.launch {
            // A missing extra reads as 0, which skips the disable and cancel steps but still
            // reschedules.
            val alarmTime = intent.getLongExtra(EXTRA_ALARM_TIME, 0)
            LogInstrumentation.d("AlarmR", "onAlarmTriggered: $alarmTime")
            if (alarmTime > 0) {
                val alarmCalendar = Calendar.getInstance()
                alarmCalendar.timeInMillis = alarmTime
                // The fired time is split in the default time zone, so 07:30 local gives hour 7
                // and minute 30.
                alarmDao.disableUsedAlarms(alarmCalendar.get(Calendar.HOUR_OF_DAY), alarmCalendar.get(Calendar.MINUTE))
                alarmManager.cancel(buildIntent(alarmTime))
                alarmManager.cancel(buildIntent(0))
            }
            updateNextAlarm()
        }

        // A separate coroutine, so playback does not wait for the database work above.
        applicationScope.launch {
            playerManagerProvider.get().playListenLive(PlayStopSource.ALARM, true)
        }
    }

    fun canScheduleAlarm(): Boolean {
        // Before API 31 (S) no exact-alarm permission check exists, so scheduling is assumed
        // allowed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    suspend fun updateNextAlarm() {
        val alarms = alarmDao.getEnabledAlarms()

        /*
         * Get the earliest enabled alarm in milliseconds, or Long.MAX_VALUE if
         * fold() is called on an empty list
         */
        val next = alarms.fold(Long.MAX_VALUE) { next, alarm ->
            min(next, alarm.nextAlarmTime)
        }

        // Long.MAX_VALUE is the fold's sentinel for no enabled alarms. Otherwise, alarms due at
        // 07:00 and 06:30 tomorrow yield the 06:30 millis.
        if (next != Long.MAX_VALUE) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    next,
                    // This `PendingIntent` goes to the Activity when alarm clock UI is tapped
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.mobile_navigation)
                        .setDestination(R.id.navigation_alarm)
                        .createPendingIntent()
                ),
                buildIntent(next)
            )
        } else {
            // Clears any pending alarm clock once nothing is enabled.
            alarmManager.cancel(buildIntent(0))
        }
    }

    /**
     * Request code 0 and the same receiver give one shared PendingIntent, since matching ignores
     * extras. FLAG_UPDATE_CURRENT overwrites the stored time on each call.
     */
    private fun buildIntent(alarmTime: Long): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, AlarmReceiver::class.java)
                .putExtra(EXTRA_ALARM_TIME, alarmTime),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Kept in memory so preferences are read once per singleton lifetime.
     */
    private var checkedFirstUse = false

    private fun checkFirstUse() {
        if (!checkedFirstUse) {
            checkedFirstUse = true
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // The key reuses the file name, and an absent key defaults to true, meaning first use.
            if (prefs.getBoolean(PREFS_NAME, true)) {
                with(prefs.edit()) {
                    putBoolean(PREFS_NAME, false)
                    apply()
                }
                addDefaultAlarm()
            }
        }
    }

    private fun addDefaultAlarm() {
        applicationScope.launch {
            // Inserted as constructed, without withEnabled or a following updateNextAlarm call.
            alarmDao.insertAlarms(Alarm(0, 8, 0, 0, false))
        }
    }

    companion object {
        private const val PREFS_NAME = "alarmfirstuse"
        private const val EXTRA_ALARM_TIME = "com.quavaren.hubbard.ALARM_TIME"
    }
}
