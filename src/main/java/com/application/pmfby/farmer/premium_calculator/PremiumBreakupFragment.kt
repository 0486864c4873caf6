/*
 * Shows the premium breakdown for one crop under a chosen scheme. Once the view exists, it reads
 * the scheme, district, crop and crop area from appData. It then requests the premium calculator
 * for those IDs through ApiViewModel and observes the result for as long as the view lives. From
 * the first entry of the parsed response it takes the per-unit sum insured and the state, central
 * and farmer share values, multiplies each by the crop area, and shows the total premium as the
 * sum of the three shares. Failed or unparsable responses only log the error.
 */
package com.application.pmfby.farmer.premium_calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentPremiumBreakupBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.application.pmfby.non_loanee_form.model.PremiumDataCalculatorResponse
import com.application.pmfby.non_loanee_form.model.Scheme
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils

class PremiumBreakupFragment : BaseFragment() {
    private lateinit var binding: FragmentPremiumBreakupBinding
    private lateinit var apiViewModel: ApiViewModel
    private var districtId: String? = null
    private var cropId: String? = null
    /**
     * The crop's unit decides whether the area is shown as a count of plants or in hectares.
     */
    private var crop: NotifiedCrop? = null
    /**
     * Every amount shown is a per-unit value multiplied by this area, so an area of 0 shows all
     * amounts as zero.
     */
    private var cropArea: Float = 0.0f
    private var scheme: Scheme? = null
    private var insuredArea: Double = 0.0
    private var sumInsured: Double = 0.0
    private var premiumRate: Double = 0.0
    private var totalPremium: Double = 0.0
    private var tempArea: String = ""
    private var farmerPremium: Double = 0.0
    private var goiPremium: Double = 0.0
    private var statePremium: Double = 0.0
    private var premiumToPay: Double = 0.0

    /**
     * Only the header's back arrow is handled, and it goes back.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPremiumBreakupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it lasts as long as the fragment and not
        // just its view.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.premium)
        // These keys must match the ones the caller stored. A missing entry leaves the field null,
        // and a missing area defaults to 0.
        scheme = appData?.getParcelable("scheme")
        districtId = appData?.getString("districtId")
        cropId = appData?.getString("cropId")
        cropArea = appData?.getFloat("cropArea") ?: 0.0f
        crop = appData?.getParcelable("crop")
        // The request runs each time the view is created. Null IDs appear as the text "null" in
        // the query string.
        getPremiumBreakUp(scheme?.sssyID, districtId, cropId)
    }

    private fun getPremiumBreakUp(sssyID: String?, districtID: String?, cropID: String?) {
        var premiumUrl = "https://pmfby.gov.in/api/v2/external/service/premiumCalculator?"
        val url = "${premiumUrl}sssyID=$sssyID&districtID=$districtID&cropID=$cropID"
        // Observing with viewLifecycleOwner stops the callbacks when the view is destroyed, so a
        // new view does not also get updates meant for the old one.
        with(apiViewModel.getDataCachedDay(url)) {
            observe(viewLifecycleOwner, this@PremiumBreakupFragment::onApiResponse)
        }
    }

    /**
     * Null data does nothing. A false status or a response that fails to parse only logs
     * data.error, and the screen keeps its layout defaults.
     */
    private fun onApiResponse(data: ApiResponseData?) {
        data?.run {
            if (status) {
                // The payload is turned back into a string and parsed as a list type. Only its
                // first entry is used.
                val response = data.data?.toString()?.let {
                    JsonUtils.getModel(it, PremiumDataCalculatorResponse::class.java)
                }
                response?.run {
                    if (isNotEmpty()) {
                        // The per-hectare sum insured is multiplied by the area, for example 50000
                        // × 2.5 = 125000.
                        binding.tvSumInsuredAmount.setAmount(first().sumInsured * cropArea)
                        binding.tvPremiumRate.text = "${getString(R.string.premium_rate)} (${first().premiumRate} %)"
                        binding.tvStateGovtShare.text =
                            "${getString(R.string.state_govt_share)} (${first().stateShare} %)"
                        // The state share value is per unit area, so 240 × 2.5 gives 600.
                        val stateShare = first().stateShareValue * cropArea
                        binding.tvStateGovtShareAmount.setAmount(stateShare.toString())
                        binding.tvCentralGovtShare.text = "${getString(R.string.goi)} (${first().goiShare} %)"
                        val goiShare = first().goiShareValue * cropArea
                        binding.tvCentralGovtShareAmount.setAmount(goiShare.toString())
                        binding.tvFarmerShare.text = "${getString(R.string.farmer_share)} (${get(0).farmerShare} %)"
                        val farmerShare = get(0).farmerShareValue * cropArea
                        binding.tvFarmerShareAmount.setAmount(farmerShare.toString())
                        // Unit 2 shows the area as a whole count of plants with comma grouping.
                        // Any other unit shows hectares with up to 5 decimal places.
                        if (crop?.unit == 2) {
                            binding.tvArea.text = "${NumberUtils.getCommaSeparated(cropArea)} ${getString(R.string.plants)}"
                        } else {
                            binding.tvArea.text = "${NumberUtils.displayDecimal(cropArea, 5)} ${getString(R.string.hectare)}"
                        }
                        binding.tvSchemeDetails.text = "${scheme?.sssyName?.stateName} - ${scheme?.sssyName?.schemeName} - ${scheme?.sssyName?.year}"
                        binding.tvCropName.text = crop?.cropName
                        binding.tvSumInsuredTotal.setAmount(get(0).sumInsured * cropArea)
                        // The total premium is the sum of the three scaled shares, for example 600
                        // + 400 + 1000 = 2000.
                        val premiumToPay = stateShare + goiShare + farmerShare
                        binding.tvPremiumToPayAmount.setAmount(premiumToPay.toString())
                    }
                } ?: Logger.e(data.error)
            } else Logger.e(data.error)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): PremiumBreakupFragment {
            val args = Bundle()
            args.putBundle("activityData", bundle)
            val fragment = PremiumBreakupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
