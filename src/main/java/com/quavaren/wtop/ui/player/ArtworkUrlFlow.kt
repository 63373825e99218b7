/*
 * Turns each emitted song into its artwork URL, or null when absent.
 */
package com.quavaren.wtop.ui.player

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<TimelineSong?>.artworkUrls(): Flow<String?> = map { it?.artworkUrl }
