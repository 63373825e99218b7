/*
 * Maps one traffic incident JSON object to and from TrafficIncident. The feed's short key names
 * are mapped onto descriptive fields. The constructor gets twelve delegate adapters from Moshi,
 * one per key. fromJson collects each recognised key into a local and constructs the value once
 * the object ends. toJson writes every key in the same order, except that "cl2" is dropped when
 * location2 is null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_TrafficIncident extends $AutoValue_TrafficIncident {

  AutoValue_TrafficIncident(
      final int id,
      final String subcategory,
      final String time,
      final String markerIcon,
      final String type,
      final String direction,
      final String position,
      final String blockage,
      final String location1,
      final String location2,
      final double latitude,
      final double longitude
  ) {
    super(id, subcategory, time, markerIcon, type, direction, position, blockage, location1,
        location2, latitude, longitude);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<TrafficIncident> {

    /**
     * Key-to-field mapping in index order: subcat→subcategory, fulltime→time,
     * cl1/cl2→location1/location2, cl1_lat/cl1_lng→latitude/longitude. The numbers in the fromJson
     * switch are these indexes.
     */
    private static final String[] NAMES = {
        "id",
        "subcat",
        "fulltime",
        "marker_icon",
        "type",
        "direction",
        "position",
        "blockage",
        "cl1",
        "cl2",
        "cl1_lat",
        "cl1_lng"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;

    private final JsonAdapter<String> subcategoryAdapter;

    private final JsonAdapter<String> timeAdapter;

    private final JsonAdapter<String> markerIconAdapter;

    private final JsonAdapter<String> typeAdapter;

    private final JsonAdapter<String> directionAdapter;

    private final JsonAdapter<String> positionAdapter;

    private final JsonAdapter<String> blockageAdapter;

    private final JsonAdapter<String> location1Adapter;

    private final JsonAdapter<String> location2Adapter;

    private final JsonAdapter<Double> latitudeAdapter;

    private final JsonAdapter<Double> longitudeAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      // Integer.TYPE asks Moshi for the primitive int adapter, which reads a JSON number but does
      // not accept JSON null.
      idAdapter = adapter(moshi, Integer.TYPE);
      subcategoryAdapter = adapter(moshi, String.class);
      timeAdapter = adapter(moshi, String.class);
      markerIconAdapter = adapter(moshi, String.class);
      typeAdapter = adapter(moshi, String.class);
      directionAdapter = adapter(moshi, String.class);
      positionAdapter = adapter(moshi, String.class);
      blockageAdapter = adapter(moshi, String.class);
      location1Adapter = adapter(moshi, String.class);
      // nullSafe lets a JSON null for "cl2" read as null and a null location2 write as JSON null,
      // so that one field is treated as optional.
      location2Adapter = adapter(moshi, String.class).nullSafe();
      latitudeAdapter = adapter(moshi, Double.TYPE);
      longitudeAdapter = adapter(moshi, Double.TYPE);
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public TrafficIncident fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      // Primitive fields cannot hold null, so a missing "id", "cl1_lat" or "cl1_lng" leaves 0 or
      // 0.0. A map consumer would then see the point 0.0, 0.0.
      int id = 0;
      String subcategory = null;
      String time = null;
      String markerIcon = null;
      String type = null;
      String direction = null;
      String position = null;
      String blockage = null;
      String location1 = null;
      String location2 = null;
      double latitude = 0.0;
      double longitude = 0.0;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // The adapter returns an Integer that is unboxed here. A JSON null fails inside the
            // int adapter itself, so the unboxing never sees a null.
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            subcategory = subcategoryAdapter.fromJson(reader);
            break;
          case 2:
            time = timeAdapter.fromJson(reader);
            break;
          case 3:
            markerIcon = markerIconAdapter.fromJson(reader);
            break;
          case 4:
            type = typeAdapter.fromJson(reader);
            break;
          case 5:
            direction = directionAdapter.fromJson(reader);
            break;
          case 6:
            position = positionAdapter.fromJson(reader);
            break;
          case 7:
            blockage = blockageAdapter.fromJson(reader);
            break;
          case 8:
            location1 = location1Adapter.fromJson(reader);
            break;
          case 9:
            location2 = location2Adapter.fromJson(reader);
            break;
          case 10:
            // Latitude and longitude are read as plain doubles from "cl1_lat" and "cl1_lng", so
            // only the first location carries coordinates.
            latitude = latitudeAdapter.fromJson(reader);
            break;
          case 11:
            longitude = longitudeAdapter.fromJson(reader);
            break;
          // Unknown keys are skipped as name plus value, which keeps the reader positioned on the
          // next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
        }
      }
      reader.endObject();
      // The argument order must match the constructor's parameter list, because several
      // neighbouring parameters share the String type and a swap would not cause a compile error.
      return new AutoValue_TrafficIncident(id, subcategory, time, markerIcon, type, direction,
          position, blockage, location1, location2, latitude, longitude);
    }

    @Override
    public void toJson(final JsonWriter writer, final TrafficIncident value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      writer.name("subcat");
      subcategoryAdapter.toJson(writer, value.getSubcategory());
      writer.name("fulltime");
      timeAdapter.toJson(writer, value.getTime());
      writer.name("marker_icon");
      markerIconAdapter.toJson(writer, value.getMarkerIcon());
      writer.name("type");
      typeAdapter.toJson(writer, value.getType());
      writer.name("direction");
      directionAdapter.toJson(writer, value.getDirection());
      writer.name("position");
      positionAdapter.toJson(writer, value.getPosition());
      writer.name("blockage");
      blockageAdapter.toJson(writer, value.getBlockage());
      writer.name("cl1");
      location1Adapter.toJson(writer, value.getLocation1());
      // "cl2" is omitted entirely when location2 is null; fromJson then leaves location2 null, so
      // a write followed by a read gives back the same value. The other string fields are written
      // through their adapters even when null.
      if (value.getLocation2() != null) {
        writer.name("cl2");
        location2Adapter.toJson(writer, value.getLocation2());
      }
      writer.name("cl1_lat");
      // The primitive double is boxed to Double here for the delegate adapter.
      latitudeAdapter.toJson(writer, value.getLatitude());
      writer.name("cl1_lng");
      longitudeAdapter.toJson(writer, value.getLongitude());
      writer.endObject();
    }
  }
}
