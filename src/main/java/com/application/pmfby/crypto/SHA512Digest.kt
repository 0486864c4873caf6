package com.application.pmfby.crypto

import org.bouncycastle.crypto.CryptoServiceProperties
import org.bouncycastle.crypto.constraints.DefaultServiceProperties
import org.bouncycastle.crypto.digests.LongDigest
import org.bouncycastle.util.Memoable

class SHA512Digest : LongDigest {

    constructor() : super()

    /**
     * Close the digest, producing the final digest value. The doFinal
     * call leaves the digest reset.
     *
     * @param out the array the digest is to be copied into.
     * @param outOff the offset into the out array the digest is to start at.
     */
    override fun doFinal(
        out: ByteArray,
        outOff: Int
    ): Int {
        finish()

        Pack.writeLong(H1, out, outOff + 0)
        Pack.writeLong(H2, out, outOff + 8)
        Pack.writeLong(H3, out, outOff + 16)
        Pack.writeLong(H4, out, outOff + 24)
        Pack.writeLong(H5, out, outOff + 32)
        Pack.writeLong(H6, out, outOff + 40)
        Pack.writeLong(H7, out, outOff + 48)
        Pack.writeLong(H8, out, outOff + 56)

        reset()

        return DIGEST_LENGTH
    }

    /**
     * reset the chaining variables to the IV values.
     */
    override fun reset() {
        super.reset()

        /* SHA-512 initial hash value
        * The first 64 bits of the fractional parts of the square roots
        * of the first eight prime numbers
        */
        H1 = 0x6a09e667f3bcc908L
        H2 = -0x4498517a7b3558c5L
        H3 = 0x3c6ef372fe94f82bL
        H4 = -0x5ab00ac5a0e2c90fL
        H5 = 0x510e527fade682d1L
        H6 = -0x64fa9773d4c193e1L
        H7 = 0x1f83d9abfb41bd6bL
        H8 = 0x5be0cd19137e2179L
    }

    override fun getAlgorithmName(): String {
        return "SHA-512"
    }

    /**
     * The state as BouncyCastle's own SHA-512 digest encodes it, with the purpose in the last byte.
     */
    override fun getEncodedState(): ByteArray {
        val encoded = ByteArray(encodedStateSize + 1)
        encoded[encoded.size - 1] = purpose.ordinal.toByte()
        populateState(encoded)
        return encoded
    }

    override fun cryptoServiceProperties(): CryptoServiceProperties {
        return DefaultServiceProperties(algorithmName, 256, null, purpose)
    }

    override fun getDigestSize(): Int {
        return DIGEST_LENGTH
    }

    override fun copy(): Memoable {
        return SHA512Digest(this)
    }

    override fun reset(other: Memoable) {
        val d = other as SHA512Digest

        copyIn(d)
    }

    //
    // private constructor for cloning.
    //
    private constructor(t: SHA512Digest) : super(t)

    companion object {

        private const val DIGEST_LENGTH = 64
    }
}
