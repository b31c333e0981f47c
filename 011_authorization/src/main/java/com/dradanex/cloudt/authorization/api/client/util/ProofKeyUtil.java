/*
 * Derives a PKCE code challenge from a code verifier. The verifier's ASCII bytes are hashed with
 * SHA-256, and the digest is encoded as base64url without padding. Digest instances are cached per
 * method in a static HashMap. The method is synchronized, which keeps one thread at a time using
 * the map and the cached digests.
 */
package com.dradanex.cloudt.authorization.api.client.util;

import com.dradanex.cloudt.authorization.api.client.common.CodeChallengeMethod;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.springframework.lang.NonNull;

/**
 * code_verifier工具包
 *
 */
public class ProofKeyUtil {

    private static final Map<CodeChallengeMethod, MessageDigest> digestCache = new HashMap<>();

    private ProofKeyUtil() {
    }

    @NonNull
    public static synchronized String codeChallenge(@NonNull CodeChallengeMethod method, @NonNull String codeVerifier) throws Exception {
        // Whatever the method value, the cached digest is SHA-256; the method only serves as the
        // cache key.
        MessageDigest md = digestCache.computeIfAbsent(method, (k) -> {
            try {
                return MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException exception) {
                throw new RuntimeException(exception);
            }
        });
        // digest() resets the MessageDigest after hashing, so the cached instance can be reused by
        // the next call.
        byte[] digest = md.digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
        // A 32-byte SHA-256 digest encodes to 43 characters without padding.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }
}
