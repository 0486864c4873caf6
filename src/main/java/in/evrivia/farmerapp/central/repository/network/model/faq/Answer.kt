/*
 * Marker type with no members, implemented by ListAnswer and TableAnswer.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.faq

interface Answer
