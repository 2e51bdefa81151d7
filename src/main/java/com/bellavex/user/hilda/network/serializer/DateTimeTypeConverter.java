/*
 * Reads DateTime from a few raw string formats and shifts it into the device's default zone;
 * writes ISO-8601 without milliseconds.
 */
package com.bellavex.user.hilda.network.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeTypeConverter
    implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

  @Override
  public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    String jsonString = json.getAsString();
    // Convert "" to 1970-01-01
    // Space-separated raw dates are read as UTC
    // Strip "GMT" before parsing

    if (jsonString.isEmpty()) {
      // Built in the default zone, so this is local midnight rather than the UTC epoch.
      return new DateTime(1970, 1, 1, 0, 0);
    }

    if (jsonString.contains(" ")) {
      // Every space becomes T, so "yyyy-MM-dd HH:mm:ss" turns into "yyyy-MM-ddTHH:mm:ss+00:00".
      jsonString = jsonString.replace(" ", "T").concat("+00:00");
    }

    if (jsonString.contains("GMT")) {
      jsonString = jsonString.replace("GMT", "");
    }

    // parse keeps any offset written in the text; toDateTime then shows the same instant in the
    // default zone.
    return DateTime.parse(jsonString).toDateTime(DateTimeZone.getDefault());
  }

  @Override
  public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    // The output carries the source value's own offset, and milliseconds are dropped, so a round
    // trip loses them.
    DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis();
    return new JsonPrimitive(dateTimeFormatter.print(src));
  }
}
