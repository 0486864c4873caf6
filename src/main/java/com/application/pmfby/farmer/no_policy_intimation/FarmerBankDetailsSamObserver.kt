/*
 * Wraps a lambda as an androidx Observer so it can be handed to LiveData. Each onChanged value is
 * passed straight to the lambda.
 */
package com.application.pmfby.farmer.no_policy_intimation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function. */
internal class FarmerBankDetailsSamObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    /**
     * Two wrappers are equal when they hold the same function, so a new wrapper around an existing
     * lambda matches the old one. hashCode uses the same delegate, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
