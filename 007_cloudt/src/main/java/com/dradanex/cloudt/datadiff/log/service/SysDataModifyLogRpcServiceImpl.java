/*
 * Exposes the save operation of the data-modification log as an RPC endpoint under a fixed JSON
 * path, with the tenant-org transaction option turned off. Each incoming DTO is copied into a save
 * VO, handed to the injected log service, and answered with a plain success result.
 */
package com.dradanex.cloudt.datadiff.log.service;

import cn.hutool.core.bean.BeanUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogSaveVO;
import com.dradanex.cloudt.system.dto.SysDataModifyLogDTO;
import com.dradanex.cloudt.system.service.SysDataModifyLogRpcService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping(value = "/rpc/cloudt/system/data/modify/log", produces = MediaType.APPLICATION_JSON_VALUE)
@TenantOrgTransaction(useTenantOrg = false)
public class SysDataModifyLogRpcServiceImpl implements SysDataModifyLogRpcService {

    /**
     * Supplied once through the constructor and used for every save request.
     */
    private final SysDataModifyLogService sysDataModifyLogService;

    public SysDataModifyLogRpcServiceImpl(SysDataModifyLogService sysDataModifyLogService) {
        this.sysDataModifyLogService = sysDataModifyLogService;
    }

    @Override
    public ApiResult<String> sysDataModifyLogSave(SysDataModifyLogDTO param) {
        SysDataModifyLogSaveVO saveVO = new SysDataModifyLogSaveVO();
        // Only properties whose names match between the DTO and the VO are copied; any VO field
        // without a matching DTO property stays unset.
        BeanUtil.copyProperties(param, saveVO);
        // The Long that save returns is dropped, so callers get no identifier back.
        sysDataModifyLogService.save(saveVO);
        return ApiResult.ok();
    }
}
