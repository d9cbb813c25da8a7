package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The JSON array in [json], or an empty one when it is not an array. */
fun getSafeJsonArray(json: String?): JsonArray = try {
    JsonParser.parseString(json.orEmpty()).asJsonArray
} catch (e: Exception) {
    JsonArray()
}

/** Element [index] as JSON text (a string element as its plain text), or "" past the end. */
fun JsonArray.getOrEmpty(index: Int): String {
    if (index !in 0 until size()) return ""
    val element = get(index)
    return if (element.isJsonPrimitive) element.asString else element.toString()
}

/** The members of the JSON object in [json], or none when it is not an object. */
fun jsonToSafeMap(json: String?): Map<String, JsonElement> = try {
    JsonParser.parseString(json.orEmpty()).asJsonObject.entrySet().associate { it.key to it.value }
} catch (e: Exception) {
    emptyMap()
}

/** Each object of the array through [mapper]. */
fun <T> JsonArray.mapToList(mapper: (JsonObject) -> T): List<T> = map { mapper(it.asJsonObject) }
