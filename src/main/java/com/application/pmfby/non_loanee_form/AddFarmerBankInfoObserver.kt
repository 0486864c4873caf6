/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, so each emitted value is passed
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * of the same function count as one observer.
 */
package com.application.pmfby.non_loanee_form

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AddFarmerBankInfoObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // An equal object must be both an Observer and a FunctionAdapter. Only then are the
        // delegate functions compared.
        if ((other !is Observer<*>) || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
