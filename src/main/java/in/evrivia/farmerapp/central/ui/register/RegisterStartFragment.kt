/*
 * Entry screen for registration that reuses BaseStartFragment's layout and styling. It overrides
 * three navigation hooks to route to the login, register and receipt destinations, and it restyles
 * the base screen in an orange scheme once the view exists.
 */
package `in`.evrivia.farmerapp.central.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import core.BaseStartFragment
import `in`.evrivia.farmerapp.central.R

class RegisterStartFragment : BaseStartFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each hook navigates by a fixed action id, so it works only while this fragment is the
     * current destination.
     */
    override fun openLogin() {
         findNavController().navigate(R.id.action_registerStartFragment_to_login)
    }

    override fun openRegister() {
         findNavController().navigate(R.id.action_registerStartFragment_to_registerFragment)
    }

    override fun openReceipt() {
        findNavController().navigate(R.id.action_registerStartFragment_to_registerReceiptFragment)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status bar color is set on the activity window before the base class builds and
        // returns the view.
        requireActivity().window.statusBarColor = requireActivity().resources.getColor(R.color.macaroni_and_cheese)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // The title and button share the accent pinkish_orange, while the primary and subtitle
         // colors use other shades.
         setPrimaryColor(R.color.macaroni_and_cheese)
         setAccentColor(R.color.pinkish_orange)

         setTitle(text = R.string.have_you_taken_crop_insurance,color = R.color.pinkish_orange)

         setSubtitleColor(R.color.yellow_tan)

         setButtonColor(R.color.pinkish_orange)

         setBackgroundDrawable(R.drawable.orange_curve)
    }
}
