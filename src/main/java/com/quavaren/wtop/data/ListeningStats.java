/*
 * Holds listening counters for today, the week, the month and all time, plus the last listen time
 * as text. It provides a Moshi adapter for JSON and a parser that turns that text into a Date.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class ListeningStats {
    public abstract int getListenedAll();
    public abstract int getListenedMonth();
    public abstract int getListenedToday();
    public abstract int getListenedWeek();

    abstract String getListenedLastTime();

    public static ListeningStats create(int listenedToday,
                                        int listenedWeek,
                                        int listenedMonth,
                                        int listenedAll,
                                        String listenedLastTime) {
        return new AutoValue_ListeningStats(listenedToday, listenedWeek, listenedMonth, listenedAll, listenedLastTime);
    }

    /**
     * Z expects an RFC 822 offset such as +0000, which getLastListen appends to the stored text.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US);

    // The stored time carries no offset, so it is parsed as UTC.
    public Date getLastListen() {
        if (getListenedLastTime() != null) {
            try {
                // Any parse failure is swallowed and the method returns null, the same as when no
                // time is stored.
                return DATE_FORMAT.parse(getListenedLastTime() + "+0000");
            } catch (ParseException ignored) { }
        }
        return null;
    }

    public static JsonAdapter<ListeningStats> jsonAdapter(Moshi moshi) {
        return new AutoValue_ListeningStats.MoshiJsonAdapter(moshi);
    }
}
