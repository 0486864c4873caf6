package com.application.pmfby.non_loanee_form.model

/**
 * The levelHierarchy answer for a scheme, parsed whole; the screens read its first entry.
 */
class LocationLevelData : ArrayList<LocationLevalDataItem>()
