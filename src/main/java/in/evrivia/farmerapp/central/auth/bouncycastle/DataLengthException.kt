/*
 * An unchecked crypto error with no message, which can be caught as RuntimeCryptoException.
 */
package `in`.evrivia.farmerapp.central.auth.bouncycastle

class DataLengthException() : RuntimeCryptoException()
