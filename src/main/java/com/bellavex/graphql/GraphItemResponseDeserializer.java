/*
 * Unwraps a single-object response for Gson. It takes the value of the first key under "data",
 * deserializes it as GraphItem's type argument, and wraps the result in a GraphItem.
 */
package com.bellavex.graphql;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class GraphItemResponseDeserializer<B> implements JsonDeserializer<GraphItem<B>> {

  @Override
  public GraphItem<B> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {

    JsonElement dataElement = json.getAsJsonObject().get("data");
    // Only the first entry is read; a missing or empty "data" throws before anything is
    // deserialized.
    String firstKey = dataElement.getAsJsonObject().entrySet().iterator().next().getKey();
    Objects.requireNonNull(firstKey);
    JsonElement objectElement = dataElement.getAsJsonObject().get(firstKey);
    GraphItem<B> object = new GraphItem<>(context.<B>deserialize(objectElement,
        ((ParameterizedType) typeOfT).getActualTypeArguments()[0]));
    return object;
  }
}
