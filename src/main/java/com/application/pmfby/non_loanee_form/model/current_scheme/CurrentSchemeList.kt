package com.application.pmfby.non_loanee_form.model.current_scheme

/**
 * The list deafaultSSY answers with, parsed whole by JsonUtils.getModel.
 */
class CurrentSchemeList : ArrayList<CurrentScheme>()
