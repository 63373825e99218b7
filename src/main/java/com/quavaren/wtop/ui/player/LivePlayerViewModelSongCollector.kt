/*
 * Logs each collected timeline song and copies its likes into the view model's likes state, which
 * becomes null when the song is null.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlinx.coroutines.flow.FlowCollector

internal class LivePlayerViewModelSongCollector(
        private val viewModel: LivePlayerViewModel
) : FlowCollector<TimelineSong?> {
    override suspend fun emit(value: TimelineSong?) {
        LogInstrumentation.d("TimelineViewModel", "collected $value")
        viewModel._likes.value = value?.likes
    }
}
