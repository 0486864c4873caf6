/*
 * LiveData observer that forwards each value to a wrapped lambda; equality and hashing follow the
 * lambda, so two wrappers of one lambda are equal.
 */
package com.application.pmfby.farmer.land_record_policies

import androidx.lifecycle.Observer

/**
 * Simple Observer implementation for LiveData
 */
class SearchPoliciesOnLandRecordNewObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(arg: Any?) {
        function(arg)
    }

    override fun equals(other: Any?): Boolean =
        other is SearchPoliciesOnLandRecordNewObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
