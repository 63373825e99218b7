/*
 * Holds one rail incident made of four strings, and converts it to and from JSON with Moshi.
 * MoshiJsonAdapter matches the JSON keys IncidentID, Description, DateUpdated and LinesAffected to
 * the id, description, dateUpdated and linesAffectedString values, reading each one through a
 * String adapter from Moshi. fromJson collects whatever keys are present, ignores the rest, and
 * builds the value. toJson writes all four keys in a fixed order.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_RailIncident extends $AutoValue_RailIncident {

  AutoValue_RailIncident(String id, String description, String dateUpdated, String linesAffectedString) {
    super(id, description, dateUpdated, linesAffectedString);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RailIncident> {
    /**
     * The order of NAMES sets the case numbers in fromJson: 0 is IncidentID, 1 is Description, 2
     * is DateUpdated and 3 is LinesAffected. Reordering this array without reordering the switch
     * would send values to the wrong fields.
     */
    private static final String[] NAMES = {"IncidentID", "Description", "DateUpdated", "LinesAffected"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> idAdapter;
    private final JsonAdapter<String> descriptionAdapter;
    private final JsonAdapter<String> dateUpdatedAdapter;
    private final JsonAdapter<String> linesAffectedStringAdapter;

    /**
     * Each of the four fields gets its own String adapter from the same Moshi instance.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, String.class);
      this.descriptionAdapter = adapter(moshi, String.class);
      this.dateUpdatedAdapter = adapter(moshi, String.class);
      this.linesAffectedStringAdapter = adapter(moshi, String.class);
    }

    /**
     * Returns the raw JsonAdapter type so that it can be assigned to the typed fields above.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public RailIncident fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // All four start as null, so any key missing from the JSON object leaves that field null in
      // the result.
      String id = null;
      String description = null;
      String dateUpdated = null;
      String linesAffectedString = null;
      while (reader.hasNext()) {
        // Example: {"IncidentID":"5","Extra":1} hits case 0 and then -1. The result has id "5",
        // the other three fields null, and "Extra" is discarded.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            description = descriptionAdapter.fromJson(reader);
            break;
          case 2:
            dateUpdated = dateUpdatedAdapter.fromJson(reader);
            break;
          case 3:
            linesAffectedString = linesAffectedStringAdapter.fromJson(reader);
            break;
          // selectName leaves an unmatched name unread, so both the name and its value have to be
          // skipped before the next hasNext.
          case -1:
            // Unknown name, skip.
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_RailIncident(id, description, dateUpdated, linesAffectedString);
    }

    @Override
    public void toJson(JsonWriter writer, RailIncident object) throws IOException {
      // The keys are written in the same order as NAMES, using the same spellings that fromJson
      // accepts.
      writer.beginObject();
      writer.name("IncidentID");
      idAdapter.toJson(writer, object.getId());
      writer.name("Description");
      descriptionAdapter.toJson(writer, object.getDescription());
      writer.name("DateUpdated");
      dateUpdatedAdapter.toJson(writer, object.getDateUpdated());
      writer.name("LinesAffected");
      linesAffectedStringAdapter.toJson(writer, object.getLinesAffectedString());
      writer.endObject();
    }
  }

}
