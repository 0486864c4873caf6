package com.application.pmfby.crypto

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

        Pack.c(a, out, outOff + 0)
        Pack.c(b, out, outOff + 8)
        Pack.c(c, out, outOff + 16)
        Pack.c(d, out, outOff + 24)
        Pack.c(e, out, outOff + 32)
        Pack.c(f, out, outOff + 40)
        Pack.c(g, out, outOff + 48)
        Pack.c(h, out, outOff + 56)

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
        a = 0x6a09e667f3bcc908L
        b = -0x4498517a7b3558c5L
        c = 0x3c6ef372fe94f82bL
        d = -0x5ab00ac5a0e2c90fL
        e = 0x510e527fade682d1L
        f = -0x64fa9773d4c193e1L
        g = 0x1f83d9abfb41bd6bL
        h = 0x5be0cd19137e2179L
    }

    override fun getAlgorithmName(): String {
        return "SHA-512"
    }

    override fun getDigestSize(): Int {
        return DIGEST_LENGTH
    }

    override fun copy(): Memoable {
        return SHA512Digest(this)
    }

    override fun reset(other: Memoable) {
        val d = other as SHA512Digest

        a(d)
    }

    //
    // private constructor for cloning.
    //
    private constructor(t: SHA512Digest) : super(t)

    companion object {

        private const val DIGEST_LENGTH = 64
    }
}
