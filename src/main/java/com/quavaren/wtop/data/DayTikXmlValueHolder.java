/*
 * Mutable fields for one forecast day while its XML attributes are read or written.
 */
package com.quavaren.wtop.data;

class DayTikXmlValueHolder {

  String weatherIcon;
  String description;
  String dayOfWeek;
  String high;
  String low;
}
