/*
 * Picks the concrete Content subclass for each JSON object from its "type" string and hands the
 * same object back to Gson's context to fill that class. Each listed type string maps to exactly
 * one subclass, and any other string falls through to UnknownContent. An unrecognised entry
 * therefore still yields a Content rather than an exception.
 */
package com.bellavex.android.api.oldModel.dashboard.serializer;

import com.bellavex.android.api.oldModel.dashboard.CategoryContent;
import com.bellavex.android.api.oldModel.dashboard.Content;
import com.bellavex.android.api.oldModel.dashboard.DealContent;
import com.bellavex.android.api.oldModel.dashboard.DealsAttributionsContent;
import com.bellavex.android.api.oldModel.dashboard.EventContent;
import com.bellavex.android.api.oldModel.dashboard.InfoContent;
import com.bellavex.android.api.oldModel.dashboard.InfoV2Content;
import com.bellavex.android.api.oldModel.dashboard.ProductsContent;
import com.bellavex.android.api.oldModel.dashboard.PropositionContent;
import com.bellavex.android.api.oldModel.dashboard.SeparatorContent;
import com.bellavex.android.api.oldModel.dashboard.StoryContent;
import com.bellavex.android.api.oldModel.dashboard.UnknownContent;
import com.bellavex.android.api.oldModel.dashboard.VendorAttributionsContent;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ContentTypeAdapter implements JsonDeserializer<Content> {
    @Override
    public Content deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // The input must be a JSON object with a "type" member: a non-object makes getAsJsonObject
        // throw, and a missing member makes get return null so getAsString throws.
        String type = json.getAsJsonObject().get("type").getAsString();

        // Matching is exact and case-sensitive, so "Info" or "info " reach the default branch.
        switch (type) {
            case "info":
                // The context is given the concrete class, and the instance it builds is returned
                // typed as Content.
                return context.deserialize(json.getAsJsonObject(), InfoContent.class);
            case "info_v2":
                return context.deserialize(json.getAsJsonObject(), InfoV2Content.class);
            // Some keys differ from their class names: "vendors" yields CategoryContent and
            // "blogs" yields StoryContent.
            case "vendors":
                return context.deserialize(json.getAsJsonObject(), CategoryContent.class);
            case "products":
                return context.deserialize(json.getAsJsonObject(), ProductsContent.class);
            case "deals":
                return context.deserialize(json.getAsJsonObject(), DealContent.class);
            case "events":
                return context.deserialize(json.getAsJsonObject(), EventContent.class);
            case "blogs":
                return context.deserialize(json.getAsJsonObject(), StoryContent.class);
            case "separator":
                return context.deserialize(json.getAsJsonObject(), SeparatorContent.class);
            case "vendor_attributions":
                return context.deserialize(json.getAsJsonObject(), VendorAttributionsContent.class);
            case "deals_attributions":
                return context.deserialize(json.getAsJsonObject(), DealsAttributionsContent.class);
            case "proposition":
                return context.deserialize(json.getAsJsonObject(), PropositionContent.class);
            // Any type string not listed above becomes UnknownContent, which keeps one unexpected
            // entry from failing the whole parse.
            default:
                return context.deserialize(json.getAsJsonObject(), UnknownContent.class);

        }
    }
}
