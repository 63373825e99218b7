/*
 * Shows one poll's results, using the poll id from the navigation arguments. onCreate gives the
 * screen's ViewModel the activity-scoped NavigationViewModel and the id, once per fragment
 * instance. onViewCreated binds the layout. While the view is at least STARTED, it collects the
 * result list and the load-error flag in two parallel coroutines. The binding exists only between
 * onCreateView and onDestroyView.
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentPollResultBinding
import com.quavaren.wtop.databinding.ItemPollResultBinding
import com.quavaren.wtop.widget.showMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** A poll with its dates, whether the user's vote was recorded, and each choice's share of the votes. */
@AndroidEntryPoint
class PollResultFragment : Hilt_PollResultFragment() {

    private var _binding: FragmentPollResultBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: PollResultViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PollResultFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPollId(args.pollId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPollResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted when
            // it returns, so collection starts over each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission rebuilds the list: old rows are removed, then one row per
                    // result is inflated and attached. For example, a list of 3 followed by a list
                    // of 2 leaves 2 rows.
                    viewModel.results.collect { results ->
                        binding.containerPollResults.removeAllViews()
                        results.forEach { result ->
                            ItemPollResultBinding.inflate(layoutInflater, binding.containerPollResults, true).apply {
                                lifecycleOwner = viewLifecycleOwner
                                item = result
                            }
                        }
                    }
                }
                launch {
                    viewModel.isLoadError.collect { isLoadError ->
                        if (isLoadError) {
                            // The lambda calls onLoadErrorConfirmed when showMessage invokes it.
                            // handledError below runs as soon as the dialog is built, without
                            // waiting for the user.
                            MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.poll_result_error) {
                                viewModel.onLoadErrorConfirmed()
                            }
                            viewModel.handledError()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment, which can outlive its view, holds no views.
        _binding = null
    }
}
