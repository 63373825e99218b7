/*
 * Turns a Glide request into a suspending call. It resumes with the loaded resource, throws
 * GlideSuspendException on failure and clears the request when the coroutine is cancelled.
 */
package com.quavaren.hubbard.widget.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * By default, SIZE_ORIGINAL loads the resource at its source dimensions rather than fitting a
 * view.
 */
suspend fun <T : Any> RequestBuilder<T>.await(
    requestManager: RequestManager,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
): T = suspendCancellableCoroutine { continuation ->

    val target = into(object : CustomTarget<T>(width, height) {
        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            continuation.resume(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            continuation.resumeWithException(GlideSuspendException())
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    })

    // Clearing the target through requestManager stops the pending load once the caller is
    // cancelled.
    continuation.invokeOnCancellation {
        requestManager.clear(target)
    }
}

/**
 * Thrown by [await] when Glide reports a failed load.
 */
class GlideSuspendException : Exception("Glide load failed")
