/*
 * Shows a list of plans and, for the plan picked, a tabbed pager with one page per option of that
 * plan, then passes the chosen plan, option, amount and days onward. The plans come from the host
 * activity's app data when it is a SingleViewActivity, and from a network fetch otherwise.
 * setPlanData loads them into the recycler adapter, which reports picks through onFilterSelected
 * so the pager pages can be rebuilt. Page changes record the current option's amount and title.
 * The next button writes these into the arguments bundle and either returns it to the activity or
 * navigates on.
 */
package com.application.pmfby.hospi_cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.databinding.FragmentPlanOptionsBinding
import com.application.pmfby.hospi_cash.adapter.PlanOptionsRecyclerAdapter
import com.application.pmfby.hospi_cash.model.PlanBenefits
import com.application.pmfby.hospi_cash.model.Question
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.PlotsData
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.google.android.material.tabs.TabLayoutMediator

class FragmentPlanOptions : BaseFragment(), PlanOptionsRecyclerAdapter.OnFilterSelectListener {
    private lateinit var binding: FragmentPlanOptionsBinding
    private var selectedPlanBenefits: PlanBenefits? = null
    private var planBenefitsList: ArrayList<PlanBenefits>? = null
    /**
     * Starts empty and gets this fragment as its selection listener, so plan taps reach
     * onFilterSelected.
     */
    private var planOptionsAdapter = PlanOptionsRecyclerAdapter(ArrayList(), this)
    private var questionList: ArrayList<Question> = arrayListOf()
    private lateinit var apiViewModel: ApiViewModel
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.land_list_shimmer_item, false, 3)
    /**
     * These three stay empty strings until the pager reports a selected page.
     */
    private var selectedPlan: String? = ""
    private var optionAmount: String? = ""
    private var selectedOption: String? = ""

    private fun fetchPlanOptions() {
        val url = "https://api.example/sandboxpython/api/v1/upis/plan/option/"
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        apiViewModel.getData(url, false).observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.status) {
                    when {
                        // Only an array payload fills the plan list.
                        it.data?.isJsonArray == true -> {
                            val list = JsonUtils.getModelList(it.data.toString(), Array<PlanBenefits>::class.java)
                            setPlanData(list)
                        }

                        it.data?.isJsonObject == true -> {
                            val data = JsonUtils.getModel(it.data.toString(), PlotsData::class.java)
                        }
                    }
                } else {
                    // A response with a false status shows its error instead of loading plans.
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    private fun setPlanData(data: ArrayList<PlanBenefits>?) {
        planBenefitsList = data
        // planBenefitsList is overwritten even when the data is null or empty, but the adapter is
        // only touched when there is at least one plan.
        if (data != null && data.isNotEmpty()) {
            planOptionsAdapter.setOriginalList(data)
            // Preselects the first plan, at index 0, so the pager has pages without a tap.
            planOptionsAdapter.setSelectedItem(0, data[0])
        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {

            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_next -> {

                    var bundle: Bundle? = null
                    // Writes into the fragment's own arguments. When there are none, bundle stays
                    // null, so the SingleViewActivity branch returns nothing and navigation
                    // carries no extras.
                    arguments?.let {
                        it.putString("plan", selectedPlan)
                        it.putString("option", selectedOption)
                        // The template turns a null amount into the text "null", and plan_days
                        // does the same when no plan is selected.
                        it.putString("option_amount", "$optionAmount")
                        it.putString("plan_days", "${selectedPlanBenefits?.plan_days}")
                        it.putParcelableArrayList("plans_benefits_list", planBenefitsList)
                        bundle = it
                    }
                    // Inside SingleViewActivity the bundle goes back to the caller instead of
                    // moving to the next screen.
                    if (activity is SingleViewActivity) {
                        bundle?.let { finishActivityWithData(it) }
                    } else {
                        findNavController().navigate(R.id.action_fragmentPlanOptions_to_insurancePlanFragment, bundle)
                    }

                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlanOptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    private lateinit var adapter: ViewPager2FragmentAdapter

    /**
     * Every page is cleared first so the pages of the previous plan do not remain. One page is
     * then added per plan_option, titled by its option_value. The position passed to each page is
     * the plan's index, not the option's.
     */
    override fun onFilterSelected(position: Int, filter: PlanBenefits) {
        adapter.removeAll()
        selectedPlan = filter.plan
        selectedPlanBenefits = filter
        filter.plan_option?.let {  plans ->
            for (plan in plans) {
                val bundle = Bundle()
                bundle.putParcelable("plan_option", plan)
                adapter.addFragment(FragmentPlanDetails.newInstance(position, bundle), "${plan.option_value}")
            }
        }

        // The adapter is set again so the pager drops its old pages.
        binding.viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.plan_and_options)

        if (activity is SingleViewActivity) {
            binding.header.ivNavigation.setImageResource(R.drawable.ic_close_nav)
            binding.header.ivNavigation.scaleType = ImageView.ScaleType.CENTER
            binding.header.ivNavigation.contentDescription = getString(R.string.close)
            // Plans are taken from the activity's app data, which lets the check below skip the
            // network fetch.
            planBenefitsList = getAppData()?.getParcelableArrayList("plans_benefits_list")
        }
        binding.rvOptions.adapter = planOptionsAdapter


        val tabLayout = binding.tabLayout
         // This must be created before setPlanData runs, since onFilterSelected uses it.
         adapter = ViewPager2FragmentAdapter(this)

        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter

        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page position indexes plan_option in the same order the pages were added.
                // For example, page 1 reads the second option's amount.
                optionAmount = selectedPlanBenefits?.plan_option?.get(position)?.option_amount
                Logger.e("Position: $position Amount ${optionAmount}")
                selectedOption = adapter.getPageTitleString(position)

            }
        }
        // Tab labels come from the titles given when each page was added.
        TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        planBenefitsList?.let {
            setPlanData(it)
        }
        // The plan options are fetched only when no plans came from app data.
        if (planBenefitsList?.isNotEmpty() == true) {

        } else {
            fetchPlanOptions()
        }
    }


}
