/*
 * Static helpers for OAuth client calls: one builds an HTTP Basic authorization header from a
 * client key and secret. The others hand S256 PKCE challenge derivation and RSA-based JWT encoder
 * and decoder construction to the shared ProofKeyUtil and JwtUtil helpers. The class keeps no
 * state, and its private constructor stops it from being instantiated.
 */
package com.dradanex.cloudt.authorization.core;

import com.dradanex.cloudt.authorization.api.client.common.CodeChallengeMethod;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.authorization.api.client.util.ProofKeyUtil;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.jwt.JwtEncoder;

/**
 * 授权工具类
 */
public class AuthorizationUtil {

    private static final Logger log = LogManager.getLogger(AuthorizationUtil.class);
    /**
     * UTF-8 is used for both URL encoding and byte conversion, so the header does not depend on
     * the platform default charset.
     */
    private static final Charset charset = StandardCharsets.UTF_8;

    private AuthorizationUtil() {
    }

    /**
     * 构建Basic认证授权内容
     *
     * @param key    密钥
     * @param secret 秘钥
     * @return 构建的授权内容数据
     */
    public static String encodeBasicAuth(String key, String secret) throws IOException {
        //将id和secret拼接
        String encodeStr = URLEncoder.encode(key, charset)
                + ":"
                + URLEncoder.encode(secret, charset);

        // Key and secret are URL-encoded before joining, so a colon inside either is escaped and
        // cannot shift the split point. For example, key "a" and secret "b" give "a:b", whose
        // Base64 is "YTpi", so the method returns "Basic YTpi".
        byte[] encodedAuth = Base64.getEncoder().encode(encodeStr.getBytes(charset));
        // 授权头需要一个值的形式。Basic，并且在冒号之后不能有空格。
        return "Basic " + new String(encodedAuth, charset);
    }


    /**
     * 以S256方式根据code verifier生成code challenge
     *
     * @param code code verifier
     *             url_safe_encoding(sha256(code_verifier))
     *             1.ascii编码(code_verifier)
     *             2.SHA256加密
     *             3.Base64编码
     *             4.去除"="，"+"替换为"-"，"/"替换为"_"
     */
    public static String codeChallenge(String code) throws Exception {

        // The method is fixed to S256; ProofKeyUtil performs the verifier transformation.
        return ProofKeyUtil.codeChallenge(CodeChallengeMethod.S256, code);
    }

    /**
     * 创建JwtDecoder
     *
     * @param rsaKey key
     * @return JwtDecoder
     */
    public static JwtDecoder buildJwtDecoder(@NonNull RSAKey rsaKey) {
        // Construction is delegated to JwtUtil, and the RSA key must not be null.
        return JwtUtil.buildJwtDecoder(rsaKey);
    }

    /**
     * 构建编码器
     *
     * @param rsaKey RSAKey
     * @return JwtEncoder
     */
    public static JwtEncoder buildJwtEncoder(@NonNull RSAKey rsaKey) {
        return JwtUtil.buildJwtEncoder(rsaKey);
    }

}
