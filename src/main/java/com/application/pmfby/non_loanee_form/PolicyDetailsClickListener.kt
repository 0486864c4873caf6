/*
 * Routes the policy-details bottom sheet's two button callbacks back to UploadDocumentsFragment.
 * Both dismiss the sheet and pass an empty bundle to fragment.finishActivityWithData; proceeding
 * then also starts BusinessActivity for a result with the policy's identifiers.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle

import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.non_loanee_form.model.PolicyData

class PolicyDetailsClickListener(val fragment: UploadDocumentsFragment, val data: PolicyData?) : BottomSheetPolicyDetails.OnItemClickListener {
    override fun onClose(bottomSheetPolicyDetails: BottomSheetPolicyDetails) {
        bottomSheetPolicyDetails.dismiss()
        val bundle = Bundle()
        fragment.finishActivityWithData(bundle)
    }

    override fun onProceedClick(bottomSheetPolicyDetails: BottomSheetPolicyDetails) {
        bottomSheetPolicyDetails.dismiss()

        val bundle = Bundle()
        fragment.finishActivityWithData(bundle)

        // Because data is nullable, both ID strings and the parcelable are stored as null when no
        // PolicyData was supplied.
        val bundle2 = Bundle().apply {
            putString("POLICY_ID", data?.policyID)
            putString("POLICY_ID_SHORT", data?.policyIDShort)
            putInt("source", 4)
            putString("sssyID", fragment.sssyID)
            putParcelable("policy_details", data)
        }
        // This runs after finishActivityWithData, and goes through the fragment's
        // activityResultLauncher.
        fragment.startNewActivityForResult(bundle2, BusinessActivity::class.java, fragment.activityResultLauncher)

    }

    }
