/*
 * Shows one point-of-sale agent's details from the "pos" argument and lets the operator switch
 * that agent active or inactive. A tap on the switch sets allowAction and assigns
 * switchUserStatus. Its observer builds a one-entry userDeactivation payload and sends it through
 * manageUser, or through activateUser when an inactive agent is being switched on. userActive
 * holds the agent's last accepted state, and those paths update it. The checked-change listener
 * only keeps the business card and district label enabled in step with the switch.
 */
package com.application.pmfby.dashboard.pos

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.adapter.AgentBusinessRecyclerAdapter
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.FragmentPosApplicationInfoBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.utils.BundleUtils
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.Utils
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates

class PosApplicationsInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentPosApplicationInfoBinding
    /**
     * Set by a switch tap and cleared when the confirmation is cancelled; while it is false the
     * observer sends nothing.
     */
    private var allowAction: Boolean = false
    private var canLoadMore = false
    private lateinit var apiViewModel: ApiViewModel
    private var user: User? = null
    /**
     * The agent's last accepted state (1 active, 0 inactive, null when no user was passed), kept
     * apart from the switch so the observer can tell an activation from other changes.
     */
    private var userActive: Int? = null
    var position: Int = 0
    private var mAdapter: AgentBusinessRecyclerAdapter? = null
    var adapter: ViewPager2FragmentAdapter? = null


    // Sends the activation state change; activating an inactive user asks for confirmation first
    private var switchUserStatus: Boolean by Delegates.observable(false) { _, _, newValue ->
        val status = if (newValue) 1 else 0
        // Delegates.observable runs this block on every assignment, even when the value is
        // unchanged. Missing user fields go into the map as null.
        val map: HashMap<String, Any?> = hashMapOf()
        map["roleID"] = user?.roleRightsMasterID
        map["mappingID"] = user?.mappingID
        map["userID"] = user?.userID
        map["active"] = status
        val list = arrayListOf(map)
        if (allowAction) {

            // Only turning on an inactive agent asks first. With userActive 0 and the switch now
            // checked, status is 1 and the sheet is shown. A null userActive or any deactivation
            // goes straight to manageUser.
            if (status != 0 && userActive == 0) {
                val dataMap = hashMapOf<String, Any?>("userDeactivation" to list)
                activateUser(dataMap)
            } else {
                val dataMap = hashMapOf<String, Any?>("userDeactivation" to list)
                manageUser(dataMap)
                userActive = status
            }
        }
    }

    /**
     * Proceed sends the payload and marks the agent active. Cancel flips the switch back and
     * clears allowAction. Closing only dismisses the sheet and sends nothing.
     */
    private fun activateUser(payloadData: HashMap<String, Any?>) {
        ConfirmationBottomSheet.newInstance().cancelable(false)
            .setTitle(getString(R.string.assign_location))
            .setContentText(getString(R.string.all_the_previously_assigned_schemes_or_locations_if_any_will_be_inactive_after_taking_this_action))
            .setNegativeButtonTitle(R.string.cancel)
            .setPositiveButtonTitle(R.string.proceed)
            .setBottomSheetActionListener(object : ConfirmationBottomSheet.OnItemClickListener {
                override fun onNegativeButtonClick(confirmationBottomSheet: ConfirmationBottomSheet) {
                    confirmationBottomSheet.dismiss()
                    binding.btnSwitch.isChecked = !binding.btnSwitch.isChecked
                    allowAction = false
                }

                override fun onPositiveButtonClick(confirmationBottomSheet: ConfirmationBottomSheet) {
                    confirmationBottomSheet.dismiss()
                    manageUser(payloadData)
                    userActive = 1
                }

                override fun onClose(confirmationBottomSheet: ConfirmationBottomSheet) {
                    confirmationBottomSheet.dismiss()
                }
            }).show(childFragmentManager, "")
    }

    private fun manageUser(payloadData: HashMap<String, Any?>) {
        // Read before the callers mark the new state, so a refused change can restore it.
        val previousActive = userActive
        // The result is observed with the view lifecycle, so a response that arrives after the
        // view is destroyed is not delivered. Success needs no handling, because the switch
        // already shows the new state.
        apiViewModel.putData("https://service.example/api/v2/external/service/manageUser", payloadData).observe(
            viewLifecycleOwner
        ) { data ->
            // A refused change flips the switch back; only the checked-change listener fires, so
            // the card follows and no request is sent.
            if (data != null && !data.status) {
                binding.btnSwitch.isChecked = !binding.btnSwitch.isChecked
                userActive = previousActive
                displaySnackBarError(data.error)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPosApplicationInfoBinding.inflate(layoutInflater, container, false).apply {
            // binding is assigned here, before onViewCreated reads it.
            binding = this
        }.root

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.fabHelp.setOnClickListener(mClickListener)

        binding.tvAssignedDistrictName.setOnClickListener(mClickListener)
        binding.tvAgentWallet.setOnClickListener(mClickListener)

        // Without arguments, user and userActive stay null and the switch stays unchecked.
        arguments?.let { bundle ->
            val user: User?  = BundleUtils.getParcelable(bundle, "pos", User::class.java)
            this.user = user
            userActive = user?.active
            val name = user?.name
            val mobile = user?.mobile
            val status = user?.active == 1
            // Only active == 1 counts as active; null or any other value leaves the switch off.
            // The listeners are not registered yet, so the card and label are enabled by hand
            // here.
            binding.btnSwitch.isChecked = status
            binding.clBusinessInfoCard.isEnabled = status
            binding.tvAssignedDistrictName.isEnabled = status
            // A missing name shows as the text "null", since toString is called on a nullable.
            binding.header.tvTitle.text = name.toString()
            val textBuilder = StringBuilder()
            // When Utils.isValidText rejects the district, the label reads Not Assigned; the state
            // falls back to "-" the same way.
            if (Utils.isValidText(user?.districtName)) {
                textBuilder.append("${user?.districtName}")
            } else {
                textBuilder.append("Not Assigned")
            }
            val addressBuilder = StringBuilder()
            if (Utils.isValidText(user?.stateName)) {
                addressBuilder.append("${user?.stateName}")
            } else {
                addressBuilder.append("-")
            }

            binding.tvAssignedDistrictName.text = textBuilder.toString()
            binding.tvAgentResidenceAddress.text = addressBuilder.toString()
            binding.tvAgentMobileNumer.text = user?.mobile
        }

        binding.run {

            tabBarTimeline.let { tabBarTimeline ->
                adapter = ViewPager2FragmentAdapter(this@PosApplicationsInfoFragment).apply {
                    // A page is added only when appData is present and newInstance returns a
                    // fragment, so the pager can hold fewer than two pages.
                    appData?.let { PosApplicationListFragment.newInstance(0, it)?.let {
                        addFragment(
                            it,
                            "Paid"
                        )
                    } }
                    appData?.let { PosApplicationListFragment.newInstance(1, it)?.let {
                        addFragment(
                            it,
                            "Draft"
                        )
                    } }
                }
            }
            vpPolicyStatus.adapter = adapter
            // A missing CURRENT_POSITION key reads as 0, the Paid page; a null appData throws
            // here.
            vpPolicyStatus.currentItem = appData?.getInt("CURRENT_POSITION")!!
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(index: Int) {
                    super.onPageSelected(index)
                }
            }
            // Tab titles come from the adapter's page titles. The lambda's position shadows the
            // field of the same name.
            TabLayoutMediator(
                tabBarTimeline, vpPolicyStatus
            ) { tab, position ->
                tab.text = adapter?.getPageTitle(position)
            }.attach()

            vpPolicyStatus.registerOnPageChangeCallback(pageChangeCallback)

            // CompoundButton toggles before it calls the click listener, so isChecked already
            // holds the new state. Only user taps reach this listener, so flips made in code send
            // no request.
            val switchClickListener = View.OnClickListener {
                allowAction = true
                switchUserStatus = binding.btnSwitch.isChecked
            }

            val switchChangeListener =
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    binding.clBusinessInfoCard.isEnabled = isChecked
                    binding.tvAssignedDistrictName.isEnabled = isChecked
                }

            binding.btnSwitch.setOnClickListener(switchClickListener)
            binding.btnSwitch.setOnCheckedChangeListener(switchChangeListener)
            // The pager, tabs and help button are built above but hidden when the view is created.
            binding.vpPolicyStatus.visibility = View.GONE
            binding.tabBarTimeline.visibility = View.GONE
            binding.fabHelp.visibility = View.GONE
        }
    }

    /**
     * Initialised when the fragment is constructed, before onViewCreated attaches it to the
     * header, help, district and wallet views.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when(view?.id) {

                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.fab_help -> {
                    findNavController().navigate(R.id.action_pos_applications_info_fragment_to_assign_to_fragment, appData)
                }

                R.id.tv_assigned_district_name -> {
                    // apply writes posList, a one-item list holding the current user, into appData
                    // itself, so the key stays in that bundle afterwards.
                    findNavController().navigate(R.id.action_pos_applications_info_fragment_to_assign_district_fragment, appData.apply {
                        this?.putParcelableArrayList("posList", arrayListOf(user))
                    })
                }

                R.id.tv_agent_wallet -> {
                    // A new bundle carries the wallet summary destination id and the agent to
                    // SingleViewActivity.
                    val argTemp = Bundle()
                    argTemp.putInt("destination", R.id.fragmentWalletSummary)
                    argTemp.putParcelable("pos", user)
                    startNewActivity(argTemp, SingleViewActivity::class.java)
                }
            }
        }
    }
}
