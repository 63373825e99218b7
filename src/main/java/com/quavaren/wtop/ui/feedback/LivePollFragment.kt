/*
 * Shows a live poll chosen by navigation argument and lets the user vote through checkboxes or
 * radio buttons built at runtime, with errors reported in dialogs. onCreate gives the view model
 * the activity-scoped navigation view model and the poll id before any view exists. onViewCreated
 * binds the layout, then, while the view is started, collects the poll to rebuild the choice views
 * and collects errors to show dialogs. Each choice view forwards its check changes to
 * onChoiceCheckedChanged, so the selection is kept in the view model rather than in the views.
 */
package com.quavaren.wtop.ui.feedback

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
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.quavaren.hubbard.data.api.FormField
import com.quavaren.hubbard.data.api.PollFieldType
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentLivePollBinding
import com.quavaren.wtop.databinding.ItemLivePollCheckboxBinding
import com.quavaren.wtop.databinding.ItemLivePollRadioButtonBinding
import com.quavaren.wtop.ui.feedback.LivePollViewModel.PollError
import com.quavaren.wtop.widget.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LivePollFragment : Hilt_LivePollFragment() {

    private val viewModel: LivePollViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared beyond this screen; it is handed to the view model
     * in onCreate.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: LivePollFragmentArgs by navArgs()

    private var _binding: FragmentLivePollBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Done in onCreate rather than onViewCreated, so it runs once per fragment creation
            // and not again each time the view is recreated.
            this.navigationViewModel = this@LivePollFragment.navigationViewModel
            setPollId(args.pollId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLivePollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets data-bound expressions in the layout observe values against the view's
            // lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LivePollFragment.viewModel
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on each restart, so the
            // poll may be redrawn several times; both show methods clear their container first so
            // choices are not duplicated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate launches let both flows be collected at once, since collect suspends
                // until its flow ends.
                launch {
                    viewModel.poll.collect { poll ->
                        val field = poll?.field ?: return@collect
                        when (field.pollFieldType) {
                            PollFieldType.CHECKBOX -> showCheckBoxes(field)
                            PollFieldType.RADIO_BUTTON -> showRadioButtons(field)
                            // A poll with no field type draws nothing, so whatever choice views
                            // exist stay as they are.
                            null -> { /* no-op */
                            }
                        }
                    }
                }

                launch {
                    viewModel.error.collect { pollError ->
                        when (pollError) {
                            PollError.EMPTY_VOTE -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.poll_empty_message
                            )
                            PollError.SUBMIT_ERROR -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.poll_submit_error
                            )
                            // OK passes control to the view model's login handling; Cancel only
                            // dismisses the dialog.
                            PollError.NOT_LOGGED_IN -> {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.feedback_not_logged_in_message)
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        viewModel.onMustLogInConfirmed()
                                    }
                                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                                    }.show()
                            }
                            null -> { /* no-op */ }

                        }
                        // Runs after every emission, null included, so the view model clears the
                        // error once it has been handled.
                        viewModel.errorHandled()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    /**
     * Hides the radio group and empties the checkbox container, then returns early if choices or
     * inputs are null, which leaves the container visible but empty.
     */
    private fun showCheckBoxes(formField: FormField) {
        binding.groupLivePollRadioButtons.visibility = View.GONE
        binding.containerLivePollCheckboxes.removeAllViews()
        binding.containerLivePollCheckboxes.visibility = View.VISIBLE

        val choices = formField.choices ?: return
        val inputs = formField.pollInputs ?: return

        val inflater = LayoutInflater.from(requireContext())

        // Each choice is paired with the input whose label equals its text, and choices with no
        // match are skipped. For example, a choice with text "Yes" and an input labelled "Yes"
        // with id "7" sends ("7", the choice value, true) when checked and the same with false
        // when unchecked.
        choices.forEach { choice ->
            val input = inputs.find { it.label == choice.text } ?: return@forEach
            with(ItemLivePollCheckboxBinding.inflate(
                inflater,
                binding.containerLivePollCheckboxes,
                false
            )) {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@LivePollFragment.viewModel
                item = choice.text
                (root as? MaterialCheckBox)?.setOnCheckedChangeListener { _, isChecked ->
                    this@LivePollFragment.viewModel.onChoiceCheckedChanged(
                        input.id,
                        choice.value,
                        isChecked
                    )
                }

                // Views are added in the order of choices.
                binding.containerLivePollCheckboxes.addView(this.root)
            }
        }
    }

    /**
     * Mirrors showCheckBoxes but ignores pollInputs, so only a null choices list stops it.
     */
    private fun showRadioButtons(formField: FormField) {
        binding.containerLivePollCheckboxes.visibility = View.GONE
        binding.groupLivePollRadioButtons.removeAllViews()
        binding.groupLivePollRadioButtons.visibility = View.VISIBLE

        val choices = formField.choices ?: return

        val inflater = LayoutInflater.from(requireContext())

        // Only the checked event is forwarded, always with input id "1", so the view model hears
        // about the new selection but never about the button that was deselected.
        choices.forEach { choice ->
            with(
                ItemLivePollRadioButtonBinding.inflate(
                    inflater,
                    binding.groupLivePollRadioButtons,
                    false
                )
            ) {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@LivePollFragment.viewModel
                item = choice.text
                (root as? MaterialRadioButton)?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) this@LivePollFragment.viewModel.onChoiceCheckedChanged(
                        "1", // Radio button IDs are all "1"
                        choice.value,
                        true,
                    )
                }
                binding.groupLivePollRadioButtons.addView(root)
            }
        }
    }
}
