/*
 * Routes clicks from InsuranceDetailFragment's views to actions on that fragment, telling the
 * views apart by id. The actions are going back, opening NonLoaneeFormActivity for payment or
 * document upload, copying the transaction ID, confirming and sending a policy deletion, and
 * fetching the policy PDF. The listener keeps no state of its own. It reads the fragment's
 * arguments, policyData, insuranceFullData, binding and launcher, so it relies on onViewCreated
 * having set these up and attached it to the views.
 */
package com.application.pmfby.dashboard.business

import android.os.Build
import android.view.View
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Utils

internal class InsuranceDetailClickListener(private val fragment: InsuranceDetailFragment) : ClickListener {
    override fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_navigation -> {
                fragment.onBackPressed()
            }

            R.id.tv_proceed_payment -> {
                // The fragment's own arguments bundle is forwarded as is, and without one nothing
                // opens. Once details load, setPremiumDetails has already put policy_details_list
                // and source 1 into it. The result comes back through activityPaymentLauncher,
                // which reloads the details on RESULT_OK.
                fragment.arguments?.let { bundle ->
                    fragment.startNewActivityForResult(
                        bundle,
                        NonLoaneeFormActivity::class.java,
                        fragment.activityPaymentLauncher
                    )
                }
            }

            // Copies whatever the view currently shows, which is "-" when the first crop has no
            // UTR number.
            R.id.tv_transaction_id -> {
                Utils.setClipboard(
                    fragment.requireActivity(),
                    fragment.binding.paymentDetail.tvTransactionId.text.toString()
                )
            }

            R.id.tv_upload -> {
                // These keys are written into the fragment's own arguments bundle, so source stays
                // 2 for later launches until the next detail load makes setPremiumDetails write 1
                // again.
                fragment.arguments?.let {
                    it.putInt("source", 2)
                    it.putString("sssyID", DataProvider.userSchemeSssyID)
                    it.putParcelable("attached_documents", fragment.policyData?.requiredDocuments)
                    fragment.startNewActivityForResult(
                        it,
                        NonLoaneeFormActivity::class.java,
                        fragment.activityPaymentLauncher
                    )
                }
            }

            R.id.tv_delete_policy -> {
                listOf(fragment.policyData).apply {
                    if (isNotEmpty()) {
                        // Application numbers come from up to three places, each read only while
                        // the list is still empty: policyData.applicationNos, then the
                        // applicationNo of every crop in insuranceFullData, then the applicationNo
                        // of each entry in policyData.applicationDetails. For example, if
                        // policyData lists none but two crops carry "A" and "B", the list becomes
                        // ["A","B"] and the third place is not read.
                        val applications = arrayListOf<String>()
                        this.mapNotNull {
                            it?.applicationNos
                        }.forEach {
                            applications.addAll(it)
                        }
                        if (applications.isEmpty()) {
                            fragment.insuranceFullData?.cropDetails?.let {
                                applications.addAll(it.mapNotNull { data ->
                                    data.applicationNo
                                })
                            }
                        }
                        if (applications.isEmpty()) {
                            mapNotNull {
                                it?.applicationDetails?.mapNotNull { data ->
                                    data.applicationNo
                                }
                            }
                                .forEach { data ->
                                    applications.addAll(data)
                                }
                        }

                        // When no place yields a number, nothing is sent and the user is asked to
                        // pick policies.
                        if (applications.isEmpty()) {
                            ErrorUtils.showShortSnackBar(
                                fragment.binding.root,
                                fragment.getString(R.string.select_policies_to_delete)
                            )
                            return@apply
                        }

                        // Joined here and split back when sending, e.g. ["A","B"] becomes "A,B"
                        // and then ["A","B"].
                        val applicationNo =
                            applications.joinToString(separator = ",") { it }

                        CustomDialog.newInstance()
                            .setTitle(R.string.logout)
                            .setTitle(R.string.are_you_sure)
                            .setContentText(R.string.you_want_to_delete_policy)
                            .setPositiveButton(R.string.yes)
                            .setNegativeButton(R.string.no)
                            .setPositiveClickListener(object :
                                CustomDialog.CustomDialogClickListener {
                                // The dialog closes before the request starts; deletePolicies
                                // shows its own progress and outcome.
                                override fun onClick(customDialog: CustomDialog) {
                                    customDialog.dismissWithAnimation()
                                    fragment.deletePolicies(HashMap<String, Any?>().apply {
                                        put("sssyID", DataProvider.userSchemeSssyID)
                                        put("policyIDs", applicationNo.split(","))
                                    })
                                }
                            })
                            .displayDialog(fragment.childFragmentManager, "")
                    } else {
                        ErrorUtils.showShortSnackBar(
                            fragment.binding.root,
                            fragment.getString(R.string.select_policies_to_delete)
                        )
                    }
                }
            }

            R.id.ll_receipt_download -> {
                // On Android 13 (TIRAMISU) and later the download runs at once; on older versions
                // it runs only after WRITE_EXTERNAL_STORAGE is granted. On both paths,
                // directPdfMethod chooses between asking the server for the finished policy
                // document and first collecting the attached documents, starting with step 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (DataProvider.directPdfMethod) {
                        fragment.getPolicyDocument()
                    } else {
                        // The document chain is not started while insuranceData is null, which is
                        // the case before any details response has arrived.
                        if (fragment.insuranceData != null) {
                            fragment.getMediaStream(fragment.documents, 1)
                        }
                    }
                } else {
                    fragment.runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE) {
                        if (DataProvider.directPdfMethod) {
                            fragment.getPolicyDocument()
                        } else {
                            if (fragment.insuranceData != null) {
                                fragment.getMediaStream(fragment.documents, 1)
                            }
                        }
                    }
                }
            }
        }
    }
}
