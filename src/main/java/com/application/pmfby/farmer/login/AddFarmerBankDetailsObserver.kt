/*
 * Lets a lambda be registered as a LiveData observer; equality and hashing follow the wrapped
 * function, so two wrappers around the same lambda count as one observer.
 */
package com.application.pmfby.farmer.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer.
internal class AddFarmerBankDetailsObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
