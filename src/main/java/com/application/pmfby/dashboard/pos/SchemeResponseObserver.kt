/*
 * Adapts a function object into a LiveData observer that passes each value on to that function.
 */
package com.application.pmfby.dashboard.pos

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class SchemeResponseObserver(
    private val function: SchemeResponseFunction,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers count as equal when their delegated functions are equal, so re-registering the
     * same function matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(result: Any?) {
        function.invoke(result)
    }
}
