/*
 * Inflates the file-a-complaint layout and returns its root, adding no listeners or other
 * behaviour.
 */
package com.application.pmfby.farmer.customer_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentFileAComplainBinding

class FileAComplainFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so it is only valid from that call on.
     */
    private lateinit var binding : FragmentFileAComplainBinding
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FileAComplainFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is returned unattached, and the fragment framework adds it to the container.
        binding = FragmentFileAComplainBinding.inflate(layoutInflater,container,false)
        return binding.root
    }
}
