/*
 * Holds table content, an ordered list of strings, and rows as string maps.
 */
package com.application.pmfby.farmer.faqs

class TableAnswer(
    val content: String,
    val orderArray: List<String>,
    val rows: List<Map<String, String>>
)
