/*
 * Hashes the UTF-8 bytes of content with MD5 and prints the 128-bit digest as hex. Null content
 * throws NullPointerException.
 */
package com.prirevex.xieji.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as 32 lowercase hex characters (used to hash passwords).
 */
public class MD5 {
    public static String md5Decode(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros that BigInteger drops, so a digest starting with byte 0x0f
            // still gives 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
