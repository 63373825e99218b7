/*
 * Holds the reward screen's single required integer argument, `id`, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "id". Both readers throw IllegalArgumentException
 * when the key is absent, so a destination cannot open without an id.
 */
package com.quavaren.wtop.ui.rewards

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RewardFragmentArgs(
    val id: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(RewardFragmentArgs::class.java.classLoader)
            val __id : Int
            // The `containsKey` check is needed because `getInt` returns 0 for a missing key,
            // which would look like a valid id.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return RewardFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // A key that is present but holds null is rejected as well.
                if (__id == null) {
                    throw
                            IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return RewardFragmentArgs(__id)
        }
    }
}
