/*
 * Lets the user pick one of their insurance companies from a list and remembers the choice. The
 * adapter calls onSelectIc, which assigns selectedData. The observer on selectedData writes the
 * company's fields to shared preferences, reports the company to the listener and dismisses the
 * sheet. Every dismissal then reports onClose, so a selection reaches the listener as onSelectItem
 * followed by onClose.
 */
package com.application.pmfby.dashboard.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.adapter.InsuranceCompanyListAdapter
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.BottomSheetInsuranceCompanyListBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import kotlin.properties.Delegates

class InsuranceCompanyBottomSheet(val bottomSheetListener: OnItemClickListener) : CoreBottomSheetDialogFragment(), InsuranceCompanyListAdapter.OnItemClickListener {

    // A sheet the system re-creates (after a rotation, say) has no screen to report to; it only closes.
    constructor() : this(object : OnItemClickListener {
        override fun onSelectItem(data: Data) {}
        override fun onClose() {}
    })

    private lateinit var binding: BottomSheetInsuranceCompanyListBinding

    interface OnItemClickListener {
        fun onSelectItem(data: Data)
        fun onClose()
    }

    companion object {
        /**
         * The bundle stays empty; the listener lives only in the constructor property, not in the
         * arguments.
         */
        fun newInstance(listener: OnItemClickListener): InsuranceCompanyBottomSheet {
            val bundle = Bundle()
            val fragment = InsuranceCompanyBottomSheet(listener)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The company list is taken from DataProvider once, when the fragment is constructed, and this
     * fragment serves as the adapter's click listener.
     */
    private var mAdapter = InsuranceCompanyListAdapter(DataProvider.userInsuranceCompanies, this)

    // Persists a newly chosen insurance company and reports it to the listener
    private var selectedData: Data? by Delegates.observable(DataProvider.insuranceCompanyData) { _, old, new ->
        if (new != null && old != new) {
            // Reached only when the new value is non-null and differs from the old one by equals,
            // so re-picking the current company (initially DataProvider.insuranceCompanyData)
            // saves nothing and leaves the sheet open.
            SharedPreferencesUtil.save("user_insuranceCompanyData", JsonUtils.getModelToString(new))
            SharedPreferencesUtil.save("user_insuranceCompanyID", new.insuranceCompanyID)
            SharedPreferencesUtil.save("user_insuranceCompanyName", new.insuranceCompanyName)
            SharedPreferencesUtil.save("user_insuranceCompanyShortName", new.insuranceCompanyNameShort)
            SharedPreferencesUtil.save("insurance_company_id", new.insuranceCompanyCode)
            SharedPreferencesUtil.save("user_brokerAgencyID", new.brokerAgencyID)
            SharedPreferencesUtil.save("user_brokerAgencyName", new.brokerAgencyName)
            SharedPreferencesUtil.save("user_districtID", new.districtID)
            SharedPreferencesUtil.save("user_districtName", new.districtName)
            SharedPreferencesUtil.save("user_state_id", new.stateID)
            SharedPreferencesUtil.save("user_state_name", new.stateName)
            // The listener hears of the choice before dismiss runs, so it gets onSelectItem ahead
            // of the onClose that onDismiss sends.
            bottomSheetListener.onSelectItem(new)
            dismiss()
        }
    }

    private val mClickListener = ClickListener { view ->
        when (view?.id) {
            R.id.iv_close -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetInsuranceCompanyListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for both the close icon and a selection, so onClose on its own does not mean
        // nothing was picked.
        bottomSheetListener.onClose()
    }

    override fun onSelectIc(data: Data) {
        selectedData = data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Back presses and outside touches do not close the sheet; only the close icon or a
        // selection does.
        isCancelable = false
        binding.ivClose.setOnClickListener(mClickListener)
        binding.rvIcs.adapter = mAdapter
    }
}
