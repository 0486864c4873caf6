package com.application.pmfby.non_loanee_form.model

/**
 * A page of a policy list that comes as an object holding the list (revertedPolicyList).
 */
data class PolicyResponseData(
    val list: ArrayList<PolicyData>?
)
