/*
 * Serves the bank RPC contract under /rpc/cloudt/system/bank. Saves go to the management service
 * after the request is logged as JSON. Both lookups use the query service's list query, and
 * fetching by code is a list query filtered to a single code rather than a dedicated lookup.
 */
package com.dradanex.cloudt.system.rpc.extend;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysBankQueryDTO;
import com.dradanex.cloudt.system.dto.req.SysBankSaveDTO;
import com.dradanex.cloudt.system.dto.resp.SysBankDTO;
import com.dradanex.cloudt.system.provider.extend.SysBankRpcService;
import com.dradanex.cloudt.system.service.SysBankMngService;
import com.dradanex.cloudt.system.service.SysBankQueryService;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/bank", produces = "application/json")
public class SysBankRpcServiceImpl implements SysBankRpcService {
    private static final Logger logger = LoggerFactory.getLogger(SysBankRpcServiceImpl.class);

    @Autowired
    private SysBankMngService sysBankMngService;
    @Autowired
    private SysBankQueryService sysBankQueryService;

    @Override
    public ApiResult<Long> saveBank(SysBankSaveDTO saveDTO) {
        // Logs the payload with null fields left out before delegating, so each saved input can be
        // traced.
        logger.info("保存银行信息：{}", JSONUtil.toJsonStringIgnoreNull(saveDTO));
        return sysBankMngService.saveBank(saveDTO);
    }

    @Override
    public ApiResult<SysBankDTO> getByCode(String bankCode) {
        // A blank code is rejected here by the hutool assertion and never reaches the query.
        Assert.notBlank(bankCode, "银行编码为空");

        SysBankQueryDTO queryDTO = new SysBankQueryDTO();
        queryDTO.setBankCodes(Set.of(bankCode));
        List<SysBankDTO> bankList = sysBankQueryService.queryList(queryDTO).computeData();
        // An unknown code gives an ok result with null data, not an error; if several rows match
        // the code, the first one returned is used.
        SysBankDTO bank = CollUtil.isEmpty(bankList) ? null : bankList.get(0);
        return ApiResult.ok(bank);
    }

    @Override
    public ApiResult<List<SysBankDTO>> queryList(SysBankQueryDTO queryDTO) {
        return sysBankQueryService.queryList(queryDTO);
    }
}
