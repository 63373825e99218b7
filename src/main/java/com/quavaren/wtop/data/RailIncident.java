package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rail-type metro incident whose JSON binding comes from the generated Moshi adapter, with a date,
 * a display string and a list of affected lines derived from the parsed fields. getDate parses
 * getDateUpdated with the interface's DATE_FORMAT, getDateFormatted reformats that result with
 * OUTPUT_FORMAT, and compareTo orders incidents by the parsed date, using the id to break ties.
 */
@AutoValue
public abstract class RailIncident implements MetroIncident {

    public static JsonAdapter<RailIncident> jsonAdapter(Moshi moshi) {
        return new AutoValue_RailIncident.MoshiJsonAdapter(moshi);
    }

    @Override
    public int getIncidentType() {
        return 1;
    }

    @Json(name = "LinesAffected")
    abstract String getLinesAffectedString();

    /**
     * A string that the format can't parse prints its stack trace and gives null, which
     * getDateFormatted in turn returns as null.
     */
    @Override
    public Date getDate() {
        try {
            return DATE_FORMAT.parse(getDateUpdated());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getDateFormatted() {
        Date date = getDate();
        return date != null ? OUTPUT_FORMAT.format(date) : null;
    }

    /**
     * Splits the semicolon-separated field, trims each piece and drops any empty ones, so "A; B;"
     * becomes [A, B] and a blank string becomes an empty list.
     */
    public List<String> getLinesAffected() {
        String[] lineArray = getLinesAffectedString().split(";");
        List<String> lines = new ArrayList<>(lineArray.length);
        for (String s : lineArray) {
            s = s.trim();
            if (s.length() > 0) {
                lines.add(s);
            }
        }
        return lines;
    }

    @Override
    public int compareTo(MetroIncident o) {
        final Date myDate = getDate();
        final Date yourDate = o.getDate();
        if (myDate == null) {
            // Incidents without a date go first, except if both have a null date,
            // in which case sort by ID instead.
            return yourDate == null ? getId().compareTo(o.getId()) : -1;
        }
        if (yourDate == null) {
            return 1;
        }

        // Sort by date, most recent first
        int result = yourDate.compareTo(myDate);

        // If date is the same, sort by ID
        if (result == 0) {
            result = getId().compareTo(o.getId());
        }

        return result;
    }
}
