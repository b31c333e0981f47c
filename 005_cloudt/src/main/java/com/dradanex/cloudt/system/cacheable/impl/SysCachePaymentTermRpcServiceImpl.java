/*
 * Serves payment terms for the cloudt-system "paymentTerm" cache by querying
 * ComPaymentTermRpcService. Both public lookups go through queryByRpc: getByCode passes one code
 * and keeps the first match, while listAll passes null, so no code filter is set on the query
 * parameter.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.consumer.service.ComPaymentTermRpcService;
import com.dradanex.cloudt.system.cacheable.SysCachePaymentTermRpcService;
import com.mysema.commons.lang.Assert;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * <pre>
 * 支付条款RPC缓存实现
 * </pre>
 *
 */
@CloudtCache(name = "支付条款", type = "扩展")
@Component
public class SysCachePaymentTermRpcServiceImpl extends AbstractCacheableService implements SysCachePaymentTermRpcService {

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "paymentTerm";
    }

    @CloudtCacheMethod(name = "根据编码获取支付条款信息")
    @Override
    public ComPaymentTermRpcDTO getByCode(String code) {
        // A null or blank code is rejected here, so queryByRpc always receives text from this path
        // and sets a code filter.
        Assert.hasText(code, "编码为空");
        List<ComPaymentTermRpcDTO> dataList = queryByRpc(code);
        // If several terms come back for one code, only the first is returned; an empty result
        // gives null.
        return dataList.isEmpty() ? null : dataList.get(0);
    }

    @CloudtCacheMethod(name = "获取支付条款列表")
    @Override
    public List<ComPaymentTermRpcDTO> listAll() {
        return queryByRpc(null);
    }

    private List<ComPaymentTermRpcDTO> queryByRpc(String ptCode) {
        ComPaymentTermRpcDtoParam param = new ComPaymentTermRpcDtoParam();
        // Spring's hasText is false for null, empty or whitespace-only input, so the null from
        // listAll leaves ptCodes unset.
        if (StringUtils.hasText(ptCode)) {
            param.setPtCodes(List.of(ptCode));
        }
        List<ComPaymentTermRpcDTO> dataList = getService(ComPaymentTermRpcService.class)
                .findPaymentTermRpcDtoByParam(param);
        // An empty list is the fallback here, and getByCode depends on that before it calls
        // isEmpty.
        return (List<ComPaymentTermRpcDTO>) ObjUtil.defaultIfNull(dataList, Collections.emptyList());
    }
}
