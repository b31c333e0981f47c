/*
 * Adds an access token header to an outgoing WebClient request for OA header authentication. The
 * token is read from Redis under a per-tenant key. On a cache miss it is fetched through the REST
 * client using the API code, taken from the JSON `id` field when the response is a JSON object,
 * and cached for 15 minutes.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.model.vo.resp.extend.HttpParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityResult;
import com.dradanex.cloudt.system.model.vo.resp.extend.SeeyonTokenVO;
import com.dradanex.cloudt.system.service.SecurityAuthService;
import com.dradanex.cloudt.system.util.BeanUtils;
import com.dradanex.cloudt.system.util.IamUserUtil;
import com.dradanex.cloudt.system.util.TenantSpiUtil;
import com.dortera.cbpl.unicom.annotation.UnicomTag;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.reactive.function.client.WebClient;

/**
 * @Description 致远OA header认证
 */
@Service
@UnicomTag("SEEYON_OA_AUTH")
@Slf4j
@RequiredArgsConstructor
public class SeeyonAuthService implements SecurityAuthService {

    /**
     * Serves both as the remote interface code for the token call and as the prefix of the cache
     * key.
     */
    private static final String SEEYON_OA_AUTH_API_CODE = "OA_IF101";
    private final RedisUtils redisUtils;
    private final InfinityRestClient restClient;

    /**
     * Returns false without touching the request when no token is available; otherwise sets the
     * `token` header and returns true.
     */
    @Override
    public boolean authentication(WebClient.RequestBodySpec uri, HttpParam param) {
        log.info("[BPMN][SEEYON-OA] 认证方式: 致远OA认证");
        // 设置header认证参数
        String accessToken = this.getAccessToken();
        if (StrUtil.isBlank(accessToken)) {
            log.error("[BPMN][SEEYON-OA] token为空.");
            return false;
        }
        uri.header("token", accessToken);
        return true;
    }

    private String getAccessToken() {
        // 获取缓存
        Object cacheToken = redisUtils.get(tokenKey());
        if (ObjectUtil.isNotNull(cacheToken)) {
            log.info("[BPMN][SEEYON-OA] CacheToken: ", cacheToken);
            return String.valueOf(cacheToken);
        }
        // Only reached on a cache miss.
        InfinityResult<String> response = restClient.exchange(SEEYON_OA_AUTH_API_CODE);
        String tokenVO = response.toEntity();
        // 响应为JSON对象时取其id作为token
        if (JSONUtil.isTypeJSONObject(tokenVO)) {
            SeeyonTokenVO seeyonTokenVO = BeanUtils.toBean(tokenVO, SeeyonTokenVO.class);
            tokenVO = seeyonTokenVO.getId();
        }
        log.info("[BPMN][SEEYON-OA] Get NewToken: ", tokenVO);
        // Blank tokens are not cached, so the next call retries the remote request instead of
        // reusing an empty value.
        if (StrUtil.isNotBlank(tokenVO)) {
            redisUtils.set(tokenKey(), tokenVO, 15L, TimeUnit.MINUTES);
        }
        return tokenVO;
    }

    private String currentUserMobile() {
        if (IamUserUtil.isLogin()) {
            GeneralUserDetails user = IamUserUtil.currentUser();
            return user.getUser().getMobile();
        }
        return "";
    }

    /**
     * Builds a key such as `OA_IF101_t01` for tenant `t01`, or just `OA_IF101` when the tenant
     * code is blank, so tenants never share a cached token.
     */
    private String tokenKey() {
        List<String> values = ListUtil.toList(SEEYON_OA_AUTH_API_CODE);
        String tenantCode = TenantSpiUtil.currentTenantCode();
        if (StrUtil.isNotBlank(tenantCode)) {
            values.add(tenantCode);
        }
        return StrUtil.join("_", values);
    }
}
