/*
 * Reads and writes one Hour XML element whose data lives entirely in attributes, filling or
 * draining a HourTikXmlValueHolder. The constructor maps each attribute name to a binder that
 * stores its value in one holder field. fromXml looks up every attribute it meets in that map and
 * then consumes any child elements or text. Anything unmapped either throws or is skipped,
 * depending on config.exceptionOnUnreadXml(). toXml writes the same attribute names back and
 * leaves out null strings.
 */
package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

public class HourTikXmlValueHolder$$TypeAdapter implements TypeAdapter<HourTikXmlValueHolder>{
  /**
   * Keys must match attribute names exactly, because lookup is a plain HashMap get on the name as
   * read.
   */
  private Map<String, AttributeBinder<HourTikXmlValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<HourTikXmlValueHolder>>();

  public  HourTikXmlValueHolder$$TypeAdapter() {
    attributeBinders.put("ValidDateLocal", new AttributeBinder<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.validDate = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("TempF", new AttributeBinder<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.temperature = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("IconCode", new AttributeBinder<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.weatherIcon = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("PrecipChance", new AttributeBinder<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.chanceOfPrecipitation = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("SkyShort", new AttributeBinder<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.description = reader.nextAttributeValue();
      }
    });
    // Only the timestamp is read as a long; every other attribute is stored as its raw string.
    attributeBinders.put("ValidTimestmap", new AttributeBinder<HourTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourTikXmlValueHolder value) throws IOException {
        value.validTimestamp = reader.nextAttributeValueAsLong();
      }
    });
  }

  @Override
  public HourTikXmlValueHolder fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields with no matching attribute keep Java defaults, null for strings and 0 for
    // validTimestamp. Without ValidDateLocal, Hour.date() then falls back to the epoch.
    HourTikXmlValueHolder value = new HourTikXmlValueHolder();



    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      AttributeBinder<HourTikXmlValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // handle unread attributes
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipAttributeValue();
        }
      }
    }



    // Hour maps no child content, so any child element or text after the attributes is unread;
    // when not throwing, the loop keeps consuming until neither remains.
    while (reader.hasElement() || reader.hasTextContent()) {
      if (reader.hasElement()) {
        // handle unread child element
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name '" + reader.nextElementName() + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Each child is opened and skipped whole, so nested content cannot leave the reader
          // inside it.
          while (reader.hasElement()) {
            reader.beginElement();
            reader.skipRemainingElement();
          }
        }
      } else {
        // handle unread text content
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, HourTikXmlValueHolder value, String elementName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value == null) return;

    // Falls back to Hour, the same tag name that the forecast adapter binds and passes for each
    // entry.
    if (elementName == null) {
      // Use default tag name
      elementName = "Hour";
    }
    writer.beginElement(elementName);


    if (value.weatherIcon != null) {
      writer.attribute("IconCode", value.weatherIcon);
    }
    if (value.description != null) {
      writer.attribute("SkyShort", value.description);
    }
    // validTimestamp is primitive, so it is always written, as 0 if never set, while each string
    // attribute is written only when non-null. The order here differs from the constructor's,
    // which is harmless because reading looks attributes up by name.
    writer.attribute("ValidTimestmap", value.validTimestamp);
    if (value.validDate != null) {
      writer.attribute("ValidDateLocal", value.validDate);
    }
    if (value.chanceOfPrecipitation != null) {
      writer.attribute("PrecipChance", value.chanceOfPrecipitation);
    }
    if (value.temperature != null) {
      writer.attribute("TempF", value.temperature);
    }

    writer.endElement();
  }
}
