/*
 * Turns a GraphQL-style connection into a GraphCollection for Gson. When the root has a "data"
 * member, the connection is the value of data's first key, and its members other than "edges"
 * become meta. Otherwise "edges" is read straight from the root and meta stays empty. Each edge's
 * "node" is handed back to Gson as the collection's type argument, and an edge "cursor", if
 * present, is set on the resulting GraphObject.
 */
package com.bellavex.graphql;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GraphCollectionDeserializer<B extends GraphObject>
    implements JsonDeserializer<GraphCollection<B>> {

  @Override
  public GraphCollection<B> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    Map<String, Object> meta = new HashMap<>();

    JsonElement edges;

    // Example: {"data":{"posts":{"totalCount":3,"edges":[...]}}} reads edges from "posts" and
    // leaves meta as {totalCount="3"}.
    if (json.getAsJsonObject().get("data") != null) {
      JsonElement dataElement = json.getAsJsonObject().get("data");
      // Only the first entry of "data" is used; an empty data object makes next() throw
      // NoSuchElementException.
      String firstKey = dataElement.getAsJsonObject().entrySet().iterator().next().getKey();
      Objects.requireNonNull(firstKey);
      JsonElement objectElement = dataElement.getAsJsonObject().get(firstKey);
      // Primitive siblings of "edges" are stored as strings; objects, arrays and nulls are stored
      // as their JsonElement.
      for (Map.Entry<String, JsonElement> entry: objectElement.getAsJsonObject().entrySet()) {
        if (!entry.getKey().equals("edges")) {
          meta.put(entry.getKey(), entry.getValue().isJsonPrimitive()
              ? entry.getValue().getAsString() : entry.getValue());
        }
      }

      edges = dataElement.getAsJsonObject().get(firstKey).getAsJsonObject()
      .get("edges");
    } else {
      edges = json.getAsJsonObject().get("edges");
    }

    List<B> objectsList = new ArrayList<>();
    for (JsonElement edge : edges.getAsJsonArray()) {
      // typeOfT must be parameterized, as in GraphCollection<Post>, for the cast and the [0]
      // lookup to yield the node type.
      B modelAdapter = context
          .deserialize(edge.getAsJsonObject().getAsJsonObject("node"),
              ((ParameterizedType) typeOfT).getActualTypeArguments()[0]);
      if (edge.getAsJsonObject().has("cursor")) {
        modelAdapter.setCursor(edge.getAsJsonObject().get("cursor").getAsString());
      }
      objectsList.add(modelAdapter);
    }

    return new GraphCollection<>(objectsList, meta);
  }
}
