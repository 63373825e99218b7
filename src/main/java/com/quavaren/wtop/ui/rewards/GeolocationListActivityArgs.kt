/*
 * Carries the single integer rewardId argument of the geolocation list screen and converts it
 * between a Bundle, a SavedStateHandle and this typed object. Both writers store the value under
 * the key "rewardId", which both readers expect, so a toBundle result can be read back by
 * fromBundle. The readers throw IllegalArgumentException when the key is absent, because the
 * argument has no default value.
 */
package com.quavaren.wtop.ui.rewards

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GeolocationListActivityArgs(
  val rewardId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("rewardId", this.rewardId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("rewardId", this.rewardId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GeolocationListActivityArgs {
      bundle.setClassLoader(GeolocationListActivityArgs::class.java.classLoader)
      val __rewardId : Int
      if (bundle.containsKey("rewardId")) {
        // The containsKey check is needed because getInt returns 0 for a missing key, which could
        // not be told apart from a real id of 0.
        __rewardId = bundle.getInt("rewardId")
      } else {
        throw IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue")
      }
      return GeolocationListActivityArgs(__rewardId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GeolocationListActivityArgs {
      val __rewardId : Int?
      if (savedStateHandle.contains("rewardId")) {
        __rewardId = savedStateHandle["rewardId"]
        // A SavedStateHandle can hold the key with a null value, and that case is rejected because
        // rewardId is a non-null Int.
        if (__rewardId == null) {
          throw IllegalArgumentException("Argument \"rewardId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue")
      }
      return GeolocationListActivityArgs(__rewardId)
    }
  }
}
