/*
 * Immutable holder for a non-null list of Hour entries; equals, hashCode and toString all derive
 * from that list alone.
 */
package com.quavaren.wtop.data;

import java.util.List;

final class AutoValue_HourlyForecast extends HourlyForecast {

  private final List<Hour> hours;

  AutoValue_HourlyForecast(
      List<Hour> hours) {
    if (hours == null) {
      throw new NullPointerException("Null hours");
    }
    this.hours = hours;
  }

  @Override
  public List<Hour> hours() {
    return hours;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HourlyForecast qualifies, compared through hours(), so equality holds across
    // implementations whose lists are equal.
    if (o instanceof HourlyForecast) {
      HourlyForecast that = (HourlyForecast) o;
      return (this.hours.equals(that.hours()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.hours.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "HourlyForecast{"
         + "hours=" + hours
        + "}";
  }
}
