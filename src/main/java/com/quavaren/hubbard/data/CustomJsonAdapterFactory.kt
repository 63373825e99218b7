/*
 * Supplies Moshi with lenient adapters chosen from a field's qualifier annotations and declared
 * type. A field marked UnsafeHubbardType gets its usual Moshi adapter wrapped, in
 * NullOnBadHubbardTypeAdapter for most listed types and in EmptyListOnBadHubbardTypeAdapter for
 * drawer lists. IntMaybeStringHubbardType and StringArrayMaybeStringHubbardType select the Int and
 * List<String> adapters that accept strings. Three Reward types get fixed adapters when nothing
 * earlier matched. The checks run in that order, the first match wins, and returning null hands
 * the type back to Moshi's other factories.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.PollResultFieldData
import com.quavaren.hubbard.data.api.PollResultLabel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.RewardDailyTimesMoshiJsonAdapter
import com.quavaren.hubbard.data.hll.RewardListenAndWinFieldsJsonAdapter
import com.quavaren.hubbard.data.hll.RewardPromoCodeTimesJsonAdapter
import com.quavaren.wtop.data.PostCategoryParent
import com.quavaren.wtop.data.PostGalleryImage
import com.quavaren.wtop.data.Redirection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The same List<String> type is used as a key in the companion object and as the array adapter's
 * type in StringArrayMaybeStringHubbardTypeAdapter, so the matching and the decoding agree.
 */
internal val listOfStringType: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)

class CustomJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // The first UnsafeHubbardType annotation ends the method: an unlisted type returns null at
        // the else branch, so a field carrying that annotation never reaches the qualifier or
        // Reward checks below.
        annotations.forEach { annotation ->
            if (annotation is UnsafeHubbardType) {
                return when (type) {
                    String::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(String::class.java))
                    // Both primitive and boxed forms are listed because a non-null Kotlin Int or
                    // Boolean field reflects as int or boolean, while a nullable one reflects as
                    // Integer or Boolean.
                    Int::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(Int::class.java))
                    Boolean::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(Boolean::class.java))
                    Boolean::class.javaObjectType -> NullOnBadHubbardTypeAdapter(moshi.adapter(Boolean::class.javaObjectType))
                    Int::class.javaObjectType -> NullOnBadHubbardTypeAdapter(moshi.adapter(Int::class.javaObjectType))

                    // Generic field types are matched by equality against the prebuilt
                    // ParameterizedType constants in the companion object.
                    listOfGeolocationType -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<Reward.Geolocation>>(listOfGeolocationType))
                    listOfQrCodeLocationType -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<Reward.QrCodeLocation>>(listOfQrCodeLocationType))
                    mapOfStringToListOfStringType -> NullOnBadHubbardTypeAdapter(moshi.adapter<Map<String, List<String>>>(mapOfStringToListOfStringType))

                    listOfOptInBoxType -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<AppConfig.OptInBox>>(listOfOptInBoxType))

                    listOfFieldChoice -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<FieldChoice>>(listOfFieldChoice))
                    PollResultFieldData::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(PollResultFieldData::class.java))
                    PollResultLabel::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(PollResultLabel::class.java))

                    mapOfStringToInt -> NullOnBadHubbardTypeAdapter(moshi.adapter<Map<String, Int>>(mapOfStringToInt))
                    Artist.ArtistYouTubeChannel::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(Artist.ArtistYouTubeChannel::class.java))
                    // Drawer lists are the only case here wrapped in
                    // EmptyListOnBadHubbardTypeAdapter, so a bad value there becomes an empty
                    // list.
                    listOfDrawer -> EmptyListOnBadHubbardTypeAdapter(moshi.adapter<List<Drawer>>(listOfDrawer))

                    PostCategoryParent::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(PostCategoryParent::class.java))
                    PostGalleryImage::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(PostGalleryImage::class.java))
                    Redirection::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(Redirection::class.java))

                    else -> null
                }
            }
        }

        // Only Int and Integer fields qualify; the qualifier on any other type falls through to
        // the next checks.
        if (annotations.any { it is IntMaybeStringHubbardType }) {
            if (type == Int::class.java || type == Int::class.javaObjectType) {
                return IntMaybeStringHubbardTypeAdapter(moshi)
            }
        }

        if (annotations.any { it is StringArrayMaybeStringHubbardType }) {
            if (type == listOfStringType) {
                return StringArrayMaybeStringHubbardTypeAdapter(moshi)
            }
        }

        // These Reward types get their adapters without needing any annotation.
        return when (type) {
            Reward.PromoCodeTimes::class.java -> RewardPromoCodeTimesJsonAdapter(moshi)
            Reward.DailyTimes::class.java -> RewardDailyTimesMoshiJsonAdapter(moshi)
            Reward.ListenAndWinFields::class.java -> RewardListenAndWinFieldsJsonAdapter(moshi)
            else -> null
        }
    }

    companion object {
        private val listOfGeolocationType: ParameterizedType = Types.newParameterizedType(List::class.java, Reward.Geolocation::class.java)
        private val listOfQrCodeLocationType: ParameterizedType = Types.newParameterizedType(List::class.java, Reward.QrCodeLocation::class.java)
        private val mapOfStringToListOfStringType: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, listOfStringType)

        private val listOfOptInBoxType: ParameterizedType = Types.newParameterizedType(List::class.java, AppConfig.OptInBox::class.java)
        private val listOfFieldChoice: ParameterizedType = Types.newParameterizedType(List::class.java, FieldChoice::class.java)
        /**
         * Integer rather than Int's primitive class, because generic type arguments are always
         * boxed: Map<String, Int> reflects as Map<String, Integer>.
         */
        private val mapOfStringToInt: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.java)

        private val listOfDrawer: ParameterizedType = Types.newParameterizedType(List::class.java, Drawer::class.java)
    }
}
