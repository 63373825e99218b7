/*
 * Shows a reset-password form whose field checks and save outcome arrive from
 * ResetPasswordViewModel as action values. The fragment inflates the data-binding layout, gives it
 * the view model, and collects the view model's action stream while the view is at least started.
 * Each action becomes either an error on the matching text input layout, with focus moved to that
 * field, or a dialog. After each one, actionHandled is called. The activity-scoped
 * NavigationViewModel is passed to the screen's view model before any view exists.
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentResetPasswordBinding
import com.quavaren.wtop.ui.user.ResetPasswordViewModel.Actions
import com.quavaren.wtop.widget.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * Holds the view binding. It is set in onCreateView and read through binding, which throws if
     * accessed while it is null.
     */
    private var _binding: FragmentResetPasswordBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so this fragment and the activity share one instance.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, so the view model holds it before the view is created and any
        // action is collected.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes layout expressions observe with the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.inputResetPasswordNew.addClearErrorWatcher(binding.tilResetPasswordNew)
        binding.inputResetPasswordConfirm.addClearErrorWatcher(binding.tilResetPasswordConfirm)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // no action is handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.action.collect {
                    when (it) {
                        Actions.EmptyNewPassword -> {
                            binding.tilResetPasswordNew.error = getString(R.string.reset_password_no_password)
                            binding.inputResetPasswordNew.requestFocus()
                        }

                        Actions.ShortPassword -> {
                            binding.tilResetPasswordNew.error = getString(R.string.reset_password_too_short)
                            binding.inputResetPasswordNew.requestFocus()
                        }

                        Actions.EmptyConfirmPassword -> {
                            binding.tilResetPasswordConfirm.error = getString(R.string.reset_password_no_password)
                            binding.inputResetPasswordConfirm.requestFocus()
                        }

                        Actions.MismatchedPassword -> {
                            binding.tilResetPasswordConfirm.error = getString(R.string.reset_password_mismatch)
                            binding.inputResetPasswordConfirm.requestFocus()
                        }

                        // Both the message and the title are resource ids here. ErrorMessage
                        // instead passes its own message text and resolves the title string
                        // itself.
                        Actions.SaveFailed -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                            R.string.reset_password_error,
                            R.string.reset_password_failed_title
                        )

                        is Actions.ErrorMessage -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                            it.message,
                            getString(R.string.reset_password_failed_title)
                        )

                        Actions.SaveComplete -> MaterialAlertDialogBuilder(requireContext())
                            .setOnDismissListener {
                                viewModel.onPasswordSavedConfirmed()
                            }
                            .showMessage(
                                R.string.reset_password_saved_message,
                                R.string.reset_password_saved_title
                            )

                        // The stream can carry null, which needs no UI but still reaches
                        // actionHandled.
                        null -> Unit
                    }

                    // Runs after every collected value, null included, to acknowledge it to the
                    // view model.
                    viewModel.actionHandled()
                }
            }
        }
    }
}
