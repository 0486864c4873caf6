package com.application.pmfby.non_loanee_form.model

/**
 * A scheme's location levels: the label of each level from 3 (district) to 7 (village), null for
 * a level the scheme does not use.
 */
data class LocationLevalDataItem(
    val sssyName: String?,
    val level3: String?,
    val level4: String?,
    val level5: String?,
    val level6: String?,
    val level7: String?
)
