/*
 * Answer given as a list of strings under the JSON "answer" key.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.faq

import com.google.gson.annotations.SerializedName

data class ListAnswer(@SerializedName("answer") val answer: List<String>) : Answer
