/*
 * Binding adapters for audio player views: a VU meter follows the play state and a text view names
 * the playback speed. They join the other binding files in one BindingAdaptersKt class.
 */
@file:JvmName("BindingAdaptersKt")
@file:JvmMultifileClass

package com.quavaren.wtop.widget.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel
import io.gresse.hugo.vumeterlibrary.VuMeterView

/**
 * The bars move while playing, rest while paused and are gone when nothing plays.
 */
@BindingAdapter("isPlaying")
fun VuMeterView.bindIsPlaying(isPlaying: Boolean?) {
    when (isPlaying) {
        true -> resume()
        false -> pause()
        null -> stop()
    }
}

/**
 * Only 1.5x and 2x have their own labels; any other speed, null included, shows 1x.
 */
@BindingAdapter("playerSpeed")
fun TextView.bindPlayerSpeed(speed: PodcastCardViewModel.PlayerSpeed?) {
    setText(
        when (speed) {
            PodcastCardViewModel.PlayerSpeed.ONE_POINT_FIVE -> R.string.player_card_1_5x
            PodcastCardViewModel.PlayerSpeed.TWO -> R.string.player_card_2x
            else -> R.string.player_card_1x
        }
    )
}
