/*
 * Data class carrying one name string; its toString prints that name in the same form as Kotlin's
 * generated one.
 */
package com.mitador.kotlin.network

data class RefreshTokenData(
    val name: String
) {
    override fun toString(): String {
        return "RefreshTokenData(name=$name)"
    }
}
