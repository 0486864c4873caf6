/*
 * FAQ reply: the JSON "data" array is read into faqs, with the remaining fields inherited from
 * BaseResponse.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.faq

import com.google.gson.annotations.SerializedName
import `in`.evrivia.farmerapp.central.repository.network.model.BaseResponse

data class FAQResponse(@SerializedName("data") val faqs: List<FAQ>) : BaseResponse()
