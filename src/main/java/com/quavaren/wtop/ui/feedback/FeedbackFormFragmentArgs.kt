/*
 * Holds the single required FeedbackItem argument for the feedback form screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "item". When writing, the code checks at
 * runtime whether FeedbackItem implements Parcelable and stores it that way, otherwise as
 * Serializable. When reading, the key must be present and its value non-null, or
 * IllegalArgumentException is thrown. Every conversion throws UnsupportedOperationException if
 * FeedbackItem implements neither interface, so the class must stay Parcelable or Serializable for
 * this screen's arguments to work. Writers and readers must use the same "item" key.
 */
package com.quavaren.wtop.ui.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavaren.hubbard.data.api.FeedbackItem
import java.io.Serializable

data class FeedbackFormFragmentArgs(
    val item: FeedbackItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a FeedbackItem implementing both is always
        // stored through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
            result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
            result.putSerializable("item", this.item as Serializable)
        } else {
            throw UnsupportedOperationException(FeedbackItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The type test is repeated here with the same order as toBundle, so both outputs hold the
        // value in the same form.
        if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
            result.set("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
            result.set("item", this.item as Serializable)
        } else {
            throw UnsupportedOperationException(FeedbackItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackFormFragmentArgs {
            // The class loader is set before any read so that the bundle can resolve
            // FeedbackItem's class when it unparcels the stored value.
            bundle.classLoader = FeedbackFormFragmentArgs::class.java.classLoader
            val __item : FeedbackItem?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
                    // The cast is to a nullable type, so a stored null passes the cast and reaches
                    // the explicit check below; a value of another type would instead fail with
                    // ClassCastException.
                    __item = bundle.get("item") as FeedbackItem?
                    if (__item == null) {
                        throw IllegalArgumentException("Argument \"item\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FeedbackItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key holding null give different messages, which tells apart
                // an omitted argument from one passed as null.
                throw IllegalArgumentException("Required argument \"item\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Each path that leaves __item null has already thrown, so the value is known to be
            // non-null here.
            return FeedbackFormFragmentArgs(__item)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackFormFragmentArgs {
            val __item : FeedbackItem?
            if (savedStateHandle.contains("item")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeedbackItem::class.java)) {
                    // No class loader is set on this path; the handle returns whatever object was
                    // stored under "item".
                    __item = savedStateHandle.get<FeedbackItem?>("item")
                    if (__item == null) {
                        throw IllegalArgumentException("Argument \"item\" is marked as non-null " +
                                "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FeedbackItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // Like fromBundle, this only returns after the presence and non-null checks have both
            // passed.
            return FeedbackFormFragmentArgs(__item)
        }
    }
}
