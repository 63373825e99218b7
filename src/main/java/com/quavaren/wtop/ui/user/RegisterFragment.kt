/*
 * Runs the registration screen and turns one-shot actions from RegisterViewModel into dialogs. In
 * onCreate the fragment hands the activity-scoped NavigationViewModel to its own view model. It
 * then binds the layout to that view model. While the view is at least STARTED, it collects two
 * flows side by side: each item from the action flow becomes a dialog and is then acknowledged
 * with actionHandled, and the loading flow hides the keyboard whenever loading turns on.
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
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentRegisterBinding
import com.quavaren.wtop.ui.user.RegisterViewModel.Actions
import com.quavaren.wtop.widget.showMessage
import com.quavaren.wtop.widget.view.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    /**
     * Scoped to this fragment, so it is recreated with the fragment, while the navigation model
     * below is shared through the hosting activity.
     */
    internal val viewModel: RegisterViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var _binding: FragmentRegisterBinding? = null

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, which runs before onCreateView, so the view model holds the shared
        // navigation model before the bound layout can call into it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the binding to the view lifecycle lets bound expressions observe the view model
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // relaunches them when it returns, so no dialog is built while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends its own coroutine, so the action and loading flows need
                // separate child launches to run at the same time.
                launch {
                    viewModel.action.collect {
                        when (it) {
                            // For each missing-field action, the lambda given to showMessage moves
                            // focus to the field that needs input.
                            Actions.ShowNoFirstName -> MaterialAlertDialogBuilder(requireContext())
                                .showMessage(R.string.register_no_first_name) {
                                    binding.inputRegisterFirstName.requestFocus()
                                }

                            Actions.ShowNoLastName -> MaterialAlertDialogBuilder(requireContext())
                                .showMessage(R.string.register_no_last_name) {
                                    binding.inputRegisterLastName.requestFocus()
                                }

                            Actions.ShowNoEmail -> MaterialAlertDialogBuilder(requireContext())
                                .showMessage(R.string.register_no_email) {
                                    binding.inputRegisterEmail.requestFocus()
                                }

                            Actions.ShowNoPassword -> MaterialAlertDialogBuilder(requireContext())
                                .showMessage(R.string.register_no_password) {
                                    binding.inputRegisterPassword.requestFocus()
                                }

                            Actions.ShowNoConfirmPassword -> MaterialAlertDialogBuilder(
                                requireContext()
                            )
                                .showMessage(R.string.register_no_confirm_password) {
                                    binding.inputRegisterConfirmPassword.requestFocus()
                                }

                            // A password mismatch sends focus to the confirm field, the same
                            // target as a missing confirmation.
                            Actions.ShowMismatchPassword -> MaterialAlertDialogBuilder(
                                requireContext()
                            )
                                .showMessage(R.string.register_mismatched_passwords) {
                                    binding.inputRegisterConfirmPassword.requestFocus()
                                }

                            Actions.ShowNoZipCode -> MaterialAlertDialogBuilder(requireContext())
                                .showMessage(R.string.register_no_zip_code) {
                                    binding.inputRegisterZipCode.requestFocus()
                                }

                            // Purely informational, with a title and no focus change.
                            Actions.ShowWhyZipCode -> MaterialAlertDialogBuilder(requireContext())
                                .showMessage(
                                    R.string.register_why_zip_code_message,
                                    R.string.register_why_zip_code_title
                                )

                            is Actions.ShowRegistrationError -> {
                                // A null or empty server message falls back to the generic failure
                                // text.
                                if (it.message.isNullOrEmpty()) {
                                    MaterialAlertDialogBuilder(requireContext())
                                        .showMessage(
                                            R.string.register_failed_unknown,
                                            R.string.register_failed_title
                                        )
                                } else {
                                    // Exact-match lookup against a resource array of known
                                    // duplicate-user messages: a message equal to one entry gets
                                    // the log-in prompt, and any other text is shown verbatim
                                    // below.
                                    if (resources.getStringArray(R.array.register_user_already_exists_messages)
                                            .contains(it.message)
                                    ) {
                                        // Only the OK button reports back through
                                        // onExistingUserAcknowledged; Cancel just dismisses.
                                        MaterialAlertDialogBuilder(requireContext())
                                            .setTitle(R.string.register_failed_user_exists_title)
                                            .setMessage(R.string.register_log_in)
                                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                                viewModel.onExistingUserAcknowledged()
                                            }
                                            .setNegativeButton(android.R.string.cancel) { _, _ -> }
                                            .show()
                                    } else {
                                        // The raw message is passed as text, so the title is
                                        // resolved with getString to match that overload.
                                        MaterialAlertDialogBuilder(requireContext())
                                            .showMessage(
                                                it.message,
                                                getString(R.string.register_failed_title)
                                            )
                                    }
                                }
                            }

                            // null means no pending action, yet it still falls through to
                            // actionHandled.
                            null -> {}
                        }
                        // Runs after every item, including null, so the view model learns that the
                        // current action was consumed.
                        viewModel.actionHandled()
                    }
                }
                launch {
                    // Only a true value acts; the keyboard is left as it is when loading ends.
                    navigationViewModel.isLoading().collect { isLoading ->
                        if (isLoading) {
                            // Hide the keyboard
                            binding.root.hideKeyboard()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later access through
        // binding throws, since its getter uses a non-null assertion.
        _binding = null
    }
}
