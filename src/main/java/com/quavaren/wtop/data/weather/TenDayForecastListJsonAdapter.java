/*
 * Converts between a JSON object of five daily lists and TenDayForecastList. Four JSON keys differ
 * from the property names they fill: calendarDayTemperatureMax becomes high,
 * calendarDayTemperatureMin becomes low, narrative becomes description, and daypart becomes
 * dayPart, and error messages name both forms. fromJson gathers each list into a local, rejects
 * explicit nulls immediately and absent keys after the object closes, and then builds the value.
 * toJson writes the five keys back under their JSON names in the same order.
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

public final class TenDayForecastListJsonAdapter extends JsonAdapter<TenDayForecastList> {
    /**
     * Key table running from index 0 for dayOfWeek to index 4 for daypart, matching the switch
     * cases in fromJson.
     */
    private final JsonReader.Options options;
    /**
     * Shared by the dayOfWeek and narrative lists, both of which hold strings.
     */
    private final JsonAdapter<List<String>> listOfNullableStringAdapter;
    /**
     * Decodes the nested daypart array into one DayPartData per element, using the adapter Moshi
     * holds for that type.
     */
    private final JsonAdapter<List<DayPartData>> listOfDayPartDataAdapter;
    /**
     * Shared by the high and low temperature lists.
     */
    private final JsonAdapter<List<Integer>> listOfNullableIntAdapter;

    /**
     * Throws if moshi is null; the three adapters are resolved here once and reused for every read
     * and write.
     */
    public TenDayForecastListJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Adding a key means appending it here and adding a case with the matching index.
        JsonReader.Options selectOptions = JsonReader.Options.of("dayOfWeek", "calendarDayTemperatureMax", "calendarDayTemperatureMin", "narrative", "daypart");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(...)");
        this.options = selectOptions;
        JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.noAnnotations(), "dayOfWeek");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.listOfNullableStringAdapter = adapter;
        // The last argument is the property name rather than the JSON key, because it only labels
        // errors.
        JsonAdapter<List<Integer>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), Util.noAnnotations(), "high");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.listOfNullableIntAdapter = adapter2;
        JsonAdapter<List<DayPartData>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, DayPartData.class), Util.noAnnotations(), "dayPart");
        Intrinsics.checkNotNullExpressionValue(adapter3, "adapter(...)");
        this.listOfDayPartDataAdapter = adapter3;
    }

    @Override
    public String toString() {
        // Returns "GeneratedJsonAdapter(TenDayForecastList)"; the capacity only sizes the buffer.
        StringBuilder append = new StringBuilder(40).append("GeneratedJsonAdapter(");
        String simpleName = "TenDayForecastList";
        StringBuilder sb = append.append(simpleName).append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override
    public TenDayForecastList fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each local stays null until its key is read, and the checks after endObject depend
            // on that.
            List<String> dayOfWeek = null;
            List<Integer> highTemperatures = null;
            List<Integer> lowTemperatures = null;
            List<String> description = null;
            List<DayPartData> dayParts = null;
            while (reader.hasNext()) {
                // selectName gives the key's index in options, or -1 for an unknown key.
                switch (reader.selectName(this.options)) {
                    case 0:
                        dayOfWeek = this.listOfNullableStringAdapter.fromJson(reader);
                        if (dayOfWeek == null) {
                            String simpleName = "dayOfWeek";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName, "dayOfWeek", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 1:
                        // The JSON key calendarDayTemperatureMax fills the high property.
                        highTemperatures = this.listOfNullableIntAdapter.fromJson(reader);
                        if (highTemperatures == null) {
                            String simpleName2 = "high";
                            // Error names are passed as the property name first and then the JSON
                            // key, e.g. high and calendarDayTemperatureMax, so the message points
                            // to both the field and the key in the payload.
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName2, "calendarDayTemperatureMax", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 2:
                        lowTemperatures = this.listOfNullableIntAdapter.fromJson(reader);
                        if (lowTemperatures == null) {
                            String simpleName3 = "low";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName3, "calendarDayTemperatureMin", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 3:
                        description = this.listOfNullableStringAdapter.fromJson(reader);
                        if (description == null) {
                            String simpleName4 = "description";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName4, "narrative", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 4:
                        // A repeated key overwrites the earlier list, so only the last one reaches
                        // the constructor.
                        dayParts = this.listOfDayPartDataAdapter.fromJson(reader);
                        if (dayParts == null) {
                            String simpleName5 = "dayPart";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName5, "daypart", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case -1:
                        // Skips both the name and the value, so the loop resumes at the next key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                }
            }
            reader.endObject();
            // Checks run in key-table order and report only the first absence; e.g. an object
            // holding only dayOfWeek fails on high.
            if (dayOfWeek == null) {
                JsonDataException exception = JsonUtil.missingProperty("dayOfWeek", "dayOfWeek", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (highTemperatures == null) {
                JsonDataException exception = JsonUtil.missingProperty("high", "calendarDayTemperatureMax", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (lowTemperatures == null) {
                JsonDataException exception = JsonUtil.missingProperty("low", "calendarDayTemperatureMin", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (description == null) {
                JsonDataException exception = JsonUtil.missingProperty("description", "narrative", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else if (dayParts == null) {
                JsonDataException exception = JsonUtil.missingProperty("dayPart", "daypart", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                TenDayForecastList forecastList;
                // The five lists are passed as read, and their lengths are not compared here.
                forecastList = new TenDayForecastList(dayOfWeek, highTemperatures, lowTemperatures, description, dayParts);
                return forecastList;
            }
        } catch (Throwable thrown) {
            // Also catches the JsonDataExceptions thrown above and passes each one out unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TenDayForecastList tenDayForecastList) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (tenDayForecastList == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("dayOfWeek");
            listOfNullableStringAdapter.toJson(writer, tenDayForecastList.getDayOfWeek());
            // Writes the JSON key rather than the property name, so fromJson can read the output
            // back.
            writer.name("calendarDayTemperatureMax");
            listOfNullableIntAdapter.toJson(writer, tenDayForecastList.getHigh());
            writer.name("calendarDayTemperatureMin");
            listOfNullableIntAdapter.toJson(writer, tenDayForecastList.getLow());
            writer.name("narrative");
            listOfNullableStringAdapter.toJson(writer, tenDayForecastList.getDescription());
            writer.name("daypart");
            listOfDayPartDataAdapter.toJson(writer, tenDayForecastList.getDayPart());
            writer.endObject();
            return;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable propagates as it was thrown.
        throw (T) thrown;
    }
}
