package com.dradanex.cloudt.common.util;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

/**
 * Decoding of values the front end sends Base64-encoded, such as passwords.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * Decodes Base64 text into a UTF-8 string.
     *
     * @throws UnsupportedEncodingException when the text is not Base64
     */
    public static String decodeBase64(String text) throws UnsupportedEncodingException {
        try {
            return new String(Base64.getDecoder().decode(text), "UTF-8");
        } catch (IllegalArgumentException e) {
            throw new UnsupportedEncodingException("not Base64: " + e.getMessage());
        }
    }
}
