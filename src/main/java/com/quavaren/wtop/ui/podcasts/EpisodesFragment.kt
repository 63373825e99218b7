/*
 * Shows one podcast's episodes in a RecyclerView. The view model gets the podcast id from the
 * navigation arguments, and scrolling to the bottom asks it to load more. While the view is at
 * least STARTED, three collectors react to view model flows. The downloads flag picks the list
 * header and turns pull-to-refresh on or off, the episode flow fills the list, and a
 * remove-download request opens a confirmation dialog. The view binding exists only between
 * onCreateView and onDestroyView, so anything that touches views must run inside that window.
 */
package com.quavaren.wtop.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.databinding.FragmentEpisodesBinding
import com.quavaren.wtop.databinding.ItemEpisodeBinding
import com.quavaren.wtop.databinding.ItemEpisodesHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EpisodesFragment : Hilt_EpisodesFragment() {

    private val viewModel: EpisodesViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: EpisodesFragmentArgs by navArgs()

    private var _binding: FragmentEpisodesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentEpisodesBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate rather than per view, so the activity-scoped navigation view model is
        // handed over once for each fragment instance.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPodcastId(args.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEpisodesBinding.inflate(inflater, container, false)

        binding.listEpisodes.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A direction of 1 checks downward scrolling, so false means the last row is
                    // fully shown. onScrolled fires on every scroll event, so onLoadMore can be
                    // called several times while the list sits at the bottom.
                    if (!recyclerView.canScrollVertically(1)) viewModel.onLoadMore()
                }
            })
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties data-binding observation to the view lifecycle, so layout expressions stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // One adapter instance is reused by both ConcatAdapter setups, so switching the downloads
        // flag keeps the list already submitted to it.
        val episodeAdapter = EpisodeAdapter()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // each flow's current value is delivered again after a restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isDownloads.collect {
                        // Downloads list gets its own header and no pull-to-refresh
                        when (it) {
                            true -> {
                                binding.refreshEpisodes.isEnabled = false
                                // Set before the adapter is attached, so the first view holders
                                // are created with the matching trash flag.
                                episodeAdapter.isDownloads = true
                                // Downloads get their own single-row header, bound to the same
                                // view model.
                                binding.listEpisodes.adapter = ConcatAdapter(
                                    SingleItemAdapter<EpisodesViewModel>(viewModel, R.layout.item_downloads_header, viewLifecycleOwner),
                                    episodeAdapter,
                                )
                            }
                            false -> {
                                binding.refreshEpisodes.isEnabled = true
                                episodeAdapter.isDownloads = false
                                binding.listEpisodes.adapter = ConcatAdapter(HeaderAdapter(), episodeAdapter)
                            }
                            // A null flag leaves the list without an adapter until the mode is
                            // known.
                            null -> Unit
                        }
                    }
                }

                launch {
                    viewModel.episodes.collect {
                        episodeAdapter.submitList(it)
                    }
                }

                launch {
                    viewModel.showRemoveDownload.collect {
                        // Null means no removal is pending.
                        if (it != null) {
                            MaterialAlertDialogBuilder(requireContext())
                                .setMessage(R.string.download_remove_message)
                                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    viewModel.onRemoveDownloadConfirmed(it)
                                }
                                .show()

                            // Marked handled right after the dialog is shown, so a restart of the
                            // collectors does not open it again. The OK lambda still holds the
                            // episode it captured.
                            viewModel.showRemoveDownloadHandled()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding a stale
        // view tree.
        _binding = null
    }

    private inner class EpisodeAdapter : BaseListAdapter<PodcastEpisode>(PodcastEpisode.DIFF_CALLBACK) {

        var isDownloads = false
            set(value) {
                // Rows are redrawn only on a real change and only when the list has rows.
                if (field != value) {
                    field = value
                    if (itemCount > 0) {
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
            }

        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_episode
        }

        override fun onItemClick(position: Int) {
            viewModel.onEpisodeSelected(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The trash flag is copied into the item binding once, when the view holder is
            // created.
            return super.onCreateViewHolder(parent, viewType).also { viewHolder ->
                (viewHolder.binding as? ItemEpisodeBinding)?.let {
                    it.viewModel = viewModel
                    it.trash = isDownloads
                }
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder.binding as? ItemEpisodeBinding)?.let {
                val episode = getItem(position)
                // Download state and progress are read from the view model on each bind, before
                // the base adapter binds the episode itself.
                it.downloaded = viewModel.isEpisodeDownloaded(episode)
                it.progress = viewModel.getEpisodeDownloadProgress(episode)
            }

            super.onBindViewHolder(holder, position)
        }

        /**
         * Every row accepts clicks, and a click selects that row's episode through onItemClick.
         */
        override fun isViewTypeClickable(viewType: Int): Boolean = true
    }

    inner class HeaderAdapter : SingleItemAdapter<EpisodesViewModel>(viewModel, R.layout.item_episodes_header, viewLifecycleOwner) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // A dedicated view holder replaces the base single-item holder, built from the header
            // binding and the view lifecycle.
            return EpisodesHeaderViewHolder(
                requireContext(),
                viewLifecycleOwner,
                ItemEpisodesHeaderBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun onViewRecycled(holder: BaseViewHolder) {
            if (holder is EpisodesHeaderViewHolder) {
                // Recycled header holders are unbound, so they let go of what they were bound to
                // while on screen.
                holder.unBind()
            }
        }
    }
}
