/*
 * Carries the three launch arguments of the full-screen player and converts them to and from a
 * Bundle or a SavedStateHandle under the keys videoId, videoUrl and videoList. The to-methods
 * write all three keys, even when videoList is null. The from-methods read the same keys, so a
 * value survives a round trip through either store. Reading enforces the constructor's
 * nullability: videoId and videoUrl must be present and non-null, while videoList may be missing.
 */
package com.quavaren.wtop.ui.player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * videoList holds comma-separated ids that the player activity splits into its playlist; null
 * means only videoId is played.
 */
data class ConnatixFullscreenActivityArgs(
    val videoId: String,
    val videoUrl: String,
    val videoList: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("videoUrl", this.videoUrl)
        // A null videoList is still stored, so the key exists and reads back as null.
        result.putString("videoList", this.videoList)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoId", this.videoId)
        result.set("videoUrl", this.videoUrl)
        result.set("videoList", this.videoList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnatixFullscreenActivityArgs {
            // Sets the class loader the bundle uses when its contents are unpacked.
            bundle.classLoader = ConnatixFullscreenActivityArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            val __videoId : String?
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getString("videoId")
                if (__videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            val __videoUrl : String?
            if (bundle.containsKey("videoUrl")) {
                __videoUrl = bundle.getString("videoUrl")
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
            }
            // Optional: an absent key and a stored null both become null.
            val __videoList : String? = if (bundle.containsKey("videoList")) {
                bundle.getString("videoList")
            } else {
                null
            }
            return ConnatixFullscreenActivityArgs(__videoId, __videoUrl, __videoList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnatixFullscreenActivityArgs {
            // Applies the same presence and null checks as fromBundle, reading values from the
            // handle instead.
            val __videoId : String?
            if (savedStateHandle.contains("videoId")) {
                __videoId = savedStateHandle["videoId"]
                if (__videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            val __videoUrl : String?
            if (savedStateHandle.contains("videoUrl")) {
                __videoUrl = savedStateHandle["videoUrl"]
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
            }
            val __videoList : String? = if (savedStateHandle.contains("videoList")) {
                savedStateHandle["videoList"]
            } else {
                null
            }
            return ConnatixFullscreenActivityArgs(__videoId, __videoUrl, __videoList)
        }
    }
}
