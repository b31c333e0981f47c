/*
 * Sends third-party account changes to the unified authentication centre through the
 * remoteExchange call inherited from BaseTransferHelper. These changes are upserts of the three
 * kinds of WeChat app, plus the enabled state or deletion of any such account. Callers take the
 * single shared instance from getInstance and then call its methods. Each upsert posts its DTO as
 * the body. The state change and the deletion put the account id, and the flag, into the path's
 * placeholders. Every method returns the Result<Long> that remoteExchange yields.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

import com.dradanex.cloudt.authorization.sdk.cas.model.thirdparty.WechatMiniProgramDTO;
import com.dradanex.cloudt.authorization.sdk.cas.model.thirdparty.WechatServiceDTO;
import com.dradanex.cloudt.authorization.sdk.cas.model.thirdparty.WechatSubscriptionDTO;
import com.dradanex.cloudt.authorization.sdk.model.Result;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.util.Assert;

/**
 * 第三方账号同步工具方法类
 * <p>
 * 1、用法，先调用getInstance获取单例对象，再调用实例的接口
 * ThirdPartyAccountTransferHelper.getInstance("http://localhost:8100/").updateEnabled(1,false);
 *
 * 2、该服务作为cloudt公共设施工程的简单工具方法供其他应用调用，请不要扩展复杂的功能。
 */
public final class ThirdPartyAccountTransferHelper extends BaseTransferHelper {
    private static final Logger log = LoggerFactory.getLogger(ThirdPartyAccountTransferHelper.class);
    /**
     * Created on the first getInstance call and shared by every caller after it.
     */
    private static ThirdPartyAccountTransferHelper instance = null;

    private ThirdPartyAccountTransferHelper(String casBaseUrl) {
        super(casBaseUrl);
    }

    public static ThirdPartyAccountTransferHelper getInstance(@NotBlank String casBaseUrl) {
        // The class lock lets only one thread create the instance. Once it exists, the casBaseUrl
        // of later calls is ignored, so the first caller's URL stays in use for the life of the
        // class.
        synchronized (ThirdPartyAccountTransferHelper.class) {
            if (instance == null) {
                instance = new ThirdPartyAccountTransferHelper(casBaseUrl);
            }
        }
        return instance;
    }
    // ==================================== 第三方微信 ====================================

    /**
     * 同步微信服务号至统一身份认证中心
     */
    public Result<Long> upsertWechatService(@NotNull WechatServiceDTO wechatServiceDTO) {
        // The assert throws IllegalArgumentException before the log line would dereference a null
        // DTO; only the appId is logged, not the whole DTO.
        Assert.notNull(wechatServiceDTO, "微信服务号信息为空");
        log.info("同步微信服务号：{}",  wechatServiceDTO.getAppId());

        return remoteExchange(ProviderPaths.WECHAT_UPSERT_SERVICE_PATH, HttpMethod.POST, new HttpEntity<>(wechatServiceDTO),
                new ParameterizedTypeReference<Result<Long>>() {});
    }

    /**
     * 同步微信小程序至统一身份认证中心
     */
    public Result<Long> upsertWechatMiniProgram(@NotNull WechatMiniProgramDTO wechatMiniProgramDTO) {
        Assert.notNull(wechatMiniProgramDTO, "微信小程序信息为空");
        log.info("同步微信小程序：{}",  wechatMiniProgramDTO.getAppId());

        return remoteExchange(ProviderPaths.WECHAT_UPSERT_MINI_PROGRAM_PATH, HttpMethod.POST, new HttpEntity<>(wechatMiniProgramDTO),
                new ParameterizedTypeReference<Result<Long>>() {});
    }

    /**
     * 同步微信订阅号至统一身份认证中心
     */
    public Result<Long> upsertWechatSubscription(@NotNull WechatSubscriptionDTO wechatSubscriptionDTO) {
        Assert.notNull(wechatSubscriptionDTO, "微信订阅号信息为空");

        log.info("同步微信订阅号：{}",  wechatSubscriptionDTO.getAppId());

        return remoteExchange(ProviderPaths.WECHAT_UPSERT_SUBSCRIPTION_PATH, HttpMethod.POST, new HttpEntity<>(wechatSubscriptionDTO),
                new ParameterizedTypeReference<Result<Long>>() {});
    }

    /**
     * 同步第三方账号状态
     */
    public Result<Long> updateEnabled(long accountId, boolean enabled) {
        log.info("同步第三方账号状态：{}, {}", accountId, enabled);

        // PATCH with no body. accountId and enabled are passed in the order of the {accountId} and
        // {enabled} placeholders, so updateEnabled(1, false) puts 1 and false into the query.
        return remoteExchange(ProviderPaths.THIRD_PARTY_UPDATE_ENABLED_PATH, HttpMethod.PATCH, null, new ParameterizedTypeReference<Result<Long>>() {}, accountId, enabled);
    }

    /**
     * 通过id删除第三方账号
     */
    public Result<Long> delete(long accountId) {
        log.info("同步删除第三方账号状态：{}", accountId);

        // DELETE with no body; the id fills {accountId}.
        return remoteExchange(ProviderPaths.THIRD_PARTY_DELETE_PATH, HttpMethod.DELETE, null, new ParameterizedTypeReference<Result<Long>>() {}, accountId);
    }
}
