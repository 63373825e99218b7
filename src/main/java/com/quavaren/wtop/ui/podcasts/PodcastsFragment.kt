/*
 * Shows a two-column grid of podcasts below a full-width header whose nested horizontal list pages
 * through featured episodes. The fragment joins a single-item header adapter and a podcast list
 * adapter in a ConcatAdapter. While the view is at least STARTED, it collects two view-model flows
 * into those adapters. Each featured episode is wrapped with its index and neighbour flags, and
 * the episode adapter passes the nested RecyclerView to every bound item so its layout can page
 * back or forward. Each episode holder loads artwork with Glide and collects a palette flow to
 * tint its background.
 */
package com.quavaren.wtop.ui.podcasts

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.SingleItemAdapter
import com.quavaren.hubbard.widget.recyclerview.GridMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentPodcastsBinding
import com.quavaren.wtop.databinding.ItemPodcastEpisodeFeaturedBinding
import com.quavaren.wtop.databinding.ItemPodcastsHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PodcastsFragment : Hilt_PodcastsFragment() {

    /**
     * Scoped to this fragment, while navigationViewModel is shared with the host activity.
     */
    private val viewModel: PodcastsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var _binding: FragmentPodcastsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the fragment-scoped view model holds the activity-scoped one before
        // any view or click handler exists.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPodcastsBinding.inflate(inflater, container, false)
        binding.listPodcasts.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // The header at position 0 spans both columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
                }
            }
            val smallMarginSize = resources.getDimensionPixelSize(R.dimen.margin_normal)
            val largeMarginSize = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            // The 2 matches the grid's span count, and the spacing comes from two dimension
            // resources.
            addItemDecoration(GridMarginItemDecoration(smallMarginSize, 2, true, largeMarginSize))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val podcastAdapter = PodcastAdapter()
        val episodeAdapter = FeaturedEpisodeAdapter()
        // The header adapter comes first, so the header always sits at position 0, which the span
        // lookup depends on. It receives the episode adapter so it can attach it once its holder
        // is inflated.
        binding.listPodcasts.adapter = ConcatAdapter(HeaderAdapter(episodeAdapter), podcastAdapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched on
            // restart. Each collect suspends indefinitely, so each flow needs its own launch.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // With three episodes, index 0 gets previous false and next true. Index 2 gets
                    // previous true and next false, because 2 + 1 < 3 fails. A single episode gets
                    // both false, and an empty list clears the pager.
                    viewModel.featuredEpisodes.collect { episodes ->
                        episodeAdapter.submitList(episodes.mapIndexed { index, episode ->
                            FeaturedEpisodeProvider(episode, index > 0, index + 1 < episodes.size, viewModel.highlightColor, index, viewModel)
                        })
                    }
                }
                launch {
                    viewModel.podcasts.collect { podcastAdapter.submitList(it) }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the view hierarchy.
        _binding = null
    }

    /**
     * Inner, so it can read viewModel and viewLifecycleOwner. It is built in onViewCreated, where
     * viewLifecycleOwner is available.
     */
    private inner class HeaderAdapter(
        private val episodeAdapter: FeaturedEpisodeAdapter
    ) : SingleItemAdapter<PodcastsViewModel>(
        viewModel,
        R.layout.item_podcasts_header,
        viewLifecycleOwner
    ) {
        /**
         * Runs for each header holder created. If the header is recreated,
         * episodeAdapter.recyclerView is overwritten with the new nested list.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            super.onCreateViewHolder(parent, viewType).apply {
                (binding as? ItemPodcastsHeaderBinding)?.run {
                    listPodcastsFeatured?.run {
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        PagerSnapHelper().attachToRecyclerView(this)
                        adapter = episodeAdapter
                        episodeAdapter.recyclerView = this
                    }
                }
            }
    }

    /**
     * Every view type is clickable, and a click passes the item at that adapter position to the
     * view model.
     */
    inner class PodcastAdapter: BaseListAdapter<PodcastItem>(PodcastItem.DIFF_CALLBACK) {

        override fun getLifecycleOwner() = viewLifecycleOwner

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_podcasts_podcast

        override fun onItemClick(position: Int) {
            viewModel.onPodcastClicked(getItem(position))
        }

        override fun isViewTypeClickable(viewType: Int): Boolean = true
    }

    /**
     * Carries the episode's index so its buttons can scroll the pager to the neighbouring page.
     */
    data class FeaturedEpisodeProvider(
        val episode: EpisodeItem,
        val isPreviousEnabled: Boolean,
        val isNextEnabled: Boolean,
        val highlightColor: StateFlow<Int>,
        private val position: Int,
        private val viewModel: PodcastsViewModel
    ) {
        /**
         * Does nothing when recyclerView is null. The index is not bounds-checked here;
         * isNextEnabled and isPreviousEnabled record whether a neighbour exists.
         */
        fun onNextClicked(recyclerView: RecyclerView?) {
            recyclerView?.smoothScrollToPosition(position + 1)
        }

        fun onPreviousClicked(recyclerView: RecyclerView?) {
            recyclerView?.smoothScrollToPosition(position - 1)
        }

        fun onEpisodeClicked() {
            viewModel.onPodcastEpisodeClicked(episode)
        }

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeaturedEpisodeProvider>() {
                override fun areItemsTheSame(
                    oldItem: FeaturedEpisodeProvider,
                    newItem: FeaturedEpisodeProvider
                ): Boolean {
                    // Identity needs both id and index, so the same episode at a new index is
                    // treated as a removal plus an insertion, not a move.
                    return oldItem.episode.id == newItem.episode.id && oldItem.position == newItem.position
                }

                override fun areContentsTheSame(
                    oldItem: FeaturedEpisodeProvider,
                    newItem: FeaturedEpisodeProvider
                ): Boolean {
                    // Data-class equality compares all six fields, including the flow and
                    // view-model references.
                    return oldItem == newItem
                }
            }
        }
    }

    inner class FeaturedEpisodeAdapter : BaseListAdapter<FeaturedEpisodeProvider>(FeaturedEpisodeProvider.DIFF_CALLBACK) {

        override fun getLifecycleOwner() = viewLifecycleOwner

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_podcast_episode_featured

        /**
         * Assigned by HeaderAdapter and stays null until the header holder is created.
         */
        var recyclerView: RecyclerView? = null

        /**
         * A custom holder is built because the palette collection needs a Context and the view
         * model.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder = EpisodeHolder(
            requireContext(),
            ItemPodcastEpisodeFeaturedBinding.inflate(layoutInflater, parent, false).also {
                // EpisodeHolder.bind launches its palette job in this owner's lifecycleScope.
                // Without it, paletteJob stays null and no background colour is applied.
                it.lifecycleOwner = viewLifecycleOwner
            },
            viewModel
        )

        /**
         * rv is assigned before super binds, so the item layout already has the pager reference
         * when it is bound.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder.binding as? ItemPodcastEpisodeFeaturedBinding)?.rv = recyclerView
            super.onBindViewHolder(holder, position)
        }
    }

    class EpisodeHolder(
        private val context: Context,
        private val episodeBinding: ItemPodcastEpisodeFeaturedBinding,
        private val viewModel: PodcastsViewModel
    ) : BaseViewHolder(episodeBinding) {

        private var paletteJob: Job? = null

        override fun bind(item: Any) {
            // Cancels the previous episode's collection so a recycled holder cannot be recoloured
            // with an older palette.
            paletteJob?.cancel()
            (item as? FeaturedEpisodeProvider)?.episode?.let { episode ->
                val url = episode.meta.artworkUrl
                Glide.with(episodeBinding.root).load(url)
                    .transform(viewModel.getPaletteTransformation(url))
                    .into(episodeBinding.imagePodcastSingleItem)
                // Runs in the binding's view lifecycle scope, so this collection ends when the
                // holder is bound again or the fragment view is destroyed.
                paletteJob = episodeBinding.lifecycleOwner?.lifecycleScope?.launch {
                    viewModel.getPaletteExtract(url).collect { palette ->
                        val color = if (palette != null) {
                            if (palette.isDefault) {
                                ContextCompat.getColor(context, R.color.default_highlight)
                            } else {
                                palette.backgroundColor
                            }
                        } else {
                            ContextCompat.getColor(context, R.color.default_highlight)
                        }
                        episodeBinding.backgroundPodcastSingleItem.setImageDrawable(ColorDrawable(color))
                    }
                }
            }
            super.bind(item)
        }
    }
}
