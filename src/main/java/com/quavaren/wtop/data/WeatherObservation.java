/*
 * Immutable weather reading whose eight values are all kept as nullable text exactly as parsed, so
 * absent XML attributes surface as null rather than as defaults.
 */
package com.quavaren.wtop.data;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WeatherObservation {

    @Nullable
    public abstract String temperature();

    @Nullable
    public abstract String feelsLike();

    @Nullable
    public abstract String weatherIcon();

    @Nullable
    public abstract String high();

    @Nullable
    public abstract String low();

    @Nullable
    public abstract String windSpeed();

    @Nullable
    public abstract String relativeHumidity();

    @Nullable
    public abstract String description();

    public static WeatherObservation create(
            @Nullable String temperature,
            @Nullable String feelsLike,
            @Nullable String weatherIcon,
            @Nullable String high,
            @Nullable String low,
            @Nullable String windSpeed,
            @Nullable String relativeHumidity,
            @Nullable String description ) {
        return new AutoValue_WeatherObservation(
                temperature,
                feelsLike,
                weatherIcon,
                high,
                low,
                windSpeed,
                relativeHumidity,
                description);
    }

    /**
     * Returns a new instance with high and low replaced and the other six values copied; passing
     * null clears them, and the receiver itself stays unchanged.
     */
    public WeatherObservation withHighAndLow(@Nullable String high, @Nullable String low) {
        return new AutoValue_WeatherObservation(
                temperature(),
                feelsLike(),
                weatherIcon(),
                high,
                low,
                windSpeed(),
                relativeHumidity(),
                description()
        );
    }

}
