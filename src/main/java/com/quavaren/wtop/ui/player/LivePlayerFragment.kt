/*
 * Shows a live player card bound to LivePlayerViewModel: artwork is loaded with Glide as a
 * palette-styled card image over a blurred background, and in show mode the upcoming shows are
 * listed under day headers. The activity-scoped NavigationViewModel is handed to the view model in
 * onCreate, before any view exists. View model flows are collected only while the view lifecycle
 * is at least STARTED, and resume and pause are forwarded to the view model. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.quavaren.wtop.ui.player

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentLivePlayerBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class LivePlayerFragment : Hilt_LivePlayerFragment() {

    private val viewModel: LivePlayerViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * Throws if read outside the view's lifetime, so delayed work uses _binding instead.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentLivePlayerBinding? = null

    /**
     * Holds no state of its own; it reads and writes the view model's value, so it lives as long
     * as the view model does.
     */
    var alternateStreamId: String?
        set(value) {
            viewModel.alternateStreamId = value
        }
        get() = viewModel.alternateStreamId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLivePlayerBinding.inflate(inflater, container, false)

        val radius = resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        // The rectangle reaches radius pixels below the view, so only the top corners look
        // rounded; with height 400 and radius 16 it ends at 416 and the bottom corners fall
        // outside the view.
        binding.root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let { v ->
                    outline?.setRoundRect(
                        0,
                        0,
                        v.width,
                        (v.height + radius).toInt(),
                        radius
                    )
                }
            }
        }
        // Without this the outline only shapes the shadow and nothing is clipped.
        binding.root.clipToOutline = true

        binding.listPlayerCardRecentlyPlayed.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = ShowsAdapter()
        binding.listPlayerCardRecentlyPlayed.adapter = adapter

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view stops and relaunched on each return to
            // STARTED, so every flow is collected again from the start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.artworkUrl.collect { artworkUrl ->
                        if (artworkUrl != null) {
                            // The same URL is loaded twice: once with the view model's palette
                            // transformation for the card, once blurred for the background.
                            Glide.with(this@LivePlayerFragment)
                                .load(artworkUrl)
                                .transform(viewModel.getPaletteTransformation(artworkUrl))
                                .into(binding.imagePlayerCard)

                            Glide.with(this@LivePlayerFragment)
                                .load(artworkUrl)
                                .transform(blurTransformation)
                                .into(binding.backgroundPlayerCard)
                        } else {
                            // With no artwork the card shows the default album; the background
                            // tries the view model's backup artwork, then the launcher icon.
                            Glide.with(this@LivePlayerFragment)
                                .load(R.drawable.default_album)
                                .into(binding.imagePlayerCard)

                            val backupUrl = viewModel.backupBackgroundArtwork

                            if (backupUrl != null) {
                                Glide.with(this@LivePlayerFragment)
                                    .load(backupUrl)
                                    .transform(blurTransformation)
                                    .into(binding.backgroundPlayerCard)
                            } else {
                                Glide.with(this@LivePlayerFragment)
                                    .load(R.drawable.ic_launcher)
                                    .transform(blurTransformation)
                                    .into(binding.backgroundPlayerCard)
                            }
                        }
                    }
                }

                // Read each time the block restarts, so the list collector runs only if show mode
                // holds at that moment.
                if (viewModel.isShowMode) {
                    launch {
                        viewModel.upcomingShows.collect { shows ->
                            adapter.setItems(shows) {
                                // The scroll to the top runs 10 ms after the list is committed;
                                // the view may be gone by then, hence the null-safe binding.
                                lifecycleScope.launch {
                                    delay(10L)
                                    _binding?.listPlayerCardRecentlyPlayed?.smoothScrollToPosition(0)
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.action.collect { action ->
                        when (action) {
                            LivePlayerViewModel.TimelineAction.UNMUTE_TO_PLAY -> {
                                showUnmuteToPlay()
                            }
                            LivePlayerViewModel.TimelineAction.OFFLINE_ALERT -> {
                                showPlaybackCannotContinue()
                            }
                            else -> {}
                        }
                        // Called after every action, including ones with no UI, so each action is
                        // acknowledged once.
                        viewModel.actionHandled()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Built on first use, which needs an attached context, and then shared by all background
     * loads.
     */
    private val blurTransformation by lazy {
        BlurTransformation(requireContext(), 25, BLUR_REPEAT)
    }

    /**
     * Holds Show rows and day-header Date values in one list.
     */
    inner class ShowsAdapter : BaseListAdapter<Any>(object
        : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Only shows match by id, so day headers never count as the same item and are replaced
            // rather than rebound on each update.
            return oldItem is Show && newItem is Show && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is Show && newItem is Show && oldItem == newItem
        }
    }) {

        override fun getLayoutIdForPosition(position: Int): Int {
            // Anything that is not a Show is a day header.
            return when (getItem(position)) {
                is Show -> R.layout.item_timeline_show
                else -> R.layout.item_timeline_day
            }
        }

        // The pattern serves only as a key to tell whether two dates fall on the same calendar
        // day.
        private val dayFormat = SimpleDateFormat("ddMMyyyy", Locale.US)

        fun setItems(items: List<Show>, commitCallback: Runnable? = null) {
            val result = mutableListOf<Any>()
            // Seeding the last day with the first show's day means no header is placed before the
            // first day's shows. Shows on 3 May, 3 May and 4 May give show, show, 4 May header,
            // show.
            val firstShow = items.firstOrNull { it.isShow }?.startDate
            val firstDate = if (firstShow != null) dayFormat.format(firstShow) else null

            var lastDayOfWeek : String? = firstDate
            for (show in items) {
                // Items that are not shows are dropped; a show with no start date is added without
                // a header and leaves the current day unchanged.
                if (show.isShow) {
                    val day = show.startDate
                    if (day != null) {
                        val dayOfWeek = dayFormat.format(day)
                        if (dayOfWeek != lastDayOfWeek) {
                            lastDayOfWeek = dayOfWeek
                            // The header is the start date of the first show of that day.
                            result.add(day)
                        }
                    }
                    result.add(show)
                }
            }
            submitList(result, commitCallback)
        }

        // Rows follow the fragment's view lifecycle, not the fragment's own.
        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
