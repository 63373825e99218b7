/*
 * Maps DailyForecast to and from XML through DailyForecastTikXmlValueHolder. Reading lets the
 * holder's adapter parse the element and then builds the value from holder.days. Writing copies
 * days into a fresh holder and lets the same adapter emit it under tagName.
 */
package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;

public class DailyForecast$$TypeAdapter implements TypeAdapter<DailyForecast> {

  @Override
  public DailyForecast fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    TypeAdapter<DailyForecastTikXmlValueHolder> holderTypeAdapter = config.getTypeAdapter(DailyForecastTikXmlValueHolder.class);
    DailyForecastTikXmlValueHolder holder = holderTypeAdapter.fromXml(reader, config);
    // Only days is carried from the holder into the value.
    return new AutoValue_DailyForecast(holder.days);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, DailyForecast value, String tagName) throws IOException {
    DailyForecastTikXmlValueHolder holder = new DailyForecastTikXmlValueHolder();
    holder.days = value.days();

    TypeAdapter<DailyForecastTikXmlValueHolder> holderTypeAdapter = config.getTypeAdapter(DailyForecastTikXmlValueHolder.class);
    holderTypeAdapter.toXml(writer, config, holder, tagName);

  }

}
