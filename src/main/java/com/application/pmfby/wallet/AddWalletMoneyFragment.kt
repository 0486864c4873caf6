/*
 * Lets the user top up a wallet. It shows the current balance and preferred scheme, checks an
 * amount, posts a recharge request, and hands the returned message to an external payment page
 * through a self-submitting HTML form. On view creation it loads the balance and sets up the
 * season and year grids, whose selection callbacks run filterData to pick a matching open scheme
 * and toggle the submit button. Network results arrive as LiveData observed on the view lifecycle
 * and are handled by companion extension functions that write back into this fragment's fields. A
 * navigation result from the payment flow then decides between a success sheet and a failure
 * sheet.
 */
package com.application.pmfby.wallet

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentRechargeWalletBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SchemeSeasonAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeYearAdapter
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.non_loanee_form.model.SchemeList
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import org.json.JSONObject

class AddWalletMoneyFragment : BaseFragment() {

    private lateinit var apiViewModel: ApiViewModel
    private lateinit var binding: FragmentRechargeWalletBinding
    /**
     * Open schemes (isOpen == 1) from the last scheme-list response; filterData searches only this
     * list.
     */
    private var openSchemeList: List<Scheme>? = null
    private var filteredSchemeList: List<Scheme>? = null
    private var selectedScheme: Scheme? = null
    /**
     * Handed to the season adapter when the field initialiser runs; onSchemeListLoaded later
     * replaces this reference and pushes the new list with setNewList.
     */
    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    private var schemeNameList: ArrayList<Scheme>? = ArrayList()
    private var statesList: ArrayList<Scheme>? = ArrayList()

    private var filteredYear: Scheme? = null
    private var filteredSeason: Scheme? = null
    private var filteredState: Scheme? = null
    private var filteredScheme: Scheme? = null


