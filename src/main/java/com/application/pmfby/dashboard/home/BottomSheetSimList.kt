/*
 * Shows a bottom sheet that lists up to two SIMs from a map of number to carrier name, and reports
 * which one the user picks. newInstance puts the map in the arguments, the caller attaches a
 * listener with setBottomSheetDismissListener, and onViewCreated fills the rows. Tapping a SIM row
 * dismisses the sheet and passes that row's number to onItemClick. Any dismissal, including the
 * close icon, also reaches onClose through onDismiss.
 */
package com.application.pmfby.dashboard.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.databinding.BottomSheetSimListBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger

class BottomSheetSimList : CoreBottomSheetDialogFragment() {
    // Read from the arguments, so a sheet the system re-creates (after a rotation, say) still lists the SIMs.
    @Suppress("UNCHECKED_CAST")
    val simData get() = requireArguments().getSerializable("sim_data") as HashMap<String, String>
    private lateinit var binding: BottomSheetSimListBinding
    /**
     * The listener is held only in this field, not in the arguments, so a sheet re-created by the
     * system has no listener and its taps only dismiss it.
     */
    private var bottomSheetListener: OnItemClickListener? = null

    companion object {
        /**
         * The SIM map travels in the arguments bundle.
         */
        fun newInstance(simData: HashMap<String, String>): BottomSheetSimList {
            val bundle = Bundle()
            bundle.putSerializable("sim_data", simData)
            val bottomSheetSimList = BottomSheetSimList()
            bottomSheetSimList.arguments = bundle
            return bottomSheetSimList
        }
    }

    /**
     * The number passed on is read back from the row's text view, so it is whatever onViewCreated
     * wrote there.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_close -> {
                    dismiss()
                }
                R.id.cl_sim1 -> {
                    dismiss()
                    bottomSheetListener?.onItemClick(binding.tvSim1Number.text.toString())
                }
                R.id.cl_sim2 -> {
                    dismiss()
                    bottomSheetListener?.onItemClick(binding.tvSim2Number.text.toString())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSimListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's layout sits inside a host view, and clearing that view's background leaves
        // only the layout's own background visible.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(resources.getColor(android.R.color.transparent))

        binding.ivClose.setOnClickListener(mClickListener)
        binding.clSim1.setOnClickListener(mClickListener)
        binding.clSim2.setOnClickListener(mClickListener)

        simData.forEach {
            Logger.e("Available Sim data ${it.key} ${it.value}")
        }
        // Keys are numbers and values are carrier names. With one entry the second row is hidden.
        // With two, first and last follow HashMap iteration order, not the caller's insertion
        // order. Any other size, such as an empty map, leaves both rows at their layout defaults.
        if (simData.size == 1) {
            binding.tvSim1Number.text = simData.entries.first().key
            binding.tvSim1Career.text = simData.entries.first().value
            binding.clSim2.visibility = View.GONE
        }
        else if (simData.size == 2) {
            binding.tvSim1Number.text = simData.entries.first().key
            binding.tvSim1Career.text = simData.entries.first().value
            binding.tvSim2Number.text = simData.entries.last().key
            binding.tvSim2Career.text = simData.entries.last().value
        }
    }

    /**
     * Returns the sheet itself, so the call can be chained after newInstance and before show.
     */
    fun setBottomSheetDismissListener(bottomSheetListener: OnItemClickListener): BottomSheetSimList {
        this.bottomSheetListener = bottomSheetListener
        return this@BottomSheetSimList
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheetListener?.onClose()
    }

    interface OnItemClickListener {
        fun onItemClick(number: String)
        fun onClose();
    }
}
