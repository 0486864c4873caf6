package `in`.evrivia.farmerapp.central.repository.network.model.helpcenter

import o6.c_2

/**
 * Key 101 holds a list, so more than one help desk number can be kept.
 */
data class HelpDeskNumber(
    @c_2("101")
    val contactNumber: List<String>
)
