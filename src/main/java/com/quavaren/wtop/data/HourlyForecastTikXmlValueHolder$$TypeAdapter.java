/*
 * Reads and writes the HourlyForecast XML element, whose only mapped content is a run of Hour
 * children collected into HourlyForecastTikXmlValueHolder.hours. Each Hour child is parsed by the
 * Hour adapter taken from config, which in turn uses the holder adapter for its attributes. No
 * root attribute is mapped, and unknown children or text are rejected or skipped under
 * config.exceptionOnUnreadXml().
 */
package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

public class HourlyForecastTikXmlValueHolder$$TypeAdapter implements TypeAdapter<HourlyForecastTikXmlValueHolder>{
  /**
   * Hour is the only name registered, so it is the single child tag that fromXml can bind.
   */
  private Map<String, ChildElementBinder<HourlyForecastTikXmlValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<HourlyForecastTikXmlValueHolder>>();

  public  HourlyForecastTikXmlValueHolder$$TypeAdapter(){
    childElementBinders.put("Hour", new ChildElementBinder<HourlyForecastTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourlyForecastTikXmlValueHolder value) throws IOException {
        // The list is created on the first Hour child, so a forecast with no Hour children leaves
        // hours null and not empty.
        if(value.hours == null) {value.hours = new ArrayList<>();}
        value.hours.add(config.getTypeAdapter(Hour.class).fromXml(reader, config));
      }
    });
  }

  @Override
  public HourlyForecastTikXmlValueHolder fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    HourlyForecastTikXmlValueHolder value = new HourlyForecastTikXmlValueHolder();



    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      // Any root attribute other than an "xmlns" declaration throws when config.exceptionOnUnreadXml() holds.
      // Otherwise it is skipped.
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }



    // Runs until the element has neither a child nor text left. Unknown children and text throw or
    // are skipped under the same config.exceptionOnUnreadXml() rule.
    while (true) {
      if (reader.hasElement()) {
        // beginElement opens the child before its name is read, and after a bound child is parsed
        // endElement closes it, so the loop resumes at the next sibling.
        reader.beginElement();
        String childName = reader.nextElementName();
        ChildElementBinder<HourlyForecastTikXmlValueHolder> childElementBinder = childElementBinders.get(childName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        } else {
          // handle unread child element
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // When not throwing, the unknown child is discarded with all its contents and the loop
            // moves on to the next sibling.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // handle unread text content
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, HourlyForecastTikXmlValueHolder value, String elementName) throws IOException {
    if (value == null) return;

    if (elementName == null) {
      // Use default tag name
      elementName = "HourlyForecast";
    }
    writer.beginElement(elementName);


    // A null hours list writes an empty HourlyForecast element. Each entry is written under the
    // tag Hour, so a written forecast reads back through the same binder.
    if(value.hours != null) {
      // The size is captured once before the loop, so the list must not change length while it is
      // being written.
      for(int index$0 = 0, size$0 = value.hours.size(); index$0 < size$0;index$0++) {
        Hour item = value.hours.get(index$0);
        config.getTypeAdapter(Hour.class).toXml(writer, config, item, "Hour");
      }
    }
    writer.endElement();
  }
}
