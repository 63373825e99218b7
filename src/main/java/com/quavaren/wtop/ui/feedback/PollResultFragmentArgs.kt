/*
 * Holds the two required arguments of the poll result screen, pollId and isArchived, and converts
 * them to and from a Bundle or a SavedStateHandle. The readers check pollId before isArchived, so
 * input missing both keys reports pollId. Because this is a data class, converting to a Bundle and
 * reading it back with fromBundle gives an equal instance.
 */
package com.quavaren.wtop.ui.feedback

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PollResultFragmentArgs(
  val pollId: Int,
  val isArchived: Boolean,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pollId", this.pollId)
    result.putBoolean("isArchived", this.isArchived)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pollId", this.pollId)
    result.set("isArchived", this.isArchived)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PollResultFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(PollResultFragmentArgs::class.java.classLoader)
      val __pollId : Int
      if (bundle.containsKey("pollId")) {
        __pollId = bundle.getInt("pollId")
      } else {
        throw IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue")
      }
      val __isArchived : Boolean
      // If the key holds a value that is not a Boolean, Bundle.getBoolean returns false instead of
      // failing.
      if (bundle.containsKey("isArchived")) {
        __isArchived = bundle.getBoolean("isArchived")
      } else {
        throw IllegalArgumentException("Required argument \"isArchived\" is missing and does not have an android:defaultValue")
      }
      return PollResultFragmentArgs(__pollId, __isArchived)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PollResultFragmentArgs {
      val __pollId : Int?
      if (savedStateHandle.contains("pollId")) {
        __pollId = savedStateHandle["pollId"]
        // A SavedStateHandle can hold null under a key, but both properties are non-null, so a
        // stored null is rejected here and below.
        if (__pollId == null) {
          throw IllegalArgumentException("Argument \"pollId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue")
      }
      val __isArchived : Boolean?
      if (savedStateHandle.contains("isArchived")) {
        __isArchived = savedStateHandle["isArchived"]
        if (__isArchived == null) {
          throw IllegalArgumentException("Argument \"isArchived\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isArchived\" is missing and does not have an android:defaultValue")
      }
      return PollResultFragmentArgs(__pollId, __isArchived)
    }
  }
}
