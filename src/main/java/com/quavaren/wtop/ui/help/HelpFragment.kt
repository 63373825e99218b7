/*
 * Shows a help screen with a contact form and a list of menu items placed between two spacer
 * views. In onCreate the fragment passes the activity-scoped NavigationViewModel to its own
 * HelpViewModel. onCreateView inflates the layout, and onViewCreated starts three collectors for
 * the station name, the menu items and the pending action. Each action opens a dialog that moves
 * focus back to the field it names, and is then acknowledged. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quavaren.wtop.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentHelpBinding
import com.quavaren.wtop.databinding.ItemHelpInAppBinding
import com.quavaren.wtop.databinding.ItemHelpUrlBinding
import com.quavaren.wtop.ui.help.HelpViewModel.Actions
import com.quavaren.wtop.widget.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    private var _binding: FragmentHelpBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    internal val binding: FragmentHelpBinding get() = _binding!!
    internal val viewModel: HelpViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so the view model already holds the reference when
        // onViewCreated binds it to the layout.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view's lifecycle rather than the fragment's, because the fragment can outlive
        // its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and are launched again
            // when it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.stationName.collect {
                        // The station name is put into the format string first, and the result is
                        // then parsed as HTML.
                        binding.textHelpMessage.text =
                            HtmlCompat.fromHtml(getString(R.string.help_message_format, it),
                                HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                }

                launch {
                    viewModel.menuItems.collect {
                        updateMenuItems(it)
                    }
                }

                launch {
                    viewModel.action.collect { action ->
                        when (action) {
                            // A null value means no action is pending, but it still reaches
                            // actionHandled below.
                            null -> {
                            }
                            Actions.SHOW_EMPTY_FIRST_NAME -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.help_no_first_name
                            ) { binding.inputHelpFirstName.requestFocus() }
                            Actions.SHOW_EMPTY_LAST_NAME -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.help_no_last_name
                            ) { binding.inputHelpLastName.requestFocus() }
                            Actions.SHOW_EMPTY_EMAIL_ADDRESS -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.help_no_email
                            ) { binding.inputHelpEmail.requestFocus() }
                            Actions.SHOW_BAD_EMAIL_ADDRESS -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.help_bad_email
                            ) { binding.inputHelpEmail.requestFocus() }
                            Actions.SHOW_EMPTY_MESSAGE -> MaterialAlertDialogBuilder(requireContext()).showMessage(
                                R.string.help_no_question
                            ) { binding.inputHelpMessage.requestFocus() }
                        }
                        // Runs after every emission, null included, so each action is acknowledged
                        // once its dialog has been shown.
                        viewModel.actionHandled()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Replaces the views between the two spacers with one view per menu item.
    internal fun updateMenuItems(menuItems: List<MenuItem>?) {
        // indexOfChild returns -1 for a view that is not in the container, so a missing upper
        // spacer gives startIndex 0.
        val startIndex = binding.containerHelp.indexOfChild(binding.spaceHelpAboveMenuItems) + 1
        val endIndex = binding.containerHelp.indexOfChild(binding.spaceHelpBelowMenuItems)
        // Proceeds only if both spacers are found. For example, spacers at positions 3 and 6 give
        // startIndex 4 and endIndex 6, so the two views at 4 and 5 are replaced.
        if (startIndex > 0 && endIndex > 1) {
            // Removing the old rows first stops later emissions from piling up duplicates. A null
            // or empty list leaves the range empty.
            binding.containerHelp.removeViews(startIndex, endIndex - startIndex)
            if (!menuItems.isNullOrEmpty()) {
                val inflater = LayoutInflater.from(binding.containerHelp.context)
                var index = startIndex
                for (item in menuItems) {
                    // Item types other than IN_APP or URL produce no view and are skipped.
                    val container: View? = when (item.itemType) {
                        MenuType.IN_APP -> {
                            ItemHelpInAppBinding.inflate(inflater, binding.containerHelp, false)
                                .apply {
                                    // Each row gets the view lifecycle, the shared view model and
                                    // its item, so its layout expressions can read them.
                                    this.lifecycleOwner = viewLifecycleOwner
                                    this.viewModel = this@HelpFragment.viewModel
                                    this.item = item
                                }.root
                        }
                        MenuType.URL -> {
                            ItemHelpUrlBinding.inflate(inflater, binding.containerHelp, false)
                                .apply {
                                    this.lifecycleOwner = viewLifecycleOwner
                                    this.viewModel = this@HelpFragment.viewModel
                                    this.item = item
                                }.root
                        }
                        else -> null
                    }
                    if (container != null) {
                        binding.containerHelp.addView(container, index)
                        // The index advances only when a row is added, so rows keep list order and
                        // end up just above the lower spacer.
                        index++
                    }
                }
            }
        }
    }
}
