/*
 * Shows the second registration step: a header titled with the register string, whose navigation
 * icon goes back. onCreateView inflates the binding without attaching it to the container, and
 * onViewCreated then wires the header. The binding therefore exists only from onCreateView onward.
 */
package com.application.pmfby.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentRegistrationStepTwoBinding
import com.mitador.kotlin.customization.ClickListener

class RegistrationStepTwoFragment: BaseFragment() {

    private lateinit var binding: FragmentRegistrationStepTwoBinding

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                // Only the header's navigation icon uses this listener, so clicks with any other
                // id do nothing.
                R.id.iv_navigation -> onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationStepTwoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.register)
    }
}
