package com.auth0.jwt;

import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.impl.JWTParser;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.auth0.jwt.interfaces.Verification;

/**
 * The JWT class provides static methods to create a {@link JWTCreator.Builder JWT Builder}, get a
 * {@link Verification Verification} for an Algorithm and decode any token.
 */
public class JWT {

    /**
     * Reused by every decodeJwt call on this instance, whereas the static decode builds a new
     * parser per call.
     */
    private final JWTParser parser;

    public JWT() {
        this.parser = new JWTParser();
    }

    /**
     * Returns a Verification instance configured with the given {@link Algorithm}.
     *
     * @param algorithm used in the verification.
     * @return the Verification instance configured.
     */
    public static Verification require(Algorithm algorithm) {
        // The returned Verification keeps this algorithm for checking signatures.
        return new JWTVerifier.BaseVerification(algorithm);
    }

    /**
     * Create a new {@link JWTCreator.Builder}
     *
     * @return a new {@link JWTCreator.Builder}
     */
    public static JWTCreator.Builder create() {
        return new JWTCreator.Builder();
    }

    /**
     * Decode a given Json Web Token.
     * <p>
     * Note that this method <b>doesn't verify the token's signature!</b> Use it only if you trust the token or after you
     * verified it.
     *
     * @param token with jwt format as string.
     * @return a decoded JWT.
     * @throws JWTDecodeException if the token can't be decoded.
     */
    public static DecodedJWT decode(String token) throws JWTDecodeException {
        return new JWTDecoder(new JWTParser(), token);
    }

    /**
     * Instance form of decode. Like it, this does not verify the signature and throws
     * JWTDecodeException when the token cannot be decoded.
     */
    public DecodedJWT decodeJwt(String token) throws JWTDecodeException {
        return new JWTDecoder(this.parser, token);
    }
}
