/*
 * Converts WeatherCityList to and from XML by moving its single list between the AutoValue
 * instance and a mutable WeatherCityListTikXmlValueHolder. The holder's adapter, looked up in
 * config, does the reading and writing.
 */
package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;

public class WeatherCityList$$TypeAdapter implements TypeAdapter<WeatherCityList> {
  @Override public WeatherCityList fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
     WeatherCityListTikXmlValueHolder tikXmlValueHolder = config.getTypeAdapter(WeatherCityListTikXmlValueHolder.class).fromXml(reader, config);
     WeatherCityList value = new AutoValue_WeatherCityList(tikXmlValueHolder.list);
     return value;
  }

  @Override public void toXml(XmlWriter writer, TikXmlConfig config, WeatherCityList value,
      String elementName) throws IOException {
    WeatherCityListTikXmlValueHolder tikXmlValueHolder = new WeatherCityListTikXmlValueHolder();
    // The holder receives the same list reference, and its adapter writes it under elementName.
    tikXmlValueHolder.list = value.list();
    config.getTypeAdapter(WeatherCityListTikXmlValueHolder.class).toXml(writer, config, tikXmlValueHolder, elementName);
  }
}
