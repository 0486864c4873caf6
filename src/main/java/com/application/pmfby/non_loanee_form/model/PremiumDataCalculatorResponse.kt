/*
 * Gives a list of PremiumData entries its own class type.
 */
package com.application.pmfby.non_loanee_form.model

import java.util.ArrayList

class PremiumDataCalculatorResponse : ArrayList<PremiumData>()
