/*
 * Shows a dialog for creating, editing or deleting an alarm, built from a time picker and seven
 * checkable day views. When the navigation arguments carry an alarm, the dialog prefills the views
 * from it and adds a delete button. On save it reads the picker and the checked days into an
 * EnumSet. It then either stores an updated copy of the passed alarm or adds a new one, and delete
 * removes the passed alarm. Repository calls are launched on the injected CoroutineScope rather
 * than the fragment's lifecycleScope.
 */
package com.quavaren.wtop.ui.alarm

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.Alarm.Day.FRIDAY
import com.quavaren.hubbard.data.Alarm.Day.MONDAY
import com.quavaren.hubbard.data.Alarm.Day.SATURDAY
import com.quavaren.hubbard.data.Alarm.Day.SUNDAY
import com.quavaren.hubbard.data.Alarm.Day.THURSDAY
import com.quavaren.hubbard.data.Alarm.Day.TUESDAY
import com.quavaren.hubbard.data.Alarm.Day.WEDNESDAY
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.DialogAlarmBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmDialogFragment: Hilt_AlarmDialogFragment() {

    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    private val args: AlarmDialogFragmentArgs by navArgs()

    private lateinit var binding: DialogAlarmBinding

    /**
     * Shared by all seven day views: each click flips the view's checked state, and a view that is
     * not Checkable is left unchanged.
     */
    private val checkedClickListener = View.OnClickListener { v ->
        if (v is Checkable) {
            v.isChecked = !v.isChecked
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding is assigned here and read later by onSave, so onSave must only run after this
        // method, as it does from the Save button.
        binding = DialogAlarmBinding.inflate(layoutInflater)
        binding.textAlarmRepeatSunday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatMonday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatTuesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatWednesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatThursday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatFriday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatSaturday.setOnClickListener(checkedClickListener)
        // Cancel has an empty handler, so it only closes the dialog.
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setNeutralButton(R.string.alarm_dialog_cancel) { _, _ -> }
            .setPositiveButton(R.string.alarm_dialog_save) { _, _ -> onSave() }
            .setView(binding.root)
        // Editing an existing alarm: prefill its settings and allow deleting it
        args.alarm?.let { alarm ->
            binding.timeAlarmDialog.hour = alarm.hour
            binding.timeAlarmDialog.minute = alarm.minute
            binding.textAlarmRepeatSunday.isChecked = alarm.repeatsOn(SUNDAY)
            binding.textAlarmRepeatMonday.isChecked = alarm.repeatsOn(MONDAY)
            binding.textAlarmRepeatTuesday.isChecked = alarm.repeatsOn(TUESDAY)
            binding.textAlarmRepeatWednesday.isChecked = alarm.repeatsOn(WEDNESDAY)
            binding.textAlarmRepeatThursday.isChecked = alarm.repeatsOn(THURSDAY)
            binding.textAlarmRepeatFriday.isChecked = alarm.repeatsOn(FRIDAY)
            binding.textAlarmRepeatSaturday.isChecked = alarm.repeatsOn(SATURDAY)
            // Delete is only offered for an existing alarm, so a new-alarm dialog shows just
            // Cancel and Save.
            builder.setNegativeButton(R.string.alarm_dialog_delete) { _, _ -> onDelete() }
        }
        return builder.create()

    }

    private fun onSave() {
        val hour = binding.timeAlarmDialog.hour
        val minute = binding.timeAlarmDialog.minute
        // Starts empty, so with no day checked the alarm is saved with an empty set; for example
        // 7:30 with Monday and Friday checked gives Alarm(7, 30, {MONDAY, FRIDAY}).
        val days = EnumSet.noneOf(Alarm.Day::class.java).apply {
            if (binding.textAlarmRepeatSunday.isChecked) add(SUNDAY)
            if (binding.textAlarmRepeatMonday.isChecked) add(MONDAY)
            if (binding.textAlarmRepeatTuesday.isChecked) add(TUESDAY)
            if (binding.textAlarmRepeatWednesday.isChecked) add(WEDNESDAY)
            if (binding.textAlarmRepeatThursday.isChecked) add(THURSDAY)
            if (binding.textAlarmRepeatFriday.isChecked) add(FRIDAY)
            if (binding.textAlarmRepeatSaturday.isChecked) add(SATURDAY)
        }
        // hour, minute and days are read from the views before launching, so the coroutine uses
        // only these captured values.
        applicationScope.launch {
           val alarm = args.alarm
           // An alarm in the arguments means an edit, so its updated copy is saved; without one a
           // new alarm is added.
           if (alarm != null) {
               alarmRepository.saveAlarm(alarm.withSetting(hour, minute, days))
           } else {
               alarmRepository.addNewAlarm(Alarm(hour, minute, days))
           }
        }
    }

    /**
     * Does nothing when no alarm was passed; the Delete button that calls it is only added when
     * one was.
     */
    private fun onDelete() {
        args.alarm?.let {
            applicationScope.launch {
                alarmRepository.deleteAlarm(it)
            }
        }
    }
}
