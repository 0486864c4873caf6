/*
 * Fetches complaint ticket status for the signed-in farmer as soon as the fragment's view exists.
 * onCreate obtains a fragment-scoped ApiViewModel, onCreateView inflates the binding, and
 * onViewCreated calls getComplaintStatus. That method posts the stored mobile number, with the
 * stored auth token as the Authorization header, to the ticket-status endpoint. The response
 * arrives through LiveData and is parsed from its string form into a TicketResponse.
 */
package com.application.pmfby.farmer.customer_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentPastComplaintsFragmentsBinding
import com.application.pmfby.farmer.customer_support.model.TicketResponse
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.utils.JsonUtils

class PastComplaintsFragments : BaseFragment() {
    private lateinit var binding: FragmentPastComplaintsFragmentsBinding
    private lateinit var apiViewModel: ApiViewModel

    companion object {
        @JvmStatic
        fun newInstance() = PastComplaintsFragments().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Created here because getComplaintStatus, run from onViewCreated, needs it already set;
        // scoping it to this fragment keeps one instance across configuration changes.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPastComplaintsFragmentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is rebuilt, so coming back from the back stack sends the request
        // again.
        getComplaintStatus()
    }

    private fun getComplaintStatus() {
        val requestData = HashMap<String, Any?>()
        requestData["requestorMobileNo"] = DataProvider.mobileNumber

        val headers = HashMap<String, Any?>()
        headers["Authorization"] = DataProvider.authToken

        val url = "https://pmfby.gov.in/krphapi/FGMS/GetTicketStatus"

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and a null
        // response is skipped.
        apiViewModel.postData(url, requestData, headers as HashMap<String, Any>)
            .observe(viewLifecycleOwner, Observer { responseData: ApiResponseData? ->
                responseData?.let {
                    // Parsed ticket status is not used further yet
                    val responseModel = JsonUtils.getModel(it.toString(), TicketResponse::class.java)
                }
            })
    }

}
