/*
 * Exposes network connectivity as a Flow of Boolean values.
 */
package com.mitador.kotlin.network

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    fun isConnected() : Flow<Boolean>
}
