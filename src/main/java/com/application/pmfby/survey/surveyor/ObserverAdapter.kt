/*
 * Wraps a lambda as a LiveData observer, so two adapters around the same lambda compare equal and
 * hash alike.
 */
package com.application.pmfby.survey.surveyor

import androidx.lifecycle.Observer

open class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
