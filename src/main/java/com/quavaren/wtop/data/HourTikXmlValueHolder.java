/*
 * Mutable scratch record that the XML adapters fill while reading, or read while writing, on
 * either side of building an Hour.
 */
package com.quavaren.wtop.data;

class HourTikXmlValueHolder {
  String validDate;
  String temperature;
  String weatherIcon;
  String chanceOfPrecipitation;
  String description;
  long validTimestamp;
}
