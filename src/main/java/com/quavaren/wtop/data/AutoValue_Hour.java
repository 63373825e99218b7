/*
 * Adds lazy caching of date() and hour(): each is computed by the superclass on the first call,
 * then served from a field.
 */
package com.quavaren.wtop.data;

import java.util.Date;

final class AutoValue_Hour extends $AutoValue_Hour {

  private volatile Date date;

  private volatile boolean date$Memoized;

  private volatile String hour;

  private volatile boolean hour$Memoized;

  AutoValue_Hour(
      String day,
      String weatherIcon,
      String high,
      String low,
      String description,
      long time) {
    super(day, weatherIcon, high, low, description, time);
  }

  @Override
  public Date date() {
    // The volatile flag lets later calls skip the lock. The check inside synchronized stops two
    // threads from both computing the value. The flag is set after the value, so a reader that
    // sees true also sees the value.
    if (!date$Memoized) {
      synchronized (this) {
        if (!date$Memoized) {
          date = super.date();
          date$Memoized = true;
        }
      }
    }
    return date;
  }

  @Override
  public String hour() {
    if (!hour$Memoized) {
      synchronized (this) {
        if (!hour$Memoized) {
          hour = super.hour();
          hour$Memoized = true;
        }
      }
    }
    return hour;
  }

}
