package com.application.pmfby.wallet

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import org.robolectric.Shadows.shadowOf

/** The wallet recharge as an agent makes it, with the payment gateway's stand-in in the middle. */
object WalletSteps {

    /**
     * On the recharge screen: the amount and Submit; the payment page posts the app's msg to the
     * gateway, where the test pays (or leaves it unpaid), and the gateway sends the page back to
     * the app. Gives the recharge screen, where the outcome shows.
     */
    fun recharge(backend: BackendServer, activity: FragmentActivity, amount: String, paid: Boolean): AddWalletMoneyFragment {
        val add = waitForScreen<AddWalletMoneyFragment>(activity)
        type(add, R.id.et_amount, amount)
        tap(add, R.id.tv_submit)
        val webView = waitForScreen<WalletRechargePaymentFragment>(activity).requireView().findViewById<WebView>(R.id.web_view)!!
        val page = shadowOf(webView).lastLoadDataWithBaseURL.data
        val msg = Regex("name='msg' value='([^']*)'").find(page)!!.groupValues[1]
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl(backend.gatewayReturnUrl(msg, paid))
        return add
    }
}
