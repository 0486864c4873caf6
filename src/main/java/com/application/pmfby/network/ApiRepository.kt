/*
 * Turns callback-based HTTP clients into results a screen can observe: the two methods named with
 * Flow return a cold Flow, and each of the others returns a new MutableLiveData. Every method
 * picks one client singleton by verb and by the cache variant in its name, may call showProgress
 * on the current activity when it is a BaseActivity, and then starts the request with a
 * RequestCallBackListener that wraps an anonymous NetworkResponseListener. Errors and timeouts
 * become an ApiResponseData parsed from "{}" with its error field set. A non-null success body
 * passes through unchanged, and a null success body produces no value.
 */
package com.application.pmfby.network

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.application.pmfby.core.BaseActivity
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.network.HttpHeaderService
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.HttpServiceOfflineCache
import com.mitador.kotlin.network.HttpServiceOneDayCache
import com.mitador.kotlin.network.HttpServiceOneHourCache
import com.mitador.kotlin.network.HttpServiceSixHourCache
import com.mitador.kotlin.utils.JsonUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The object has no fields, so it shares no state between requests. All per-request state lives in
 * the returned Flow or LiveData and in the listener closures, which capture url, showLoader and
 * the result holder.
 */
object ApiRepository {

    /**
     * Nothing is shown or requested until the flow is collected, and each new collection sends the
     * request again through HttpServiceOfflineCache. The element type is nullable because
     * JsonUtils.getModel can return null, and that null is then sent as-is on the error and
     * timeout paths.
     */
    fun getDataByFlow(url:String, showLoader:Boolean): Flow<ApiResponseData?> {
        return callbackFlow{
            // This check runs inside the producer when collection starts. The activity that is
            // current at collect time, not at the time the flow was built, is the one that shows
            // the loader.
            if (showLoader){
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ (baseActivity).showProgress() }
            }
            // This call only registers the listener, and results arrive later through the
            // callbacks below. The callbacks are ordinary functions, not suspend ones, so they
            // hand values to the channel with trySend, because send cannot be called there.
            HttpServiceOfflineCache.getInstance().getStringData(url,RequestCallBackListener(object :NetworkResponseListener{
                // request_id is ignored. The error text becomes the error field of an otherwise
                // empty model. Example: onError(7, "Server error") emits an ApiResponseData parsed
                // from "{}" whose error is "Server error".
                override fun onError(request_id:Int , error_message: String) {
                    if (showLoader){
                        // The activity is looked up again instead of being captured when the
                        // request starts. hideProgress therefore goes to whichever BaseActivity is
                        // current when the response lands, and no hide is made if the current
                        // activity is not a BaseActivity.
                        val baseActivity = ActivityLifecycle.getInstance().activity
                        if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                    }
                    // The result of trySend is ignored. If getModel yields null, null itself is
                    // emitted, so collectors must handle a null element as well as a set error
                    // field.
                    trySend(JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                        error = error_message
                    })
                }

                // A timeout follows the same path as onError but uses the fixed text "Connection
                // Failed!". A collector cannot tell it apart from an onError that carried that
                // same text.
                override fun onRequestTimeout() {
                    if (showLoader) {
                        val baseActivity = ActivityLifecycle.getInstance().activity
                        if (baseActivity is BaseActivity) {
                            baseActivity.hideProgress()
                        }
                    }
                    trySend(JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                        error = "Connection Failed!"
                    })
                }
                // Success emits before hiding the loader, which is the reverse of the two failure
                // callbacks. Here the order only decides what happens first on the calling thread,
                // since trySend just hands the value to the channel.
                override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                    // A null body emits nothing, so a collector waiting for a value keeps waiting
                    // until it is cancelled.
                    if (responseBody != null) {
                        trySend(responseBody)
                    }
                    if (showLoader)
                    {
                        val baseActivity = ActivityLifecycle.getInstance().activity
                        if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                    }
                }
            })
            )
            // awaitClose keeps the producer suspended after the listener is registered. Without it
            // the callbackFlow block would return before the channel closed, and callbackFlow
            // throws IllegalStateException in that case. No callback here closes the channel, so
            // the flow ends only when its collector is cancelled, for example by first() after one
            // value.
            awaitClose { cancel() }
        }
    }


    /**
     * Every callback behaves the same as in getDataByFlow. The only difference is that the request
     * goes through HttpServiceOneDayCache, so what is served follows whatever policy that client
     * applies.
     */
    fun getDataCachedDayFlow(url:String, showLoader:Boolean): Flow<ApiResponseData?>{
       return callbackFlow {
           if (showLoader){
               val baseActivity = ActivityLifecycle.getInstance().activity
               if (baseActivity is BaseActivity){ (baseActivity).showProgress() }
           }
           // Each collection registers a new listener. Two collectors running at once therefore
           // cause two requests and two showProgress calls, and each hide comes from its own
           // callback.
           HttpServiceOneDayCache.getInstance().getStringData(url,RequestCallBackListener(object :NetworkResponseListener{
               override fun onError(request_id:Int , error_message: String) {
                   if (showLoader){
                       val baseActivity = ActivityLifecycle.getInstance().activity
                       if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                   }
                   trySend(JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                       error = error_message
                   })
               }

               override fun onRequestTimeout() {
                   if (showLoader)
                   {
                       val baseActivity = ActivityLifecycle.getInstance().activity
                       if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                   }
                   trySend(JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                       error="Connection Failed!"
                   })

               }
               override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                   if (responseBody != null) {
                       trySend(responseBody)
                   }
                   if (showLoader) {
                       val baseActivity = ActivityLifecycle.getInstance().activity
                       if (baseActivity is BaseActivity) {
                           (baseActivity).hideProgress()
                       }
                   }
               }
           })
           )
           // As in getDataByFlow, the flow stays open after a value is sent, until the collector
           // is cancelled.
           awaitClose { cancel() }
       }
    }

    /**
     * This is the LiveData form of getDataByFlow with a payload. The request starts as soon as
     * this method is called, not when an observer attaches, and the map is handed to the
     * getStringData overload of HttpServiceOfflineCache that takes one.
     */
    fun getData(url:String, payload: HashMap<String, Any>,
	    	showLoader:Boolean): MutableLiveData<ApiResponseData?>
	{
        // A fresh holder is made per call, so two calls never share results. LiveData keeps its
        // last value, so an observer that attaches after the response has arrived still receives
        // it.
        val data= MutableLiveData<ApiResponseData?>()
		
        // showLoader gates both this show and every hide below, which keeps them paired. Passing
        // false leaves the progress UI untouched for the whole request.
        if (showLoader) {
            val baseActivity = ActivityLifecycle.getInstance().activity
            if (baseActivity is BaseActivity) { (baseActivity).showProgress() }
        }
		
        HttpServiceOfflineCache.getInstance().getStringData(url, payload,
        	RequestCallBackListener(object : NetworkResponseListener {
			
				// Hide comes before setting the value, so an observer reacting to the error
				// already sees the loader gone.
				override fun onError(
                    request_id: Int, error_message: String
                ) {
                    if (showLoader) {
                        val baseActivity = ActivityLifecycle.getInstance().activity
                        if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                    }
                    // Assigning value calls LiveData.setValue, which must run on the main thread,
                    // so this relies on the client invoking its listener there. Active observers
                    // are notified synchronously inside this assignment.
                    data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                        error = error_message
                    }
                }
				
                override fun onRequestTimeout() {
                    if (showLoader) {
                        val baseActivity = ActivityLifecycle.getInstance().activity
                        if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                    }
                    // If getModel returns null, the holder is set to null, and observers receive
                    // that null just as they would a model.
                    data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                        error = "Connection Failed!"
                    }
                }
				
                // The value is set before hideProgress, so observers react to the body while the
                // loader is still showing. The failure callbacks use the opposite order.
                override fun onSuccess(request_id:Int, responseBody: ApiResponseData?) {
                    if (responseBody != null) {
                        data.value=responseBody
                    }
                    if (showLoader){
                        val baseActivity = ActivityLifecycle.getInstance().activity
                        if (baseActivity is BaseActivity) {
                            baseActivity.hideProgress() }
                    }
                }
			}
        )
		)
		
        // This usually returns before any callback has fired, so reading value right after the
        // call can give null. Callers should observe the holder instead.
        return data
    }


    /**
     * @ args
     * @url ---- GET Url
     **/
    fun getData(url:String, showLoader:Boolean): MutableLiveData<ApiResponseData?> {

        // This is the same flow as the overload above but without a map, so the single-argument
        // getStringData of HttpServiceOfflineCache is used.
        val data= MutableLiveData<ApiResponseData?>()

        if (showLoader) {
            val baseActivity = ActivityLifecycle.getInstance().activity
            if (baseActivity is BaseActivity) { baseActivity.showProgress() }
        }

        HttpServiceOfflineCache.getInstance().getStringData(url, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                }
                // request_id is not read. The message becomes the error field of the empty model,
                // which observers then receive.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                }
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            // Only a non-null body replaces the holder's value. The loader is hidden in both
            // cases, provided showLoader is true.
            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }
                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                }
            }
        }))

        return data
    }


    /**
     * @ args
     * @url ---- POST Url
     * @payload --- String pair query parameters
     **/
    fun postData(url:String, payload: String?): MutableLiveData<ApiResponseData?> {

        // This method has no showLoader parameter. The loader is shown whenever the current
        // activity is a BaseActivity, and each callback hides it under the same check.
        val data= MutableLiveData<ApiResponseData?>()

        val baseActivity = ActivityLifecycle.getInstance().activity

        if (baseActivity is BaseActivity){ (baseActivity).showProgress() }

        // A String payload goes to HttpService.postString. Overloads are chosen at compile time by
        // argument count and type, so postData(url, text) with two arguments lands here.
        HttpService.getInstance().postString(url, payload, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                // This local shadows the outer baseActivity and is read anew, so the hide targets
                // the activity that is current when the response arrives.
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                    error = error_message
                }
            }

            override fun onRequestTimeout() {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity) { baseActivity.hideProgress() }

                // On a timeout the holder receives the empty model with "Connection Failed!", or
                // null if getModel returns null.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply {
                    error ="Connection Failed!"
                }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                // A null body sets no value, but still reaches the hide call below.
                if (responseBody != null) {
                    data.value=responseBody
                }
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
            }
        }))

        return data
    }



    /**
     * Sends a Bundle together with a header map through HttpHeaderService.instance instead of
     * HttpService. It always shows the loader when a BaseActivity is current.
     */
    fun postData(url:String, payload: Bundle?, header: HashMap<String, Any>): MutableLiveData<ApiResponseData?> {

        val data= MutableLiveData<ApiResponseData?>()

        val baseActivity = ActivityLifecycle.getInstance().activity
        if (baseActivity is BaseActivity){
            baseActivity.showProgress() }

        // The header map travels to the client alongside the bundle. This overload has no switch
        // for the loader, so from a screen that is not a BaseActivity it skips both show and hide.
        HttpHeaderService.instance.postStringData(url, payload, header, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }
                // Hide runs before the value is set here too, so an error observer never sees the
                // loader still up.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
            }
        }))

        return data
    }

    /**
     * Because payload is Any?, a String passed together with a Boolean lands here rather than in
     * the two-argument String overload. It is then sent through postStringData instead of
     * postString.
     */
    fun postData(url:String, payload: Any?, showLoader:Boolean): MutableLiveData<ApiResponseData?> {
        val data= MutableLiveData<ApiResponseData?>()
        if (showLoader){
            val baseActivity = ActivityLifecycle.getInstance().activity
            if (baseActivity is BaseActivity){ baseActivity.showProgress() }
        }
        // The same HttpService singleton serves postString, postStringData, patchData,
        // putStringData and putString across this object, while the cached GETs use their own
        // client singletons.
        HttpService.getInstance().postStringData(url, payload, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                if (showLoader){
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){
                        baseActivity.hideProgress() }
                }
                // Errors set the empty model with the message. A call made with showLoader false
                // changes only the returned holder.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                if (showLoader){
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){
                        baseActivity.hideProgress() }
                }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }
                if (showLoader){
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
                }
            }
        }))
        return data
    }

    /**
     * @ args
     * @url ---- PATCH Url
     * @payload --- Any pair parameters
     **/
    fun patchData(url:String, payload: Any?, showLoader:Boolean = true): MutableLiveData<ApiResponseData?> {

        // showLoader defaults to true, so patchData(url, body) behaves like the methods that
        // always load. Callers pass false to skip both show and hide.
        val data= MutableLiveData<ApiResponseData?>()

        if (showLoader){

            val baseActivity = ActivityLifecycle.getInstance().activity

            if (baseActivity is BaseActivity){ baseActivity.showProgress() }
        }

        // This is the only PATCH request in this object. It uses HttpService.patchData with the
        // payload as given.
        HttpService.getInstance().patchData(url, payload, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                if (showLoader){
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){
                        baseActivity.hideProgress() }
                }
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                if (showLoader){
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
                }

                // As everywhere here, a timeout is reported through the error field rather than
                // through a separate state.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }
                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){
                        baseActivity.hideProgress() }
                }
            }
        }))

        return data
    }



    /**
     * @ args
     * @url ---- PUT Url
     * @payload --- Any pair parameters
     **/
    fun putData(url:String, payload: Any?): MutableLiveData<ApiResponseData?> {

        // PUT with an Any payload goes through putStringData. It has no loader switch, so show and
        // hide depend only on whether the current activity is a BaseActivity.
        val data= MutableLiveData<ApiResponseData?>()

        val baseActivity = ActivityLifecycle.getInstance().activity
        if (baseActivity is BaseActivity){ baseActivity.showProgress() }

        // putString below sends a String through HttpService.putString, and this method sends Any
        // through putStringData. Otherwise the callbacks are identical.
        HttpService.getInstance().putStringData(url, payload, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                // A null body posts no value, but still reaches the hide call.
                if (responseBody != null) {
                    data.value=responseBody
                }
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
            }
        }))

        return data
    }


    /**
     * @ args
     * @url ---- PUT Url
     * @payload --- String body
     **/
    fun putString(url:String, payload: String): MutableLiveData<ApiResponseData?> {

        val data= MutableLiveData<ApiResponseData?>()

        val baseActivity = ActivityLifecycle.getInstance().activity
        if (baseActivity is BaseActivity){ baseActivity.showProgress() }

        // Same callbacks as putData, but the body is a non-null String handed to
        // HttpService.putString.
        HttpService.getInstance().putString(url, payload, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
                // The hide call runs first, then the empty model carrying the error text replaces
                // the holder's value.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
            }
        }))

        return data
    }


    /**
     * @ args
     * @url ---- api.getDataCachedHour
     **/
    fun getDataCachedHour(url:String): MutableLiveData<ApiResponseData?> {

        // Goes through HttpServiceOneHourCache and always shows the loader when it can. The two
        // getDataCachedHour overloads differ only in whether a map is passed to getStringData.
        val data= MutableLiveData<ApiResponseData?>()
        val baseActivity = ActivityLifecycle.getInstance().activity
        if (baseActivity is BaseActivity){
            baseActivity.showProgress() }

        HttpServiceOneHourCache.getInstance().getStringData(url, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }
                // A failure from the hour-cached client is surfaced the same way as from the
                // uncached ones, through the error field.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                // A null body posts nothing, but the hide call still runs.
                if (responseBody != null) {
                    data.value=responseBody
                }
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
            }
        }))

        return data
    }

    /**
     * @ args
     * @url ---- api.getDataCachedHour
     * @payload --- HashMap pair query parameters
     **/
    fun getDataCachedHour(url:String, payload: HashMap<String, Any>): MutableLiveData<ApiResponseData?> {

        val data= MutableLiveData<ApiResponseData?>()
        val baseActivity = ActivityLifecycle.getInstance().activity
        if (baseActivity is BaseActivity){
            baseActivity.showProgress() }

        // The payload map goes to the getStringData overload of HttpServiceOneHourCache that takes
        // one. The callbacks match the single-argument overload exactly.
        HttpServiceOneHourCache.getInstance().getStringData(url, payload,RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {

                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {

                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }

                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
            }
        }))

        return data
    }


    /**
     * @ args
     * @url ---- api.getDataCachedSixHour
     **/
    fun getDataCachedSixHour(url:String): MutableLiveData<ApiResponseData?> {
        // Same shape as getDataCachedHour but routed through HttpServiceSixHourCache. It has no
        // loader switch.
        val data= MutableLiveData<ApiResponseData?>()

        val baseActivity = ActivityLifecycle.getInstance().activity
        if (baseActivity is BaseActivity){
            baseActivity.showProgress()
        }

        HttpServiceSixHourCache.getInstance().getStringData(url, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {

                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    (baseActivity).hideProgress() }
                // The error model replaces any earlier value in this fresh holder. No earlier
                // value exists here, because the holder was created in this call.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {

                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                // A null body posts nothing, but the hide call still runs.
                if (responseBody != null) {
                    data.value=responseBody
                }
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    (baseActivity).hideProgress() }
            }
        }))

        return data
    }



    /**
     * @ args
     * @url ---- api.getDataCachedSixHour
     * @payload --- HashMap pair query parameters
     **/
    fun getDataCachedSixHour(url:String, payload: HashMap<String, Any>): MutableLiveData<ApiResponseData?> {
        val data= MutableLiveData<ApiResponseData?>()

        val baseActivity = ActivityLifecycle.getInstance().activity
        if (baseActivity is BaseActivity){
            baseActivity.showProgress() }

        // The map overload of HttpServiceSixHourCache.getStringData is used. Progress is shown and
        // hidden unconditionally, subject only to the BaseActivity check.
        HttpServiceSixHourCache.getInstance().getStringData(url, payload,RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){
                    baseActivity.hideProgress() }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }
                val baseActivity = ActivityLifecycle.getInstance().activity
                if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
            }
        }))

        return data
    }



    /**
     * @ args
     * @url ---- POST Url
     * @payload --- Any pair query parameters
     * @header ----HashMap Header
     **/
    fun postData(url:String, payload: Any?, header: HashMap<String, Any>,
                 showLoader:Boolean): MutableLiveData<ApiResponseData?> {

        // Unlike the Bundle overload, this takes any payload and a showLoader switch. Both
        // overloads post through HttpHeaderService.instance.postStringData with the header map.
        val data= MutableLiveData<ApiResponseData?>()
         if(showLoader)
         {
             val baseActivity = ActivityLifecycle.getInstance().activity
             if (baseActivity is BaseActivity){ baseActivity.showProgress() }
         }


        // Overload choice between the two header variants follows argument count: three arguments
        // select the Bundle form and four select this one.
        HttpHeaderService.instance.postStringData(url, payload,header, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                if(showLoader)
                {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
                }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }
            }

            override fun onRequestTimeout() {
                if(showLoader)
                {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
                }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    // Observers see the body before the loader is hidden, matching the other
                    // success callbacks.
                    data.value=responseBody
                }
                if(showLoader)
                {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity){ baseActivity.hideProgress() }
                }
            }
        }))

        return data
    }



    /**
     * @ args
     * @url ---- api.getDataCachedDay
     * @payload --- HashMap pair query parameters
     **/
    fun getDataCachedDay(url:String, payload: HashMap<String, Any>,
                         showLoader:Boolean): MutableLiveData<ApiResponseData?> {

        // This is the LiveData form of getDataCachedDayFlow with a payload. The request starts at
        // call time, and each callback sets the holder once instead of sending into a channel.
        val data= MutableLiveData<ApiResponseData?>()

        if (showLoader) {

            val baseActivity = ActivityLifecycle.getInstance().activity

            if (baseActivity is BaseActivity) { baseActivity.showProgress() }

        }

        // The map goes to the getStringData overload of HttpServiceOneDayCache that takes one,
        // which is the same client the flow methods can use.
        HttpServiceOneDayCache.getInstance().getStringData(url,payload, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                }

                // With showLoader false, only this assignment is visible to the caller.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }

            }

            override fun onRequestTimeout() {

                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }

                }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                if (responseBody != null) {
                    data.value=responseBody
                }

                if (showLoader) {

                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }

                }
            }
        }))

        return data
    }


    /**
     * @ args
     * @url ---- api.getDataCachedDay
     **/
    fun getDataCachedDay(url:String,
                         showLoader:Boolean): MutableLiveData<ApiResponseData?> {

        // Without the map, this is the same request as getDataCachedDayFlow. Results go to the
        // returned holder, so the caller needs no coroutine, but it observes on the main thread as
        // LiveData requires.
        val data= MutableLiveData<ApiResponseData?>()

        if (showLoader) {

            val baseActivity = ActivityLifecycle.getInstance().activity

            if (baseActivity is BaseActivity) { baseActivity.showProgress() }

        }

        // The single-argument getStringData of HttpServiceOneDayCache is used. Each call registers
        // its own listener and holder.
        HttpServiceOneDayCache.getInstance().getStringData(url, RequestCallBackListener(object :
            NetworkResponseListener {
            override fun onError(
                request_id:Int,
                error_message: String
            ) {
                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }
                }

                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = error_message }

            }

            override fun onRequestTimeout() {

                if (showLoader) {
                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }

                }

                // A timeout on the day-cached path yields the empty model with "Connection
                // Failed!", as on every other path here.
                data.value = JsonUtils.getModel("{}",ApiResponseData::class.java)?.apply { error = "Connection Failed!" }
            }

            override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                // Only a non-null body is posted; the hide call runs either way.
                if (responseBody != null) {
                    data.value=responseBody
                }

                if (showLoader) {

                    val baseActivity = ActivityLifecycle.getInstance().activity
                    if (baseActivity is BaseActivity) { baseActivity.hideProgress() }

                }
            }
        }))

        // Returned right away. The value arrives later through one of the three callbacks above.
        return data
    }


}
