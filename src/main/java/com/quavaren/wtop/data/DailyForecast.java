/*
 * Daily forecast exposing only its list of Day entries.
 */
package com.quavaren.wtop.data;

import java.util.List;

public abstract class DailyForecast {

  public abstract List<Day> days();
}
