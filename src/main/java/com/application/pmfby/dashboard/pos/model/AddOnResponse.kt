/*
 * Wraps a single string field, addonCartID, with data-class equality and copy.
 */
package com.application.pmfby.dashboard.pos.model

data class AddOnResponse(
    val addonCartID: String
)
