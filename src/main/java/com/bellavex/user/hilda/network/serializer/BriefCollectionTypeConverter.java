/*
 * Turns a {"data":{"briefs":[...]}} response into a BriefCollection holding the briefs in array
 * order.
 */
package com.bellavex.user.hilda.network.serializer;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefCollection;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BriefCollectionTypeConverter implements JsonDeserializer<BriefCollection> {
  @Override
  public BriefCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    // Any missing key or wrong JSON kind along this path fails here.
    JsonArray jsonArray = json.getAsJsonObject().get("data").getAsJsonObject().get("briefs").getAsJsonArray();

    List<Brief> briefList = new ArrayList<>();

    for (int i = 0; i < jsonArray.size(); i++) {
      // A fresh default Gson parses each brief, so adapters registered on the calling Gson do not
      // reach Brief fields.
      briefList.add(i, new Gson().fromJson(jsonArray.get(i), Brief.class));
    }

    BriefCollection briefCollection = new BriefCollection();
    briefCollection.setData(briefList);

    return briefCollection;
  }
}
