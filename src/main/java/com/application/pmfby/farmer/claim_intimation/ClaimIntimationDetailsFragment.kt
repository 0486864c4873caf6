/*
 * Shows the claim intimation details screen, which has one wired control. Its binding is inflated
 * in onCreateView, and the click listener is attached in onViewCreated, after the binding exists.
 * Tapping tv_submit_next moves to the claim intimation event screen.
 */
package com.application.pmfby.farmer.claim_intimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentClaimIntimationDetailsBinding
import com.mitador.kotlin.customization.ClickListener

class ClaimIntimationDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentClaimIntimationDetailsBinding

    /**
     * The listener dispatches on view id and ignores any id other than tv_submit_next. It
     * navigates with a new empty Bundle, so the next screen gets no data from here.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.tv_submit_next -> {
                    findNavController().navigate(
                        R.id.action_claimIntimationDetailsFragment_to_fragmentClaimIntimationEvent,
                        Bundle()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentClaimIntimationDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvSubmitNext.setOnClickListener(mClickListener)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ClaimIntimationDetailsFragment().apply {
                arguments = Bundle()
            }
    }
}
