/*
 * Shows the log-in screen and turns one-shot actions from LogInViewModel into alert dialogs.
 * onCreate gives the fragment-scoped view model the activity-scoped NavigationViewModel and the
 * email navigation argument before any view exists. onCreateView and onViewCreated inflate the
 * layout and bind it to that view model. While the view is at least STARTED, two coroutines
 * collect the view model's action stream and the shared loading flag. Each action is shown and
 * then acknowledged through actionHandled, and the binding is dropped in onDestroyView.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle
import android.text.InputType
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
import com.quavaren.wtop.databinding.FragmentLogInBinding
import com.quavaren.wtop.widget.inputText
import com.quavaren.wtop.widget.showInput
import com.quavaren.wtop.widget.view.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogInFragment : Hilt_LogInFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is finally destroyed.
     */
    private val viewModel by viewModels<LogInViewModel>()
    /**
     * Scoped to the hosting activity, so other screens of that activity share this instance;
     * onCreate passes it to viewModel.
     */
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val args by navArgs<LogInFragmentArgs>()

    private var _binding: FragmentLogInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, before the view and its collectors exist, so the view model holds
        // the shared instance before any action is handled.
        viewModel.navigationViewModel = navigationViewModel
        // Runs on every creation of the fragment, including recreation after a configuration
        // change, with the same navigation argument.
        viewModel.setEmailFromArgs(args.email)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes observable data in the layout follow the view's lifecycle rather than the
        // fragment's, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // no dialog is built while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.action.collect {
                        when (it) {
                            LogInViewModel.Actions.ShowEmptyEmailOrPassword -> {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.login_error_empty_field)
                                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                                    .show()
                            }

                            is LogInViewModel.Actions.ShowLogInError -> {
                                // A null or empty message skips the lookup and falls through to
                                // the generic unknown-failure dialog below.
                                if (!it.message.isNullOrEmpty()) {
                                    // The match is exact string equality against a localized
                                    // resource list; a message equal to one entry leads to the
                                    // register-instead dialog, and any other text is shown
                                    // verbatim.
                                    val messages = resources.getStringArray(R.array.login_user_does_not_exist_messages)
                                    if (messages.contains(it.message)) {
                                        // User does not exist
                                        MaterialAlertDialogBuilder(requireContext())
                                            .setTitle(R.string.login_failed_no_user_title)
                                            .setMessage(R.string.login_register_instead)
                                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                                viewModel.onUnknownUserAcknowledged()
                                            }
                                            .setNegativeButton(android.R.string.cancel) { _, _ -> }
                                            .show()
                                    } else {
                                        MaterialAlertDialogBuilder(requireContext())
                                            .setTitle(R.string.login_failed_title)
                                            .setMessage(it.message)
                                            .setPositiveButton(android.R.string.ok) { _, _ -> }
                                            .show()
                                    }
                                } else {
                                    MaterialAlertDialogBuilder(requireContext())
                                        .setTitle(R.string.login_failed_title)
                                        .setMessage(R.string.login_failed_unknown)
                                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                                        .show()
                                }
                            }

                            LogInViewModel.Actions.ShowRecoverPassword -> {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.login_forgot_password_title)
                                    .setPositiveButton(R.string.login_forgot_password_ok) { di, _ ->
                                        val email = di.inputText(R.id.dialog_text_input_layout)
                                        // Empty input closes the dialog without sending a request;
                                        // input made only of whitespace is not empty and is still
                                        // sent.
                                        if (email.isNotEmpty()) {
                                            viewModel.onForgotPassword(email)
                                        }
                                    }
                                    .setNegativeButton(R.string.login_forgot_password_cancel) { _, _ -> }
                                    .showInput(R.layout.dialog_text_input, R.id.dialog_text_input_layout, R.string.login_email, inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, autofillHints = arrayOf(View.AUTOFILL_HINT_EMAIL_ADDRESS))
                            }

                            is LogInViewModel.Actions.ShowRecoverPasswordMessage -> {
                                // A null message falls back to the generic recover-password error
                                // text.
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.login_recover_password_title)
                                    .setMessage(it.message ?: getString(R.string.login_error_recover_password))
                                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                                    .show()
                            }

                            // Null means no action is pending; actionHandled below still runs.
                            null -> Unit
                        }
                        // Runs after every branch, including null, once the dialog is shown; the
                        // dialog's button handlers run later, on user input, and do not depend on
                        // this call.
                        viewModel.actionHandled()
                    }
                }
                launch {
                    // Only true values act; a false value leaves the keyboard as it is.
                    navigationViewModel.isLoading().collect {
                        if (it) {
                            // Hide keyboard while loading
                            binding.root.hideKeyboard()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment instance, which can outlive its view on the
        // back stack, does not keep it in memory.
        _binding = null
    }
}
