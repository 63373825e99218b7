/*
 * Waits for the first non-Loading resource from the flow, or null if the flow ends first.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend fun <T> Flow<Resource<T>>.firstNotLoadingOrNull(): Resource<T>? =
    firstOrNull { it !is Resource.Loading }