    /**
     * Each tap records the chosen season, then re-runs filterData against the year already chosen,
     * so selecting either dimension updates the submit state.
     */
    private val seasonAdapter =
        SchemeSeasonAdapter(seasonList, object : SchemeSeasonAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
                filterData()
            }
        })

    private val yearAdapter =
        SchemeYearAdapter(yearList, object : SchemeYearAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
                filterData()
            }
        })


    private fun displayFailureDialog() {
        FailureBottomSheet.newInstance().setTitle(getString(R.string.wallet_recharged_failed))
            .setBottomSheetDismissListener(object : FailureBottomSheet.OnItemClickListener {
                override fun onClose() {
                }
            })
            .show(childFragmentManager, "")
    }

    /**
     * Closing the success sheet returns RESULT_OK with an empty Bundle and ends the host activity,
     * so the caller can refresh the wallet.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance()
            .setTitle(getString(R.string.wallet_recharged_successfully))
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    setResult(Activity.RESULT_OK)
                    finishActivityWithData(Bundle())
                }
            }).show(childFragmentManager, "")
    }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // The amount is read as text; an invalid value sets the field error and stops
                // before any request is built.
                R.id.tv_submit -> {
                    val money = binding.etAmount.text.toString()
                    if (!Utils.isValidText(money)) {
                        binding.tilAmount.error = getString(R.string.enter_valid_amount)
                        return
                    }
                    val params: HashMap<String, Any?> = HashMap()
                    // The text is converted to a whole number, so the request carries an integral
                    // amount.
                    params["txnAmount"] = money.toLong()
                    params["additionalInfo2"] = DataProvider.insuranceCompanyCode
                    // Each submit generates a new session value of length 16, so a repeated submit
                    // does not reuse the previous one.
                    params["sessionID"] = Utils.randomString(16)
                    params["source"] = DataProvider.apiSource
                    params["walletID"] = DataProvider.walletId
                    params["sssyID"] = DataProvider.userSchemeSssyID
                    postPaymentData(params)
                }
            }
        }
    }

    /**
     * Keeps open schemes whose year and season both equal the current selections, where a null
     * selection only matches a scheme whose field is also null. With a match, the first hit
     * becomes selectedScheme and submit is enabled; with no match, or before any list is loaded,
     * submit is disabled and the selection cleared.
     */
    private fun filterData(): List<Scheme>? {
        val newFilteredSchemeList = openSchemeList?.filter {
            (it.sssyName?.year == filteredYear?.sssyName?.year && it.sssyName?.seasonName == filteredSeason?.sssyName?.seasonName)
        }
        if (!newFilteredSchemeList.isNullOrEmpty()) {
            binding.tvSubmit.isEnabled = true
            selectedScheme = newFilteredSchemeList[0]
        } else {
            binding.tvSubmit.isEnabled = false
            selectedScheme = null
        }
        return newFilteredSchemeList
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRechargeWalletBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the observers below survive configuration changes only as
        // long as this fragment does.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.add_money)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.etAmount.setTextChangeListener(binding.tilAmount)
        // Amounts are constrained to the range 1 to 999990.
        binding.etAmount.setMinMaxRange(1.0, 999990.0)
        binding.llCurrentScheme.ivEditScheme.setVisibility(View.GONE)
        setScheme()
        getWalletBalance()
        // Seasons are laid out two per row and years three per row, both scrolling vertically.
        binding.rvSeason.layoutManager =
            GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        binding.rvSeason.adapter = seasonAdapter

        binding.rvYear.layoutManager =
            GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)
        binding.rvYear.adapter = yearAdapter

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Submit is enabled only for non-blank text whose whole-number value is above
                // zero; for example "0" disables it and "250" enables it.
                binding.tvSubmit.isEnabled = !s.toString().isBlank() && s.toString().toLong() > 0
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // The payment screen reports back under the key "walletRechargeResult", tied to the
        // recharge container destination.
        val bundle = getNavigationResultLiveData<Bundle>(
            "walletRechargeResult",
            R.id.rechargeWalletContainerView
        )
        // The current value is read once, when the view is created again after returning from
        // payment, so a stored result picks the success sheet or the failure sheet.
        bundle?.value?.let {
            if (it.getBoolean("wallet_recharge")) {
                displaySuccessDialog()
            } else {
                displayFailureDialog()
            }
        }
    }

    private fun getSchemeList() {
        // The day-cached request returns LiveData, and its result is applied by
        // onSchemeListLoaded.
        apiViewModel.getDataCachedDay("https://pmfby.gov.in/api/v2/external/service/sssyList")
            .observe(viewLifecycleOwner) { onSchemeListLoaded(it) }
    }

    private fun getWalletBalance() {
        val apiUrl =
            "https://pmfby.gov.in/api/v2/external/service/walletDetails?walletID=${DataProvider.walletId}"
        showProgress()
        // Progress is shown here and hidden in onWalletBalanceLoaded, but only when a non-null
        // response arrives.
        apiViewModel.getData(apiUrl).observe(viewLifecycleOwner) { onWalletBalanceLoaded(it) }

    }

    // Builds an auto-submitting payment form and opens the payment screen with it
    private fun htmlForm(data: String?) {
        // The body's onload submits the form at once, posting the server-supplied message as the
        // hidden "msg" field, so the next screen goes directly to the payment page.
        val html =
            "<!DOCTYPE html><html><body onload='document.form.submit()'><form  action='https://payments.billdesk.com/MercOnline/ValidationRequestController' method='post' name='form'  ><input type='hidden'   name='msg' value='" + data + "'/></form></body></html>"
        // The fragment's own arguments Bundle is filled with the HTML and a title, then passed as
        // the navigation argument for the payment screen.
        val bundle = arguments
        bundle?.apply {
            putString("html", html)
            putString("title", getString(R.string.wallet_recharge))
        }
        findNavController().navigate(
            R.id.action_add_money_fragment_to_wallet_recharge_payment_fragment,
            bundle
        )

    }

    private fun postPaymentData(data: HashMap<String, Any?>) {
        showProgress()
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/walletRechargeReq", data)
            .observe(viewLifecycleOwner) { onPaymentDataLoaded(it) }
    }


    /**
     * Reads the preferred scheme saved as JSON, defaulting to "{}", and shows it as season, scheme
     * initials and year joined by hyphens.
     */
    private fun setScheme() {
        val currentSchemeString = SharedPreferencesUtil.getString("preferred_scheme", "{}")
        val selectedScheme: Scheme? =
            JsonUtils.getModel(currentSchemeString ?: "{}", Scheme::class.java)
        binding.llCurrentScheme.tvCurrentScheme.text =
            "${selectedScheme?.sssyName?.seasonName}-${Utils.getInitials(selectedScheme?.sssyName?.schemeName)}-${selectedScheme?.sssyName?.year}"
    }

    companion object {

        //this method convert schemeList into seasonwise, yearWise, and stateWise
        private fun AddWalletMoneyFragment.onSchemeListLoaded(data: ApiResponseData?) {
            if (data == null) return

            if (data.status && data.data != null) {

                val schemeList: SchemeList? = data.data?.let {
                    JsonUtils.getModel(it.toString(), SchemeList::class.java)
                }

                openSchemeList = schemeList?.filter {
                    it.isOpen == 1
                }

                // Narrows the open schemes further only when a state has been chosen.
                if (filteredState != null) {
                    filteredSchemeList =
                        openSchemeList?.filter { it.stateID == filteredState?.stateID }
                }


                // HashSet.add returns false for a value already present, so this filter keeps the
                // first scheme of each season; for seasons A, B, A only the first two items stay.
                val schemeSeason: HashSet<String?> = HashSet<String?>()
                val openSchemeListDistinct = openSchemeList?.filter {
                    schemeSeason.add(it.sssyName?.seasonName)
                }

                val schemeYear: HashSet<String?> = HashSet<String?>()
                val openSchemeListDistinctByYear =
                    openSchemeList?.filter { schemeYear.add(it.sssyName?.year) }


                // One scheme per distinct year, ordered with the highest year first, becomes the
                // year grid's data.
                openSchemeListDistinctByYear?.let { list ->
                    list.sortedByDescending { it.sssyName?.year }
                        .also {
                            yearList = ArrayList(it)
                        }
                }

                openSchemeListDistinct?.let {
                    seasonList = ArrayList(it)
                }

                // Initial setup for adapters
                seasonAdapter.setNewList(seasonList)
                // Both grids get their data only after the whole list is parsed, so selections
                // made before then match nothing in filterData.
                yearAdapter.setNewList(yearList)

                Logger.d("DEBUG", "States List size: ${statesList?.size}")
            } else {
                Logger.e(data.error)
            }
        }

        private fun AddWalletMoneyFragment.onWalletBalanceLoaded(data: ApiResponseData?) {
            if (data != null) {
                hideProgress()
                if (data.status) {
                    val walletDetails =
                        JsonUtils.getModel(data.data.toString(), WalletDetails::class.java) as? WalletDetails

                    walletDetails?.let {
                        binding.tvTotalWalletBalance.setAmount(it.walletAmount)
                    }

                    // The raw wallet JSON and the balance text are cached in preferences for other
                    // screens, even when parsing gave no model.
                    SharedPreferencesUtil.save("wallet_data", data.data.toString())
                    SharedPreferencesUtil.save(
                        "wallet_balance",
                        walletDetails?.walletAmount.toString()
                    )
                } else {
                    displaySnackBarError(data.error)

                }
            }
        }

        private fun AddWalletMoneyFragment.onPaymentDataLoaded(data: ApiResponseData?) {
            if (data != null) {
                hideProgress()
                if (data.status) {
                    // The whole response is serialised and re-parsed so that its "data" member can
                    // be read as a string; if that member is absent, optString yields an empty
                    // string, which then goes into the form.
                    val responseJson = JsonUtils.getModelToString(data)
                    val jObject = responseJson?.let { JSONObject(it) }
                    htmlForm(jObject?.optString("data"))

                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }
}
