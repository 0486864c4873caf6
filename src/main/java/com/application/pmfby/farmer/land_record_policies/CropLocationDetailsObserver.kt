/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value straight to it.
 */
package com.application.pmfby.farmer.land_record_policies

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CropLocationDetailsObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers are equal when their function delegates are equal. hashCode uses the same
     * delegate so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        return false
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
