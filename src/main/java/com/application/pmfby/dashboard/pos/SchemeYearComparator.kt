/*
 * Sorts schemes newest year first, with null years or schemes last.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.non_loanee_form.model.Scheme

class SchemeYearComparator : Comparator<Scheme?> {
    override fun compare(o1: Scheme?, o2: Scheme?): Int {
        return compareValues(o2?.sssyName?.year, o1?.sssyName?.year)
    }
}
