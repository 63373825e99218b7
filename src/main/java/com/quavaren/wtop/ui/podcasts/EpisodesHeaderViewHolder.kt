/*
 * Binds the podcast episodes header: for an EpisodesViewModel it collects the image flow while the
 * owner is at least STARTED and loads each image as plain artwork and as a blurred background. One
 * job field ties collection to the current binding, so rebinding or unBind cancels the previous
 * one.
 */
package com.quavaren.wtop.ui.podcasts

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.wtop.databinding.ItemEpisodesHeaderBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EpisodesHeaderViewHolder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val headerBinding: ItemEpisodesHeaderBinding,
) : BaseViewHolder(headerBinding) {

    private var observeJob: Job? = null

    private val blurTransformation by lazy {
        BlurTransformation(context, 25, 7)
    }

    override fun bind(item: Any) {
        // Cancels the previous item's collection first so a recycled holder never shows images
        // from an old view model.
        observeJob?.cancel()
        if (item is EpisodesViewModel) {
            observeJob = lifecycleOwner.lifecycleScope.launch {
                // Collection stops when the lifecycle drops below STARTED and restarts when it
                // returns.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    item.image.collect {
                        onImageChanged(it)
                    }
                }
            }
        }
        super.bind(item)
    }

    fun unBind() {
        observeJob?.cancel()
        observeJob = null
    }

    private fun onImageChanged(value: String?) {
        Glide.with(context)
            .load(value)
            .into(headerBinding.imageEpisodesHeaderArtwork)

        Glide.with(context)
            .load(value)
            .transform(blurTransformation)
            .into(headerBinding.imageEpisodesHeaderBackground)
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }

}
