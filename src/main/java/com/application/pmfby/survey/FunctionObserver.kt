/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function.
 * Two wrappers around the same lambda therefore compare equal.
 */
package com.application.pmfby.survey

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        val otherFun = (other as? FunctionAdapter)?.functionDelegate
        // Matches only objects that are both an Observer and a FunctionAdapter and whose function
        // delegate equals this one.
        return other is Observer<*> && other is FunctionAdapter && otherFun == thisFun
    }
    override fun hashCode() = functionDelegate.hashCode()
}
