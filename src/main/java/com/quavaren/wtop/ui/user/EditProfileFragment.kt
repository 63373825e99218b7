/*
 * Runs the profile-editing screen: it binds a layout to EditProfileViewModel, attaches formatting
 * watchers to the date-of-birth and phone fields, and replaces typing in the state field with a
 * single-choice dialog. The gender toggle group and the view model's gender flow are kept in step
 * in both directions. One-shot actions from viewModel.action are collected while the view is
 * started, turned into dialogs or a photo pick, and then cleared with actionHandled(). Account
 * deletion is a chain of dialogs: each button calls a view model method, and the next dialog
 * appears only when the view model emits the matching action.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.data.States
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.util.getImageFromUri
import com.quavaren.hubbard.view.DateTextWatcher
import com.quavaren.hubbard.view.PhoneTextWatcher
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentEditProfileBinding
import com.quavaren.wtop.ui.user.EditProfileViewModel.Actions
import com.quavaren.wtop.widget.inputText
import com.quavaren.wtop.widget.showInput
import com.quavaren.wtop.widget.showMessage
import com.quavaren.wtop.widget.view.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the non-null binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentEditProfileBinding? = null

    private val binding: FragmentEditProfileBinding
        get() = _binding!!

    /**
     * The view model is scoped to this fragment, while navigationViewModel is scoped to the
     * hosting activity and so is the same instance other fragments of that activity get.
     */
    internal val viewModel by viewModels<EditProfileViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created. A null uri means the user left the picker without choosing,
     * and nothing happens.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // Reading and decoding the picked image happens on Dispatchers.IO so the main
                // thread is not blocked; the result comes back on the main thread, where the
                // dialog or view model call is made.
                lifecycleScope.launch {
                    val image = withContext(Dispatchers.IO) {
                        getImageFromUri(requireContext(), uri)
                    }
                    // A null image means the uri could not be turned into an image, so the user
                    // sees a save-error dialog instead.
                    if (image != null) {
                        viewModel.onNewUserPhotoSelected(image)
                    } else {
                        MaterialAlertDialogBuilder(requireContext()).showMessage(
                            messageId = R.string.edit_profile_photo_save_error,
                            titleId = R.string.edit_profile_photo_error_title,
                        )
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the fragment's view model the activity-scoped navigation view model in onCreate,
        // before any view listener or onResume can call into it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // to the container itself.
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
            .apply {
                // Each watcher is given the field it watches, so it can rewrite that field's text
                // as the user types.
                inputEditProfileDateOfBirth.addTextChangedListener(DateTextWatcher(inputEditProfileDateOfBirth))
                inputEditProfilePhone.addTextChangedListener(PhoneTextWatcher(inputEditProfilePhone))

                // Show the state picker when the state field gains focus
                inputEditProfileState.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        // Hiding the keyboard and moving focus to the zip code field right away
                        // makes the state field lose focus, so a later tap gains focus again and
                        // reopens the picker; the listener only acts on focus gain.
                        v.hideKeyboard()
                        binding.inputEditProfileZipCode.requestFocus()
                        val state: String? = binding.inputEditProfileState.text?.toString()
                        // The preselected row starts at -1, which means no row is checked. The
                        // current text is matched to an abbreviation first and then to a full
                        // name, ignoring case; text matching neither leaves -1. The index is used
                        // in both arrays, so States.NAMES and States.ABBREVIATIONS must list the
                        // states in the same order.
                        var checked = -1
                        if (!state.isNullOrEmpty()) {
                            checked = States.ABBREVIATIONS.indexOfFirst { abbrev ->
                                abbrev.equals(state, ignoreCase = true)
                            }
                            if (checked == -1) {
                                checked = States.NAMES.indexOfFirst { fullName ->
                                    fullName.equals(state, ignoreCase = true)
                                }
                            }
                        }
                        // The dialog lists full names but writes the abbreviation at the same
                        // index into the field.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.edit_profile_state)
                            .setSingleChoiceItems(States.NAMES, checked) { dialog, item ->
                                if (item >= 0) {
                                    binding.inputEditProfileState.setText(States.ABBREVIATIONS[item])
                                    dialog.dismiss()
                                    binding.inputEditProfileZipCode.requestFocus()
                                } else {
                                    binding.inputEditProfileState.setText("")
                                }
                            }
                            .setNegativeButton(android.R.string.cancel) { _, _ -> }
                            .setOnDismissListener {
                                // Runs on every dismissal, including cancel, so focus never
                                // returns to the state field.
                                binding.inputEditProfileZipCode.requestFocus()
                            }
                            .show()
                    }
                }
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets data-binding expressions in the layout observe view
        // model data and update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Only the newly checked button is handled; the uncheck event fired for the previous
        // button is ignored. Any id other than female or male maps to OTHER.
        binding.groupEditProfileGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                viewModel.gender.update {
                    when (checkedId) {
                        R.id.gender_female -> User.Gender.FEMALE
                        R.id.gender_male -> User.Gender.MALE
                        else -> User.Gender.OTHER
                    }
                }
            }
        }

        // Both collectors start when the view reaches STARTED, are cancelled when it drops below,
        // and restart when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Checking a button fires the listener above, which writes the same gender
                    // back; because update works on a MutableStateFlow, an equal value is not
                    // emitted again, so the loop ends there. Any gender other than female or male,
                    // including null, checks gender_other.
                    viewModel.gender.collect { gender ->
                        val checkedId = when (gender) {
                            User.Gender.FEMALE -> R.id.gender_female
                            User.Gender.MALE -> R.id.gender_male
                            else -> R.id.gender_other
                        }
                        binding.groupEditProfileGender.check(checkedId)
                    }
                }

                launch {
                    viewModel.action.collect { action ->
                        when (action) {
                            // The trailing lambda passed to showMessage moves focus to the
                            // date-of-birth field so the user can correct it.
                            Actions.ShowInvalidDob -> {
                                MaterialAlertDialogBuilder(requireContext())
                                    .showMessage(R.string.edit_profile_invalid_date_of_birth) {
                                        binding.inputEditProfileDateOfBirth.requestFocus()
                                    }
                            }

                            is Actions.ShowEditUserErrorMessage -> {
                                // A null or empty message from the view model falls back to a
                                // generic unknown-error text under the same title.
                                if (!action.message.isNullOrEmpty()) {
                                    MaterialAlertDialogBuilder(requireContext()).showMessage(
                                        message = action.message,
                                        title = getString(R.string.edit_profile_save_failed),
                                    )
                                } else {
                                    MaterialAlertDialogBuilder(requireContext()).showMessage(
                                        messageId = R.string.edit_profile_save_failed_unknown,
                                        titleId = R.string.edit_profile_save_failed,
                                    )
                                }
                            }

                            is Actions.ShowUploadPhotoError -> {
                                // Same fallback as the save error: without a message, a fixed
                                // photo-error text is shown.
                                if (!action.message.isNullOrEmpty()) {
                                    MaterialAlertDialogBuilder(requireContext()).showMessage(
                                        message = action.message,
                                        title = getString(R.string.edit_profile_photo_error_title),
                                    )
                                } else {
                                    MaterialAlertDialogBuilder(requireContext()).showMessage(
                                        messageId = R.string.edit_profile_photo_error_message,
                                        titleId = R.string.edit_profile_photo_error_title,
                                    )
                                }
                            }

                            Actions.ShowPickPhoto -> {
                                showPickPhoto()
                            }

                            Actions.ShowUploadPhotoSuccess -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(
                                    messageId = R.string.edit_profile_photo_saved,
                                )
                            }

                            Actions.ShowRemovePhotoFailed -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(
                                    messageId = R.string.edit_profile_remove_photo_failed_message,
                                    titleId = R.string.edit_profile_remove_photo_failed_title,
                                )
                            }

                            Actions.ShowDeleteAccountPrompt -> {
                                showDeleteAccountPrompt()
                            }
                            Actions.ShowDeleteAccountConfirmation -> {
                                showDeleteAccountConfirmation()
                            }

                            Actions.ShowDeleteAccountError -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(
                                    messageId = R.string.edit_profile_delete_account_error,
                                    titleId = R.string.edit_profile_delete_account,
                                )
                            }

                            Actions.ShowDeleteAccountMismatch -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(
                                    messageId = R.string.edit_profile_delete_account_mismatch,
                                    titleId = R.string.edit_profile_delete_account,
                                )
                            }

                            Actions.ShowDeleteAccountSuccess -> {
                                showDeleteAccountSuccess()
                            }

                            // A null action means nothing is pending.
                            null -> Unit
                        }
                        // Called after every collected value, including null, so the view model
                        // can clear the action it just delivered.
                        viewModel.actionHandled()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards each resume to the view model, so its onResume runs every time the screen comes
        // back to the foreground.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be released while the
        // fragment instance itself lives on.
        _binding = null
    }

    // MARK: Delete Account

    internal fun showDeleteAccountPrompt() {
        // First deletion step: OK calls onDeleteContinue and cancel does nothing, so the chain
        // stops unless the view model then emits ShowDeleteAccountConfirmation.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit_profile_delete_account)
            .setMessage(R.string.edit_profile_delete_account_prompt)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.onDeleteContinue()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    internal fun showDeleteAccountConfirmation() {
        // Second step: the text typed into the dialog's input layout is passed to
        // onDeleteConfirmed, which decides between the success, mismatch and error actions. The
        // input type asks the keyboard for capital letters.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit_profile_delete_account)
            .setMessage(R.string.edit_profile_delete_account_confirm)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val inputText = dialog.inputText(R.id.dialog_text_input_layout)
                viewModel.onDeleteConfirmed(inputText)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .showInput(
                layoutId = R.layout.dialog_text_input,
                textInputLayoutId = R.id.dialog_text_input_layout,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
            )
    }

    internal fun showDeleteAccountSuccess() {
        // Final step: onDeleteAcknowledged runs when this dialog is dismissed by any means, not
        // just by its button.
        MaterialAlertDialogBuilder(requireContext())
            .setOnDismissListener {
                viewModel.onDeleteAcknowledged()
            }
            .showMessage(
                messageId = R.string.edit_profile_delete_account_success,
                titleId = R.string.edit_profile_delete_account,
            )
    }

    // MARK: Photos

    internal fun showPickPhoto() {
        // Opens the system media picker limited to images; the chosen uri arrives in the pickMedia
        // callback above.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
