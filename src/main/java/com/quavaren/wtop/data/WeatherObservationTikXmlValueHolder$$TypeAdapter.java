/*
 * Maps a CurrentObservation XML element to and from WeatherObservationTikXmlValueHolder for
 * TikXml. All data lives in eight attributes, each kept as raw text, so a TempF of 72 lands in
 * temperature as the string "72" and no numeric parsing happens here. fromXml reads the attributes
 * through a name-keyed binder table, then rejects or skips any child elements and text, since this
 * element maps no content. toXml writes back only the non-null attributes, and
 * WeatherObservation's adapter calls this one on both paths.
 */
package com.quavaren.wtop.data;

import java.util.HashMap;
import java.util.Map;

public class WeatherObservationTikXmlValueHolder$$TypeAdapter implements com.tickaroo.tikxml.typeadapter.TypeAdapter<WeatherObservationTikXmlValueHolder> {
  /**
   * Attribute name to binder; there is no child element table because every value is an attribute,
   * and a repeated attribute overwrites the earlier value.
   */
  private Map<String, com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>> attributeBinders = new HashMap<>();

  /**
   * Registers the eight attribute names; each is matched exactly, so any other spelling or case
   * misses the lookup.
   */
  public WeatherObservationTikXmlValueHolder$$TypeAdapter() {
    this.attributeBinders.put("IconCode", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        value.weatherIcon = reader.nextString();

      }
    });

    this.attributeBinders.put("Weather", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        value.description = reader.nextString();

      }
    });

    this.attributeBinders.put("RelHumidity", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        value.relativeHumidity = reader.nextString();

      }
    });

    this.attributeBinders.put("WndSpdMph", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        value.windSpeed = reader.nextString();

      }
    });

    this.attributeBinders.put("FeelsLikeF", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        value.feelsLike = reader.nextString();

      }
    });

    this.attributeBinders.put("TwentyFourHrMax", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        value.high = reader.nextString();

      }
    });

    this.attributeBinders.put("TwentyFourHrMin", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        value.low = reader.nextString();

      }
    });

    this.attributeBinders.put("TempF", new com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          WeatherObservationTikXmlValueHolder value) throws java.io.IOException {

        // TempF is stored as text like every other attribute here, so callers that need a number
        // must parse temperature themselves.
        value.temperature = reader.nextString();

      }
    });
  }

  public WeatherObservationTikXmlValueHolder fromXml(com.tickaroo.tikxml.XmlReader reader,
      com.tickaroo.tikxml.TikXmlConfig config) throws java.io.IOException {
    // A new holder on each call; attributes missing from the element leave their fields null,
    // which WeatherObservation allows.
    WeatherObservationTikXmlValueHolder value = new WeatherObservationTikXmlValueHolder();
    while (reader.hasNextAttribute()) {
      String attributeName = reader.nextAttributeName();
      com.tickaroo.tikxml.typeadapter.AttributeBinder<WeatherObservationTikXmlValueHolder> reader1 = attributeBinders.get(attributeName);
      if (reader1 != null) {
        reader1.fromXml(reader, config, value);
      } else if(config.isExceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new java.io.IOException("Could not map the xml attribute with the name '" + attributeName
            +    "' at path " + reader.getPath()
            +    " to java class. Have you annotated such a field in your java class to map this xml attribute? "
            +    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        );
      } else {
        reader.skipAttribute();
      }
    }

    // Runs until the element holds neither child elements nor text, handling each kind in turn;
    // nothing here closes the element, which is left to the caller.
    while (reader.hasChildElement() || reader.hasText()) {
      if (reader.hasChildElement()) {
        // No children are mapped, so with exceptions on, the first child element aborts the parse
        // and its name goes into the message.
        if (config.isExceptionOnUnreadXml()) {
          throw new java.io.IOException("Could not map the xml element with the tag name '" + reader.nextElementName()
              + "' at path " + reader.getPath()
              + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          );
        } else {
          // With exceptions off, each consecutive child is entered and skipped, and the outer loop
          // then checks again for text or more children.
          while (reader.hasChildElement()) {
            reader.beginElement();
            reader.skipElement();
          }
        }
      } else if (reader.hasText()) {
        if (config.isExceptionOnUnreadXml()) {
          // Text content is likewise unmapped, so it either aborts the parse or is skipped.
          throw new java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath()
              +    " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
              +    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          );
        } else {
          reader.skipText();
        }
      }
    }

    return value;
  }

  public void toXml(com.tickaroo.tikxml.XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig config,
      WeatherObservationTikXmlValueHolder value,
      String elementName) throws java.io.IOException {
    // A null holder writes nothing, not even an empty element.
    if (value ==  null) { return; }
    // A null elementName falls back to CurrentObservation; the City adapter passes that same name
    // explicitly.
    if (elementName == null) {
      writer.beginElement("CurrentObservation");
    } else {
      writer.beginElement(elementName);
    }

    // Each attribute is written only when non-null, so an element parsed without IconCode is
    // written back without it too.
    if (value.weatherIcon != null) {
      writer.attribute("IconCode", value.weatherIcon);
    }

    if (value.description != null) {
      writer.attribute("Weather", value.description);
    }

    if (value.relativeHumidity != null) {
      writer.attribute("RelHumidity", value.relativeHumidity);
    }

    if (value.windSpeed != null) {
      writer.attribute("WndSpdMph", value.windSpeed);
    }

    if (value.feelsLike != null) {
      writer.attribute("FeelsLikeF", value.feelsLike);
    }

    if (value.high != null) {
      writer.attribute("TwentyFourHrMax", value.high);
    }

    if (value.low != null) {
      writer.attribute("TwentyFourHrMin", value.low);
    }

    if (value.temperature != null) {
      writer.attribute("TempF", value.temperature);
    }

    // Ends the element opened above; no children are written.
    writer.endElement();
  }


}
