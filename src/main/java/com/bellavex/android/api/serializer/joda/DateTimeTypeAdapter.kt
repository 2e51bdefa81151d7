/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Reading accepts ISO text or a
 * space-separated timestamp, keeps the parsed offset to fix the instant, then moves it into the
 * device's default zone; text that fails to parse yields null. Writing prints the full ISO form
 * with its offset.
 */
package com.bellavex.android.api.serializer.joda

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class DateTimeTypeAdapter: JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DateTime? {
        // Blank text counts as no value, as does text that is only "GMT" in any letter case plus
        // whitespace; for example " gmt " becomes " " after the removal and returns null.
        if (json.asString?.replace("GMT", "", true).isNullOrBlank() ==  true)
            return null

        // Space-separated timestamps are turned into ISO form and read as UTC
        if (json.asString?.contains(' ') == true)  {
            return try {
                // For example, "2020-01-02 03:04:05" becomes "2020-01-02T03:04:05Z", so it is read
                // as UTC before the shift to the default zone.
                val dateTime = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.asString.replace(' ', 'T') + "Z")
                dateTime.toDateTime(DateTimeZone.getDefault())
            } catch (e: Exception) {
                null
            }
        } else {
            return try {
                val dateTime =
                    ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.asString)
                dateTime.toDateTime(DateTimeZone.getDefault())
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun serialize(
        src: DateTime?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val dateTime = ISODateTimeFormat.dateTime().print(src)
        return JsonPrimitive(dateTime)
    }

}
