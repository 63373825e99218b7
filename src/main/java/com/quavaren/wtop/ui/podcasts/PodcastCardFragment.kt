/*
 * Shows one podcast episode as a card and wires it to PodcastCardViewModel, which the layout binds
 * to directly. onCreate seeds the ViewModel once from the fragment arguments, with either a full
 * episode or an episode id, and hands it the activity-wide NavigationViewModel. While the view is
 * started, it collects the image URL and one-off actions, loading the artwork and a blurred
 * background and showing dialogs. Seek bar gestures and resume/pause are forwarded to the
 * ViewModel.
 */
package com.quavaren.wtop.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.databinding.FragmentPodcastCardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The card of one podcast episode over the screens: artwork, texts, play/pause, skips, speed,
 * seek bar, download and share. It is opened with [newInstance] for a [Destination.PodcastCard].
 */
@AndroidEntryPoint
class PodcastCardFragment : Hilt_PodcastCardFragment() {

    /**
     * Scoped to this fragment, while navigationViewModel is shared with the host activity.
     */
    private val viewModel: PodcastCardViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var _binding: FragmentPodcastCardBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, including recreation, since the ViewModel can outlive this
        // fragment instance.
        viewModel.navigationViewModel = navigationViewModel
        // Seeding happens only on first creation, not when saved state is being restored.
        if (savedInstanceState == null) {
            val args = requireArguments()
            val episode = BundleCompat.getParcelable(args, ARG_EPISODE, PodcastEpisode::class.java)
            // A parcelled episode takes precedence; otherwise the id path runs. For example, an
            // episode id of 42 gives setEpisodeId(42), and a missing id arrives as 0.
            if (episode != null) {
                val list = BundleCompat.getParcelableArrayList(args, ARG_EPISODE_LIST, PodcastEpisode::class.java)
                viewModel.setPodcastEpisode(episode, args.getBoolean(ARG_PLAY), list)
            } else {
                viewModel.setEpisodeId(args.getInt(ARG_EPISODE_ID))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPodcastCardBinding.inflate(inflater, container, false)
        binding.seekbarPlayerCard.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) = viewModel.onTrackingStart()

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user are forwarded, so progress changed in code is not sent
                // back; dragging to 30 on a max of 100 sends (30, 100).
                if (fromUser) viewModel.onTrackingChange(progress.toLong(), seekBar.max.toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) =
                viewModel.onTrackingStop(seekBar.progress.toLong(), seekBar.max.toLong())
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound observable values follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and restarted when it starts
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.imageUrl.collect { url ->
                        if (url != null) {
                            // The same URL is loaded twice: once with the ViewModel's palette
                            // transformation for the artwork, and once blurred for the background.
                            Glide.with(this@PodcastCardFragment)
                                .load(url)
                                .transform(viewModel.getPaletteTransformation(url))
                                .into(binding.imagePodcastCard)
                            Glide.with(this@PodcastCardFragment)
                                .load(url)
                                .transform(BlurTransformation(requireContext(), 25, BLUR_REPEAT))
                                .into(binding.backgroundPodcastCard)
                        }
                    }
                }
                launch {
                    viewModel.action.collect { action ->
                        when (action) {
                            PodcastCardViewModel.Actions.SHOW_OFFLINE -> showPlaybackCannotContinue()
                            PodcastCardViewModel.Actions.SHOW_UNMUTE -> showUnmuteToPlay()
                            PodcastCardViewModel.Actions.CONFIRM_REMOVE ->
                                MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.download_remove_message)
                                    .setNegativeButton(android.R.string.cancel) { _, _ -> }
                                    .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onRemoveDownloadConfirmed() }
                                    .show()
                            // A null action returns before actionHandled, so only real actions are
                            // acknowledged.
                            null -> return@collect
                        }
                        // Reports the action back to the ViewModel after its dialog or message has
                        // been opened.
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
        // Drops the reference to the view hierarchy; the fragment itself may live on without a
        // view.
        _binding = null
    }

    companion object {
        private const val ARG_EPISODE = "podcastEpisode"
        private const val ARG_PLAY = "play"
        private const val ARG_EPISODE_LIST = "episodeList"
        private const val ARG_EPISODE_ID = "episodeId"
        private const val BLUR_REPEAT = 7

        /**
         * Builds the arguments that onCreate reads. The episode list is copied into an ArrayList,
         * the type getParcelableArrayList returns, and a null episodeId is stored as 0.
         */
        fun newInstance(destination: Destination.PodcastCard) = PodcastCardFragment().apply {
            arguments = bundleOf(
                ARG_EPISODE to destination.podcastEpisode,
                ARG_PLAY to destination.play,
                ARG_EPISODE_LIST to destination.episodeList?.let { ArrayList(it) },
                ARG_EPISODE_ID to (destination.episodeId ?: 0),
            )
        }
    }
}
