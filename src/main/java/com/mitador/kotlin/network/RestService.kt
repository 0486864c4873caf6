/*
 * Declares Retrofit endpoints that each take their address through @Url, so the base URL given to
 * Retrofit only matters when the address passed in is relative. Most calls return Call<String>, so
 * the Retrofit instance needs a converter that handles String. The suspend variants return the
 * body text directly and throw on a failed call. The two streaming downloads hand back the raw
 * ResponseBody without buffering it. Bodies may be typed as String, Map, List, Bundle or Any, and
 * whichever converter is installed decides how each one is written. Multipart uploads send their
 * fields as separate parts alongside a single file part.
 */
package com.mitador.kotlin.network

import android.os.Bundle
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import kotlin.jvm.JvmSuppressWildcards

/**
 * This interface defines all the web-services which you want to connect from server.
 */
interface RestService {
    /**
     * getJsonObject, getNafedAuctions and getStringData declare the same request, a plain GET of
     * the given URL with the body returned as text; they differ only in name.
     */
    @GET
    fun getJsonObject(
        @Url url: String
    ): Call<String>?

    @GET
    fun getNafedAuctions(
        @Url url: String
    ): Call<String>?

    @GET
    fun getStringData(
        @Url url: String
    ): Call<String>?

    @GET
    suspend fun getString(
        @Url url: String
    ): String


    @JvmSuppressWildcards
    @GET
    fun getStringData(
        @Url url: String,
        @QueryMap data: Map<String, Any>?
    ): Call<String>?

    //  ////////////////////// POST METHODS FOR OBJECTS /////////////////////////////

    @JvmSuppressWildcards
    @POST
    fun postStringData(
        @Url url: String,
        @Body data: Any?
    ): Call<String>

    @Headers(
        "Content-Type: application/json"
    )
    @PATCH
    fun patchString(
        @Url url: String,
        @Body data: String?
    ): Call<String>?

    @JvmSuppressWildcards
    @POST
    suspend fun postStringDataBySuspend(
        @Url url: String,
        @Body data: Any?
    ): String

    /**
     * Each map entry is added as a request header for this call only, on top of the body.
     */
    @JvmSuppressWildcards
    @POST
    fun postStringData(
        @Url url: String,
        @Body data: Any?,
        @HeaderMap headers: Map<String, Any?>
    ): Call<String>

    /**
     * For a Map argument, Kotlin picks this overload over the Any one because the more specific
     * type wins at compile time; the installed converter still decides how the body is written.
     */
    @JvmSuppressWildcards
    @POST
    fun postStringData(
        @Url url: String,
        @Body data: Map<String, Any?>?
    ): Call<String>


    @JvmSuppressWildcards
    @POST
    fun postStringData(
        @Url url: String,
        @Body data: Map<String, Any?>?,
        @HeaderMap headers: Map<String, Any?>
    ): Call<String>


    /**
     * Retrofit looks for a converter that accepts a Bundle body; Android does not serialize it
     * here.
     */
    @JvmSuppressWildcards
    @POST
    fun postStringData(
        @Url url: String,
        @Body data: Bundle?
    ): Call<String>


    @JvmSuppressWildcards
    @POST
    fun postStringData(
        @Url url: String,
        @Body data: Bundle?,
        @HeaderMap headers: Map<String, Any?>
    ): Call<String>


    @Headers(
        "Content-Type: application/json"
    )
    @POST
    fun postString(
        @Url url: String,
        @Body jsonBody: String?
    ): Call<String>?

    @Headers(
        "Content-Type: text/plain"
    )
    /**
     * Same shape as postString, but the text is labelled as plain text instead of JSON.
     */
    @POST
    fun postPlainTextString(
        @Url url: String,
        @Body body: String?
    ): Call<String>?

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Sends the same request as postString: a raw String posted with a JSON content type.
     */
    @POST
    fun postJsonData(
        @Url url: String,
        @Body dataJson: String?
    ): Call<String>?


    @JvmSuppressWildcards
    @POST
    fun postArrayData(
        @Url url: String,
        @Body data: List<Any?>?
    ): Call<String>

    //  ////////////////////// PUT METHODS FOR OBJECTS /////////////////////////////
    @PUT
    fun putString(
        @Url url: String,
        @Body data: String?
    ): Call<String>?

    @JvmSuppressWildcards
    @PUT
    fun putStringData(
        @Url url: String,
        @Body data: Any?
    ): Call<String>?

    @JvmSuppressWildcards
    @PUT
    fun putStringData(
        @Url url: String,
        @Body data: Map<String, Any?>?
    ): Call<String>?

    @JvmSuppressWildcards
    @PUT
    fun putStringData(
        @Url url: String,
        @Body data: Bundle?
    ): Call<String>?

    //  ////////////////////// PATCH METHODS FOR OBJECTS /////////////////////////////

    @JvmSuppressWildcards
    @PATCH
    fun patchData(
        @Url url: String,
        @Body data: Any?
    ): Call<String>?

    @JvmSuppressWildcards
    @PATCH
    fun patchData(
        @Url url: String,
        @Body data: Map<String, Any?>?
    ): Call<String>?

    @JvmSuppressWildcards
    @PATCH
    fun patchData(
        @Url url: String,
        @Body data: Bundle?
    ): Call<String>?

    //  ////////////////////// DELETE METHODS FOR OBJECTS ///////////////////////////
    @JvmSuppressWildcards
    @HTTP(method = "DELETE", hasBody = true)
    fun deleteStringData(
        @Url url: String,
        @Body data: Map<String, Any?>?
    ): Call<String>?

    @JvmSuppressWildcards
    @HTTP(method = "DELETE", hasBody = true)
    fun deleteArrayData(
        @Url url: String,
        @Body data: List<Any?>?
    ): Call<String>?

    @HTTP(method = "DELETE")
    fun deleteString(
        @Url url: String
    ): Call<String>?

    @GET
    @Streaming
    fun downloadFile(@Url url: String): Call<ResponseBody>?

    @GET
    @Streaming
    fun downloadS3File(@Url url: String): Call<ResponseBody>?


    // /////////////////////////////// UPLOAD FILE DATA //////////////////////////////

    @Multipart
    @JvmSuppressWildcards
    @POST
    fun upload(
        @Url url: String,
        @PartMap params: Map<String, String>?,
        @Part file: MultipartBody.Part?,
        @HeaderMap headers: Map<String, Any?>
    ): Call<String>?

    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @PartMap params: Map<String, String>?,
        @Part file: MultipartBody.Part?
    ): Call<String>?


    @Multipart
    @JvmSuppressWildcards
    @POST
    fun upload(
        @Url url: String,
        @Part("file") name: RequestBody?,
        @Part image: MultipartBody.Part?,
        @Part("data") data: Map<String, Any?>?,
        @HeaderMap headers: Map<String, Any?>
    ): Call<String>?

    @Multipart
    @JvmSuppressWildcards
    @POST
    fun upload(
        @Url url: String,
        @Part("file") name: RequestBody?,
        @Part image: MultipartBody.Part?,
        @Part("data") data: Map<String, Any?>?
    ): Call<String>?

    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @Part("name_in_bank") name: RequestBody?,
        @Part("acc_no") acc_no: RequestBody?,
        @Part("bank_name") bank_name: RequestBody?,
        @Part("ifsc") ifsc: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Call<String>?
}
