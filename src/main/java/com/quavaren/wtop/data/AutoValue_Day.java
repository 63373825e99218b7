/*
 * Immutable weather-day record of five strings. The constructor rejects null in every field, so
 * equals, hashCode and toString can call methods on each field without null checks.
 */
package com.quavaren.wtop.data;

final class AutoValue_Day extends Day {

  private final String dayOfWeek;

  private final String weatherIcon;

  private final String high;

  private final String low;

  private final String description;

  AutoValue_Day(
      String dayOfWeek,
      String weatherIcon,
      String high,
      String low,
      String description) {
    if (dayOfWeek == null) {
      throw new NullPointerException("Null dayOfWeek");
    }
    this.dayOfWeek = dayOfWeek;
    if (weatherIcon == null) {
      throw new NullPointerException("Null weatherIcon");
    }
    this.weatherIcon = weatherIcon;
    if (high == null) {
      throw new NullPointerException("Null high");
    }
    this.high = high;
    if (low == null) {
      throw new NullPointerException("Null low");
    }
    this.low = low;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public String dayOfWeek() {
    return dayOfWeek;
  }

  @Override
  public String weatherIcon() {
    return weatherIcon;
  }

  @Override
  public String high() {
    return high;
  }

  @Override
  public String low() {
    return low;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Day) {
      Day that = (Day) o;
      // Two days are equal only when all five strings match exactly; String.equals makes the
      // comparison case-sensitive, so "Mon" and "mon" differ.
      return (this.dayOfWeek.equals(that.dayOfWeek()))
           && (this.weatherIcon.equals(that.weatherIcon()))
           && (this.high.equals(that.high()))
           && (this.low.equals(that.low()))
           && (this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is xored in and the running value multiplied by 1000003 before the next, so the
    // same strings placed in different fields, such as high "70" and low "60" swapped, generally
    // hash differently. Int overflow simply wraps.
    int h = 1000003;
    h ^= this.dayOfWeek.hashCode();
    h *= 1000003;
    h ^= this.weatherIcon.hashCode();
    h *= 1000003;
    h ^= this.high.hashCode();
    h *= 1000003;
    h ^= this.low.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Day{"
         + "dayOfWeek=" + dayOfWeek + ", "
         + "weatherIcon=" + weatherIcon + ", "
         + "high=" + high + ", "
         + "low=" + low + ", "
         + "description=" + description
        + "}";
  }
}
