/*
 * Adapts Retrofit call results to NetworkResponseListener callbacks tagged with requestId.
 * Failures are split into timeouts and errors. Successful bodies are parsed into ApiResponseData.
 * A 403 response, or any non-511 failure while forced logout is set, starts a re-login with stored
 * credentials. After a successful re-login the original call is enqueued again with this same
 * listener, so the caller gets its normal callbacks. refreshCount keeps a second 403 from starting
 * another re-login while one is still pending.
 */
package com.application.pmfby.network

import com.application.pmfby.core.BaseActivity
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.core.UserManagementImpl
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallBackListener<T> : Callback<T> {
    private var mResponseListener: NetworkResponseListener
    private var showError = true
    private var requestId = 0
    /**
     * Starts at 0, which allows one re-login attempt. It is set to 1 when the re-login starts and
     * reset to 0 only after the login succeeds, just before the retry is enqueued.
     */
    private var refreshCount = 0
    private var mLastClickTime: Long = 0


    /**
     * Only this constructor sets requestId. The other constructors leave it at 0.
     */
    constructor(request_id: Int, listener: NetworkResponseListener) {
        mResponseListener = listener
        requestId = request_id
    }

    constructor(listener: NetworkResponseListener) {
        mResponseListener = listener
    }

    constructor(listener: NetworkResponseListener, showError: Boolean) {
        mResponseListener = listener
        this.showError = showError
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Connection and unknown-host errors report "No Internet Connection" when
        // LibConstants.NETWORK_AVAILABLE is false. Otherwise they report the exception message.
        if (t is ConnectException || t is UnknownHostException) {
            if (LibConstants.NETWORK_AVAILABLE) {
                Logger.e("Error : " + t.message)
                mResponseListener.onError(requestId, t.message.toString())

            } else {
                mResponseListener.onError(requestId, "No Internet Connection")
            }
        } else if (t is SocketTimeoutException) {
            // Timeouts go to onRequestTimeout, which takes no requestId.
            mResponseListener.onRequestTimeout()

        } else {
            Logger.e("Error : " + t.message)
            mResponseListener.onError(requestId, t.message.toString())
        }
    }


    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            // The body is turned into text with toString() and then parsed. The result is only
            // valid when T's toString() gives the JSON text, for example when T is String.
            mResponseListener.onSuccess(requestId, JsonUtils.getModel(response.body().toString(), ApiResponseData::class.java))
        } else {
            // Code 511 is checked first. A 511 response is reported as an error even when
            // forceLogout is set.
            if (response.code() == 511) {
                Logger.e("Error : " + response.message())
                mResponseListener.onError(requestId, response.message())
            } else if (response.code() == 403 || DataProvider.forceLogout) {
                if (DataProvider.forceLogout)
                    SharedPreferencesUtil.save("force_logout", false)

                if (refreshCount == 0) {
                    refreshCount = 1
                    if (DataProvider.isLogin()) {
                        // In the farmer app, with a BaseActivity in front, the session-expired
                        // flow runs instead of a re-login. In every other logged-in case the token
                        // is refreshed.
                        if (ActivityLifecycle.Companion.getInstance()!!.activity is BaseActivity && DataProvider.isFarmerApp())
                            (ActivityLifecycle.Companion.getInstance()!!.activity as BaseActivity).sessionExpired() else
                            getRefreshToken(call)
                    } else {
                        mResponseListener.onError(requestId, response.message())
                    }
                } else {
                    // A second 403 while refreshCount is 1 is reported as a plain error, so the
                    // re-login is not started again.
                    mResponseListener.onError(requestId, response.message())
                }
            } else {
                Logger.e("Error : " + response.message())
                mResponseListener.onError(requestId, response.message())
                // Other failure codes produce two callbacks: onError with the HTTP message, then
                // onSuccess with an empty ApiResponseData whose error holds the same message.
                val apiResponseData = JsonUtils.getModel("{}", ApiResponseData::class.java)
                apiResponseData?.error = response.message()
                mResponseListener.onSuccess(requestId, apiResponseData)
            }
        }
    }

    // Logs in again with the stored credentials and retries the original call on success.
    private fun getRefreshToken(call: Call<T>) {

        // Missing stored credentials become empty strings, so the login request is still sent.
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["mobile"] = SharedPreferencesUtil.getString("user_cred_mobile", "") ?: ""
        params["password"] = SharedPreferencesUtil.getString("user_cred_password", "") ?: ""
        params["deviceType"] = "android"
        params["otp"] = 123456
        // The login uses its own RequestCallBackListener, which has a separate refreshCount and
        // requestId 0.
        HttpService.instance.postStringData("https://pmfby.gov.in/api/v2/external/service/login", params,
                RequestCallBackListener(object : NetworkResponseListener {
                    override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {

                        if (responseBody != null) {
                            if (responseBody.status) {
                                val loginResponse: LoginResponse? = responseBody.fromJson(JsonUtils, LoginResponse::class.java)
                                // The user must be marked as not inactive (isInactive == 0). In
                                // all other cases, and when status is false, the session-expired
                                // flow runs if a BaseActivity is in front.
                                if (loginResponse != null && loginResponse.isInactive == 0) {

                                    refreshCount = 0
                                    UserManagementImpl.saveUserData(responseBody)
                                    if (!DataProvider.isFarmerApp()) {
                                        val selectedScheme = DataProvider.selectedScheme
                                        if (selectedScheme != null)
                                            UserManagementImpl.onSssyIdUpdate(selectedScheme, true)
                                    }
                                    // Runs after the new user data is saved and before the retry,
                                    // so the retried call uses the network library as set up
                                    // again.
                                    PmfbyApplication.getInstance().setUpNetworkLibrary()
                                    // A Retrofit Call can run only once, so a call that has
                                    // already executed is cloned before it is enqueued.
                                    if (call.isExecuted) {
                                        val callClone: Call<T> = call.clone()
                                        callClone.enqueue(this@RequestCallBackListener)
                                    } else {
                                        call.enqueue(this@RequestCallBackListener)
                                    }
                                } else {
                                    (ActivityLifecycle.Companion.getInstance()!!.activity as? BaseActivity)?.sessionExpired()
                                }

                            } else {
                                (ActivityLifecycle.Companion.getInstance()!!.activity as? BaseActivity)?.sessionExpired()
                            }
                        }

                        // The progress indicator is hidden after every login result, including a
                        // null body.
                        if (ActivityLifecycle.Companion.getInstance()?.activity is BaseActivity)
                            (ActivityLifecycle.Companion.getInstance()?.activity as BaseActivity).hideProgress()
                    }

                    // Login errors and timeouts only hide the progress indicator. The original
                    // listener gets no callback and refreshCount stays at 1.
                    override fun onError(request_id: Int, error_message: String) {
                        if (ActivityLifecycle.Companion.getInstance()?.activity is BaseActivity)
                            (ActivityLifecycle.Companion.getInstance()?.activity as BaseActivity).hideProgress()
                    }

                    override fun onRequestTimeout() {
                        if (ActivityLifecycle.Companion.getInstance()?.activity is BaseActivity)
                            (ActivityLifecycle.Companion.getInstance()?.activity as BaseActivity).hideProgress()
                    }
                }))
    }
}
