package com.application.pmfby.non_loanee_form.model

/**
 * The AgriStack registry's answer to the Aadhaar name check: the farmers it holds for that
 * Aadhaar, the first one's farmerID being the AgriStack farmer ID.
 */
data class Agristack(
    val farmerDetail: List<FarmerDetail>?
)
