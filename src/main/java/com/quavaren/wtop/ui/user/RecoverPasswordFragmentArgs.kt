/*
 * Holds the optional uuid and code arguments for password recovery and converts them to and from a
 * Bundle or a SavedStateHandle. Each to/from pair uses the same two keys, so a round trip gives
 * back an equal instance. Missing keys become null, so an empty Bundle or handle yields both
 * fields null.
 */
package com.quavaren.wtop.ui.user

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RecoverPasswordFragmentArgs(
  public val uuid: String? = null,
  public val code: String? = null
) : NavArgs {
  /**
   * Both keys are always written, even when the value is null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uuid", this.uuid)
    result.putString("code", this.code)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uuid", this.uuid)
    result.set("code", this.code)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecoverPasswordFragmentArgs {
      // The class loader is set before any read because Bundle uses it when unparcelling its
      // contents.
      bundle.setClassLoader(RecoverPasswordFragmentArgs::class.java.getClassLoader())
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
      } else {
        __uuid = null
      }
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
      } else {
        __code = null
      }
      return RecoverPasswordFragmentArgs(__uuid, __code)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecoverPasswordFragmentArgs {
      val __uuid : String?
      if (savedStateHandle.contains("uuid")) {
        // The generic get is cast to String? on assignment, so a non-String value under "uuid"
        // would throw instead of turning into null.
        __uuid = savedStateHandle["uuid"]
      } else {
        __uuid = null
      }
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
      } else {
        __code = null
      }
      return RecoverPasswordFragmentArgs(__uuid, __code)
    }
  }
}
