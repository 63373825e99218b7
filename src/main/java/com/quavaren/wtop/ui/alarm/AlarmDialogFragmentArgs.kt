/*
 * Holds the dialog's optional alarm argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "alarm". Writing stores the alarm as Parcelable, or else as
 * Serializable, chosen by checking Alarm's class at runtime. Reading throws
 * UnsupportedOperationException if the key exists but Alarm is neither type. A missing key gives a
 * null alarm, which the dialog treats as creating a new one.
 */
package com.quavaren.wtop.ui.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavaren.hubbard.data.Alarm
import java.io.Serializable

data class AlarmDialogFragmentArgs(
  val alarm: Alarm? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Alarm is neither Parcelable nor Serializable nothing is written, so fromBundle later
    // reads a null alarm.
    if (Parcelable::class.java.isAssignableFrom(Alarm::class.java)) {
      result.putParcelable("alarm", this.alarm as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
      result.putSerializable("alarm", this.alarm as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Alarm::class.java)) {
      // Same type check as toBundle, so both forms store the alarm under the same key and in the
      // same way.
      result.set("alarm", this.alarm as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
      result.set("alarm", this.alarm as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlarmDialogFragmentArgs {
      // The Bundle needs a class loader that can find Alarm before it can unparcel it.
      bundle.classLoader = AlarmDialogFragmentArgs::class.java.classLoader
      val __alarm : Alarm?
      if (bundle.containsKey("alarm")) {
        if (Parcelable::class.java.isAssignableFrom(Alarm::class.java) ||
            Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
          // A key present with a null value also yields a null alarm.
          __alarm = bundle.get("alarm") as Alarm?
        } else {
          throw UnsupportedOperationException(Alarm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __alarm = null
      }
      return AlarmDialogFragmentArgs(__alarm)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlarmDialogFragmentArgs {
      val __alarm : Alarm?
      if (savedStateHandle.contains("alarm")) {
        if (Parcelable::class.java.isAssignableFrom(Alarm::class.java) ||
            Serializable::class.java.isAssignableFrom(Alarm::class.java)) {
          __alarm = savedStateHandle["alarm"]
        } else {
          throw UnsupportedOperationException(Alarm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __alarm = null
      }
      return AlarmDialogFragmentArgs(__alarm)
    }
  }
}
