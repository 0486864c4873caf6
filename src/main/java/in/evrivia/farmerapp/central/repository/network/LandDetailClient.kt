/*
 * Builds a Retrofit client for a fixed base URL, with Gson conversion and RxJava 2 call adapters.
 * It also offers a helper that parses a raw response body into a given class using the same
 * lenient Gson.
 */
package `in`.evrivia.farmerapp.central.repository.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ke.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object LandDetailClient {

    /**
     * Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names.
     */
    val gson: Gson = GsonBuilder().setLenient().create()
    private lateinit var retrofit: Retrofit

    private fun provideInterceptor(): Interceptor {
        return Interceptor { chain ->
            val newRequest: Request? = try {
                    val accessToken = ApiHeader().accessToken.toString()
                    Logger.log("accessToken : [hidden]")
                    chain.request().newBuilder()
                        .header("Content-Type", "application/json")
                        .header("token", accessToken)
                        .method(chain.request().method, chain.request().body)
                        .build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            chain.proceed(newRequest!!)
        }
    }

   // Use this method to convert the response body to the given class
   fun <R> Response<ResponseBody>.castToSpecificFormat(classType: Class<R>): R? {
       body()?.let { responseBody ->
           responseBody.string()?.let { bodyJsonString ->
               return gson.fromJson(bodyJsonString, classType)
           }
       }
        return null
   }

    fun getClient(): Retrofit {
        // Each call builds a new client and Retrofit instance and overwrites the stored one. The
        // client has 60-second read and connect timeouts and no interceptors.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()


        retrofit = Retrofit.Builder()
            .baseUrl("https://pmfby.gov.in/api/v1/")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        return retrofit
    }
}
