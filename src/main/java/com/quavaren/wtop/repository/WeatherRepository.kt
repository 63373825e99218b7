/*
 * Keeps the app's weather locations and the forecasts for the selected one. Locations live behind
 * a database DAO, while the selected place id and the migrated legacy settings live in a
 * preferences DataStore. Changing the selection writes that id and then calls reloadWeather.
 * reloadWeather reads the id back, settles on a place id, fills four MutableStateFlows of Resource
 * values through child coroutines, and records the time once all of them finish. Reading a public
 * forecast property starts a new reload when none is running and the last one finished more than
 * twenty minutes ago.
 */
package com.quavaren.wtop.repository

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.CurrentConditions
import com.quavaren.wtop.data.DayForecast
import com.quavaren.wtop.data.HourlyForecast
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.services.WeatherService
import com.quavaren.wtop.services.WtopService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class WeatherRepository @Inject constructor(
    @ApplicationContext context: Context,
    weatherDatabase: WeatherDatabase,
    internal val wtopService: WtopService,
    internal val weatherService: WeatherService,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    /**
     * Comes from the companion's Context.dataStore delegate, so each read and write goes to the
     * same "weather" preferences file.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    internal val weatherLocationDao: WeatherLocation.Dao = weatherDatabase.getWeatherLocationDao()

    /**
     * With an empty table, the default location is inserted and selected. With exactly one row,
     * that row is selected. With two or more rows, the selection is left alone. Collection, and
     * with it this seeding, starts only when something first reads the flow, and until then the
     * value is an empty list.
     */
    val weatherLocations: StateFlow<List<WeatherLocation>> =
        weatherLocationDao.getAll()
            .onEach {
                when {
                    it.isEmpty() -> {
                        val defaultLocation = WeatherLocation.defaultLocation
                        weatherLocationDao.add(defaultLocation)
                        updateSelectedLocationIfChanged(defaultLocation)
                    }
                    it.size == 1 -> {
                        updateSelectedLocationIfChanged(it[0])
                    }
                    else -> {}
                }
            }
            .stateIn(applicationScope, SharingStarted.Lazily, emptyList())

    /**
     * Applies the same seeding rules as weatherLocations, but reads the DAO only once. On an empty
     * table it returns a list holding just the default location, without reading the table again.
     */
    suspend fun getLocations(): List<WeatherLocation> {
        val locations = weatherLocationDao.getAllSynchronous()
        if (locations.isEmpty()) {
            val defaultLocation = WeatherLocation.defaultLocation
            weatherLocationDao.add(defaultLocation)
            updateSelectedLocationIfChanged(defaultLocation)
            return listOf(defaultLocation)
        }
        if (locations.size == 1) {
            updateSelectedLocationIfChanged(locations[0])
        }
        return locations
    }

    /**
     * The place is looked up by its coordinates with the weather service and stored under the
     * service's place id (see addPlaceFlow).
     */
    fun addPlace(place: Place): Flow<Status> = flow { addPlaceFlow(place, this@WeatherRepository) }

    /**
     * Runs on the application scope, so the removal outlives the caller, and this call returns
     * before the row is deleted.
     */
    fun removeWeatherLocation(location: WeatherLocation) {
        applicationScope.launch {
            weatherLocationDao.remove(location)
        }
    }

    // Stores the given location as the selected one and reloads the weather.
    private suspend fun updateSelectedLocationIfChanged(newSelectedLocation: WeatherLocation) {
        // The id is written only when it differs, but reloadWeather runs in every case, so
        // reselecting the same location still refreshes the forecasts.
        dataStore.edit { prefs ->
            if (prefs[PREFS_SELECTED_LOCATION_ID] != newSelectedLocation.placeId) {
                prefs[PREFS_SELECTED_LOCATION_ID] = newSelectedLocation.placeId
            }
        }
        // dataStore.edit has returned by this point, so the reload reads the new id.
        reloadWeather()
    }

    /**
     * DataStore read errors are handled by emitEmptyPreferencesForSelectedWeatherLocation, and
     * distinctUntilChanged stops repeated ids from restarting the lookup. Before first collection,
     * and before the first lookup emits, the value is the default location.
     */
    val selectedWeatherLocation: StateFlow<WeatherLocation> =
        selectedLocationIdFlow(dataStore.data.catch { emitEmptyPreferencesForSelectedWeatherLocation(it) })
        .distinctUntilChanged()
        .transformLatest { value ->
            // Do this in a transformLatest so we can easily cancel out if this changes while we're
            // waiting on the database. The stored location is followed; without one, the default.
            emitSelectedWeatherLocation(this, value)
        }
        .stateIn(applicationScope, SharingStarted.Lazily, WeatherLocation.defaultLocation)

    /**
     * Follows selectedWeatherLocation, turning its Float latitude and longitude into a LatLng of
     * Doubles.
     */
    val selectedLocationLatLng: StateFlow<LatLng> = selectedWeatherLocation
        .map { it.toLatLng() }
        .stateIn(applicationScope, SharingStarted.Lazily, WeatherLocation.defaultLocation.toLatLng())

    /**
     * The edit is delegated to editSelectedLocation. The reload is started only after that edit
     * completes, so it sees the new selection.
     */
    fun setSelectedWeatherLocation(location: WeatherLocation) {
        applicationScope.launch {
            dataStore.edit {
                it.editSelectedLocation(location)
            }
            reloadWeather()
        }
    }

    /**
     * Re-checks the match on each DataStore change, but emits only when the answer changes.
     */
    fun isSelectedWeatherLocation(location: WeatherLocation): Flow<Boolean> = dataStore.data
        .isSelectedWeatherLocation(location)
        .distinctUntilChanged()

    /**
     * Starts as Loading with no data, and only this class writes to it. Readers get the read-only
     * currentWeather view.
     */
    internal val _currentWeather: MutableStateFlow<Resource<CurrentConditions>> = MutableStateFlow(
        Resource.Loading())
    val currentWeather: StateFlow<Resource<CurrentConditions>> = _currentWeather.asStateFlow()
        get() {
            if (isWeatherOld()) reloadWeather()
            return field
        }

    internal val _hourlyForecast: MutableStateFlow<Resource<List<HourlyForecast>>> =
        MutableStateFlow(Resource.Loading())
    val hourlyForecast: StateFlow<Resource<List<HourlyForecast>>> = _hourlyForecast.asStateFlow()
        get() {
            if (isWeatherOld()) reloadWeather()
            return field
        }

    internal val _dailyForecast: MutableStateFlow<Resource<List<DayForecast>>> =
        MutableStateFlow(Resource.Loading())
    val dailyForecast: StateFlow<Resource<List<DayForecast>>> = _dailyForecast.asStateFlow()
        get() {
            if (isWeatherOld()) reloadWeather()
            return field
        }

    internal val _dcForecast: MutableStateFlow<Resource<PostItem>> =
        MutableStateFlow(Resource.Loading())
    val dcForecast: StateFlow<Resource<PostItem>> = _dcForecast.asStateFlow()
        get() {
            if (isWeatherOld()) reloadWeather()
            return field
        }

    /**
     * Holds the newest reload, so the next one can cancel it and isWeatherOld can tell whether one
     * is still running.
     */
    private var weatherJob: Job? = null
    /**
     * Zero means no reload has finished yet, so the first check after start-up always counts as
     * old.
     */
    private var weatherTimestamp = 0L

    private fun isWeatherOld(): Boolean {
        // Example: a reload that finished at time T ms counts as old once the clock passes T +
        // 1,200,000. While weatherJob is active the answer is false, so repeated reads don't
        // restart a running reload.
        return weatherJob?.isActive != true &&
                weatherTimestamp + MAX_WEATHER_AGE < System.currentTimeMillis()
    }

    /**
     * Property initializers and init blocks run in declaration order, so dataStore is already
     * assigned when this migration is launched.
     */
    init {
        applicationScope.launch {
            migrateSharedPreferences(context)
        }
    }

    fun reloadWeather() {
        // Cancelling the previous reload also cancels its child load jobs, because they are
        // launched inside it.
        weatherJob?.cancel()
        weatherJob = applicationScope.launch {
            // Each flow goes back to Loading but keeps its previous data, so screens can keep
            // showing the old values while refreshing.
            _currentWeather.update { Resource.Loading(it.data) }
            _hourlyForecast.update { Resource.Loading(it.data) }
            _dailyForecast.update { Resource.Loading(it.data) }
            _dcForecast.update { Resource.Loading(it.data) }

            // Only the current stored value is needed, so firstOrNull takes one emission, or gives
            // null if the flow ends without emitting.
            var placeId = selectedLocationIdFlow(dataStore.data.catch { selectedPlaceIdCatch(it) })
                .firstOrNull()

            LogInstrumentation.d(TAG, "reload weather selected place id: $placeId")

            // When the stored selection equals "~CL~", the place id is read from the
            // current-location id key instead.
            if (placeId == "~CL~") {
                placeId = currentLocationIdFlow(dataStore.data.catch { emitEmptyPreferencesForActualPlaceId(it) })
                    .firstOrNull()
                LogInstrumentation.d(TAG, "reload weather current place id: $placeId")
            }

            // Covers a missing selection, a missing current-location id and an empty string, so
            // the loads below always receive a place id.
            if (placeId.isNullOrEmpty()) {
                placeId = WeatherLocation.defaultLocation.placeId
            }

            // Create these in the coroutine scope so they are cancelled on force refresh
            val currentJob = launch { loadCurrentWeather(placeId) }
            val hourlyJob = launch { hourlyWeatherJob(placeId) }
            val dailyJob = launch { dailyWeatherJob(placeId) }
            val dcJob = launch { dcForecastJob() }

            // All four loads are joined before the timestamp is set, so staleness counts from the
            // slowest one. If this reload is cancelled, join throws and the timestamp keeps its
            // old value.
            currentJob.join()
            hourlyJob.join()
            dailyJob.join()
            dcJob.join()
            weatherTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Runs once per install. The legacy flag is set only after the DataStore edit completes, so a
     * failure while copying leaves it unset and the copy is tried again on the next start.
     */
    private suspend fun migrateSharedPreferences(context: Context) {
        val prefs = context.getSharedPreferences("weatherprefs", Context.MODE_PRIVATE)
        val migrated = prefs.getBoolean("MIGRATION_2024", false)
        if (migrated) return

        dataStore.edit { newPrefs ->
            newPrefs.migrateSharedPreferences(prefs)
        }

        prefs.edit { putBoolean("MIGRATION_2024", true) }
    }

    companion object {
        /**
         * The preferencesDataStore delegate keeps one DataStore per file name in the process.
         * Every use in this class goes through this single declaration.
         */
        internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore("weather")
        private const val TAG = "WeatherRepo"

        /**
         * PREFS_CURRENT_LOCATION_ID supplies the place id for reloads whenever the selection is
         * "~CL~".
         */
        internal val PREFS_CURRENT_LOCATION_ID = stringPreferencesKey("current_location_id")
        internal val PREFS_CURRENT_LOCATION_NAME = stringPreferencesKey("current_location_name")
        internal val PREFS_CURRENT_LOCATION_LATITUDE = floatPreferencesKey("current_location_latitude")
        internal val PREFS_CURRENT_LOCATION_LONGITUDE = floatPreferencesKey("current_location_longitude")
        internal val PREFS_SELECTED_LOCATION_ID = stringPreferencesKey("selected_location_id")
        internal val PREFS_FIRST_USE = booleanPreferencesKey("first_use")

        private const val HOURLY_WEATHER_LIMIT = 18
        /**
         * 1000 ms × 60 × 20 = 1,200,000 ms, which is twenty minutes.
         */
        private const val MAX_WEATHER_AGE: Long = 1000 * 60 * 20

        private fun WeatherLocation.toLatLng() = LatLng(latitude.toDouble(), longitude.toDouble())

        /**
         * On Success, the mapped data replaces the resource. On any other response, the failure is
         * logged with the label and the resource becomes Error while keeping its previous data.
         * For example, a failed load after a Loading that still held older data leaves that data
         * visible alongside the error.
         */
        internal fun <X, Y> updateResource(
            response: NetworkResponse<X>,
            resource: MutableStateFlow<Resource<Y>>,
            label: String,
            function: (X) -> Y
        ) {
            when (response) {
                is NetworkResponse.Success -> {
                    resource.update {
                        Resource.Success(function(response.data))
                    }
                }
                else -> {
                    LogInstrumentation.w(TAG, "Error loading $label: $response")
                    resource.update {
                        Resource.Error(it.data)
                    }
                }
            }
        }

        /**
         * Shortens an address to its first two ", "-separated parts when it has at least three, so
         * "A, B, C, D" becomes "A, B", while "A, B" is kept whole. A null formattedAddress gives
         * zero parts, so the null address is taken and displayName is returned instead.
         */
        internal fun getFormattedName(place: Place): String? {
            val parts = place.formattedAddress?.split(", ")
            val formattedName = if (parts.orEmpty().size < 3)
                place.formattedAddress
            else
                "${parts?.get(0)}, ${parts?.get(1)}"

            return formattedName ?: place.displayName
        }
    }
}
