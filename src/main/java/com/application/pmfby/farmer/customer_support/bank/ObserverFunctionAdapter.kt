package com.application.pmfby.farmer.customer_support.bank

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Observer], forwarding each change to it. Two adapters
 * are equal when they wrap the same function.
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A new adapter around the same function equals an earlier one; hashCode below uses the same
     * delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = this.functionDelegate.hashCode()
}
