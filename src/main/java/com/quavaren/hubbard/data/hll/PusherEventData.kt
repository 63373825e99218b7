package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * An event of the station's realtime channel, told apart by its "type"; a type the app does not
 * know reads as [UnknownPusherEvent].
 */
abstract class PusherEventData {
    companion object {
        fun jsonAdapterFactory(): JsonAdapter.Factory =
            PolymorphicJsonAdapterFactory.of(PusherEventData::class.java, "type")
                .withDefaultValue(UnknownPusherEvent())
    }
}
