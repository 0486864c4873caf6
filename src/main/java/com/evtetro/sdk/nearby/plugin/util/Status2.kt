package com.evtetro.sdk.nearby.plugin.util

/**
 * The state of a nearby search held in Resource2.
 */
enum class Status2 {
    LOADING, SUCCESS, ERROR
}
