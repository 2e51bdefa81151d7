/*
 * Converts joda LocalDate values to and from strings in the form four-digit year, two-digit month
 * and two-digit day joined by hyphens. It builds a fresh formatter with the same pattern on each
 * call, so both directions use one format.
 */
package com.bellavex.user.library.gson.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateTypeAdapter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

  private static final String PATTERN = "yyyy-MM-dd";

  @Override
  public JsonElement serialize(LocalDate date, Type type, JsonSerializationContext context) {
    DateTimeFormatter formatter = DateTimeFormat.forPattern(PATTERN);
    return new JsonPrimitive(formatter.print(date));
  }

  @Override
  public LocalDate deserialize(JsonElement json, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    // An empty string reads as null instead of failing. A non-empty string that does not match the
    // pattern makes parseLocalDate throw IllegalArgumentException.
    if (json.getAsString() != null && !json.getAsString().isEmpty()) {
      return DateTimeFormat.forPattern(PATTERN).parseLocalDate(json.getAsString());
    } else {
      return null;
    }
  }
}
