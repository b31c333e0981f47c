/*
 * Declares an OpenFeign client that sends a list of organization records to the cloudt-system
 * service in one POST and returns its ApiResult. Its base path is "/rpc/system" plus PATH, so
 * syncOrg reaches /rpc/system/orgSync/syncOrg.
 */
package com.dradanex.cloudt.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.dto.SysOrgAddDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * description 组织信息同步Feign将对外暴露的接口
 * </p>
 *
 */
@FeignClient(name = "cloudt-system", path = "/rpc/system" + OrgSyncRpcService.PATH)
@Validated
public interface OrgSyncRpcService {
    String PATH = "/orgSync";

    /**
     * description 同步组织信息<br>
     *
     * @param orgList 组织对象集合
     * @return com.dradanex.cloudt.common.base.ApiResult<java.lang.String>
     */
    @PostMapping("/syncOrg")
    ApiResult<String> syncOrg(@RequestBody List<SysOrgAddDTO> orgList);
}
