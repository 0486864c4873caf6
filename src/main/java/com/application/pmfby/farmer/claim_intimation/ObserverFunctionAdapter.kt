/*
 * Wraps a one-argument function as a LiveData Observer that forwards each changed value to it.
 */
package com.application.pmfby.farmer.claim_intimation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Adapters wrapping the same function compare equal, so an observer built from an equal
     * function can be found for removal; hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            this.functionDelegate == other.functionDelegate
        else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
