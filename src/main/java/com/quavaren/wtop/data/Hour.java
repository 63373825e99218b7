/*
 * Represents one hourly forecast entry whose fields arrive as XML attribute strings, and derives a
 * Date and an hour label from them on demand. The Date is computed on first use and cached in a
 * transient field; hour formats that Date in the US locale.
 */
package com.quavaren.wtop.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class Hour {

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("M/d/yyy h:mm:ss a", Locale.US);
    /**
     * Example: a time of 3:00 PM formats as "3 PM".
     */
    private static final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat("h a", Locale.US);

    abstract String validDate();

    public abstract String temperature();

    public abstract String weatherIcon();

    public abstract String chanceOfPrecipitation();

    public abstract String description();

    abstract long validTimestamp();

    public static Hour create(String temperature,
                              String weatherIcon,
                              String chanceOfPrecipitation,
                              String description,
                              long validTimestamp) {
        // Hours built here have no date string, so date() uses validTimestamp for them.
        return new AutoValue_Hour(null, temperature, weatherIcon, chanceOfPrecipitation, description, validTimestamp);
    }

    private transient Date _date;

    // Prefers the local date string; falls back to the timestamp when it is absent.
    public Date date() {
        if (_date == null) {
            try {
                // The timestamp is taken as milliseconds since the epoch, as Date(long) expects.
                _date = validDate() == null
                        ? new Date(validTimestamp())
                        : DATE_FORMAT.parse(validDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return _date;
    }

    public String hour() {
        Date date = date();
        return date != null ? HOUR_FORMAT.format(date) : null;
    }
}
