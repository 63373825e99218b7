package com.quavaren.wtop.data;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import je.b_2;
import je.c_2;

/**
 * Binds the forecast root. Hour children go into hours in document order, and the root may carry
 * no attributes of its own.
 */
public class HourlyForecastTikXmlValueHolder$$TypeAdapter implements c_2<HourlyForecastTikXmlValueHolder>{
  private Map<String, b_2<HourlyForecastTikXmlValueHolder>> childElementBinders = new HashMap<String, b_2<HourlyForecastTikXmlValueHolder>>();

  public  HourlyForecastTikXmlValueHolder$$TypeAdapter(){
    childElementBinders.put("Hour", new b_2<HourlyForecastTikXmlValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, HourlyForecastTikXmlValueHolder value) throws IOException {
        // The list is created on the first Hour child, so a forecast with none leaves hours null.
        if(value.hours == null) {value.hours = new ArrayList<>();}
        value.hours.add(config.b(Hour.class).fromXml(reader, config));
      }
    });
  }

  @Override
  public HourlyForecastTikXmlValueHolder fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    HourlyForecastTikXmlValueHolder value = new HourlyForecastTikXmlValueHolder();



    while (reader.h()) {
      String attributeName = reader.s();
      // Any root attribute other than an "xmlns" declaration throws when config.a() holds.
      // Otherwise it is skipped.
      if (config.a() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.m0();
      }
    }



    // Runs until the element has neither a child nor text left. Unknown children and text throw or
    // are skipped under the same config.a() rule.
    while (true) {
      if (reader.j()) {
        reader.a();
        String childName = reader.C();
        b_2<HourlyForecastTikXmlValueHolder> childElementBinder = childElementBinders.get(childName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          reader.d();
        } else {
          // handle unread child element
          if (config.a()) {
            throw new IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.v0();
          }
        }
      } else if (reader.k()) {
        // handle unread text content
        if (config.a()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.x0();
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
    writer.e(elementName);


    // Null hours still writes an empty element. Each entry is written under the tag "Hour", so it
    // reads back through the binder above.
    if(value.hours != null) {
      for(int index$0 = 0, size$0 = value.hours.size(); index$0 < size$0;index$0++) {
        Hour item = value.hours.get(index$0);
        config.b(Hour.class).toXml(writer, config, item, "Hour");
      }
    }
    writer.h();
  }
}
