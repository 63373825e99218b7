/*
 * Bus incident: adds the affected routes read from "RoutesAffected" and reports incident type 0.
 * It parses its update date with the shared date formats so incidents can sort newest first.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public abstract class BusIncident implements MetroIncident {

  public static JsonAdapter<BusIncident> jsonAdapter(Moshi moshi) {
    return new AutoValue_BusIncident.MoshiJsonAdapter(moshi);
  }

  @Json(name = "RoutesAffected")
  public abstract List<String> getRoutesAffected();

  @Override
  public int getIncidentType() {
    return 0;
  }

  @Override
  public Date getDate() {
    try {
      // An unparseable date gives null. getDateFormatted and compareTo both handle that null.
      return DATE_FORMAT.parse(getDateUpdated());
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public String getDateFormatted() {
    Date date = getDate();
    return (date != null) ? OUTPUT_FORMAT.format(date) : null;
  }

  @Override
  public int compareTo(MetroIncident o) {
    Date date1 = this.getDate();
    Date date2 = o.getDate();

    // Undated incidents sort before dated ones. Two undated incidents, or two with equal dates,
    // fall back to id order.
    if (date1 == null) {
      return (date2 == null) ? this.getId().compareTo(o.getId()) : -1;
    }
    if (date2 == null) {
      return 1;
    }

    // Reversed on purpose: with this at 10:00 and o at 11:00 the result is positive, so o sorts
    // ahead.
    int result = date2.compareTo(date1);
    return (result == 0) ? this.getId().compareTo(o.getId()) : result;
  }
}
