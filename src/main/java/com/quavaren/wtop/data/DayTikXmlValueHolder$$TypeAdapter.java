package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import je.a_2;
import je.c_2;

public class DayTikXmlValueHolder$$TypeAdapter implements c_2<DayTikXmlValueHolder> {

  /**
   * Keyed by the exact attribute name. Lookup is case-sensitive, so "iconcode" finds no binder.
   */
  private Map<String, a_2<DayTikXmlValueHolder>> attributeBinders;

  public DayTikXmlValueHolder$$TypeAdapter() {
    // Maps IconCode to weatherIcon, SkyText to description, DayOfWk to dayOfWeek, HiTempF to high
    // and LoTempF to low. These names must match the ones toXml writes, or a round trip drops the
    // values.
    attributeBinders = new HashMap<>();

    attributeBinders.put("IconCode", new a_2<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.weatherIcon = reader.v();
      }
    });

    attributeBinders.put("SkyText", new a_2<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.description = reader.v();
      }
    });

    attributeBinders.put("DayOfWk", new a_2<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.dayOfWeek = reader.v();
      }
    });

    attributeBinders.put("HiTempF", new a_2<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.high = reader.v();
      }
    });

    attributeBinders.put("LoTempF", new a_2<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.low = reader.v();
      }
    });
  }

  @Override
  public DayTikXmlValueHolder fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    DayTikXmlValueHolder value = new DayTikXmlValueHolder();

    // loop through the attributes
    while (reader.h()) {

      String attributeName = reader.s();
      a_2<DayTikXmlValueHolder> attributeBinder = attributeBinders.get(attributeName);

      // Each binder simply assigns its field, so a repeated attribute overwrites the earlier
      // value.
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // Unknown attributes are skipped when config.a() returns false. Names starting with
        // "xmlns" are always skipped. Anything else throws, naming the attribute and its path.
        if (!config.a() || attributeName.startsWith("xmlns")) {
          reader.m0(); // No binder found? Then skip the attribute...
        } else {
          throw new IOException("Could not map the xml attribute with the name '" +  attributeName + "' at path " + reader.getPath()
            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
      }
    }

    // skip or reject unmapped child elements and text content
    while(reader.j() || reader.k()) {
      // Child elements and text content follow the same switch: they throw when config.a() is
      // true, otherwise they are skipped until neither kind remains.
      if (reader.j()) {
        if (config.a()) {
          throw new IOException("Could not map the xml element with the tag name '" + reader.C() + "' at path " + reader.getPath()
            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          while(reader.j()) {
            reader.a();
            reader.v0();
          }
        }
      }
      if (reader.k()) {
        if (config.a()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()
            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.x0();
        }
      }
    }

    // The holder is returned even if no attribute matched; every field is then null.
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, DayTikXmlValueHolder value,
      String tagName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value == null) return;

    // A null tagName falls back to "Day".
    if (tagName == null) {
      writer.e("Day");
    } else {
      writer.e(tagName);
    }
    // Null fields are left out, so reading the output back leaves them null again.
    if (value.weatherIcon != null) writer.d("IconCode", value.weatherIcon);
    if (value.description != null) writer.d("SkyText", value.description);
    if (value.dayOfWeek != null) writer.d("DayOfWk", value.dayOfWeek);
    if (value.high != null) writer.d("HiTempF", value.high);
    if (value.low != null) writer.d("LoTempF", value.low);
    writer.h();
  }
}
