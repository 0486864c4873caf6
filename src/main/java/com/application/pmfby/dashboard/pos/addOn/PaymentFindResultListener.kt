/*
 * Routes WebView find-in-page callbacks to a handler on one of four payment fragment types. The
 * two boolean refs and the fragment are captured at construction and passed unchanged on every
 * callback. Because they are refs, the handler and the code that built this listener share the
 * same flags. fragmentKind 0, 1 and 2 each pick one fragment type, and any other value goes to the
 * wallet recharge handler.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.webkit.WebView
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.non_loanee_form.WebBasedPaymentFragment
import com.application.pmfby.personal_accident.SandBoxPaymentFragment
import com.application.pmfby.wallet.WalletRechargePaymentFragment
import kotlin.jvm.internal.Ref

// Forwards WebView find results to the payment fragment selected by fragmentKind.
class PaymentFindResultListener(
    val firstFlag: Ref.BooleanRef,
    val secondFlag: Ref.BooleanRef,
    val fragment: BaseFragment,
    val fragmentKind: Int,
) : WebView.FindListener {

    override fun onFindResultReceived(
        activeMatchOrdinal: Int,
        numberOfMatches: Int,
        isDoneCounting: Boolean,
    ) {
        // The cast must match fragmentKind. A mismatched pair fails with ClassCastException only
        // when a find result arrives, not when the listener is built.
        when (fragmentKind) {
            0 -> AddOnWebBasedPaymentFragment.onFindResult(
                firstFlag,
                secondFlag,
                fragment as AddOnWebBasedPaymentFragment,
                activeMatchOrdinal,
                numberOfMatches,
                isDoneCounting
            )

            1 -> WebBasedPaymentFragment.onFindResult(
                firstFlag,
                secondFlag,
                fragment as WebBasedPaymentFragment,
                activeMatchOrdinal,
                numberOfMatches,
                isDoneCounting
            )

            2 -> SandBoxPaymentFragment.onFindResult(
                firstFlag,
                secondFlag,
                fragment as SandBoxPaymentFragment,
                activeMatchOrdinal,
                numberOfMatches,
                isDoneCounting
            )

            else -> WalletRechargePaymentFragment.onFindResult(
                firstFlag,
                secondFlag,
                fragment as WalletRechargePaymentFragment,
                activeMatchOrdinal,
                numberOfMatches,
                isDoneCounting
            )
        }
    }
}
