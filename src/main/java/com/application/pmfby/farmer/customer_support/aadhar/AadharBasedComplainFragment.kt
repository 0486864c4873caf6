/*
 * First screen of an Aadhar-based crop loss complaint. After inflating its binding, the fragment
 * sets the header title and attaches one listener to the header back icon and the verify-next
 * text. The listener chooses by view id between going back and moving on to application selection
 * through the navigation graph.
 */
package com.application.pmfby.farmer.customer_support.aadhar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentAadharBasedComplainBinding
import com.mitador.kotlin.customization.ClickListener

class AadharBasedComplainFragment : BaseFragment() {

    private lateinit var binding: FragmentAadharBasedComplainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAadharBasedComplainBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvVerifyNext.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.initiate_new_crop_loss)

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AadharBasedComplainFragment().apply {
                // Both parameters are ignored; arguments are an empty bundle.
                arguments = Bundle()
            }
    }
    /**
     * As a property initializer it is ready before onViewCreated attaches it; view ids not matched
     * below are ignored.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_verify_next -> {
                    // findNavController needs this fragment to be hosted by a NavHostFragment, and
                    // this action must be defined for the current destination, otherwise the call
                    // throws.
                    findNavController().navigate(R.id.action_aadharBasedComplaintFragment_to_applicationSelection)
                }

            }
        }
    }
}
