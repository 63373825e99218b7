/*
 * Shows a Material alert dialog built from DialogSamsungBinding, with a link button and a cancel
 * button. Each button calls dismiss() first. The link button then asks the activity-scoped
 * NavigationViewModel to open an external URI, while the cancel button clears
 * appConfigRepository.isSamShow. When the cached API settings hold a parsable highlight color,
 * that color tints both buttons. Every dismissal runs whichever Runnable the injected
 * samsungDismissRunnable flow holds at that moment.
 */
package com.quavaren.hubbard.ui.popup

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.databinding.DialogSamsungBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class SamsungPopupDialogFragment : Hilt_SamsungPopupDialogFragment() {

    /**
     * activityViewModels gives this fragment the hosting activity's instance, so the navigation
     * request reaches the activity-level model.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    /**
     * The value is read only at dismiss time, so the Runnable that was set last is the one that
     * runs; null means nothing runs.
     */
    @Inject
    @Named("samsungDismissRunnable")
    lateinit var samsungDismissRunnable: MutableStateFlow<Runnable?>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSamsungBinding.inflate(layoutInflater)
        binding.apply {
            buttonSamsungLink.setOnClickListener {
                dismiss()
                // The target URI comes from the samsung_link string resource, not from the API
                // settings.
                navigationViewModel.navigateTo(Destination.External(Uri.parse(getString(R.string.samsung_link))))
            }
            // Only the cancel button sets isSamShow to false. The link button leaves that setting
            // as it was.
            buttonSamsungCancel.setOnClickListener {
                dismiss()
                appConfigRepository.isSamShow = false
            }

            (appConfigRepository.apiSettingsFlow.value as? NetworkResponse.Success<ApiSettings>)?.data?.let { settings ->
                settings.theme?.global?.highlightColor?.toColorIntOrNull()?.let {
                    buttonSamsungLink.setBackgroundColor(it)
                    buttonSamsungCancel.setTextColor(it)
                }
            }
        }
        // The inflated view provides all the buttons; the builder adds none of its own.
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }

    /**
     * Runs after either button's dismiss() call and after any other dismissal of the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        samsungDismissRunnable.value?.run()
    }
}
