/*
 * Builds the Gson used for network bodies and adds hand-written handling for types whose JSON
 * shape varies or whose keys differ from the model. Each adapter gets its own plain Gson with none
 * of these registrations and hands the regular work to it. Nested values that an adapter reads or
 * writes through that plain Gson therefore get default handling only.
 */
package `in`.evrivia.farmerapp.central.repository.network.gson

import com.google.gson.reflect.TypeToken
import `in`.evrivia.farmerapp.central.repository.network.model.ImageUploadResponse
import `in`.evrivia.farmerapp.central.repository.network.model.PoliciesData
import `in`.evrivia.farmerapp.central.repository.network.model.Policy
import `in`.evrivia.farmerapp.central.repository.network.model.faq.Answer
import `in`.evrivia.farmerapp.central.repository.network.model.faq.ListAnswer
import `in`.evrivia.farmerapp.central.repository.network.model.faq.TableAnswer
import `in`.evrivia.farmerapp.central.repository.network.model.policy.PolicyData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object GsonHelper {

    //pass it as a constructor param
    fun create(): Gson {
        val gson = Gson()
        // Answer is registered twice, once with a deserializer and once with a serializer, so
        // reading and writing each have a custom path. Every String written through the returned
        // Gson loses its apostrophes, so "farmer's plot" becomes "farmers plot". Strings written
        // by the inner plain Gson are not changed.
        return GsonBuilder().registerTypeAdapter(object : TypeToken<PoliciesData>() {}.type, PoliciesDeserializer(gson))
                .registerTypeAdapter(object : TypeToken<Answer?>() {}.type, FAQsDeserializer(gson))
                .registerTypeAdapter(object : TypeToken<Answer?>() {}.type, FAQsSerializer(gson))
                .registerTypeAdapter(object : TypeToken<PolicyData?>() {}.type, CropPolicySerializer(gson))
                .registerTypeAdapter(object : TypeToken<ImageUploadResponse?>() {}.type, ImageDeserializer(gson))
                .registerTypeAdapter(object : TypeToken<String>() {}.type, JsonSerializer<String> { src, typeOfSrc, context ->
                    JsonPrimitive(src.replace("'", ""))
                })
                .create()
    }

    class PoliciesDeserializer(private val gson: Gson) : JsonDeserializer<PoliciesData?> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PoliciesData {
            // LinkedHashMap keeps the keys in the order the JSON object lists them. Every value
            // must be a JSON array of policies, so {"a":[{...},{...}]} maps "a" to a list of two
            // Policy objects.
            val policiesMap: MutableMap<String, List<Policy>> = LinkedHashMap()

            for ((key, value) in json.asJsonObject.entrySet()) {
                val policyList: MutableList<Policy> = ArrayList()
                for (policy in value.asJsonArray) {
                    policyList.add(gson.fromJson(policy, Policy::class.java))
                }
                policiesMap[key] = policyList
            }
            return PoliciesData(policiesMap)
        }
    }

    class FAQsDeserializer(private val gson: Gson) : JsonDeserializer<Answer?> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Answer {
            // A JSON array becomes a ListAnswer of its elements read as strings, so ["x","y"]
            // gives two entries. Any other shape is read as a TableAnswer by the plain Gson.
            return if (json.isJsonArray) {
                ListAnswer(json.asJsonArray.map { element -> element.asString })
            } else gson.fromJson(json, TableAnswer::class.java)
        }
    }

    class FAQsSerializer(private val gson: Gson) : JsonSerializer<Answer?> {
        override fun serialize(src: Answer?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            // This mirrors the deserializer: a ListAnswer is written back as a bare string array,
            // and anything else is written as a TableAnswer object.
            return if (src is ListAnswer) {
                gson.toJsonTree(src.answer, object : TypeToken<List<String?>?>() {}.type)
            } else {
                gson.toJsonTree(src, TableAnswer::class.java)
            }
        }
    }

    class CropPolicySerializer(private val gson: Gson) : JsonSerializer<PolicyData> {
        override fun serialize(src: PolicyData, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            val jsonObject = gson.toJsonTree(src, PolicyData::class.java)
            // The model's crops field is sent under the key cropID, so {"crops":[1,2]} becomes
            // {"cropID":[1,2]}. When crops is null, the tree is left as the plain Gson wrote it.
            if (src.crops != null) {
                jsonObject.asJsonObject.add("cropID", jsonObject.asJsonObject["crops"])
                jsonObject.asJsonObject.remove("crops")
            }
            return jsonObject
        }
    }

    /** Parse
     * {
     * "status": true,
     * "data": "968485f9-5dac-4e0d-8fcb-12a4800c0dd5",
     * "error": null
     * }
     * or
     * {
     *      "status": true,
     *      "data": [
     *      "968485f9-5dac-4e0d-8fcb-12a4800c0dd5",
     *      "1a7aa455-5e91-4ba1-8d71-507257ad2dc3"
     *      ],
     *      "error": null
     *  }
     *
     */
    class ImageDeserializer(private val gson: Gson) : JsonDeserializer<ImageUploadResponse?> {
        override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): ImageUploadResponse {
            val jsonObject = json.asJsonObject
            val response = ImageUploadResponse()
            // status must be present and boolean. error is copied only when it is not JSON null.
            response.status = jsonObject.get("status").asBoolean
            if (!jsonObject.get("error").isJsonNull) response.error = jsonObject.get("error").asString
            // An array of ids is joined into one string with joinToString's default ", "
            // separator, so ["a","b"] gives the mediaId "a, b". A single string id is stored as it
            // is.
            if (jsonObject.get("data").isJsonArray) {
                val jsonArray = jsonObject.get("data").asJsonArray
                val list = jsonArray.map { it.asString }
                response.mediaId = list.joinToString { it }
            } else {
                response.mediaId = jsonObject.get("data").asString
            }
            return response
        }
    }
}
