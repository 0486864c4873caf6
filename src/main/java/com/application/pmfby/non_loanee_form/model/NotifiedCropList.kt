package com.application.pmfby.non_loanee_form.model

/**
 * The crops notified for a place, parsed whole by JsonUtils.getModel.
 */
class NotifiedCropList : ArrayList<NotifiedCrop>()
