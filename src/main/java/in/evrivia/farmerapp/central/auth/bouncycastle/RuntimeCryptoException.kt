/*
 * An open, unchecked base exception for crypto errors, with no message or cause.
 */
package `in`.evrivia.farmerapp.central.auth.bouncycastle

open class RuntimeCryptoException() : RuntimeException()
