/*
 * Converts JSON values to Boolean: integers compare with 1, so 1 gives true and 0 or 2 give false.
 * A value that fails as an int, such as true, throws NumberFormatException and is read as a
 * boolean instead. Serializing always writes a JSON boolean, never a number.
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

public class BooleanTypeAdapter implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

  @Override
  public Boolean deserialize(JsonElement json, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    try {
      return json.getAsInt() == 1;
    } catch (NumberFormatException nfe) {
      return json.getAsBoolean();
    }
  }

  @Override
  public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(src);
  }
}
