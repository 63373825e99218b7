/*
 * Emits, per value, the station name from a successful AppConfig response, else the app_name
 * string resource.
 */
package com.quavaren.wtop.repository

import android.content.Context

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.R

import kotlinx.coroutines.flow.FlowCollector

class AppNameCollector<T>(
    private val downstream: FlowCollector<String>,
    private val context: Context
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as? NetworkResponse.Success<AppConfig>)?.data?.stationName
                ?: context.getString(R.string.app_name)
        )
    }
}
