/*
 * Wraps a lambda as a lifecycle Observer and passes each changed value straight to it.
 */
package com.application.pmfby.core

import androidx.lifecycle.Observer

/**
 * Wrapper Class for observing anything
 */
internal class FunctionObserver<T : Any?>(private val function: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two wrappers are equal when they hold the same lambda, and hashCode follows that rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
