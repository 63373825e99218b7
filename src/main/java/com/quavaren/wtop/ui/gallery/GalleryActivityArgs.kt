/*
 * Carries the single required integer "id" argument for the gallery destination and converts it to
 * and from a Bundle or a SavedStateHandle under the same "id" key. Both readers throw
 * IllegalArgumentException when the key is absent. The SavedStateHandle reader also throws when
 * the stored value is null.
 */
package com.quavaren.wtop.ui.gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryActivityArgs(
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
    fun fromBundle(bundle: Bundle): GalleryActivityArgs {
      bundle.setClassLoader(GalleryActivityArgs::class.java.classLoader)
      val __id : Int
      // This check is needed because Bundle.getInt returns 0 for an absent key, so without it a
      // missing argument would quietly become id 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return GalleryActivityArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryActivityArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // SavedStateHandle can hold an explicit null under "id", which a non-null Int cannot take.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return GalleryActivityArgs(__id)
    }
  }
}
