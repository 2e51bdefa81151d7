package com.bellavex.user.library.gson.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class LocalTimeTypeAdapter implements JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

  /**
   * The same pattern is used in both directions, so values round-trip as 24-hour
   * hour:minute:second text, e.g. "14:30:00".
   */
  private static final String PATTERN = "HH:mm:ss";

  @Override
  public JsonElement serialize(LocalTime time, Type type, JsonSerializationContext context) {
    return new JsonPrimitive(DateTimeFormat.forPattern(PATTERN).print(time));
  }

  @Override
  public LocalTime deserialize(JsonElement json, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    // An empty string becomes null, as for LocalDate.
    if (json.getAsString() != null && !json.getAsString().isEmpty()) {
      return DateTimeFormat.forPattern(PATTERN).parseLocalTime(json.getAsString());
    } else {
      return null;
    }
  }
}
