/*
 * Works with RSA-based JWTs through Nimbus and Spring Security. The usual chain is: load a
 * KeyStore from a stream or Resource, pull an RSAKey from it by alias and key password, then build
 * an encoder that signs with the full key or a decoder that verifies with its public half. decode
 * separately reads a token's claims without checking a signature. Loading and building failures
 * are logged and rethrown as IllegalArgumentException.
 */
package com.dradanex.cloudt.authorization.api.client.util;

import cn.hutool.core.text.CharSequenceUtil;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.PlainJWT;
import com.nimbusds.jwt.SignedJWT;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.text.ParseException;
import java.util.Collections;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.lang.NonNull;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.jwt.JwtEncoder;
import org.springframework.security.oauth2.jwt.NimbusJwtDecoder;
import org.springframework.security.oauth2.jwt.NimbusJwtEncoder;
import org.springframework.util.Assert;

/**
 * jwt工具类
 */
public class JwtUtil {

    private static final Logger logger = LogManager.getLogger(JwtUtil.class);

    private JwtUtil() {
    }

    /**
     * 构建jwtDecoder
     *
     * @param rsaKey required
     * @return JwtDecoder
     */
    public static JwtDecoder buildJwtDecoder(@NonNull RSAKey rsaKey) {
        Assert.notNull(rsaKey, "rsaKey为空");
        try {
            // Only the public part of the key is used, so the decoder can verify tokens but never
            // sign them.
            return NimbusJwtDecoder.withPublicKey(rsaKey.toRSAPublicKey()).build();
        } catch (JOSEException e) {
            logger.error("jwtDecoder构建失败：", e);
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 构建jwtEncoder
     *
     * @param rsaKey required
     * @return JwtEncoder
     */
    public static JwtEncoder buildJwtEncoder(@NonNull RSAKey rsaKey) {
        Assert.notNull(rsaKey, "rsaKey为空");
        // The encoder looks up its signing key through a source that holds only this one key.
        JWKSource<SecurityContext> jwkSource = generateJwkSource(rsaKey);
        return new NimbusJwtEncoder(jwkSource);
    }

    /**
     * 加载RSAKey
     *
     * @param keyStore required
     * @param alias    required
     * @param secret   required
     * @return RSAKey
     */
    public static RSAKey loadRSAKey(@NonNull KeyStore keyStore, String alias, @NonNull String secret) {
        Assert.notNull(keyStore, "keyStore为空");
        Assert.hasText(alias, "alias为空");
        Assert.hasText(secret, "secret为空");
        try {
            // The secret is the password of the key entry under the alias, which can differ from
            // the store password.
            return RSAKey.load(keyStore, alias, secret.toCharArray());
        } catch (Exception e) {
            logger.error("rsaKey加载失败：", e);
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 加载keyStore
     *
     * @param inputStream required
     * @param type        required
     * @param password    required
     * @param alias       required
     * @param secret      required
     * @return KeyStore
     */
    public static KeyStore loadKeystore(@NonNull InputStream inputStream, String type, String password, String alias, String secret) {
        // Alias and secret are checked for text but play no part in loading the store itself.
        Assert.hasText(password, "password为空");
        Assert.hasText(alias, "alias为空");
        Assert.hasText(secret, "secret为空");
        KeyStore keyStore = null;
        try {
            // The type names the store format, for example "JKS" or "PKCS12".
            keyStore = KeyStore.getInstance(type);
            keyStore.load(inputStream, password.toCharArray());
            return keyStore;
        } catch (Exception e) {
            logger.error("keystore加载失败：", e);
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 加载keyStore
     *
     * @param resource required
     * @param type     required
     * @param password required
     * @param alias    required
     * @param secret   required
     * @return KeyStore
     */
    public static KeyStore loadKeystore(@NonNull Resource resource, String type, @NonNull String password, String alias, String secret) {
        // The resource must exist; opening the stream is handled separately so an I/O failure gets
        // its own message.
        Assert.isTrue(resource.exists(), "keystore不存在");
        InputStream inputStream = null;
        try {
            inputStream = resource.getInputStream();
        } catch (IOException e) {
            logger.error("加载keystore失败：", e);
            throw new IllegalArgumentException("加载keystore失败", e);
        }
        try {
            return loadKeystore(inputStream, type, password, alias, secret);
        } finally {
            // The stream is closed whether loading succeeded or threw; a failure to close is only
            // logged.
            try {
                inputStream.close();
            } catch (IOException e) {
                logger.error("关闭keystore输入流失败：", e);
            }
        }
    }


    /**
     * 构建 JwkSource
     *
     * @param rsaKey required
     * @return JWKSource
     */
    public static JWKSource<SecurityContext> generateJwkSource(@NonNull RSAKey rsaKey) {
        // The set contains just this one key, so every selection can return at most that key.
        JWKSet jwkSet = new JWKSet(rsaKey);

        // 创建JWKSource用于签名
        return (jwkSelector, securityContext) -> jwkSelector.select(jwkSet);
    }

    public static Map<String, Object> decode(String token) {
        // Null or blank input returns an empty map instead of failing.
        if (CharSequenceUtil.isBlank(token)) {
            return Collections.emptyMap();
        }
        // The token's form is chosen by its dot-separated segment count. Java's split drops
        // trailing empty strings, so an unsecured token "h.p." counts 2 and a signed "h.p.s"
        // counts 3.
        int partCount = token.split("\\.").length;
        try {
            switch (partCount) {
                case 2: { // 仅header和payload，未加密、未签名
                    return PlainJWT.parse(token).getPayload().toJSONObject();
                }
                case 3: { // 签名的jwt，包括header、payload和签名，是一个三元组，每一元以.分割(.)
                    // Claims are read as they are; the signature is not verified here.
                    return SignedJWT.parse(token).getPayload().toJSONObject();
                }
                case 5: {  // 加密的jwt，包括header、payload、key、iv和密文，是一个五元组，每一元以.分割(.)
                    return EncryptedJWT.parse(token).getPayload().toJSONObject();
                }
            }
        } catch (ParseException e) {
            logger.error("解密jwt失败：", e);
            throw new IllegalArgumentException("解密jwt失败：", e);
        }
        // Reached for any other segment count, such as 1 or 4.
        throw new IllegalStateException("暂不支持的jwt格式");
    }
}
