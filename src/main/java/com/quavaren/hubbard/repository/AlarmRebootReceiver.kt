package com.quavaren.hubbard.repository

import android.content.Context
import android.content.Intent
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Alarms set with the AlarmManager do not survive a reboot: this sets the next one again.
 */
@AndroidEntryPoint
class AlarmRebootReceiver : Hilt_AlarmRebootReceiver() {

    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        LogInstrumentation.d("AlarmRebootReceiver", "onReceive: ${intent.action}")
        applicationScope.launch { alarmRepository.updateNextAlarm() }
    }
}
