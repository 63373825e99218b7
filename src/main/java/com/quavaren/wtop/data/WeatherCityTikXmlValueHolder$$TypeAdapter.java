/*
 * Maps a City XML element to and from a WeatherCityTikXmlValueHolder for the TikXml library. The
 * constructor fills two lookup tables keyed by XML name, one for attributes and one for child
 * elements. fromXml walks the element's attributes and then its children, passing each name to its
 * binder, which writes straight into one holder field. The HourlyForecast, CurrentObservation and
 * DailyForecast children are parsed and written by the adapters that config returns for their
 * types, so this adapter handles only the City level. toXml writes the same names back in the
 * other direction.
 */
package com.quavaren.wtop.data;

import java.util.HashMap;
import java.util.Map;

public class WeatherCityTikXmlValueHolder$$TypeAdapter implements com.tickaroo.tikxml.typeadapter.TypeAdapter<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder> {
  /**
   * Attribute name to binder; each binder reads the current attribute value and assigns it to one
   * holder field, so an attribute seen twice keeps only the later value.
   */
  private Map<String, com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>> attributeBinders = new HashMap<>();

  /**
   * Child element name to binder; each binder runs after beginElement and nextElementName have
   * consumed the child's start, and hands the rest of the child to the nested type's adapter.
   */
  private Map<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>> childElementBinders = new HashMap<>();

  /**
   * Registers seven attribute binders and three child element binders; names are matched exactly
   * as HashMap keys, so a differently cased name such as latitude falls to the unknown-attribute
   * branch.
   */
  public WeatherCityTikXmlValueHolder$$TypeAdapter() {
    this.attributeBinders.put("CountryName", new com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {

        value.country = reader.nextString();

      }
    });

