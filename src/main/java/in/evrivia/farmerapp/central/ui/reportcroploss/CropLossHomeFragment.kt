/*
 * Crop-loss home screen with two cards, report loss and loss status, whose navigation depends on
 * the login state observed from the view model. Each non-null login value rewires both card click
 * listeners so the navigation directions carry the current flag. The same value also shows the
 * bottom crop image only when logged out and is passed to m2. The toolbar is set up before
 * observation starts in onViewCreated.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import croploss.CropLossHomeFragmentDirections
import croploss.CropLossHomeViewModel
import extensions.hide
import extensions.loadImage
import extensions.show
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.crop_loss_home.*

class CropLossHomeFragment : BaseFragment<CropLossHomeViewModel>() {


    @Inject
    lateinit var cropLossHomeViewModel: CropLossHomeViewModel

    override fun getViewModel() = cropLossHomeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.crop_loss_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
    }


    private fun setupToolbar(){
        getBaseActivity()?.setSupportActionBar(toolbar)
        m2(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        cropLossHomeViewModel.getLoginState().observe(viewLifecycleOwner) {
            onLoggedInChanged(it)
        }
    }

    private fun onLoggedInChanged(isLoggedIn: Boolean?) {
        // Null values are dropped, so the cards have no listeners until the first non-null value
        // arrives.
        isLoggedIn?.let { updateLoginState(it) }
    }
    private fun updateLoginState(isLoggedIn: Boolean) {
        // Both branches do the same thing: listeners are recreated on every value so their lambdas
        // capture the latest flag, e.g. after false then true a tap navigates with login = true.
        if (isLoggedIn)  setCardClickListeners(isLoggedIn) else { setCardClickListeners(isLoggedIn) }
        // Inverted, so the image is shown when logged out and hidden when logged in.
        updateBottomImage(!isLoggedIn)
        m2(isLoggedIn)
    }

    private fun updateBottomImage(isVisible: Boolean) {
        if (isVisible) {
            im_bottom_crop.show()
            im_bottom_crop.loadImage(R.drawable.crop_image)
        } else {
            im_bottom_crop.hide()
        }
    }

    private fun setCardClickListeners(isLoggedIn: Boolean) {
        cv_report_loss.setOnClickListener { openReportLoss(isLoggedIn, it) }
        cv_loss_status.setOnClickListener { openLossStatus(isLoggedIn, it) }
    }

    private fun openReportLoss(isLoggedIn: Boolean, view: View) {
        // setLogin passes the flag as a navigation argument to the report loss destination.
        val action = CropLossHomeFragmentDirections.actionCropLossHomeFragmentToReportLossFragment()
            .setLogin(isLoggedIn)
        findNavController().navigate(action)
    }

    private fun openLossStatus(isLoggedIn: Boolean, view: View) {
        val action = CropLossHomeFragmentDirections.actionCropLossHomeFragmentToLossStatusFragment()
            .setLogin(isLoggedIn)
        findNavController().navigate(action)
    }
    companion object
}
