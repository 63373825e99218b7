/*
 * Immutable holder for a map position: latitude, longitude and a float zoom. It supplies value
 * equality, a matching hash and a readable toString. equals accepts any TrafficMapPosition and
 * reads the other side through its getters. Both equals and hashCode work from the raw bit
 * patterns of the numbers.
 */
package com.quavaren.wtop.data;

final class AutoValue_TrafficMapPosition extends TrafficMapPosition {

  private final double latitude;
  private final double longitude;
  private final float zoom;

  AutoValue_TrafficMapPosition(
      double latitude,
      double longitude,
      float zoom) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.zoom = zoom;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

  @Override
  public float getZoom() {
    return zoom;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrafficMapPosition) {
      TrafficMapPosition that = (TrafficMapPosition) o;
      // Bit comparison makes NaN equal to NaN, while 0.0 and -0.0 compare unequal because their
      // bit patterns differ, unlike ==.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
      && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()))
      && (Float.floatToIntBits(this.zoom) == Float.floatToIntBits(that.getZoom()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing. A double is first folded to 32
    // bits by XOR-ing its high and low halves. Equal bit patterns therefore always give equal
    // hashes, which keeps this consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude);
    h *= 1000003;
    h ^= Float.floatToIntBits(zoom);
    return h;
  }

  @Override
  public String toString() {
    return "TrafficMapPosition{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "zoom=" + zoom
        + "}";
  }
}
