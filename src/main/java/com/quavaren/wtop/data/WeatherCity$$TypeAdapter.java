/*
 * Bridges TikXml and the immutable WeatherCity. The type adapter that config supplies for the
 * mutable WeatherCityTikXmlValueHolder does the actual parsing and writing. This class only copies
 * the ten fields between that holder and the AutoValue instance. Both directions look the holder
 * adapter up in config on every call, so it must be registered there.
 */
package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;

public class WeatherCity$$TypeAdapter implements TypeAdapter<WeatherCity> {
  @Override public WeatherCity fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
     WeatherCityTikXmlValueHolder tikXmlValueHolder = config.getTypeAdapter(WeatherCityTikXmlValueHolder.class).fromXml(reader, config);
     // Arguments follow the AutoValue_WeatherCity constructor, which lists properties in
     // WeatherCity's declaration order. The Strings, and the two doubles, would still compile if
     // swapped.
     WeatherCity value = new AutoValue_WeatherCity(tikXmlValueHolder.id, tikXmlValueHolder.internalName, tikXmlValueHolder.state, tikXmlValueHolder.country, tikXmlValueHolder.countryCode, tikXmlValueHolder.latitude, tikXmlValueHolder.longitude, tikXmlValueHolder.weatherObservation, tikXmlValueHolder.hourlyForecast, tikXmlValueHolder.dailyForecast);
     return value;
  }

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, WeatherCity value,
      String elementName) throws IOException {
    WeatherCityTikXmlValueHolder tikXmlValueHolder = new WeatherCityTikXmlValueHolder();
    tikXmlValueHolder.id = value.id();
    tikXmlValueHolder.internalName = value.internalName();
    tikXmlValueHolder.state = value.state();
    tikXmlValueHolder.country = value.country();
    tikXmlValueHolder.countryCode = value.countryCode();
    tikXmlValueHolder.latitude = value.latitude();
    tikXmlValueHolder.longitude = value.longitude();
    tikXmlValueHolder.weatherObservation = value.weatherObservation();
    tikXmlValueHolder.hourlyForecast = value.hourlyForecast();
    tikXmlValueHolder.dailyForecast = value.dailyForecast();
    // elementName is passed through unchanged, so the caller decides the tag the holder adapter
    // writes.
    config.getTypeAdapter(WeatherCityTikXmlValueHolder.class).toXml(writer, config, tikXmlValueHolder, elementName);
  }
}
