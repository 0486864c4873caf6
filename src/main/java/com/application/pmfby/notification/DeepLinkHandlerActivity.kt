/*
 * Turns an incoming Firebase dynamic link into a navigation request, then closes itself. onCreate
 * asks Firebase for the pending link. If link data arrives, its query parameters become a Bundle
 * that goes to NavigationHandler with type "deepLink". If there is no link data, or the lookup
 * fails, handleDeepLink opens the main launch activity instead.
 */
package com.application.pmfby.notification

import android.net.Uri
import android.os.Bundle
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseActivity
import com.mitador.kotlin.utils.Logger
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.dynamicLinks

class DeepLinkHandlerActivity : BaseActivity() {

    /**
     * Each query parameter is copied as a String extra under its own name, so
     * "?type=2000&class_name=X" gives two entries. A null link, or a link with no parameters,
     * gives an empty Bundle.
     */
    private fun getQueryParamsToBundle(deepLink: Uri?): Bundle {
        val bundle = Bundle()
        deepLink?.queryParameterNames?.let { names ->
            for (name in names) {
                Logger.e("Param: $name")
                bundle.putString(name, deepLink.getQueryParameter(name))
            }
        }
        return bundle
    }

    /**
     * Fallback path: the intent's URL and data are only logged, and the launch main activity is
     * always the screen started.
     */
    private fun handleDeepLink() {
        val url = intent.dataString
        val data = intent.data
        val nextClass = ActivityProvider.launchMainActivity
        Logger.e("Deep Link Url $url $data")
        startNewActivity(nextClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    pendingDynamicLinkData?.let {
                        val deepLink = it.link
                        Logger.e("DeepLink, $deepLink")
                        val bundle = getQueryParamsToBundle(deepLink)
                        NavigationHandler.handleNavigation(applicationContext, bundle, "deepLink")
                    } ?: handleDeepLink()

                }.addOnFailureListener(this) { e ->
                    Logger.e("getDynamicLink:onFailure, $e")
                    handleDeepLink()
                }

        finish()
    }
}
