/*
 * Reads and writes WeatherObservation, an immutable AutoValue type, by routing through
 * WeatherObservationTikXmlValueHolder. fromXml lets the holder's adapter parse the element and
 * then copies its eight fields into a new instance, and toXml copies the getters into a fresh
 * holder and hands that to the same adapter.
 */
package com.quavaren.wtop.data;

public class WeatherObservation$$TypeAdapter implements com.tickaroo.tikxml.typeadapter.TypeAdapter<com.quavaren.wtop.data.WeatherObservation> {
  public WeatherObservation fromXml(com.tickaroo.tikxml.XmlReader reader,
      com.tickaroo.tikxml.TikXmlConfig config) throws java.io.IOException {
    com.quavaren.wtop.data.WeatherObservationTikXmlValueHolder valueHolder = config.getTypeAdapter(com.quavaren.wtop.data.WeatherObservationTikXmlValueHolder.class).fromXml(reader, config);
    // Arguments follow the constructor's parameter order, the same order create uses; since all
    // eight are Strings, swapping two would still compile but would put values in the wrong
    // properties.
    return new AutoValue_WeatherObservation(
        valueHolder.temperature,
        valueHolder.feelsLike,
        valueHolder.weatherIcon,
        valueHolder.high,
        valueHolder.low,
        valueHolder.windSpeed,
        valueHolder.relativeHumidity,
        valueHolder.description        );
  }

  public void toXml(com.tickaroo.tikxml.XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig config,
      com.quavaren.wtop.data.WeatherObservation value,
      String elementName) throws java.io.IOException {
    com.quavaren.wtop.data.WeatherObservationTikXmlValueHolder valueHolder = new com.quavaren.wtop.data.WeatherObservationTikXmlValueHolder();
    valueHolder.temperature = value.temperature();
    valueHolder.feelsLike = value.feelsLike();
    valueHolder.weatherIcon = value.weatherIcon();
    valueHolder.high = value.high();
    valueHolder.low = value.low();
    valueHolder.windSpeed = value.windSpeed();
    valueHolder.relativeHumidity = value.relativeHumidity();
    valueHolder.description = value.description();
    config.getTypeAdapter(com.quavaren.wtop.data.WeatherObservationTikXmlValueHolder.class).toXml(writer, config, valueHolder, elementName);  }


}
