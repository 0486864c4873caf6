/*
 * Shows the product cards on the options screen and records which dashboard the user picked.
 * onViewCreated attaches one shared click listener to the cards, then calls configureProducts.
 * configureProducts shows or hides cards from the active flag of each entry in
 * DataProvider.productConfigList. On a tap, the listener writes a dashboard-type string to shared
 * preferences under "dashboard_type" and then calls the base-class navigateToDashBoardScreen. Each
 * branch saves the value before it navigates.
 */
package com.application.pmfby.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentDashboardOptionsBinding
import com.application.pmfby.hospi_cash.ProductType
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.SharedPreferencesUtil

class FragmentDashboardOptions : BaseFragment() {

    private lateinit var binding: FragmentDashboardOptionsBinding
    private var token: String? = null
    private lateinit var loginViewModel: ApiViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = FragmentDashboardOptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every card gets the same listener instance, which picks the action by the clicked view's
        // id.
        binding.cvCropInsurance.setOnClickListener(mClickListener)
        binding.cvCropInsurance1.setOnClickListener(mClickListener)
        binding.cvHospiCash.setOnClickListener(mClickListener)
        binding.cvPersonalAccident.setOnClickListener(mClickListener)
        binding.cvAddOn.setOnClickListener(mClickListener)
        binding.cvTwoWheeler.setOnClickListener(mClickListener)
        // This only changes card visibility, so it can run before or after the listeners are
        // attached without affecting clicks.
        configureProducts()
    }

    /**
     * If the view is null or its id matches no branch, the when does nothing and no preference is
     * written.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                /* Toolbar navigation icon click*/
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // Each product branch overwrites the single "dashboard_type" key, so only the most
                // recent choice is kept. For example, tapping Add-on after Crop leaves
                // "PMFBY_ADD_ON_DASHBOARD".
                R.id.cv_crop_insurance -> {
                    SharedPreferencesUtil.save(
                        "dashboard_type",
                        "PMFBY_POS_DASHBOARD"
                    )

                    navigateToDashBoardScreen()
                }

                R.id.cv_add_on -> {
                    SharedPreferencesUtil.save(
                        "dashboard_type",
                        "PMFBY_ADD_ON_DASHBOARD"
                    )
                    navigateToDashBoardScreen()
                }

                R.id.cv_personal_accident -> {
                    SharedPreferencesUtil.save(
                        "dashboard_type",
                        "PA_DASHBOARD"
                    )
                    navigateToDashBoardScreen()
                }

                R.id.cv_hospi_cash -> {
                    SharedPreferencesUtil.save(
                        "dashboard_type",
                        "HOSPICASH_DASHBOARD"
                    )
                    navigateToDashBoardScreen()
                }

                R.id.cv_two_wheeler -> {
                    SharedPreferencesUtil.save(
                        "dashboard_type",
                        "TWO_WHEELER__DASHBOARD"
                    )
                    navigateToDashBoardScreen()
                }

            }
        }
    }


    /**
     * A null config list leaves every card at its layout visibility. Types matching none of the
     * five checks are ignored. If two entries share a type, the later one wins: HospiCash active,
     * then HospiCash inactive, ends GONE.
     */
    private fun configureProducts() {
        val product = DataProvider.productConfigList
        product?.forEach {
            // Matching is done by comparing the entry's type to each enum value's value, not by
            // enum identity.
            if (it.type == ProductType.Sarthi.value) {
                if (it.active) {
                    // GONE also removes the card's space from the layout, unlike INVISIBLE.
                    binding.cvSarthi.visibility = View.VISIBLE
                } else {
                    binding.cvSarthi.visibility = View.GONE
                }
            } else if (it.type == ProductType.PersonalAccident.value) {
                if (it.active) {
                    binding.cvPersonalAccident.visibility = View.VISIBLE
                } else {
                    binding.cvPersonalAccident.visibility = View.GONE
                }
            } else if (it.type == ProductType.HospiCash.value) {
                if (it.active) {
                    binding.cvHospiCash.visibility = View.VISIBLE
                } else {
                    binding.cvHospiCash.visibility = View.GONE
                }
            } else if (it.type == ProductType.AddOns.value) {
                if (it.active) {
                    binding.cvAddOn.visibility = View.VISIBLE
                } else {
                    binding.cvAddOn.visibility = View.GONE
                }
            } else if (it.type == ProductType.TwoWheeler.value) {
                if (it.active) {
                    binding.cvTwoWheeler.visibility = View.VISIBLE
                } else {
                    binding.cvTwoWheeler.visibility = View.GONE
                }
            }
        }
    }


}
