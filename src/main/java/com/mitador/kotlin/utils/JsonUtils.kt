/*
 * Converts between JSON text, Gson model objects, org.json JSONObject, Bundle and Map. Most string
 * parsers first pass the text through Utils.getBase64ToString, read it with a lenient JsonReader,
 * and on any exception print the stack trace and return null. The overloads taking Class<Array<T>>
 * and str2List instead hand the text straight to Gson. Each ...ByFlow variant does the same work
 * inside a callbackFlow that sends at most one value and then stays open until its collector
 * cancels. Each call builds its own Gson, so no state is shared between methods.
 */
package com.mitador.kotlin.utils

import android.os.Bundle
import android.util.Base64
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.fromJson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.Strictness
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.PrintWriter
import java.io.StringReader
import java.io.StringWriter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {

    /**
     * @param text Json Type
     * @param modelClass is Class
     * @return Model Oject
     */
    fun <T> getModel(text: String, modelClass: Class<T>): T? {
        // Any failure from Utils.getBase64ToString, the reader or Gson lands in the catch, so
        // callers get null rather than an exception.
        return try {
            val gson = GsonBuilder().create()
            val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
            // LENIENT lets the reader accept relaxed syntax, such as single-quoted strings or
            // unquoted names, that strict reading would reject.
            json.strictness = Strictness.LENIENT
            return gson.fromJson(json, modelClass)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @param text Json Type
     * @param modelClass is Class
     * @return Model Oject
     */
    fun <T> getModelByFlow(text: String, modelClass: Class<T>): Flow<T> = callbackFlow {
        // Here only the fromJson call sits inside try, so an exception from
        // Utils.getBase64ToString or the reader setup escapes the block and fails the flow for its
        // collector instead of being printed.
        val gson = GsonBuilder().create()
        val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
        json.strictness = Strictness.LENIENT;
        try {
            // trySend does not suspend; when parsing fails nothing is sent, and the flow just
            // waits in awaitClose without emitting.
            trySend(gson.fromJson(json, modelClass));
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // awaitClose keeps the channel open after the single send; callbackFlow throws
        // IllegalStateException if its block returns without it.
        awaitClose { cancel() }
    }

    /**
     * @param text Json Type
     * @return <T>
     */
    inline fun <reified T> getModelList(text: String): ArrayList<T>? {
        val gson = GsonBuilder().create()
        val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
        json.strictness = Strictness.LENIENT;

        try {
            // Because T is reified in this inline function, the anonymous TypeToken captures
            // ArrayList of the caller's concrete element type, so Gson builds T instances for the
            // elements.
            val typeOfList = object : TypeToken<ArrayList<T>>() {}
            return gson.fromJson(json, typeOfList.type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * @param text Json Type
     * @return <T>
     */
    inline fun <reified T> getModelListByFlow(text: String): Flow<ArrayList<T>> = callbackFlow {
        // As in getModelByFlow, the decode and reader setup run outside try, so their exceptions
        // fail the flow rather than being caught.
        val gson = GsonBuilder().create()
        val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
        json.strictness = Strictness.LENIENT;
        try {
            val typeOfList = object : TypeToken<ArrayList<T>>() {}
            trySend(gson.fromJson(json, typeOfList.type));
        } catch (e: Exception) {
            e.printStackTrace()
        }
        awaitClose { cancel() }
    }

    /**
     * @param text Json Type
     * @param modelClass is Class
     * @return Model Oject
     */
    fun <T> getModelByFlow(url: String, text: String, modelClass: Class<T>): Flow<T?> =
        callbackFlow {
            val gson = GsonBuilder().create()
            val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
            json.strictness = Strictness.LENIENT;
            try {
                trySend(gson.fromJson(json, modelClass));
            } catch (e: Exception) {
                e.printStackTrace()
            }
            awaitClose { cancel() }
        }

    /**
     * @param text Json Type
     * @param modelClass is Class
     * @return Model Oject
     */
    fun <T> getModelListByFlow(url: String?, text: String?, modelClass: Class<Array<T>>): Flow<ArrayList<T>> =
        callbackFlow {
            // The text goes to Gson without Utils.getBase64ToString. Gson returns null for a null
            // text, so !! throws, the catch prints it, and nothing is sent.
            try {
                val gson = GsonBuilder().create()
                val list = gson.fromJson(text, modelClass)!!
                // asList wraps the parsed array, and the ArrayList copy gives the caller a
                // growable list.
                trySend(ArrayList(list.asList()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            awaitClose { cancel() }
        }

    /**
     * @param text Json Type
     * @param modelClass is Class
     * @return Model Oject
     */
    fun <T> getModelListByFlow(text: String?, modelClass: Class<Array<T>>): Flow<ArrayList<T>> =
        callbackFlow {
            try {
                val gson = GsonBuilder().create()
                val list: ArrayList<T> = ArrayList<T>(gson.fromJson(text, modelClass)!!.asList())
                trySend(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            awaitClose { cancel() }
        }

    /**
     * @param modelClass is Class
     * @param text Json Type
     * @return Model Oject
     */
    fun <T> getModel(url: String, text: String, modelClass: Class<T>): T? {
        return try {
            val gson = GsonBuilder().create()
            val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
            json.strictness = Strictness.LENIENT;
            return gson.fromJson(json, modelClass)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @param text Json Type
     * @param modelClass is Class
     * @return Model Oject
     */
    fun <T> getModelList(url: String?, text: String?, modelClass: Class<Array<T>>): ArrayList<T>? {
        return try {
            val gson = GsonBuilder().create()
            // The array class lets Gson build typed elements without a TypeToken; for example
            // "[{...},{...}]" with Foo's array class yields an ArrayList of two Foo.
            val list = gson.fromJson(text, modelClass)!!
            ArrayList(list.asList())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @param text Json Type
     * @param modelClass is Class
     * @return Model Oject
     */
    fun <T> getModelList(text: String?, modelClass: Class<Array<T>>): ArrayList<T>? {
        return try {
            val gson = GsonBuilder().create()
            return ArrayList<T>(gson.fromJson(text, modelClass)!!.asList())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** A JSON array parsed into a list of modelClass; null when it does not parse. */
    fun <T> str2List(text: String?, modelClass: Class<T>): ArrayList<T>? {
        return try {
            // TypeToken.getParameterized builds the ArrayList<modelClass> type at runtime from the
            // Class object, so no reified parameter is needed.
            GsonBuilder().create().fromJson<ArrayList<T>>(text, TypeToken.getParameterized(ArrayList::class.java, modelClass).type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The envelope's data parsed into modelClass (ApiResponseData.fromJson). */
    fun <T> getModel(response: ApiResponseData?, modelClass: Class<T>): T? = response?.fromJson(this, modelClass)

    /**
     * Every value is stored as its toString() text. Since toString is called on a nullable value,
     * a null entry becomes the string "null", and an Int 5 becomes "5".
     */
    fun bundleToMap(extras: Bundle): Map<String, Any> {
        val map = HashMap<String, Any>()
        for (key in extras.keySet()) {
            map[key] = extras[key].toString()
        }
        return map
    }

    /**
     * @param text Json Type
     * @return HashMap
     */
    fun <T> getHashMap(text: String): HashMap<String, T>? {
        return try {
            val gson = GsonBuilder().create()
            val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
            json.strictness = Strictness.LENIENT;
            gson.fromJson(json, object : TypeToken<HashMap<String, T>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Decodes with the URL_SAFE alphabet, which uses '-' and '_' in place of '+' and '/'. There is
     * no try here, so malformed input throws IllegalArgumentException to the caller. The bytes
     * become text in the platform default charset.
     */
    fun getJsonFromBase64(strEncoded: String): String {
        val valueDecoded: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(valueDecoded)
    }

    /**
     * @param text Json Type
     * @return JSONObject
     */
    fun getJsonObject(text: String): JSONObject? {
        try {
            val gson = GsonBuilder().create()
            val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
            json.strictness = Strictness.LENIENT;
            // Gson first reads any JSON value into a JsonElement, whose toString gives standard
            // JSON text for org.json. If that value is not an object, for example an array,
            // JSONObject throws and the method returns null.
            return JSONObject(gson.fromJson<JsonElement>(json, JsonElement::class.java).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * @param text Json Type
     * @return JSONObject
     */
    fun getJsonObjectByFlow(text: String): Flow<JSONObject?> = callbackFlow {
        val gson = GsonBuilder().create()
        val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
        json.strictness = Strictness.LENIENT;
        try {
            // Unlike getModelByFlow, the JSONObject construction is inside try, so a non-object
            // value is printed and simply not sent.
            trySend(JSONObject(gson.fromJson<JsonElement>(json, JsonElement::class.java).toString()));
        } catch (e: Exception) {
            e.printStackTrace()
        }
        awaitClose { cancel() }
    }

    /**
     * @param text Json Type
     * @return Map
     */
    fun <T> getMap(text: String): Map<String, T>? {
        return try {
            val gson = GsonBuilder().create()
            val json = JsonReader(StringReader(Utils.getBase64ToString(text)))
            json.strictness = Strictness.LENIENT;
            gson.fromJson(json, object : TypeToken<Map<String, T>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The values round-trip through JSON: a map such as {"age":"5"} is written as an object, which
     * Gson then binds to modelClass fields by name.
     */
    fun <T> getModelFromMap(map: Map<String, String>, modelClass: Class<T>): T? {
        return try {
            val gson = GsonBuilder().create()
            val json = gson.toJson(map)
            gson.fromJson(json, modelClass)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> getModelFromMapByFlow(map: Map<String, String>, modelClass: Class<T>): Flow<T?> =
        callbackFlow {
            // toJson runs outside try, so only failures in fromJson are caught.
            val gson = GsonBuilder().create()
            val json = gson.toJson(map)
            try {
                trySend(gson.fromJson(json, modelClass))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            awaitClose { cancel() }
        }

    /**
     * Gson writes a null argument as the text "null", so this returns a string even for null
     * input.
     */
    fun getModelToString(modelClass: Any?): String? {
        val gson = GsonBuilder().create()
        return gson.toJson(modelClass)
    }

    fun getModelToStringByFlow(modelClass: Any?): Flow<String> = callbackFlow {
        val gson = GsonBuilder().create()
        try {
            trySend(gson.toJson(modelClass))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        awaitClose { cancel() }
    }

    /**
     * Only JSONException is caught; any other exception from toJsonObject or jsonToBundle reaches
     * the caller.
     */
    fun jsonStringToBundle(jsonString: String?): Bundle? {
        return try {
            jsonToBundle(toJsonObject(jsonString))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    fun jsonStringToBundleByFlow(jsonString: String?): Flow<Bundle?> = callbackFlow {
        try {
            trySend(jsonToBundle(toJsonObject(jsonString)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        awaitClose { cancel() }
    }

    /**
     * Every value is put as a String: getString turns 5 into "5" and a nested object into its JSON
     * text, so the Bundle holds only flat string values.
     */
    fun jsonToBundle(jsonObject: JSONObject): Bundle? {
        val bundle = Bundle()
        val iter: Iterator<String> = jsonObject.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            bundle.putString(key, jsonObject.getString(key))
        }
        return bundle
    }

    /**
     * Unlike bundleToMap, values keep their original objects, nulls included, and a null Bundle
     * yields an empty map.
     */
    fun mapFromBundle(extras: Bundle?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        extras?.let {
            for (key in it.keySet()) {
                map[key] = it[key]
            }
        }
        return map
    }

    /**
     * Captures the full trace text, causes included, into a string instead of printing it.
     */
    fun stackTraceToString(e: Exception): String {
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        return sw.toString()
    }

    /**
     * Goes through mapFromBundle, so a null Bundle serializes to "{}".
     */
    fun stringFromBundle(extras: Bundle?): String? {
        return getModelToString(mapFromBundle(extras))
    }

    /**
     * @param jsonString Json Type
     * @return JSONObject
     */
    fun toJsonObject(jsonString: String?): JSONObject {
        return JSONObject(jsonString)
    }


    /**
     * toMap copies the result of toMutableMap into a new read-only map, so later changes to the
     * Bundle do not appear in it.
     */
    fun Bundle.toMap(): Map<String, Any> = toMutableMap().toMap()

    /**
     * associateWith follows keySet order and replaces null values with "", so the map can be typed
     * Map<String, Any>.
     */
    fun Bundle.toMutableMap(): Map<String, Any> =
        keySet().associateWith { this[it] ?: "" }

}
