/*
 * Shows a policy verification form for the receipt number passed in the arguments. Clicking Verify
 * sends the typed password and phone number with that receipt number to the view model. Results
 * come back through the farmer list observed from onCreateView. A single farmer goes straight to
 * registration with a Bundle from buildFarmerArgs. Several farmers open FarmerSelectDialog, whose
 * onFarmerSelected callback builds the same Bundle from the chosen index.
 */
package `in`.evrivia.farmerapp.central.ui.register.receipt.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import b9.BaseFragment
import b9.FarmerSelectDialog
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import ka.RegisterViewModel
import qa.PolicyInfoFragmentArgs
import s0.d_2
import u7.ViewIds
import y7.Resource
import y7.Status

class PolicyInfoFrg : BaseFragment<RegisterViewModel>(), FarmerSelectDialog.FarmerSelectListener {

    /**
     * Per-view cache of id to View, filled by findCachedView and cleared in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()
    @Inject
    lateinit var registerViewModel: RegisterViewModel
    private var farmerSelectDialog: FarmerSelectDialog? = null
    /**
     * Stays an empty string when the fragment has no arguments, and that empty value is then sent
     * by submitVerification.
     */
    private var receiptNo = ""
    /**
     * Lives on the fragment instance, not on the view, so the observer is registered once per
     * instance even if onCreateView runs again.
     */
    private var observingFarmers = false
    lateinit var btnVerify: Button

    override val viewModel: RegisterViewModel
        get() = registerViewModel

    override fun a1(savedInstanceState: Bundle?) {
        super.a1(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // change the status bar color
        activity!!.window.statusBarColor = c2().resources.getColor(R.color.macaroni_and_cheese)

        val view = inflater.inflate(R.layout.policy_info_frg, container, false)
        arguments?.let {
            val args = PolicyInfoFragmentArgs.fromBundle(it)
            receiptNo = args.receiptNo
        }
        // Looked up on the freshly inflated view, because the fragment's view property, which
        // findCachedView relies on, is still null while onCreateView runs.
        btnVerify = view.findViewById(R.id.btn_verify)
        observeViewModel()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hand the toolbar to the host activity
        getBaseActivity()?.r0(findCachedView(ViewIds.toolbar) as Toolbar?)

        // configure the bar returned by the host activity
        getBaseActivity()?.i0()?.apply {
            s(true)
        }

        getBaseActivity()?.i0()?.w("")

        // set navigation click
        (findCachedView(ViewIds.toolbar) as Toolbar).setNavigationOnClickListener {
            goBack(it)
        }
        bindClickListeners()
    }

    /**
     * selection is an index passed to the view model's farmer getters; for example, 0 puts the
     * first farmer's id and name under "farmer_id" and "name", with "from" always set to
     * "register_by_policy".
     */
    fun buildFarmerArgs(selection: Int): Bundle {
        val farmerId=registerViewModel.getFarmerId(selection)
        val farmerName=registerViewModel.getFarmerName(selection)
        val args = Bundle().apply {
            putString("farmer_id", farmerId)
            putString("from", "register_by_policy")
            putString("name", farmerName)
        }
        return args
    }

    fun onFarmersLoaded(farmers: List<String>?) {
        when {
            // An empty list leaves the screen unchanged, with no navigation and no dialog.
            farmers!!.isEmpty() -> return
            farmers.size == 1 -> {
                val args = buildFarmerArgs(0)
                d_2.a(this)
                    .N(
                        R.id.action_policyinfo_to_registration, args)
            }
            farmers.size > 1 -> {
                // The dialog keeps this fragment as its listener, so the user's choice returns
                // through onFarmerSelected.
                farmerSelectDialog = FarmerSelectDialog.newInstance(farmers as ArrayList<String>)
                farmerSelectDialog?.listener = this
                farmerSelectDialog?.N2(this.X(), "select_farmer")
            }
        }
    }

    /**
     * Passes nameIndex unchanged to buildFarmerArgs, so it selects the farmer at that position in
     * the view model's data.
     */
    override fun onFarmerSelected(nameIndex: Int) {
        val args = buildFarmerArgs(nameIndex)
        d_2.a(this)
            .N(
                R.id.action_policyinfo_to_registration, args)
    }

    override fun onFarmerDialogDismissed() {}

    fun bindClickListeners() {
        (findCachedView(ViewIds.tvLogin) as TextView).setOnClickListener(::onLoginClicked)
        btnVerify.setOnClickListener(::onVerifyClicked)
    }

    private fun onLoginClicked(view: View?) {
        d_2.a(this).M(R.id.action_policy_info_to_login)
    }

    private fun onVerifyClicked(view: View) {
        submitVerification()
    }

    /**
     * Reads both fields at click time, so an empty field is sent as an empty string; the outcome
     * arrives later through the observer, not as a return value.
     */
    fun submitVerification() {
        val password = (findCachedView(ViewIds.etPassword) as EditText).text.toString()
        val phoneNo = (findCachedView(ViewIds.etPhoneNo) as EditText).text.toString()
        registerViewModel.verifyPolicy(password, phoneNo, receiptNo)
    }

    private fun goBack(view: View) {
        activity!!.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Same lookup-then-store cache as the list above; it returns null before the view exists.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: view?.findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    fun observeViewModel() {
        // Prevents a second observer, which would run onResultChanged twice for each update.
        if (observingFarmers) return
        observingFarmers = true
        registerViewModel.getPolicyFarmers().g(this) {
            onResultChanged(it)
        }

    }

    fun onResultChanged(farmersRes: Resource<List<String>>?) {
        // A null resource, or any status other than SUCCESS or ERROR, is ignored.
        when (farmersRes?.status) {
            Status.SUCCESS -> onFarmersLoaded(farmersRes.data)
            Status.ERROR -> onVerifyError()
            else -> return
        }
    }

    fun onVerifyError(){

    }

}
