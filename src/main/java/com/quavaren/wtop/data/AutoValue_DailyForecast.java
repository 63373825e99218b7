/*
 * Immutable holder for a list of Day entries; equals, hashCode and toString all derive from that
 * one list. The constructor rejects a null list and stores the reference it is given.
 */
package com.quavaren.wtop.data;

import java.util.List;

final class AutoValue_DailyForecast extends DailyForecast {

  private final List<Day> days;

  AutoValue_DailyForecast(
      List<Day> days) {
    if (days == null) {
      throw new NullPointerException("Null days");
    }
    this.days = days;
  }

  @Override
  public List<Day> days() {
    return days;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DailyForecast qualifies, compared through days(), so an instance can equal another
    // implementation holding an equal list.
    if (o instanceof DailyForecast) {
      DailyForecast that = (DailyForecast) o;
      return (this.days.equals(that.days()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.days.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DailyForecast{"
         + "days=" + days
        + "}";
  }
}
