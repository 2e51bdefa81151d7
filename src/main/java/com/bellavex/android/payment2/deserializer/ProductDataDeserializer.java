/*
 * Turns a product JSON object into a Product, taking fields from a nested "data" object when one
 * is present and from the top level otherwise.
 */
package com.bellavex.android.payment2.deserializer;

import com.bellavex.android.payment2.model.Product;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a product that the server sends either bare or wrapped in a "data" object.
 */
public class ProductDataDeserializer implements JsonDeserializer<Product> {

    @Override
    public Product deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        // A "data" member that is not an object, such as null or a string, is ignored, and the
        // outer object is read.
        if (object.has("data") && object.get("data").isJsonObject()) {
            object = object.getAsJsonObject("data");
        }
        // A missing or null id gives 0 and a missing name gives null. So {"data":{"id":5}} yields
        // id 5 and name null.
        long id = object.has("id") && !object.get("id").isJsonNull() ? object.get("id").getAsLong() : 0L;
        String name = object.has("name") && !object.get("name").isJsonNull() ? object.get("name").getAsString() : null;
        return new Product(id, name);
    }
}
