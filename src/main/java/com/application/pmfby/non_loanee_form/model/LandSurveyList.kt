package com.application.pmfby.non_loanee_form.model

/**
 * The land records of a village and khata (landRecordsWebservice), parsed whole.
 */
class LandSurveyList : ArrayList<LandSurvey>()
