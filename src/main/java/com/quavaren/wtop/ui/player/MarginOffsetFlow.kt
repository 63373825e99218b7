/*
 * Converts each number to Int, dropping any fraction, then adds the offset; 2.7 with offset 4
 * gives 6.
 */
package com.quavaren.wtop.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Number>.offsetBy(offset: Int): Flow<Int> = map { it.toInt() + offset }
