package `in`.evrivia.farmerapp.central.repository.network.gson

/**
 * Raised when post processing the response to check if there any api exception.
 */
internal class ApiException(message: String?) : RuntimeException(message)
