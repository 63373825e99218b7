/*
 * Converts between a JSON object and LocationListData, whose eight properties are each a list:
 * latitude and longitude hold doubles, and the other six hold strings. The constructor looks up
 * one adapter per list shape from Moshi and builds the key table that fromJson matches names
 * against, so the order of that table decides which switch case handles each key. fromJson gathers
 * each property into a local, rejects an explicit null at once and an absent key after the object
 * closes, and then builds the value. toJson writes the same eight keys back in the same order.
 */
package com.quavaren.wtop.data.weather;

import be.JsonUtil;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import xe.Util;

public final class LocationListDataJsonAdapter extends JsonAdapter<LocationListData> {
    /**
     * Decodes and encodes the string lists for city, adminDistrictCode, country, countryCode and
     * postalKey.
     */
    private final JsonAdapter<List<String>> listOfNullableStringAdapter;
    private final JsonAdapter<List<Double>> listOfDoubleAdapter;
    /**
     * Has the same List<String> type as listOfNullableStringAdapter but is looked up separately,
     * and only placeId goes through it.
     */
    private final JsonAdapter<List<String>> listOfStringAdapter;
    /**
     * Key table for selectName, where a key's position is the case number it reaches in fromJson.
     */
    private final JsonReader.Options options;

    /**
     * Throws if moshi is null; every adapter is resolved once here and reused for each read and
     * write.
     */
    public LocationListDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters: latitude is index 0 and placeId is index 7, matching cases 0 to 7 below,
        // so adding a property means appending its name here and adding a matching case.
        JsonReader.Options selectOptions = JsonReader.Options.of("latitude", "longitude", "city", "adminDistrictCode", "country", "countryCode", "postalKey", "placeId");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(...)");
        this.options = selectOptions;
        // Passing no annotations gives the plain list adapter, and the trailing property name only
        // labels errors.
        JsonAdapter<List<Double>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Double.class), Util.noAnnotations(), "latitude");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.listOfDoubleAdapter = adapter;
        JsonAdapter<List<String>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.noAnnotations(), "city");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.listOfNullableStringAdapter = adapter2;
        JsonAdapter<List<String>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.noAnnotations(), "placeId");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.listOfStringAdapter = adapter3;
    }

    @Override
    public String toString() {
        // Returns "GeneratedJsonAdapter(LocationListData)"; the builder's capacity is only a
        // sizing hint and does not affect the result.
        StringBuilder append = new StringBuilder(38).append("GeneratedJsonAdapter(");
        String simpleName = "LocationListData";
        StringBuilder sb = append.append(simpleName).append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override
    public LocationListData fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Null here means the key has not been seen yet, and the checks after endObject rely
            // on that.
            List<Double> latitude = null;
            List<Double> longitude = null;
            List<String> city = null;
            List<String> adminDistrictCode = null;
            List<String> country = null;
            List<String> countryCode = null;
            List<String> postalKey = null;
            List<String> placeId = null;
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for a name that is not in
                // the table.
                switch (reader.selectName(this.options)) {
                    case 0:
                        // If a key repeats, the later value replaces the earlier one.
                        latitude = this.listOfDoubleAdapter.fromJson(reader);
                        // An explicit null, e.g. "latitude": null, fails here at once with both
                        // the property name and the JSON name, rather than waiting for the
                        // missing-key checks.
                        if (latitude == null) {
                            String simpleName = "latitude";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName, "latitude", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    case 1:
                        longitude = this.listOfDoubleAdapter.fromJson(reader);
                        if (longitude == null) {
                            String simpleName1 = "longitude";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName1, "longitude", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    case 2:
                        // Only a null list is rejected here; the entries the element adapter
                        // returns for the list are kept as they are.
                        city = this.listOfNullableStringAdapter.fromJson(reader);
                        if (city == null) {
                            String simpleName2 = "city";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName2, "city", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    case 3:
                        adminDistrictCode = this.listOfNullableStringAdapter.fromJson(reader);
                        if (adminDistrictCode == null) {
                            String simpleName3 = "adminDistrictCode";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName3, "adminDistrictCode", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    case 4:
                        country = this.listOfNullableStringAdapter.fromJson(reader);
                        if (country == null) {
                            JsonDataException exception = JsonUtil.unexpectedNull("country", "country", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    case 5:
                        countryCode = this.listOfNullableStringAdapter.fromJson(reader);
                        if (countryCode == null) {
                            String simpleName4 = "countryCode";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName4, "countryCode", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    case 6:
                        postalKey = this.listOfNullableStringAdapter.fromJson(reader);
                        if (postalKey == null) {
                            String simpleName5 = "postalKey";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName5, "postalKey", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    case 7:
                        placeId = this.listOfStringAdapter.fromJson(reader);
                        if (placeId == null) {
                            String simpleName6 = "placeId";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName6, "placeId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                        
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // aligned on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                        
                    default:
                        break;
                }
            }
            // Consumes the closing brace, so it must follow the loop and come before the
            // missing-key checks.
            reader.endObject();
            // Checks run in key-table order and report only the first absent property; e.g.
            // {"latitude":[1.0],"city":["x"]} fails on longitude even though six keys are missing.
            if (latitude == null) {
                JsonDataException exception = JsonUtil.missingProperty("latitude", "latitude", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (longitude == null) {
                JsonDataException exception = JsonUtil.missingProperty("longitude", "longitude", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (city == null) {
                JsonDataException exception = JsonUtil.missingProperty("city", "city", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (adminDistrictCode == null) {
                JsonDataException exception = JsonUtil.missingProperty("adminDistrictCode", "adminDistrictCode", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (country == null) {
                JsonDataException exception = JsonUtil.missingProperty("country", "country", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (countryCode == null) {
                JsonDataException exception = JsonUtil.missingProperty("countryCode", "countryCode", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (postalKey == null) {
                JsonDataException exception = JsonUtil.missingProperty("postalKey", "postalKey", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (placeId == null) {
                JsonDataException exception = JsonUtil.missingProperty("placeId", "placeId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                LocationListData location;
                // This point is reached only when all eight locals are non-null, and the lists go
                // in as read with no comparison of their lengths.
                location = new LocationListData(latitude, longitude, city, adminDistrictCode, country, countryCode, postalKey, placeId);
                return location;
            }
        } catch (Throwable thrown) {
            // Catching Throwable also catches the JsonDataExceptions thrown above, and rethrow
            // passes each one out unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LocationListData location) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            if (location == null) {
                throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            } else {
                // Writes all eight keys under the same names fromJson reads, so its output can be
                // read back by fromJson.
                writer.beginObject();
                writer.name("latitude");
                listOfDoubleAdapter.toJson(writer, location.getLatitude());
                writer.name("longitude");
                listOfDoubleAdapter.toJson(writer, location.getLongitude());
                writer.name("city");
                listOfNullableStringAdapter.toJson(writer, location.getCity());
                writer.name("adminDistrictCode");
                listOfNullableStringAdapter.toJson(writer, location.getAdminDistrictCode());
                writer.name("country");
                listOfNullableStringAdapter.toJson(writer, location.getCountry());
                writer.name("countryCode");
                listOfNullableStringAdapter.toJson(writer, location.getCountryCode());
                writer.name("postalKey");
                listOfNullableStringAdapter.toJson(writer, location.getPostalKey());
                writer.name("placeId");
                listOfStringAdapter.toJson(writer, location.getPlaceId());
                writer.endObject();
                return;
            }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original throwable propagates as it
        // is; the RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
