/*
 * Forwards every file emitted to this collector into the wrapped producer scope's channel with
 * non-suspending trySend.
 */
package com.mitador.kotlin.utils

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class CompressImageFlowCollector(private val scope: ProducerScope<File>) : FlowCollector<File> {

    override suspend fun emit(value: File) {
        scope.trySend(value)
    }
}
