/*
 * Immutable current weather observation: eight string fields, all required to be non-null, with
 * field-by-field equality, hashing and a named-field toString. The constructor checks for null in
 * parameter order, so the exception names the first null argument. After construction no field is
 * null, which lets equals and hashCode call methods on the fields without guards. The accessors
 * return the stored fields.
 */
package com.quavaren.wtop.data;

final class AutoValue_WeatherObservation extends WeatherObservation {

  /**
   * Every value, including numeric readings such as temperature or wind speed, is kept as text;
   * nothing here parses it or applies units.
   */
  private final String temperature;
  private final String feelsLike;
  private final String weatherIcon;
  private final String high;
  private final String low;
  private final String windSpeed;
  private final String relativeHumidity;
  private final String description;

  AutoValue_WeatherObservation(
      String temperature,
      String feelsLike,
      String weatherIcon,
      String high,
      String low,
      String windSpeed,
      String relativeHumidity,
      String description) {
    // With both temperature and low null, the message is "Null temperature" because the checks run
    // in this order. A field is assigned only after its own check passes.
    if (temperature == null) {
      throw new NullPointerException("Null temperature");
    }
    this.temperature = temperature;
    if (feelsLike == null) {
      throw new NullPointerException("Null feelsLike");
    }
    this.feelsLike = feelsLike;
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
    if (windSpeed == null) {
      throw new NullPointerException("Null windSpeed");
    }
    this.windSpeed = windSpeed;
    if (relativeHumidity == null) {
      throw new NullPointerException("Null relativeHumidity");
    }
    this.relativeHumidity = relativeHumidity;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WeatherObservation, comparing this object's fields with the other's accessor
    // results, and stops at the first field that differs.
    if (o instanceof WeatherObservation) {
      WeatherObservation that = (WeatherObservation) o;
      return (this.temperature.equals(that.temperature()))
           && (this.feelsLike.equals(that.feelsLike()))
           && (this.weatherIcon.equals(that.weatherIcon()))
           && (this.high.equals(that.high()))
           && (this.low.equals(that.low()))
           && (this.windSpeed.equals(that.windSpeed()))
           && (this.relativeHumidity.equals(that.relativeHumidity()))
           && (this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and then XORs in one field's hash. Position
    // therefore matters: swapping the high and low strings changes the result even though the same
    // two values are present.
    int h = 1;
    h *= 1000003;
    h ^= this.temperature.hashCode();
    h *= 1000003;
    h ^= this.feelsLike.hashCode();
    h *= 1000003;
    h ^= this.weatherIcon.hashCode();
    h *= 1000003;
    h ^= this.high.hashCode();
    h *= 1000003;
    h ^= this.low.hashCode();
    h *= 1000003;
    h ^= this.windSpeed.hashCode();
    h *= 1000003;
    h ^= this.relativeHumidity.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Lists every field by name in declaration order.
    return "WeatherObservation{"
        + "temperature=" + temperature + ", "
        + "feelsLike=" + feelsLike + ", "
        + "weatherIcon=" + weatherIcon + ", "
        + "high=" + high + ", "
        + "low=" + low + ", "
        + "windSpeed=" + windSpeed + ", "
        + "relativeHumidity=" + relativeHumidity + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public String temperature() {
    return temperature;
  }

  @Override
  public String feelsLike() {
    return feelsLike;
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
  public String windSpeed() {
    return windSpeed;
  }

  @Override
  public String relativeHumidity() {
    return relativeHumidity;
  }

  @Override
  public String description() {
    return description;
  }

}
