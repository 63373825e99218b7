/*
 * Converts between the immutable Hour value and its XML element by way of a mutable
 * HourTikXmlValueHolder. Reading fills the holder through its own adapter and copies its six
 * fields into AutoValue_Hour; writing copies the accessors into a new holder and passes it to that
 * adapter.
 */
package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;

public class Hour$$TypeAdapter implements TypeAdapter<Hour>{

  @Override
  public Hour fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // The holder adapter is looked up from config on every call, so it must be registered in the
    // same TikXmlConfig used for Hour.
    HourTikXmlValueHolder tempHolder = config.getTypeAdapter(HourTikXmlValueHolder.class).fromXml(reader, config);
    return new AutoValue_Hour(tempHolder.validDate, tempHolder.temperature, tempHolder.weatherIcon, tempHolder.chanceOfPrecipitation, tempHolder.description, tempHolder.validTimestamp);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Hour value, String elementName) throws IOException {
    HourTikXmlValueHolder tempHolder = new HourTikXmlValueHolder();
    tempHolder.validDate = value.validDate();
    tempHolder.temperature = value.temperature();
    tempHolder.weatherIcon = value.weatherIcon();
    tempHolder.chanceOfPrecipitation = value.chanceOfPrecipitation();
    tempHolder.description = value.description();
    tempHolder.validTimestamp = value.validTimestamp();
    config.getTypeAdapter(HourTikXmlValueHolder.class).toXml(writer, config, tempHolder, elementName);
  }
}
