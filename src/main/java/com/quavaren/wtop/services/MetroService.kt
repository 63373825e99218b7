/*
 * Declares two Retrofit GET calls, one for rail incidents and one for bus incidents, each
 * returning its feed wrapped in NetworkResponse.
 */
package com.quavaren.wtop.services

import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.BusFeed
import com.quavaren.wtop.data.RailFeed
import retrofit2.http.GET

/** The transit authority's incidents API (base ".../Incidents.svc/json/"). */
interface MetroService {
    @GET("Incidents")
    suspend fun getRailIncidents(): NetworkResponse<RailFeed>

    @GET("BusIncidents")
    suspend fun getBusIncidents(): NetworkResponse<BusFeed>
}
