/*
 * Shows two sample receipt images and lets the user enlarge one in a ReceiptDialog, open policy
 * info for receipt "1" or "2", or go to login. onViewCreated sets up the toolbar, binds both
 * images and wires every click handler. At most one dialog is referenced at a time in
 * receiptDialog: an image tap creates it and registers this fragment as its listener, and the
 * dialog's dismiss callback clears it again.
 */
package `in`.evrivia.farmerapp.central.ui.register.receipt.select_receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.ReceiptDialog
import extensions.loadImage
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.select_receipt.*
import register.RegisterViewModel

class SelectReceiptFrg: BaseFragment<RegisterViewModel>(), ReceiptDialog.Listener {

    @Inject lateinit var registerViewModel: RegisterViewModel
    /**
     * Reference to the open dialog so the dismiss callback can act on it; null when none is open,
     * and each image tap overwrites it with a new dialog.
     */
    private var receiptDialog: ReceiptDialog? = null
    override fun getViewModel() = registerViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.select_receipt, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBaseActivity()?.setSupportActionBar(toolbar)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getBaseActivity()?.supportActionBar?.w("")
        toolbar.setNavigationOnClickListener { navigateBack(it) }
        bindReceiptImages()
        setClickListeners()
    }
    private fun navigateBack(view: View){
        // Delegates to the host activity's back handling; activity!! requires the fragment to
        // still be attached.
        activity!!.onBackPressed()
    }
    private fun openLogin(view: View){
        findNavController().navigate(R.id.action_select_receipt_to_login)

    }
    private fun bindReceiptImages() {
        iv_receipt_one.loadImage(R.drawable.receipt1)
        iv_receipt_two.loadImage(R.drawable.receipt2)
    }
    private fun setClickListeners() {
        iv_receipt_one.setOnClickListener { onReceiptOneClick(it) }
        iv_receipt_two.setOnClickListener { onReceiptTwoClick(it) }
        tv_receipt_one.setOnClickListener { openPolicyInfoOne(it) }
        tv_receipt_two.setOnClickListener { openPolicyInfoTwo(it) }
        tv_login.setOnClickListener { openLogin(it) }
    }
    private fun onReceiptOneClick(view: View) {
        receiptDialog = ReceiptDialog.newInstance(R.drawable.receipt1)
        // The listener must be set before the dialog is shown so that onReceiptDialogDismissed
        // reaches this fragment.
        receiptDialog?.setListener(this)
        receiptDialog?.N2(X(), dialogTag)
    }
    private fun onReceiptTwoClick(view: View) {
        receiptDialog = ReceiptDialog.newInstance(R.drawable.receipt2)
        receiptDialog?.setListener(this)
        receiptDialog?.N2(X(), dialogTag)
    }
    private fun openPolicyInfoOne(view: View) {
        // The receipt number travels as a string under receiptNoKey, "1" here for the first image
        // and "2" in openPolicyInfoTwo.
        val bundle = Bundle().apply { putString(receiptNoKey, "1") }
        findNavController().navigate(R.id.action_select_receipt_to_policy_info, bundle)
    }
    private fun openPolicyInfoTwo(view: View) {
        val bundle = Bundle().apply { putString(receiptNoKey, "2") }
        findNavController().navigate(R.id.action_select_receipt_to_policy_info, bundle)

    }
    override fun onReceiptDialogDismissed() {
        // Called back by the dialog through ReceiptDialog.Listener; nulling the field lets the
        // next tap start from a fresh instance.
        receiptDialog?.B2()
        receiptDialog = null
    }
    companion object {
        /**
         * Both receipt dialogs use this same tag.
         */
        private var dialogTag = "select_receipt"
        private var receiptNoKey = "receipt_no"
    }
}
