/*
 * Shows a screen for starting a crop loss complaint against a policy. It inflates its layout
 * through view binding, sets the header title, and sends taps on both clickable views to one
 * shared listener. The back icon calls onBackPressed, and the next button follows a navigation
 * graph action to application selection. The binding is assigned in onCreateView, so onViewCreated
 * and the listener depend on that step running first, which the fragment lifecycle ensures.
 */
package com.application.pmfby.farmer.customer_support.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentPolicyBasedComplaintBinding
import com.mitador.kotlin.customization.ClickListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PolicyBasedComplaintFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PolicyBasedComplaintFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPolicyBasedComplaintBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPolicyBasedComplaintBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            header.ivNavigation.setOnClickListener(mClickListener)
            tvVerifyNext.setOnClickListener(mClickListener)
            header.tvTitle.text = getString(R.string.initiate_new_crop_loss)
        }
    }

    /**
     * Dispatches on view id, so a null view or any other id does nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.tv_verify_next -> {
                    // Navigating by action id needs this fragment to be the current destination,
                    // or NavController throws IllegalArgumentException.
                    findNavController().navigate(R.id.action_fragmentPolicyBasedComplainFragment_to_applicationSelection)

                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PolicyBasedComplaintFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
