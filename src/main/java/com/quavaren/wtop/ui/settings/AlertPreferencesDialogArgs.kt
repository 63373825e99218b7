/*
 * Carries the one required category argument of the alert preferences dialog between navigation
 * destinations. It writes the argument into a Bundle or a SavedStateHandle under the key
 * "category" and reads it back. Each write method and its matching read factory use the same key
 * and the same Parcelable-then-Serializable test, so a value stored by toBundle is recovered by
 * fromBundle, and likewise for the SavedStateHandle pair. Reading throws IllegalArgumentException
 * when the key is absent or holds null, because the argument has no default.
 */
package com.quavaren.wtop.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavaren.hubbard.data.hll.AppConfig
import java.io.Serializable

data class AlertPreferencesDialogArgs(
  val category: AppConfig.NotificationCategory
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type test runs on the class at run time, and Parcelable is tried first, so a type
    // implementing both is stored as Parcelable; if neither matches, every call throws.
    if (Parcelable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(AppConfig.NotificationCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)) {
      result.set("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)) {
      result.set("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(AppConfig.NotificationCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertPreferencesDialogArgs {
      // Setting the class loader lets the bundle unmarshal the stored category class when the
      // bundle was parceled elsewhere.
      bundle.setClassLoader(AlertPreferencesDialogArgs::class.java.classLoader)
      val __category : AppConfig.NotificationCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)
            || Serializable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)) {
          // Bundle.get returns the raw stored value, so this cast throws ClassCastException if
          // something other than a category was stored under the key.
          __category = bundle.get("category") as AppConfig.NotificationCategory?
        } else {
          throw UnsupportedOperationException(AppConfig.NotificationCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like an absent key, only with a
        // different message.
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return AlertPreferencesDialogArgs(__category)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertPreferencesDialogArgs {
      val __category : AppConfig.NotificationCategory?
      if (savedStateHandle.contains("category")) {
        if (Parcelable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)
            || Serializable::class.java.isAssignableFrom(AppConfig.NotificationCategory::class.java)) {
          // The typed get performs an unchecked cast, so a wrong stored type surfaces later, where
          // the value is used as a category.
          __category = savedStateHandle.get<AppConfig.NotificationCategory?>("category")
        } else {
          throw UnsupportedOperationException(AppConfig.NotificationCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return AlertPreferencesDialogArgs(__category)
    }
  }
}
