/*
 * Immutable holder for a list of WeatherCity whose equality, hash and string form come from that
 * list alone.
 */
package com.quavaren.wtop.data;

import java.util.List;

final class AutoValue_WeatherCityList extends WeatherCityList {

  private final List<WeatherCity> list;

  AutoValue_WeatherCityList(
      List<WeatherCity> list) {
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WeatherCityList, not only this class, is equal when its list() equals this list.
    if (o instanceof WeatherCityList) {
      WeatherCityList that = (WeatherCityList) o;
      return this.list.equals(that.list());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty list has hash 1, so the result is 1 * 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.list.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "WeatherCityList{"
        + "list=" + list
        + "}";
  }

  @Override
  public List<WeatherCity> list() {
    return list;
  }

}
