/*
 * Styles a registration screen that asks whether the user has a policy receipt. The status bar
 * colour is set before the base class builds the view, and the header, middle text, bottom text
 * and icon are coloured once the view exists. Views are looked up lazily through a per-view cache
 * that is emptied when the view is destroyed. Each navigation override hands a fixed action id to
 * d_2.a(this).M.
 */
package `in`.evrivia.farmerapp.central.ui.register.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.evrivia.farmerapp.central.R
import ka.BaseFragment
import s0.d_2

class RegisterReceiptFragment : BaseFragment() {

    /**
     * Maps a view id to the View found for it, so each id is searched in the hierarchy at most
     * once while the view lives.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // change the status bar color
        activity!!.window.statusBarColor = c2().resources.getColor(R.color.macaroni_and_cheese)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderBgColorName(R.color.macaroni_and_cheese)
        setHeaderTextColorName(R.color.pinkish_orange)
        setHeaderText(R.string.do_you_have_policy_receipt, R.color.pinkish_orange)
        setMidText(R.color.yellow_tan)
        setBottomText(R.color.pinkish_orange)
        setHeaderIcon(R.drawable.orange_curve)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here stops a later findCachedView from returning views of a destroyed
        // hierarchy after the fragment's view is recreated.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedView(viewId: Int): View? {
        // The cache is checked first; on a miss the current view is searched, and only a non-null
        // result is stored, so ids that are not found are searched again on the next call.
        return viewCache[viewId] ?: view?.findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }


    override fun navigateToLogin() {
        d_2.a(this).M(R.id.action_registerReceiptFragment_to_login)
    }

    override fun navigateToBankAccount() {
        d_2.a(this).M(R.id.action_registerReceiptFragment_to_registerBankAccountFragment)
    }

    override fun navigateToSelectReceipt() {
        d_2.a(this).M(R.id.action_registerReceiptFragment_to_select_receipt)
    }
}
