package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import je.a_2;
import je.c_2;

/**
 * Maps the attributes of one forecast hour element onto the holder. The element may carry no child
 * elements or text.
 */
public class HourTikXmlValueHolder$$TypeAdapter implements c_2<HourTikXmlValueHolder>{
  private Map<String, a_2<HourTikXmlValueHolder>> attributeBinders = new HashMap<String, a_2<HourTikXmlValueHolder>>();

  public  HourTikXmlValueHolder$$TypeAdapter() {
    // Keys must equal the attribute names exactly, spelling included. toXml writes the same names,
    // so its output reads back.
    attributeBinders.put("ValidDateLocal", new a_2<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.validDate = reader.v();
      }
    });
    attributeBinders.put("TempF", new a_2<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.temperature = reader.v();
      }
    });
    attributeBinders.put("IconCode", new a_2<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.weatherIcon = reader.v();
      }
    });
    attributeBinders.put("PrecipChance", new a_2<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.chanceOfPrecipitation = reader.v();
      }
    });
    attributeBinders.put("SkyShort", new a_2<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.description = reader.v();
      }
    });
    // Read as a long, unlike the string attributes above.
    attributeBinders.put("ValidTimestmap", new a_2<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.validTimestamp = reader.z();
      }
    });
  }

  @Override
  public HourTikXmlValueHolder fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    HourTikXmlValueHolder value = new HourTikXmlValueHolder();



    // Attributes are looked up by name, so their order in the input does not matter.
    while (reader.h()) {
      String attributeName = reader.s();
      a_2<HourTikXmlValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // handle unread attributes
        if (config.a() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.m0();
        }
      }
    }



    // No child element or text is bound for this type, so each one either throws or is skipped.
    // The loop ends when neither remains.
    while (reader.j() || reader.k()) {
      if (reader.j()) {
        // handle unread child element
        if (config.a()) {
          throw new IOException("Could not map the xml element with the tag name '" + reader.C() + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          while (reader.j()) {
            reader.a();
            reader.v0();
          }
        }
      } else {
        // handle unread text content
        if (config.a()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.x0();
        }
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, HourTikXmlValueHolder value, String elementName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value == null) return;

    if (elementName == null) {
      // Use default tag name
      elementName = "Hour";
    }
    writer.e(elementName);


    if (value.weatherIcon != null) {
      writer.d("IconCode", value.weatherIcon);
    }
    if (value.description != null) {
      writer.d("SkyShort", value.description);
    }
    // Always written, so a missing timestamp goes out as 0. The string attributes are left out
    // when they are null.
    writer.c("ValidTimestmap", value.validTimestamp);
    if (value.validDate != null) {
      writer.d("ValidDateLocal", value.validDate);
    }
    if (value.chanceOfPrecipitation != null) {
      writer.d("PrecipChance", value.chanceOfPrecipitation);
    }
    if (value.temperature != null) {
      writer.d("TempF", value.temperature);
    }

    writer.h();
  }
}