    this.attributeBinders.put("StateAbbr", new com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {

        value.state = reader.nextString();

      }
    });

    this.attributeBinders.put("Latitude", new com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {

        // Parsed by nextDouble rather than kept as text; if the attribute is absent the primitive
        // field stays at Java's default 0.0.
        value.latitude = reader.nextDouble();

      }
    });

    this.attributeBinders.put("Id", new com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {

        value.id = reader.nextString();

      }
    });

    this.attributeBinders.put("CountryFips", new com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {

        value.countryCode = reader.nextString();

      }
    });

    this.attributeBinders.put("Longitude", new com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {

        value.longitude = reader.nextDouble();

      }
    });

    this.attributeBinders.put("Name", new com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {
      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config,
          com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {

        value.internalName = reader.nextString();

      }
    });

    this.childElementBinders.put("HourlyForecast", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {

      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config, com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {
        // Hands the whole HourlyForecast child to its own adapter; if the element appears twice,
        // the later result replaces the earlier one.
        value.hourlyForecast = config.getTypeAdapter(com.quavaren.wtop.data.HourlyForecast.class).fromXml(reader, config);
      }
    });
    this.childElementBinders.put("CurrentObservation", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {

      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config, com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {
        value.weatherObservation = config.getTypeAdapter(com.quavaren.wtop.data.WeatherObservation.class).fromXml(reader, config);
      }
    });
    this.childElementBinders.put("DailyForecast", new com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder>() {

      public void fromXml(com.tickaroo.tikxml.XmlReader reader, com.tickaroo.tikxml.TikXmlConfig config, com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value) throws java.io.IOException {
        value.dailyForecast = config.getTypeAdapter(com.quavaren.wtop.data.DailyForecast.class).fromXml(reader, config);
      }
    });
  }

  /**
   * Builds a fresh holder on each call, so no state is shared between parses; the attribute loop
   * runs to the end before any child element is entered.
   */
  public com.quavaren.wtop.data.WeatherCityTikXmlValueHolder fromXml(com.tickaroo.tikxml.XmlReader reader,
      com.tickaroo.tikxml.TikXmlConfig config) throws java.io.IOException {
    com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value = new com.quavaren.wtop.data.WeatherCityTikXmlValueHolder();
    while (reader.hasNextAttribute()) {
      String attributeName = reader.nextAttributeName();
      com.tickaroo.tikxml.typeadapter.AttributeBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder> reader1 = attributeBinders.get(attributeName);
      if (reader1 != null) {
        reader1.fromXml(reader, config, value);
      } else if(config.isExceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new java.io.IOException("Could not map the xml attribute with the name '" + attributeName
            +    "' at path " + reader.getPath()
            +    " to java class. Have you annotated such a field in your java class to map this xml attribute? "
            +    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        );
      } else {
        // Consumes the unmapped attribute before the loop asks for the next name.
        reader.skipAttribute();
      }
    }

    // Child elements and text content may be interleaved, so keep reading until neither is left
    while (true) {
      if (reader.hasChildElement()) {
        // beginElement has to come before nextElementName to read the child's tag; each branch
        // below then either closes, skips or throws on that same child.
        reader.beginElement();
        String nextElementName = reader.nextElementName();
        com.tickaroo.tikxml.typeadapter.ChildElementBinder<com.quavaren.wtop.data.WeatherCityTikXmlValueHolder> reader2 = childElementBinders.get(nextElementName);
        if (reader2 != null) {
          reader2.fromXml(reader, config, value);
          // Balances the beginElement above once the nested adapter has consumed the child's
          // content.
          reader.endElement();
        } else if (config.isExceptionOnUnreadXml()) {
          throw new java.io.IOException("Could not map the xml element with the tag name <" + nextElementName
              + "> at path '" + reader.getPath()
              + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
              + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          );
        } else {
          // With exceptions off, an unknown child such as <Alerts> is passed over by skipElement
          // instead of being bound.
          reader.skipElement();
        }
      } else if (reader.hasText()) {
        // City maps no text content, so any text between the children either aborts the parse or
        // is skipped.
        if (config.isExceptionOnUnreadXml()) {
          throw new java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath()
              +    " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
              +    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          );
        } else {
          reader.skipText();
        }
      } else {
        // Neither a child element nor text remains; the element's own end is left to whoever
        // called beginElement on it, as the child branch above does for nested adapters.
        break;
      }
    }

    return value;
  }

  public void toXml(com.tickaroo.tikxml.XmlWriter writer, com.tickaroo.tikxml.TikXmlConfig config,
      com.quavaren.wtop.data.WeatherCityTikXmlValueHolder value,
      String elementName) throws java.io.IOException {
    // A null holder writes nothing at all, not even an empty element.
    if (value ==  null) { return; }
    // The parent passes its own tag name; null falls back to City.
    if (elementName == null) {
      writer.beginElement("City");
    } else {
      writer.beginElement(elementName);
    }

    if (value.country != null) {
      writer.attribute("CountryName", value.country);
    }

    if (value.state != null) {
      writer.attribute("StateAbbr", value.state);
    }

    // Latitude and Longitude are primitives and are always written, so a holder parsed without
    // them gains both attributes with value 0 on output.
    writer.attribute("Latitude", value.latitude);

    if (value.id != null) {
      writer.attribute("Id", value.id);
    }

    if (value.countryCode != null) {
      writer.attribute("CountryFips", value.countryCode);
    }

    writer.attribute("Longitude", value.longitude);

    if (value.internalName != null) {
      writer.attribute("Name", value.internalName);
    }

    // Each nested object is written only when present, under the same tag name that the child
    // element binders look up, so a written City parses back into the same fields.
    if (value.hourlyForecast != null) {
      config.getTypeAdapter(com.quavaren.wtop.data.HourlyForecast.class).toXml(writer, config, value.hourlyForecast, "HourlyForecast");
    }
    if (value.weatherObservation != null) {
      config.getTypeAdapter(com.quavaren.wtop.data.WeatherObservation.class).toXml(writer, config, value.weatherObservation, "CurrentObservation");
    }
    if (value.dailyForecast != null) {
      config.getTypeAdapter(com.quavaren.wtop.data.DailyForecast.class).toXml(writer, config, value.dailyForecast, "DailyForecast");
    }

    // Closes the City element after its children, matching the single beginElement above.
    writer.endElement();
  }


}
