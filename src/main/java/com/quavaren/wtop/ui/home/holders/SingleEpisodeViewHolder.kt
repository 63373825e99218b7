/*
 * Binds a single podcast episode row: it loads the artwork with Glide through a transformation
 * from HomeViewModel, and it paints the background with a colour collected from the view model's
 * palette flow for the same artwork URL. The palette collection runs as a coroutine in the view
 * model's scope and is tracked in paletteJob. Each bind cancels that job and starts a new one. An
 * attach-state listener cancels it on detach and restarts it for the last bound episode on
 * reattach.
 */
package com.quavaren.wtop.ui.home.holders

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.quavaren.hubbard.data.api.LayoutPodcastEpisode
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ItemPodcastEpisodeSingleBinding
import com.quavaren.wtop.ui.home.HomeViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SingleEpisodeViewHolder(
    private val context: Context,
    private val episodeBinding: ItemPodcastEpisodeSingleBinding,
    private val homeViewModel: HomeViewModel,
) : BaseViewHolder(episodeBinding) {
    /**
     * Handle to the running palette collection; each collectPalette call overwrites it, so the
     * earlier job has to be cancelled first.
     */
    private var paletteJob: Job? = null
    /**
     * Last bound episode, or null when the bound item was another type, in which case reattaching
     * starts nothing.
     */
    private var paletteItem: LayoutPodcastEpisode? = null

    init {
        episodeBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val episode = paletteItem
                // The isActive check stops a second collector from starting when the attach comes
                // right after a bind that already launched one.
                if (episode != null && paletteJob?.isActive != true) collectPalette(episode)
            }

            override fun onViewDetachedFromWindow(v: View) {
                paletteJob?.cancel()
            }
        })
    }

    override fun bind(item: Any) {
        paletteJob?.cancel()
        paletteItem = item as? LayoutPodcastEpisode
        if (item is LayoutPodcastEpisode) {
            val artworkUrl = item.meta.artworkUrl
            Glide.with(episodeBinding.root)
                .load(artworkUrl)
                .transform(homeViewModel.getPaletteTransformation(artworkUrl))
                .into(episodeBinding.imagePodcastSingleItem)
            // This job is stopped by the next bind's cancel or when the view leaves the window,
            // and started again when the view is attached once more.
            collectPalette(item)
        }
        super.bind(item)
    }

    private fun collectPalette(item: LayoutPodcastEpisode) {
        val artworkUrl = item.meta.artworkUrl
        paletteJob = homeViewModel.viewModelScope.launch {
            homeViewModel.getPaletteExtract(artworkUrl)
                .collect { value ->
                    val color = if (value == null) {
                        // A null value and a default palette both get default_highlight; only a
                        // non-default palette supplies its own backgroundColor.
                        ContextCompat.getColor(context, R.color.default_highlight)
                    } else if (value.isDefault) {
                        ContextCompat.getColor(context, R.color.default_highlight)
                    } else {
                        value.backgroundColor
                    }

                    episodeBinding.backgroundPodcastSingleItem.setImageDrawable(ColorDrawable(color))
                }
        }
    }
}
