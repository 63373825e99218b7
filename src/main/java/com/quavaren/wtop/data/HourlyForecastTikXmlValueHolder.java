/*
 * Carries the parsed Hour entries between XML and the forecast; hours stays null when no Hour
 * child was read.
 */
package com.quavaren.wtop.data;

import java.util.List;

class HourlyForecastTikXmlValueHolder {
  List<Hour> hours;
}
