/*
 * Maps each emitted URL to true if non-null, else false.
 */
package com.quavaren.wtop.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<String?>.hasUrl(): Flow<Boolean> = map { it != null }
