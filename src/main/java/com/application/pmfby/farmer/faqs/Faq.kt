/*
 * Holds one FAQ entry whose answer stays raw JSON, with a mutable expanded flag.
 */
package com.application.pmfby.farmer.faqs

import com.google.gson.JsonElement

data class Faq(
    val question: String,
    val answer: JsonElement,
    var expanded: Boolean = true
)
