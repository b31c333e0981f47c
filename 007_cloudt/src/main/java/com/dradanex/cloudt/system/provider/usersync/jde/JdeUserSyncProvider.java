/*
 * Sends a user's JDE account, language and time zone to the JDE server set in SystemProperties and
 * turns the reply into a SyncUserResult. convertSyncData builds the request body from the saved
 * form, then syncUser posts it with HTTP Basic credentials taken from the same configuration. Any
 * failure inside the call leaves syncUser as a BusinessException, whether it is a missing setting,
 * an HTTP error or a reply that cannot be parsed. A reply that parses but reports failure comes
 * back as an unsuccessful result, not an exception.
 */
package com.dradanex.cloudt.system.provider.usersync.jde;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.model.vo.save.user.sync.JdeUserSaveVO;
import com.dradanex.cloudt.system.provider.usersync.SyncUserResult;
import com.dradanex.cloudt.system.provider.usersync.UserSyncProvider;
import com.dradanex.cloudt.system.provider.usersync.jde.params.JdeUserSyncDTO;
import com.dradanex.cloudt.system.provider.usersync.jde.params.JdeUserSyncResultDTO;
import com.fasterxml.jackson.core.type.TypeReference;

import io.jsonwebtoken.lang.Assert;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.RestTemplate;

@Component
public class JdeUserSyncProvider implements UserSyncProvider<JdeUserSaveVO, JdeUserSyncDTO> {
    private static final Logger logger = LoggerFactory.getLogger(JdeUserSyncProvider.class);

    /**
     * Provider code under which sync records are stored; JdeUserSsoUserConverter uses it to look
     * up the JDE user code.
     */
    public static final String CODE = "JDE";
    /**
     * One RestTemplate per provider instance, reused for every sync call.
     */
    private final RestTemplate restTemplate = RestTemplateFactory.instance();
    @Autowired
    private SystemProperties props;

    @Override
    public String sysCode() {
        return CODE;
    }

    @Override
    public String sysName() {
        return "ERP";
    }

    @Override
    public String getSyncUrl() {
        return props.getJdeConfig().getServerAddr();
    }

    @Override
    public JdeUserSyncDTO convertSyncData(HttpServletRequest request, SysUserBasicDTO userDTO, JdeUserSaveVO reqData) {
        JdeUserSyncDTO dto = new JdeUserSyncDTO();
        dto.setUluser(reqData.getJdeAccount());
        dto.setUllngp(reqData.getJdeLang());
        dto.setUlutctime(reqData.getJdeTimeZone());

        return dto;
    }

    /**
     * 同步用户信息
     *
     * @param userId 用户ID
     * @param syncData 同步数据
     * @return 同步结果
     */
    @Override
    public SyncUserResult syncUser(Long userId, JdeUserSyncDTO syncData) {
        try {
            return executeSync(userId, syncData);
        } catch (RestClientResponseException e) {
            // HTTP errors that carry a status are reported as statusCode-statusText inside the
            // failure message.
            throw new BusinessException("同步账号失败，服务请求异常：" + e.getRawStatusCode() + "-" + e.getStatusText(), e);
        } catch (Exception e) {
            // Anything else is wrapped again with the failure prefix and the original message,
            // including the blank-setting assertions and the BusinessException thrown for a
            // non-2xx status.
            throw new BusinessException("同步账号失败，" + e.getMessage(), e);
        }
    }

    private SyncUserResult executeSync(Long userId, JdeUserSyncDTO syncData) throws Exception {
        String url = props.getJdeConfig().getServerAddr();
        // Each setting must contain text; an empty or whitespace-only value fails here, before any
        // request is sent.
        Assert.hasText(url, sysName() + "服务端地址未配置");

        String clientId = props.getJdeConfig().getClientId();
        Assert.hasText(clientId, "客户端ID未配置");
        String clientSecret = props.getJdeConfig().getClientSecret();
        Assert.hasText(clientSecret, "客户端密码未配置");

        HttpHeaders headers = new HttpHeaders();
        // Credentials are encoded as UTF-8 before Base64, so non-ASCII IDs or secrets are sent as
        // UTF-8 bytes.
        headers.setBasicAuth(clientId, clientSecret, StandardCharsets.UTF_8);

        ResponseEntity<String> respResult = restTemplate.exchange(url
                , HttpMethod.POST
                , new HttpEntity(syncData, (MultiValueMap) headers)
                , String.class);

        // Covers non-2xx replies that come back without the RestTemplate raising an exception.
        if (!respResult.getStatusCode().is2xxSuccessful()) {
            logger.info("请求服务异常：{}, {}", url, respResult);
            throw new BusinessException("请求服务异常：" + url + "，" + respResult.getStatusCode());
        }

        SyncUserResult syncUserResult = new SyncUserResult(userId);
        // The JDE account that was sent is recorded as the external user code, and the raw body is
        // kept as the receipt whatever it contains.
        syncUserResult.setOuterUserCode(syncData.getUluser());
        syncUserResult.setReceipt(respResult.getBody());

        JdeUserSyncResultDTO jdeResult = convertJdeResult(respResult.getBody());
        // Only an explicit true counts as success, so a missing or null success field gives false;
        // only in that case is the JDE message copied as the failure reason.
        syncUserResult.setSuccess(Boolean.TRUE.equals(jdeResult.getSuccess()));
        if (!syncUserResult.isSuccess()) {
            syncUserResult.setFailMsg(jdeResult.getMessage());
        }

        return syncUserResult;
    }

    /**
     * JDE同步返回结果可能json格式有问题，增加容错机制
     *
     * @param result 服务请求原始响应
     * @return JDE提供的参数
     */
    private JdeUserSyncResultDTO convertJdeResult(String result) {
        JdeUserSyncResultDTO jdeResult = null;
        try {
            jdeResult = JSONUtil.json2Obj(result, JdeUserSyncResultDTO.class, true);
        } catch (Exception e) {
            logger.error("转换JDE结果异常：{}", result, e);
            // Fallback when the typed parse throws: start from a failed result, then read the body
            // as a loose map. For example, the body {"success":true} sets success to true, and
            // because it has no message key the whole body becomes the message.
            jdeResult = new JdeUserSyncResultDTO();
            jdeResult.setSuccess(false);

            // If this second parse also throws, the exception reaches syncUser and is wrapped
            // there.
            HashMap<String, Object> mapResult = JSONUtil.json2Obj(result, new TypeReference<HashMap<String, Object>>() {
            });
            if (mapResult != null) {
                jdeResult.setSuccess(Boolean.TRUE.equals(mapResult.get("success")));
                jdeResult.setMessage(ObjUtil.defaultIfNull(mapResult.get("message"), result).toString());
            }
        }

        return jdeResult;

    }
}
