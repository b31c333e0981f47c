/*
 * Calls WeChat APIs for a given app; so far it exchanges an authorization code for the user's
 * phone number. Access tokens are cached in Redis under one key per app id and kept for the expiry
 * that WeChat returns. On a cache miss, the app secret comes from the supplied function and a new
 * token is fetched through WechatTool. Every API call goes through executeWithToken, which retries
 * once with a fresh token when the first result is not successful.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.BaseWechatResult;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatPhoneInfo;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.param.WechatToken;
import com.dradanex.boot.exception.BusinessException;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 调用微信API
 */
public class WechatTemplate {
    private static final Logger log = LogManager.getLogger(WechatTemplate.class);
    private final Function<String, String> getAppSecretFunction;
    private final RedisHelper redisHelper;
    private final WechatTool wechatTool;

    public WechatTemplate(@NotNull UnaryOperator<String> getAppSecretFunction,
                          @NotNull RedisHelper redisHelper) {
        this.getAppSecretFunction = getAppSecretFunction;
        this.redisHelper = redisHelper;
        // All WechatTemplate instances share the single WechatTool instance.
        this.wechatTool = WechatTool.getInstance();
    }


    /**
     * 查询微信手机号
     *
     * @param appId 微信应用ID
     * @param code  微信授权码
     * @return 微信手机号相关信息
     */
    public WechatPhoneInfo getPhoneInfo(@NotBlank String appId, @NotBlank String code) {
        Assert.hasText(appId, "微信应用ID为空");
        Assert.hasText(code, "微信授权码为空");
        return executeWithToken(appId, token -> wechatTool.getPhoneNumber(token, code));
    }

    private <T extends BaseWechatResult> T executeWithToken(@NotBlank String appId,
                                                            @NotNull Function<String, T> supplier) {
        String accessToken = getAccessToken(appId);
        T result = supplier.apply(accessToken);
        // A failed result most likely means the cached token was revoked or has expired, so the
        // token is replaced rather than the error returned.
        if (result.isSuccess()) {
            return result;
        }
        // 删除 accessToken 并重试
        clearAccessToken(appId);
        // The delete must come first; otherwise getAccessToken would read the stale cached token
        // again instead of fetching a new one.
        accessToken = getAccessToken(appId);
        result = supplier.apply(accessToken);
        // There is no second retry, and a failed result is still returned after logging, so
        // callers must check isSuccess themselves.
        if (!result.isSuccess()) {
            log.error("调用微信接口失败：{}", result);
        }
        return result;
    }

    private String getAccessToken(String appId) {
        // For appId "wx123" the key is "wechat:accesstoken:wx123", so each app caches its own
        // token.
        String key = "wechat:accesstoken:" + appId;
        String accessToken = (String) redisHelper.execute(redisUtils -> redisUtils.get(key));
        if (StringUtils.hasText(accessToken)) {
            return accessToken;
        }

        String appSecret = getAppSecretFunction.apply(appId);
        WechatToken tokenResult = wechatTool.getAccessToken(appId, appSecret);

        // A null or blank token is never cached; the method throws instead, so callers never
        // receive an empty token.
        if (tokenResult == null || CharSequenceUtil.isBlank(tokenResult.getAccessToken())) {
            throw new BusinessException("微信授权异常，请稍后再试");
        }
        // The cache expiry is WeChat's expiresIn value, which lets Redis drop the token on its
        // own.
        redisHelper.execute(redisUtils -> redisUtils.set(key, tokenResult.getAccessToken(), tokenResult.getExpiresIn().intValue()));
        return tokenResult.getAccessToken();
    }

    private void clearAccessToken(String appId) {
        String key = "wechat:accesstoken:" + appId;
        redisHelper.execute(redisUtils -> {
            redisUtils.del(key);
            // execute expects a value back, so the delete returns null.
            return null;
        });
    }


}
