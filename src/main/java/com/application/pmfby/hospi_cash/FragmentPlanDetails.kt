/*
 * Shows one plan option's benefits in two RecyclerViews, each backed by its own
 * PlanBenefitsAdapter. newInstance stores the caller's bundle under "activityData". onCreateView
 * must run first to set the binding, then onViewCreated reads a PlanOption under "plan_option"
 * from getAppData() and wires both adapters. If no plan option is found, both adapters receive
 * null lists.
 */
package com.application.pmfby.hospi_cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentPlanDetailsBinding
import com.application.pmfby.hospi_cash.adapter.PlanBenefitsAdapter
import com.application.pmfby.hospi_cash.model.PlanOption
import com.application.pmfby.hospi_cash.model.PlanOptionValue

class FragmentPlanDetails : BaseFragment() {

    private lateinit var binding: FragmentPlanDetailsBinding

    private var planOption: PlanOption? = null

    private var benefitsList: ArrayList<PlanOptionValue>? = ArrayList()
    private var commonBenefitsList: ArrayList<PlanOptionValue>? = ArrayList()

    private lateinit var benefitsAdapter: PlanBenefitsAdapter
    private lateinit var commonBenefitsAdapter: PlanBenefitsAdapter

    companion object {
        @JvmStatic
        fun newInstance(position: Int, bundle: Bundle): FragmentPlanDetails {
            val fragment = FragmentPlanDetails()
            val args = Bundle()
            args.putBundle("activityData", bundle)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout for this fragment
        binding = FragmentPlanDetailsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = getAppData()

        bundle?.let {
            // The parcel is read twice. If the bundle or key is missing, planOption stays null.
            if (bundle.getParcelable<PlanOption>("plan_option") != null) {
                planOption = bundle.getParcelable("plan_option")
            }
        }

        // These replace the empty starting lists, so both become null when planOption is null.
        benefitsList = planOption?.plan_option_value_1
        commonBenefitsList = planOption?.plan_option_value_2

        // The second argument, 1 or 2, is the only thing that tells the two adapters apart.
        benefitsAdapter = PlanBenefitsAdapter(benefitsList, 1)
        commonBenefitsAdapter = PlanBenefitsAdapter(commonBenefitsList, 2)

        binding.rvBenefits.adapter = benefitsAdapter
        binding.rvCommonBenefits.adapter = commonBenefitsAdapter
    }

}
