/*
 * Carries the single fromRegistration navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the same key. A missing key reads back as false in both directions.
 */
package com.quavaren.wtop.ui.settings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SettingsFragmentArgs(
  val fromRegistration: Boolean = false
) : NavArgs {
  /**
   * Reading the result with fromBundle gives back an equal instance with the same flag.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromRegistration", this.fromRegistration)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromRegistration", this.fromRegistration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
      // Makes the bundle use this class's loader when it unpacks its contents.
      bundle.setClassLoader(SettingsFragmentArgs::class.java.classLoader)
      val __fromRegistration : Boolean
      if (bundle.containsKey("fromRegistration")) {
        __fromRegistration = bundle.getBoolean("fromRegistration")
      } else {
        __fromRegistration = false
      }
      return SettingsFragmentArgs(__fromRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsFragmentArgs {
      val __fromRegistration : Boolean?
      if (savedStateHandle.contains("fromRegistration")) {
        __fromRegistration = savedStateHandle["fromRegistration"]
        // A key that is present but holds null is rejected with an exception, whereas an absent
        // key falls back to false.
        if (__fromRegistration == null) {
          throw IllegalArgumentException("Argument \"fromRegistration\" of type boolean does not support null values")
        }
      } else {
        __fromRegistration = false
      }
      return SettingsFragmentArgs(__fromRegistration)
    }
  }
}
