/*
 * Holds the login screen's single optional argument, email, and converts it to and from a Bundle
 * and a SavedStateHandle under the key "email". Each to/from pair must use the same key string, or
 * a round trip would lose the value.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LogInFragmentArgs(
  public val email: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString also stores a null email, so the key is present either way.
    result.putString("email", this.email)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): LogInFragmentArgs {
      // The bundle's class loader is set to this class's own before any value is read.
      bundle.classLoader = LogInFragmentArgs::class.java.classLoader
      // A missing key and a stored null both give a null email, so the two cases cannot be told
      // apart afterwards.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      return LogInFragmentArgs(__email)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LogInFragmentArgs {
      // This follows the same rule as fromBundle: a missing key yields null rather than an error.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      return LogInFragmentArgs(__email)
    }
  }
}
