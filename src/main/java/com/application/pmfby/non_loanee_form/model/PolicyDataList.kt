package com.application.pmfby.non_loanee_form.model

/**
 * The policies of a policy list or search, parsed whole by JsonUtils.getModel; the list screens
 * also keep their selection in one.
 */
class PolicyDataList : ArrayList<PolicyData>()
