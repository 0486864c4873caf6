package com.mitador.kotlin.permission

enum class GrantResult {
    GRANTED,
    DENIED,

    /** Denied with "don't ask again": the system no longer shows the request. */
    PERMANENTLY_DENIED
}
