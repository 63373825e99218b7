/*
 * Mutable field bag, all text, that the CurrentObservation adapter fills and reads.
 */
package com.quavaren.wtop.data;

class WeatherObservationTikXmlValueHolder {

    String temperature;

    String feelsLike;

    String weatherIcon;

    String high;

    String low;

    String windSpeed;

    String relativeHumidity;

    String description;

}
