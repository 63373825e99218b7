package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier

/**
 * Annotate fields the server sometimes sends in another shape (e.g. false or "" for a missing
 * list): CustomJsonAdapterFactory reads them as null instead of failing the whole parse.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class UnsafeHubbardType
