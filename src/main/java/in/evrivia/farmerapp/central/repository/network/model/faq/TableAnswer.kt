/*
 * Table-shaped Answer: text content, headers read from the JSON "orderArray" key, and each row as
 * a string-to-string map.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.faq

import com.google.gson.annotations.SerializedName

class TableAnswer(
    @SerializedName("content") val content: String,
    @SerializedName("orderArray") val headers: List<String>,
    @SerializedName("rows") val rows: List<Map<String, String>>
) : Answer
