/*
 * Reads and writes one forecast day element whose data lives entirely in five attributes, mapped
 * to the holder's string fields. Reading looks up each attribute name in a binder map built once
 * in the constructor, then skips or rejects any children or text. Writing emits only the non-null
 * fields as attributes, under the given tag or "Day". Both directions use the same attribute
 * names, so a name changed on one side stops written XML from reading back into the same field.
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

public class DayTikXmlValueHolder$$TypeAdapter implements TypeAdapter<DayTikXmlValueHolder> {

  /**
   * Keyed by exact, case-sensitive attribute name. The map is filled in the constructor and only
   * read afterwards.
   */
  private Map<String, AttributeBinder<DayTikXmlValueHolder>> attributeBinders;

  public DayTikXmlValueHolder$$TypeAdapter() {
    attributeBinders = new HashMap<>();

    // Each binder reads the current attribute's value into one holder field. If an attribute
    // appears twice, the later value overwrites the earlier one.
    attributeBinders.put("IconCode", new AttributeBinder<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.weatherIcon = reader.nextAttributeValue();
      }
    });

    attributeBinders.put("SkyText", new AttributeBinder<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.description = reader.nextAttributeValue();
      }
    });

    attributeBinders.put("DayOfWk", new AttributeBinder<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.dayOfWeek = reader.nextAttributeValue();
      }
    });

    // High and low temperatures are stored as raw attribute text; no number parsing happens here.
    attributeBinders.put("HiTempF", new AttributeBinder<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.high = reader.nextAttributeValue();
      }
    });

    attributeBinders.put("LoTempF", new AttributeBinder<DayTikXmlValueHolder>() {

      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, DayTikXmlValueHolder value) throws IOException {
        value.low = reader.nextAttributeValue();
      }
    });
  }

  @Override
  public DayTikXmlValueHolder fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A fresh holder starts with all five fields null, so any attribute missing from the element
    // leaves its field null.
    DayTikXmlValueHolder value = new DayTikXmlValueHolder();

    // loop through the attributes
    while (reader.hasAttribute()) {

      // The name is read first. The binder or skip that follows must consume exactly that
      // attribute's value so the reader moves on to the next attribute.
      String attributeName = reader.nextAttributeName();
      AttributeBinder<DayTikXmlValueHolder> attributeBinder = attributeBinders.get(attributeName);

      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // Unknown attributes are skipped when config.exceptionOnUnreadXml() returns false. Names starting with
        // "xmlns" are always skipped. Anything else throws, naming the attribute and its path.
        if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
          reader.skipAttributeValue(); // No binder found? Then skip the attribute...
        } else {
          throw new IOException("Could not map the xml attribute with the name '" +  attributeName + "' at path " + reader.getPath()
            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
      }
    }

    // skip or reject unmapped child elements and text content
    while(reader.hasElement() || reader.hasTextContent()) {
      // Child elements and text content follow the same switch: they throw when config.exceptionOnUnreadXml() is
      // true, otherwise they are skipped until neither kind remains.
      if (reader.hasElement()) {
        // The tag name is read only to build the message, so it names the first unmapped child
        // element.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name '" + reader.nextElementName() + "' at path " + reader.getPath()
            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // All consecutive child elements are skipped, each opened and then skipped to its end,
          // before text content is checked.
          while(reader.hasElement()) {
            reader.beginElement();
            reader.skipRemainingElement();
          }
        }
      }
      if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()
            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, DayTikXmlValueHolder value,
      String tagName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value == null) return;

    // A caller nesting this inside another element can pass its own tag; without one, "Day" is
    // used.
    if (tagName == null) {
      writer.beginElement("Day");
    } else {
      writer.beginElement(tagName);
    }
    // Attributes are written in this fixed order and null fields are left out. A left-out field
    // reads back as null, because fromXml leaves missing attributes unset.
    if (value.weatherIcon != null) writer.attribute("IconCode", value.weatherIcon);
    if (value.description != null) writer.attribute("SkyText", value.description);
    if (value.dayOfWeek != null) writer.attribute("DayOfWk", value.dayOfWeek);
    if (value.high != null) writer.attribute("HiTempF", value.high);
    if (value.low != null) writer.attribute("LoTempF", value.low);
    writer.endElement();
  }
}
