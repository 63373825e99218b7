/*
 * Holds the post screen's navigation arguments: a required integer id and an optional label and
 * url. They round-trip through a Bundle or a SavedStateHandle under the keys "id", "label" and
 * "url". Both readers throw IllegalArgumentException when id is absent, and they default label and
 * url to null.
 */
package com.quavaren.wtop.ui.news

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostFragmentArgs(
  val id: Int,
  val label: String? = null,
  val url: String? = null,
) : NavArgs {
  @Suppress("MemberVisibilityCanBePrivate")
  fun toBundle(): Bundle {
    // Null label or url values are still written, so all three keys are always present in the
    // result.
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("label", this.label)
    result.putString("url", this.url)
    return result
  }

  @Suppress("MemberVisibilityCanBePrivate")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("label", this.label)
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = PostFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        // A key that is present but not an integer yields getInt's default of 0 instead of an
        // error.
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __label : String?
      if (bundle.containsKey("label")) {
        // A present key can still hold null, which gives the same result as an absent key.
        __label = bundle.getString("label")
      } else {
        __label = null
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      return PostFragmentArgs(
          id = __id,
        label = __label,
        url = __url
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostFragmentArgs {
      // The handle returns a nullable value, so id is checked twice: an absent key and a key
      // holding null both throw.
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __label : String?
      if (savedStateHandle.contains("label")) {
        __label = savedStateHandle["label"]
      } else {
        __label = null
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
      } else {
        __url = null
      }
      return PostFragmentArgs(
          id = __id,
        label = __label,
        url = __url
      )
    }
  }
}
