/*
 * Runs the password-recovery screen: it passes optional uuid and code navigation arguments to the
 * view model, then collects the view model's UI state and turns each status into an alert dialog.
 * Most validation statuses pass a callback that requests focus on the matching input field. After
 * each collected state, `onErrorShown` is reported back to the view model. The view binding exists
 * only between `onCreateView` and `onDestroyView`.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentRecoverPasswordBinding
import com.quavaren.wtop.widget.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoverPasswordFragment : Hilt_RecoverPasswordFragment() {

    private var _binding: FragmentRecoverPasswordBinding? = null

    /**
     * Throws NullPointerException if read before `onCreateView` or after `onDestroyView`, because
     * `_binding` is null at those times.
     */
    private val binding get() = _binding!!

    private val viewModel: RecoverPasswordViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets this
     * same instance.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: RecoverPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in `onCreate`, before the view exists, so the view model has the shared navigation
        // object before any UI state is collected.
        viewModel.navigationViewModel = navigationViewModel

        // `setUuidAndCode` runs only when both arguments are non-null. If only one is present, for
        // example uuid set and code null, neither value is passed on.
        args.uuid?.let { uuid ->
            args.code?.let { code ->
                viewModel.setUuidAndCode(uuid, code)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties data-binding observation in the layout to the view lifecycle rather than the
        // fragment lifecycle, which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and restarts on return,
            // so no dialog is built while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState.status) {
                        // With status NONE, a dialog appears only if `errorMessage` is non-null. A
                        // NONE state without a message shows nothing.
                        RecoverPasswordViewModel.RecoverPasswordStatus.NONE -> {
                            uiState.errorMessage?.let { errorMessage ->
                                MaterialAlertDialogBuilder(
                                    requireContext()
                                ).showMessage(
                                    errorMessage,
                                    getString(R.string.reset_password_failed_title)
                                )
                            }
                        }

                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_WITH_UUID ->
                            MaterialAlertDialogBuilder(
                                requireContext()
                            ).showMessage(
                                R.string.recover_password_uuid_error
                            )

                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_EMPTY_EMAIL ->
                            MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.recover_password_no_email
                            ) { binding.inputRecoverPasswordEmail.requestFocus() }

                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_EMPTY_CODE ->
                            MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.recover_password_no_code
                            ) { binding.inputRecoverPasswordCode.requestFocus() }

                        // Uses the same message string as an empty confirmation, but moves focus
                        // to the new-password field instead.
                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_EMPTY_NEW_PASSWORD ->
                            MaterialAlertDialogBuilder(
                                requireContext()
                            ).showMessage(
                                R.string.reset_password_no_password
                            ) { binding.inputRecoverPasswordNew.requestFocus() }

                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_SHORT_PASSWORD ->
                            MaterialAlertDialogBuilder(
                                requireContext()
                            ).showMessage(
                                R.string.reset_password_too_short
                            ) { binding.inputRecoverPasswordNew.requestFocus() }

                        // Same string as the empty new-password case; only the focused field
                        // differs.
                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_EMPTY_CONFIRM_PASSWORD ->
                            MaterialAlertDialogBuilder(
                                requireContext()
                            ).showMessage(
                                R.string.reset_password_no_password
                            ) { binding.inputRecoverPasswordConfirm.requestFocus() }

                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_MISMATCHED_PASSWORD ->
                            MaterialAlertDialogBuilder(
                                requireContext()
                            ).showMessage(
                                R.string.reset_password_mismatch
                            ) { binding.inputRecoverPasswordConfirm.requestFocus() }

                        RecoverPasswordViewModel.RecoverPasswordStatus.ERROR_SAVE_FAILED ->
                            MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.reset_password_error,
                                R.string.reset_password_failed_title
                            )

                        RecoverPasswordViewModel.RecoverPasswordStatus.PASSWORD_SAVED -> showSavedConfirmation()
                    }
                    // Called after every branch, including NONE without a message and
                    // PASSWORD_SAVED.
                    viewModel.onErrorShown()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold destroyed views, which is why
        // `binding` throws after this point.
        _binding = null
    }

    /**
     * The OK handler is empty and relies on the default dismissal. The dismiss listener fires for
     * OK, back or an outside tap, so `onSaveConfirmed` runs however the dialog closes.
     */
    private fun showSavedConfirmation() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.recover_password_title)
            .setMessage(R.string.reset_password_saved_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setOnDismissListener { viewModel.onSaveConfirmed() }
            .show()
    }
}
