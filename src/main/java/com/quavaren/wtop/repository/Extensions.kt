/*
 * Converts a network response to a Resource: a Success with data is mapped, a Success without data
 * becomes Loading, anything else becomes Error.
 */
package com.quavaren.wtop.repository

import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse

fun <T, X> NetworkResponse<T>.toResource(map: (T) -> X): Resource<X> = when (this) {
    is NetworkResponse.Success -> data?.let { Resource.Success(map(it)) } ?: Resource.Loading()
    else -> Resource.Error()
}
