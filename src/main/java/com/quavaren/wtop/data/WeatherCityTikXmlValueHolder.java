/*
 * Mutable field bag that the City TikXml adapter fills while parsing and reads while writing.
 */
package com.quavaren.wtop.data;

class WeatherCityTikXmlValueHolder {

    String country;

    String state;

    double latitude;

    String id;

    String countryCode;

    double longitude;

    String internalName;

    HourlyForecast hourlyForecast;

    WeatherObservation weatherObservation;

    DailyForecast dailyForecast;

}
