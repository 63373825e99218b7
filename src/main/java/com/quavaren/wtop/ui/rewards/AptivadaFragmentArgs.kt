/*
 * Holds the two navigation arguments of the promo screen and copies them into and out of a Bundle
 * or a SavedStateHandle under the keys "promo" and "promoId". The writers check at runtime whether
 * AptivadaPromo implements Parcelable or Serializable and store the promo through the matching
 * typed call. The readers accept either kind. A missing key falls back to null or 0, the same
 * values as the constructor defaults.
 */
package com.quavaren.wtop.ui.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavaren.hubbard.data.hll.AptivadaPromo
import java.io.Serializable

data class AptivadaFragmentArgs(
    val promo: AptivadaPromo? = null,
    val promoId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, no "promo" entry is written and fromBundle later
        // yields null.
        if (Parcelable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
            result.putParcelable("promo", this.promo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
            result.putSerializable("promo", this.promo as Serializable?)
        }
        // promoId is written even when it is the default 0, so the key is always present.
        result.putInt("promoId", this.promoId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
            result.set("promo", this.promo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
            result.set("promo", this.promo as Serializable?)
        }
        result.set("promoId", this.promoId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AptivadaFragmentArgs {
            // The Bundle needs a class loader that can see AptivadaPromo before it can unparcel
            // that type from the "promo" entry.
            bundle.classLoader = AptivadaFragmentArgs::class.java.classLoader
            val __promo : AptivadaPromo?
            if (bundle.containsKey("promo")) {
                if (Parcelable::class.java.isAssignableFrom(AptivadaPromo::class.java) ||
                    Serializable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
                    // The raw value is cast, so a stored null gives a null promo, and a value of
                    // another type throws ClassCastException.
                    __promo = bundle.get("promo") as AptivadaPromo?
                } else {
                    // This is reached only when the key is present and AptivadaPromo implements
                    // neither interface.
                    throw UnsupportedOperationException(AptivadaPromo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __promo = null
            }
            @Suppress("RemoveRedundantQualifierName")
            val __promoId : Int
            if (bundle.containsKey("promoId")) {
                // The key is checked first, so an absent entry gives the explicit default rather
                // than getInt's own fallback.
                __promoId = bundle.getInt("promoId")
            } else {
                __promoId = 0
            }
            return AptivadaFragmentArgs(__promo, __promoId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AptivadaFragmentArgs {
            val __promo : AptivadaPromo?
            if (savedStateHandle.contains("promo")) {
                if (Parcelable::class.java.isAssignableFrom(AptivadaPromo::class.java) ||
                    Serializable::class.java.isAssignableFrom(AptivadaPromo::class.java)) {
                    __promo = savedStateHandle.get<AptivadaPromo?>("promo")
                } else {
                    throw UnsupportedOperationException(AptivadaPromo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __promo = null
            }
            @Suppress("RemoveRedundantQualifierName")
            val __promoId : Int?
            if (savedStateHandle.contains("promoId")) {
                __promoId = savedStateHandle["promoId"]
                // Unlike fromBundle, a handle that holds "promoId" mapped to null is rejected; an
                // absent key still gives 0.
                if (__promoId == null) {
                    throw IllegalArgumentException("Argument \"promoId\" of type integer does" +
                            " not support null values")
                }
            } else {
                __promoId = 0
            }
            return AptivadaFragmentArgs(__promo, __promoId)
        }
    }
}
