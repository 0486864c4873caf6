/*
 * Manages FCM topic subscriptions and token registration, keeping their state in shared
 * preferences. A flag stored under "subscribe_to_<topic>" is checked before each Firebase call, so
 * subscribing or unsubscribing again is skipped when the flag already matches. getFcmToken
 * delivers the token asynchronously through LiveData. postFCMToken sends a token to the server and
 * records whether it was posted before or after login, so the same token is not posted again.
 */
package com.application.pmfby.notification

import androidx.lifecycle.MutableLiveData
import com.application.pmfby.core.DataProvider
import com.application.pmfby.notification.api.FcmResponse
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.NetworkCallBackListener
import com.mitador.kotlin.network.ResponseListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging

object NotificationUtils {

    /**
     * These topic names also form the preference keys read by the is*Subscribed checks, such as
     * "subscribe_to_farmer".
     */
    val SURVEY: String get() = "survey"

    val FARMER: String get() = "farmer"

    val AIDE: String get() = "aide"

    /**
     * Returns false until a subscribeToTopic call for this topic has succeeded.
     */
    fun isFarmerSubscribed(): Boolean {
        return SharedPreferencesUtil.getBoolean("subscribe_to_$FARMER", false)
    }

    fun isAideSubscribed(): Boolean {
        return SharedPreferencesUtil.getBoolean("subscribe_to_$AIDE", false)
    }

    fun isSurveySubscribed(): Boolean {
        return SharedPreferencesUtil.getBoolean("subscribe_to_$SURVEY", false)
    }

    fun getFcmToken(): MutableLiveData<String> {
        // The LiveData is still empty when returned. Its value is set later in the completion
        // callback, and if the fetch fails it is never set.
        val token = MutableLiveData<String>()
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Logger.e("Fetching FCM registration token failed", task.exception?.message)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            task.result?.let {
                token.value = it
            }
            Logger.e(task.result)
        }
        return token
    }

    fun subscribeToTopic(topic: String) {
        // The flag stores whether the attempt succeeded, so a failed subscription leaves it false
        // and a later call tries again.
        if (!SharedPreferencesUtil.getBoolean("subscribe_to_$topic", false)) {
            Firebase.messaging.subscribeToTopic(topic)
                .addOnCompleteListener { task ->
                    val successMsg = "subscribed to $topic"
                    SharedPreferencesUtil.save("subscribe_to_$topic", task.isSuccessful)
                    val msg = if (task.isSuccessful) successMsg else "failed to subscribe"
                    Logger.e(msg)
                }
        }
    }

    fun unSubscribeFromTopic(topic: String) {
        if (SharedPreferencesUtil.getBoolean("subscribe_to_$topic", false)) {
            Firebase.messaging.unsubscribeFromTopic(topic)
                .addOnCompleteListener { task ->
                    val successMsg = "unsubscribed from $topic"
                    // The flag stores the negation of success: a successful unsubscribe clears it,
                    // while a failure keeps it true so a later call tries again.
                    SharedPreferencesUtil.save("subscribe_to_$topic", !task.isSuccessful)
                    val msg = if (task.isSuccessful) successMsg else "failed to unsubscribed"
                    Logger.e(msg)
                }
        }
    }

    fun postFCMToken(token: String) {
        Logger.e("FCM TOKEN TO POST: $token")
        // Example: token T posted with no user is saved as PRELOGIN. A repeat call with T and an
        // empty userId returns early. Once userId is "42", T is posted again and saved as
        // LOGGED_IN, and any later call with T stops here. A null userId does not match length 0,
        // so it posts.
        if (SharedPreferencesUtil.getValue("FCM_TOKEN_LOGGED_IN", "").toString() != token) {
            // Token already posted before login: repost only once a user is known
            if (SharedPreferencesUtil.getValue("FCM_TOKEN_PRELOGIN", "").toString() == token) {
                if (DataProvider.userId?.length == 0)
                    return
            }
            val data = HashMap<String, String>()
            data["subscriber"] = token
            HttpService.getInstance().postStringData("https://pmfby.gov.in/api/users/map-subscriber", data, NetworkCallBackListener(object : ResponseListener<Any> {
                override fun onError(request_id: Int, error_message: String) {}
                override fun onRequestTimeout() {}
                // The token is recorded only when the response parses and error is false. onError
                // and timeout store nothing, so the next call posts again.
                override fun onSuccess(request_id: Int, responseBody: Any?) {
                    responseBody?.let {
                        val response = JsonUtils.getModel(responseBody.toString(), FcmResponse::class.java)
                        response?.let {
                            if (!it.error) {
                                Logger.e("FCM TOKEN POSTED")
                                // A null userId counts as length 0, so the token is saved as the
                                // pre-login one.
                                if (DataProvider.userId?.length ?: 0 > 0)
                                    SharedPreferencesUtil.save(
                                        "FCM_TOKEN_LOGGED_IN",
                                        token
                                    )
                                else
                                    SharedPreferencesUtil.save(
                                        "FCM_TOKEN_PRELOGIN",
                                        token
                                    )
                            }
                        }
                    }
                }
            }))
        }
    }

    /**
     * Reads the "FCM_TOKEN" key, which is separate from the two keys postFCMToken writes. It
     * returns an empty default when that key is absent.
     */
    val savedFcmToken: String?
        get() = SharedPreferencesUtil.getString("FCM_TOKEN", "")
}
