/*
 * Holds the four navigation arguments of the news category screen and moves them to and from a
 * Bundle or a SavedStateHandle under the keys "id", "label", "url" and "details". Writers and
 * readers must agree on these key names. A missing key falls back to the constructor default,
 * which is 0 for id and null for the rest. Whether details is stored as Parcelable or Serializable
 * is decided on each call by checking, through reflection, which interface NewsCategory
 * implements.
 */
package com.quavaren.wtop.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavaren.wtop.data.NewsCategory
import java.io.Serializable

data class CategoryFragmentArgs(
  val id: Int = 0,
  val label: String? = null,
  val url: String? = null,
  val details: NewsCategory? = null
) : NavArgs {
  /**
   * Writes all four keys, even when their values are null; if NewsCategory implements neither
   * interface, details is left out of the bundle without any error.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("label", this.label)
    result.putString("url", this.url)
    // Parcelable is chosen when NewsCategory implements both interfaces, and fromBundle reads the
    // value back through the generic get in either case.
    if (Parcelable::class.java.isAssignableFrom(NewsCategory::class.java)) {
      result.putParcelable("details", this.details as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewsCategory::class.java)) {
      result.putSerializable("details", this.details as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("label", this.label)
    result.set("url", this.url)
    if (Parcelable::class.java.isAssignableFrom(NewsCategory::class.java)) {
      result.set("details", this.details as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewsCategory::class.java)) {
      result.set("details", this.details as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
      // The class loader is set before any read so that a Parcelable details value can be
      // unmarshalled into the app's NewsCategory class.
      bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        __id = 0
      }
      val __label : String?
      if (bundle.containsKey("label")) {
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
      val __details : NewsCategory?
      if (bundle.containsKey("details")) {
        // When the details key is present, NewsCategory must be Parcelable or Serializable;
        // otherwise this throws instead of returning null.
        if (Parcelable::class.java.isAssignableFrom(NewsCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsCategory::class.java)) {
          __details = bundle.get("details") as NewsCategory?
        } else {
          throw UnsupportedOperationException(NewsCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __details = null
      }
      return CategoryFragmentArgs(__id, __label, __url, __details)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
      // id is read as a nullable Int because the handle can hold an explicit null under the key;
      // that case throws, while an absent key yields 0.
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        __id = 0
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
      val __details : NewsCategory?
      if (savedStateHandle.contains("details")) {
        if (Parcelable::class.java.isAssignableFrom(NewsCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsCategory::class.java)) {
          __details = savedStateHandle["details"]
        } else {
          throw UnsupportedOperationException(NewsCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __details = null
      }
      return CategoryFragmentArgs(__id, __label, __url, __details)
    }
  }
}
