/*
 * Wraps a DispatchingFunction1 as a lifecycle Observer that passes each emitted value straight to
 * the function.
 */
package com.application.pmfby.survey.company

import androidx.lifecycle.Observer
import com.application.pmfby.non_loanee_form.DispatchingFunction1
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to the wrapped function; equality follows that function
private class ObserverFunctionAdapter(
    private val function: DispatchingFunction1
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, and
     * hashCode uses that same delegate, so two wrappers of one function behave as one key.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
