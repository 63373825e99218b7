package com.quavaren.wtop.repository

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.hubbard.repository.Resource
import com.quavaren.stubs.server.StandInServer
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.ui.traffic.TrafficActivityViewModel
import kotlinx.coroutines.flow.launchIn
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The traffic screen's data against the stand-in news site and transit API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrafficRepositoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.startForTests()
        }
    }

    @Test
    fun incidentsByAreaTransitIncidentsAndTheLatestReport() {
        val converter = AppModule.provideMoshiConverterFactory(AppModule.provideMoshi())
        val scope = AppModule.provideApplicationCoroutineScope()
        val repository = TrafficRepository(
            AppModule.provideWtopService(OkHttpClient(), converter),
            AppModule.provideMetroService(OkHttpClient(), converter),
            "test", scope,
        )
        waitFor { repository.trafficIncidents.value is Resource.Success && repository.metroIncidents.value is Resource.Success &&
            repository.trafficIncidents.value.data!!.isNotEmpty() }

        // Incidents grouped by the area before the category's ':', newest first on the map screen.
        val byArea = repository.trafficIncidents.value.data!!
        assertEquals(listOf("Maryland", "Virginia"), byArea.keys.toList())
        assertEquals(listOf(9002, 9003), byArea["Virginia"]!!.map { it.id })
        val map = TrafficActivityViewModel(repository)
        map.allIncidents.launchIn(scope)
        waitFor { map.allIncidents.value.size == 3 }

        // Rail and bus incidents in one list, last updated first.
        assertEquals(listOf("R-2", "R-1", "B-2", "B-1"), repository.metroIncidents.value.data!!.map { it.id })

        // Observing the report's date loads the latest report.
        repository.reportLastUpdate.launchIn(scope)
        waitFor { repository.reportLastLink.value != null }
        assertEquals("${StandInServer.startForTests().url}files/tone.wav", repository.reportLastLink.value)
        assertEquals(java.time.Instant.parse("2024-05-28T11:50:00Z").toEpochMilli(), repository.reportLastUpdate.value!!.time)
    }
}
