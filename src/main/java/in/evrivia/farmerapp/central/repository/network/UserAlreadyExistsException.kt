/*
 * An unchecked RuntimeException subclass with no message or cause.
 */
package `in`.evrivia.farmerapp.central.repository.network

class UserAlreadyExistsException: RuntimeException()
