/*
 * Holds the single required pollId for the live poll screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "pollId". Both readers throw IllegalArgumentException when
 * the key is absent, so every caller must supply it.
 */
package com.quavaren.wtop.ui.feedback

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LivePollFragmentArgs(
  val pollId: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pollId", this.pollId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pollId", this.pollId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LivePollFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(LivePollFragmentArgs::class.java.classLoader)
      val __pollId : Int
      if (bundle.containsKey("pollId")) {
        // If the key holds a value that is not an Int, Bundle.getInt returns 0 rather than
        // failing.
        __pollId = bundle.getInt("pollId")
      } else {
        throw IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue")
      }
      return LivePollFragmentArgs(__pollId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LivePollFragmentArgs {
      val __pollId : Int?
      if (savedStateHandle.contains("pollId")) {
        __pollId = savedStateHandle["pollId"]
        // A SavedStateHandle can hold null under a key, but pollId is a non-null Int, so null is
        // rejected here.
        if (__pollId == null) {
          throw IllegalArgumentException("Argument \"pollId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue")
      }
      return LivePollFragmentArgs(__pollId)
    }
  }
}
