/*
 * Styles a ka.BaseFragment with green status bar, toolbar, accent, title, button, text and
 * background resources. Its three navigate overrides each pass one action id to d_2.a(this).M.
 */
package `in`.evrivia.farmerapp.central.ui.register.land

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.evrivia.farmerapp.central.R
import ka.BaseFragment
import s0.d_2

class RegisterLandFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status bar gets green_teal before the base view is created, matching the toolbar
        // color applied later in onViewCreated.
        activity!!.window.statusBarColor =
            c2().resources.getColor(R.color.green_teal)
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base view must exist before the setters below restyle it, so super runs first.
        super.onViewCreated(view, savedInstanceState)
        setToolbarColor(R.color.green_teal)
        setAccentColor(R.color.green_flower)
        setTitle(R.string.do_you_have_land, R.color.green_teal)
        setButtonColor(R.color.greenblue)
        setTextColor(R.color.white)

        setBackgroundDrawable(R.drawable.curve_green)
    }

    override fun navigateToLogin() {
        d_2.a(this).M(R.id.action_registerStartFragment_to_login)
    }

    override fun navigateToRegister() {
        d_2.a(this).M(R.id.action_registerStartFragment_to_registerFragment)
    }

    override fun navigateToRegisterLand() {
        d_2.a(this).M(R.id.reg_by_land)
    }

}
