/*
 * Turns the repository's grouped traffic incidents into one flat list state for the traffic
 * screen.
 */
package com.quavaren.wtop.ui.traffic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavaren.wtop.data.TrafficIncident
import com.quavaren.wtop.repository.TrafficRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Null data yields an empty list, and sorting uses TrafficIncident's natural order. With Lazily,
 * collection of the repository flow starts at the first subscriber and continues until the view
 * model is cleared.
 */
@HiltViewModel
class TrafficActivityViewModel @Inject constructor(
    trafficRepository: TrafficRepository
) : ViewModel() {
    // Incidents of all groups merged into one sorted list
    val allIncidents: StateFlow<List<TrafficIncident>> = trafficRepository.trafficIncidents
        .map { resource -> resource.data?.values?.flatten()?.sorted() ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
