/*
 * Authenticates a user by an account identifier through the internal granter and returns an OAuth
 * token, either from a plain id or from an encoded id that is decoded and checked for freshness
 * first; it also exchanges an SSO ticket for a token. authenticateForEncoded calls decode, which
 * picks NOOP, CONFIG, RSA or BASE64 (RSA by default), splits "id&timestamp" and rejects timestamps
 * more than five minutes from now, then passes the id to authenticate. The RSA private key is
 * loaded from the configured keystore on first use and kept in a field. Exceptions from decoding
 * or from the granter are logged and returned as failed ApiResults.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.boot.SpringContextHolder;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.boot.auth.provider.sso2.common.TicketProvider;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.JwtUtil;
import com.dradanex.boot.util.RsaUtil;
import com.dradanex.boot.util.encrypt.BaseEncrypt;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.system.common.IdEncodedTypeEnum;
import com.dradanex.cloudt.system.service.AuthUserService;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.bootstrap.encrypt.KeyProperties;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 授权登陆服务类
 *
 */
@Service
public class AuthUserServiceImpl extends BaseServiceImpl implements AuthUserService {

    private static final Logger log = LoggerFactory.getLogger(AuthUserServiceImpl.class);

    // 校验时间超时（5分钟）
    private static final long TIME_OUT = 300000L;

    @Autowired
    private InternalAuthenticationGranter authenticationGranter;
    @Autowired
    private AuthorizationSdkProperties authorizationSdkProperties;

    @Autowired
    private TextEncryptor encryptor;

    @Autowired
    private KeyProperties keyProperties;

    /**
     * Cached RSA key, null until loadPrivateKey first succeeds.
     */
    private PrivateKey privateKey;

    @Override
    public ApiResult<OAuthToken> authenticate(HttpServletRequest request, HttpServletResponse response, String idType, String id) {
        // A blank id makes the assertion throw IllegalArgumentException instead of returning a
        // failed result.
        Assert.hasText(id, "账户标识为空");

        // A blank idType defaults to USERNAME; otherwise it must be the exact name of an enum
        // constant, and any other value returns a failed result.
        InternalAuthenticationGranter.IdType idTypeValue = InternalAuthenticationGranter.IdType.USERNAME;
        if (StringUtils.hasText(idType)) {
            try {
                idTypeValue = InternalAuthenticationGranter.IdType.valueOf(idType);
            } catch (IllegalArgumentException e) {
                return ApiResult.fail("不支持的账号标识类型：" + idType);
            }
        }

        InternalAuthenticationGranter.InternalAuthenticationToken authenticationToken = new InternalAuthenticationGranter.InternalAuthenticationToken(idTypeValue, id);

        // 获取request
        if (request == null) {
            // Falls back to the request bound to the current thread; it may still be null, which
            // the next check allows.
            request = HttpServletUtil.currentRequest();
        }

        if (request != null) {
            // Before the granter runs, the OAuth2 client id from the CAS client settings is stored
            // on the request as "cloudtClientId"; this step is skipped when there is no request.
            String clientId = authorizationSdkProperties.getCasClient().getOauth2Client().getClientId();
            request.setAttribute("cloudtClientId", clientId);
        }

        try {
            // Any exception from the granter is logged at info level, and its message is returned
            // in a failed result.
            OAuthToken token = authenticationGranter.authenticate(request, response, authenticationToken);

            return ApiResult.ok(token);
        } catch (Exception e) {
            log.info("认证异常：", e);
            return ApiResult.fail("认证失败，" + e.getMessage());
        }
    }

    @Override
    public ApiResult<OAuthToken> authenticateForEncoded(HttpServletRequest request, HttpServletResponse response,
                                                        String idType, String idEncoded, String cipherType) {
        Assert.hasText(idEncoded, "账户标识为空");

        String id = null;
        // An unknown cipher, a malformed or expired payload, a non-numeric timestamp or a
        // decryption error all end here as a failed result.
        try {
            id = decode(idEncoded, cipherType);
        } catch (Exception e) {
            log.info("解密认证异常：{}，{}", idEncoded, cipherType, e);
            return ApiResult.fail("解密失败，" + e.getMessage());
        }


        // The decoded id goes through authenticate, so the same idType rules and request handling
        // apply.
        return authenticate(request, response, idType, id);
    }

    @Override
    public ApiResult<String> ticket2Token(String ticket) {
        if (!StringUtils.hasText(ticket)) {
            return ApiResult.fail("ticket为空");
        }

        // The TicketProvider bean is looked up from the Spring context on each call, and its token
        // is returned unchanged.
        String token = SpringContextHolder.getBean(TicketProvider.class).exchangeTicket(ticket);
        return ApiResult.ok(token);
    }

    private String decode(String idEncoded, String cipherType) throws Exception {
        // A blank cipherType means RSA; any other value must be the exact name of an enum
        // constant.
        IdEncodedTypeEnum encodedType = IdEncodedTypeEnum.RSA;
        if (StringUtils.hasText(cipherType)) {
            try {
                encodedType = IdEncodedTypeEnum.valueOf(cipherType);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("不支持的解密算法" + cipherType);
            }
        }

        String idDecoded = null;
        switch (encodedType) {
            case NOOP:
                idDecoded = idEncoded;
                break;
            case CONFIG:
                // CONFIG uses the injected Spring TextEncryptor.
                idDecoded = encryptor.decrypt(idEncoded);
                break;
            case RSA:
                PrivateKey privateKey = loadPrivateKey();

                idDecoded = RsaUtil.decrypt(privateKey, null, idEncoded);
                break;
            case BASE64:
                // The decoded bytes become a String in the platform's default charset.
                idDecoded = new String(BaseEncrypt.decodeBase64(idEncoded));
                break;
            default:
                throw new BusinessException("暂不支持的加密方式" + cipherType);
        }

        // userId类：userid&timestamp
        String[] ids = idDecoded.split("&");
        // The decoded text must hold at least two "&"-separated parts, such as "u1&T"; any parts
        // after the second are ignored.
        if (ids.length < 2) {
            throw new IllegalArgumentException("账号标识的格式不正确");
        }
        // 重放校验
        long timestamp = Long.parseLong(ids[1]);
        // The absolute difference accepts timestamps up to five minutes in the past or the future:
        // a gap of 300000 ms passes, and 300001 ms is rejected.
        if (Math.abs(System.currentTimeMillis() - timestamp) > TIME_OUT) {
            throw new IllegalArgumentException("认证已超时");
        }

        // Only the part before the first "&" is returned as the account id.
        return ids[0];
    }

    private PrivateKey loadPrivateKey() throws UnrecoverableKeyException, KeyStoreException, NoSuchAlgorithmException {
        // After the first load, the cached key is returned without reading the keystore again.
        if (this.privateKey != null) {
            return this.privateKey;
        }

        KeyProperties.KeyStore props = keyProperties.getKeyStore();
        // Location, type, password, alias and secret all come from KeyProperties; the key itself
        // is fetched by alias, with the secret as its password.
        KeyStore keystore = JwtUtil.loadKeystore(props.getLocation(), props.getType(), props.getPassword(),
                props.getAlias(), props.getSecret());
        this.privateKey = (PrivateKey) keystore.getKey(props.getAlias(), props.getSecret().toCharArray());

        return this.privateKey;
    }
}
