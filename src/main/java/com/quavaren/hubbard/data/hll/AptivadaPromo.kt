/*
 * Holds one Aptivada promotion from the API as a Rewardable that Moshi builds from JSON and
 * Android can pass in a Parcel. The expiration arrives as text and is parsed lazily, once, into a
 * cached Date. The exclusive flag may be absent, and it reads as false in that case. writeToParcel
 * and Creator must stay in lockstep field for field, because a Parcel carries no names.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcel
import android.os.Parcelable

import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.parcelize.IgnoredOnParcel

@JsonClass(generateAdapter = true)
data class AptivadaPromo(
    val id: Int,
    override val title: String,
    override val subtitle: String,
    override val photo: String,
    val drawer: String,
    @Json(name = "aptivada_campaign_type") val aptivadaType: String,
    @Json(name = "expiration") val expirationString: String,
    override val featured: Boolean,
    @UnsafeHubbardType
    @Json(name = "exclusive") val exclusiveRaw: Boolean? = null
) : Rewardable, Parcelable {
  @Transient
  override val type = Reward.RewardType.UNKNOWN

  @Transient
  private var _expirationDate: Date? = null

  @IgnoredOnParcel
  @Transient
  override val isTimeBased = false

  val isExclusive: Boolean
    get() = exclusiveRaw == true

  /**
   * The string is parsed on first access with a fresh formatter. If expirationString does not
   * match the pattern, the current time at that first access is used and cached, so the promo
   * reads as expiring at that moment.
   */
  val expirationDate: Date
    get() {
      var date = _expirationDate
      if (date == null) {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        date = try {
          format.parse(expirationString)
        } catch (e: ParseException) {
          Date()
        }
        // The cache is not written to the Parcel, so an instance rebuilt from a Parcel parses the
        // string again.
        _expirationDate = date
      }
      return date!!
    }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeInt(id)
      writeString(title)
      writeString(subtitle)
      writeString(photo)
      writeString(drawer)
      writeString(aptivadaType)
      writeString(expirationString)
      writeInt(if (featured) 1 else 0)
      // Presence marker followed by the value for the nullable flag.
      if (exclusiveRaw == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (exclusiveRaw) 1 else 0)
      }
    }
  }

  class Creator : Parcelable.Creator<AptivadaPromo> {
    override fun createFromParcel(parcel: Parcel): AptivadaPromo {
      return AptivadaPromo(
          id = parcel.readInt(),
          title = parcel.readString()!!,
          subtitle = parcel.readString()!!,
          photo = parcel.readString()!!,
          drawer = parcel.readString()!!,
          aptivadaType = parcel.readString()!!,
          expirationString = parcel.readString()!!,
          featured = parcel.readInt() != 0,
          exclusiveRaw = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<AptivadaPromo>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AptivadaPromo> = Creator()

    /**
     * The trailing Z expects a numeric offset such as +0000.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
  }
}
