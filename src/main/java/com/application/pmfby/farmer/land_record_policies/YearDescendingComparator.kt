package com.application.pmfby.farmer.land_record_policies

import com.application.pmfby.non_loanee_form.model.Scheme

/**
 * Comparator to sort schemes by year in descending order (newest first)
 */
class YearDescendingComparator : Comparator<Scheme> {
    override fun compare(a: Scheme, b: Scheme): Int {
        // The arguments are swapped for newest first. Schemes with a null year sort after all
        // others.
        return compareValues(
            b.sssyName?.year,
            a.sssyName?.year
        )
    }
}
