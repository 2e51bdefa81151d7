/*
 * Builds a StoreFeed from a JSON object whose "type" field decides how its "data" field is read.
 * Product and flash feeds become a paged deal list, and attribution feeds become a collection of
 * attributions. Any other or unreadable type leaves data null. The nested filter is also read
 * through the Gson context, and id and slug must be present.
 */
package com.bellavex.android.api.serializer.joda

import com.bellavex.android.api.model.Attribution
import com.bellavex.android.api.model.Collection
import com.bellavex.android.api.model.Deal
import com.bellavex.android.api.model.DealMeta
import com.bellavex.android.api.model.DealPagination
import com.bellavex.android.api.model.Page
import com.bellavex.android.api.model.StoreFeed
import com.bellavex.android.api.model.StoreFeedData
import com.bellavex.android.api.model.StoreFeedFilter
import com.bellavex.android.api.model.StoreFeedType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale

class StoreFeedDeserializer : JsonDeserializer<StoreFeed> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): StoreFeed? {
        if (json == null) {
            return null
        }

        // Matching ignores case because the name is uppercased with the root locale. A missing
        // type, a non-string value or a name with no enum constant all fall back to UNKNOWN.
        val feedType =  try {
            StoreFeedType.valueOf(json.asJsonObject?.get("type")?.asString!!.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            StoreFeedType.UNKNOWN
        }

        val feedData: StoreFeedData? = when (feedType) {
            StoreFeedType.PRODUCT, StoreFeedType.FLASH -> {
                // The anonymous TypeToken keeps the generic arguments, so the context can build
                // the nested page type.
                val dataPage: Page<Deal, DealPagination, DealMeta>? = context?.deserialize(json.asJsonObject?.get("data"), object : TypeToken<Page<Deal, DealPagination, DealMeta>>(){}.type)
                dataPage
            }
            StoreFeedType.ATTRIBUTION -> {
                val dataAttribution: Collection<Attribution>? = context?.deserialize(
                        json.asJsonObject?.get("data"),
                        object : TypeToken<Collection<Attribution>>(){}.type)
                dataAttribution
            }
            else -> null
        }
        val filter: StoreFeedFilter? = context?.deserialize(json.asJsonObject.get("filter"), StoreFeedFilter::class.java)

        // The !! on id and slug makes construction throw when either field is absent, while label
        // and description may be null.
        return StoreFeed(
            id = json.asJsonObject?.get("id")?.asLong!!,
            label = json.asJsonObject?.get("label")?.asString,
            type = feedType,
            slug = json.asJsonObject?.get("slug")?.asString!!,
            description = json.asJsonObject?.get("description")?.asString,
            filter = filter,
            data = feedData
        )
    }
}
