/*
 * Carries a single answer string as a data class value.
 */
package com.application.pmfby.farmer.faqs

data class ListAnswer(
    val answer: String,
)
