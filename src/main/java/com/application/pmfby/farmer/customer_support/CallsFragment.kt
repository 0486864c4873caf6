/*
 * Shows customer-support actions. Once its view exists, it loads the insurance company list into
 * the dropdown and preselects the first entry. The chosen company lives in an observable property
 * whose observer shows that company's helpline number, so both the load and a dropdown pick
 * refresh it. One click listener routes by view id to phone calls, a chat link, or the complaint
 * and report screens. The insurance-call action needs a selected company.
 */
package com.application.pmfby.farmer.customer_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentCallsBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.registration.BrokerInsuranceCompanyAdapter
import com.application.pmfby.registration.api.response.Broker
import com.mitador.kotlin.core.openLink
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates

class CallsFragment : BaseFragment() {
    lateinit var binding: FragmentCallsBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Starts empty; setOriginalList fills it when the list arrives, and getSelectedItem maps a
     * dropdown position back to a Broker.
     */
    private var brokerInsuranceCompanyAdapter: BrokerInsuranceCompanyAdapter =
        BrokerInsuranceCompanyAdapter(ArrayList())

    companion object {
        @JvmStatic
        fun newInstance() = CallsFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here, and the insuranceCompany observer writes to it, so that
        // property must not be set before this runs.
        binding = FragmentCallsBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            llInsuranceCall.setOnClickListener(mClickListener)
            llCallKrishiRakshak.setOnClickListener(mClickListener)
            llStartChatBot.setOnClickListener(mClickListener)
            llFileAComplaint.setOnClickListener(mClickListener)
            llCallMinistry.setOnClickListener(mClickListener)
            llReport.setOnClickListener(mClickListener)
            acInsuranceCompanyName.setTextChangeListener(tilInsuranceCompanyName)
            acInsuranceCompanyName.setAdapter(brokerInsuranceCompanyAdapter)
            // Picking an entry assigns insuranceCompany, and its observer updates the helpline
            // text.
            acInsuranceCompanyName.setOnItemClickListener { _, _, position, _ -> insuranceCompany= brokerInsuranceCompanyAdapter.getSelectedItem(position)}
        }

        // Runs after the adapter and listeners are attached, so the loaded list and the default
        // choice land in a ready dropdown.
        getInsuranceCompanies()
    }

    private fun getInsuranceCompanies() {
        val url = "https://pmfby.gov.in/api/v1/masters/masters/insuranceCompany"

        // Bound to viewLifecycleOwner so updates stop with the view. A null response is ignored,
        // and a failed one shows its error.
        apiViewModel.getData(url).observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.status) {
                // Only an array payload is parsed; any other shape leaves the adapter and
                // selection as they were.
                if (response.data != null && response.data!!.isJsonArray) {
                    val list = JsonUtils.getModelList(
                        response.data.toString(),
                        Array<Broker>::class.java,
                    )
                    // placeholder entries are not offered for selection
                    list?.removeAll { it.insuranceCompanyName.equals("DO NOT SELECT", ignoreCase = true) }

                    brokerInsuranceCompanyAdapter.setOriginalList(list)
                    // If the list is null or empty, this sets null, and the observer clears the
                    // helpline text.
                    insuranceCompany = list?.firstOrNull()
                    insuranceCompany?.insuranceCompanyName?.let {
                        // Passing false sets the text without filtering, so the dropdown does not
                        // open over the preset value.
                        binding.acInsuranceCompanyName.setText(it, false)
                    }

                }
            } else {
                displaySnackBarError(response.error)
            }
        }
    }

    /**
     * The null starting value does not fire the observer. A later null company or missing number
     * blanks the helpline view.
     */
    private var insuranceCompany: Broker? by Delegates.observable<Broker?>(null) { _, _, newValue ->
        binding.tvHelpLineNumber.text = newValue?.tollFreeNumber
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.llInsuranceCall -> {
                    // With no selection, the field shows an error and no call is made. A company
                    // with no toll-free number also does nothing.
                    if (insuranceCompany == null){
                        binding.tilInsuranceCompanyName.error=getString(R.string.select_insurance_company)
                        return
                    }
                    insuranceCompany?.tollFreeNumber?.let { Utils.callAnyNumber(requireContext(), it) }
                }
                R.id.llCallKrishiRakshak -> {
                    Utils.callAnyNumber(requireContext(), "14447")
                }
                R.id.llStartChatBot -> {
                    // The link carries a preset greeting. If the fragment is detached, context is
                    // null and nothing opens.
                    val link = "https://api.whatsapp.com/send?phone=" + DataProvider.chatBotNumber + "&text=" + "Hi"
                    context?.openLink(link)
                }
                R.id.llCallMinistry -> {
                    Utils.callAnyNumber(requireContext(), "1800776866727762")
                }
                R.id.llFileAComplaint -> {
                    // Only logged-in users reach the complaint dashboard; others see a short
                    // snackbar.
                    if (DataProvider.isLogin()) findNavController().navigate(
                        R.id.action_customerSupportFragment_to_complainDashboard, bundleOf()
                    ) else ErrorUtils.showShortSnackBar(
                        binding.root, getString(R.string.login_to_file_a_complaint)
                    )
                }
                R.id.llReport -> {
                    // Unlike complaints, the report screen opens with no login check.
                    findNavController().navigate(
                        R.id.action_customerSupportFragment_to_reportFragment, bundleOf()
                    )
                }
            }
        }

    }
}
