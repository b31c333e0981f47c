/*
 * Exposes organisation maintenance and lookups over REST: create/update, enable toggling and
 * deletion go to OrgMngService, and every read goes to OrgQueryService. Most methods forward and
 * return the service's ApiResult untouched. getCodeAndName and getIdAndName are single-key
 * conveniences built on the set-based queryCodeAndName and queryIdAndName, reshaping a list result
 * into one element. Both services are injected through @Autowired setters.
 */
package com.dradanex.cloudt.system.rpc.org;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.dto.req.OrgUpsertDTO;
import com.dradanex.cloudt.system.dto.req.SysOrgPageQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysOrgDetailRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysOrgPageRespDTO;
import com.dradanex.cloudt.system.param.SysOrgQueryDTO;
import com.dradanex.cloudt.system.provider.org.OrgRpcService;
import com.dradanex.cloudt.system.service.OrgMngService;
import com.dradanex.cloudt.system.service.OrgQueryService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:OrgRpcServiceImpl
 * @description: 组织Rpc服务实现
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/org", produces = APPLICATION_JSON_VALUE)
public class OrgRpcServiceImpl implements OrgRpcService {

    private OrgQueryService queryService;

    private OrgMngService mngService;

    @Override
    public ApiResult<Long> upsert(OrgUpsertDTO upsertDTO) {
        return mngService.upsert(upsertDTO);
    }

    @Override
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        return mngService.updateEnabled(id, enabled);
    }

    @Override
    public ApiResult<Long> delete(Long id) {
        return mngService.delete(id);
    }

    @Override
    public ApiResult<SysOrgBasicDTO> getById(Long id) {
        return queryService.getById(id);
    }

    /**
     * withParentType is passed straight through; this layer does not interpret it.
     */
    @Override
    public ApiResult<SysOrgDetailRespDTO> getDetailById(Long id, String withParentType) {
        return queryService.getDetailById(id, withParentType);
    }

    @Override
    public ApiResult<SysOrgBasicDTO> getByCode(String code) {
        return queryService.getByCode(code);
    }

    @Override
    public ApiResult<SysOrgDetailRespDTO> getDetailByCode(String code, String withParentType) {
        return queryService.getDetailByCode(code, withParentType);
    }

    @Override
    public ApiResult<SysOrgBasicDTO> getParentByCode(String code, String parentType) {
        return queryService.getParentByCode(code, parentType);
    }

    /**
     * Set-based overload of getParentByCode: one call resolves many codes into a map instead of
     * one request per code.
     */
    @Override
    public ApiResult<Map<String, SysOrgBasicDTO>> getParentByCode(Set<String> codes, String parentType) {
        return queryService.getParentByCode(codes, parentType);
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryChildren(String code) {
        return queryService.queryChildren(code);
    }

    @Override
    public ApiResult<Map<String, List<IdCodeNameParam>>> queryChildrenList(Set<String> codes) {
        return queryService.queryChildrenList(codes);
    }

    @Override
    public ApiResult<List<SysOrgBasicDTO>> queryList(SysOrgQueryDTO queryDTO) {
        return queryService.queryList(queryDTO);
    }

    @Override
    public ApiResult<PagingVO<SysOrgPageRespDTO>> queryPage(SysOrgPageQueryDTO queryDTO) {
        return queryService.queryPage(queryDTO);
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeAndName(Set<Long> ids) {
        return queryService.queryCodeAndName(ids);
    }

    @Override
    public ApiResult<IdCodeNameParam> getCodeAndName(Long id) {
        // Set.of builds the one-element set and throws NullPointerException for a null id, before
        // the query runs.
        ApiResult<List<IdCodeNameParam>> result = queryService.queryCodeAndName(Set.of(id));
        // On failure only the message is carried into a new result, because the list-typed result
        // cannot be returned as a single item.
        if(result.isFailed()) {
            return ApiResult.fail(result.getMsg());
        }
        // An unknown id gives a successful result with null data; if several entries come back,
        // only the first is returned.
        return ApiResult.ok(CollUtil.isEmpty(result.getData()) ? null : result.getData().get(0));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryIdAndName(Set<String> codes) {
        return queryService.queryIdAndName(codes);
    }

    @Override
    public ApiResult<IdCodeNameParam> getIdAndName(String code) {
        // Mirrors getCodeAndName but is keyed by code: Set.of(code) throws NullPointerException on
        // a null code.
        ApiResult<List<IdCodeNameParam>> result = queryService.queryIdAndName(Set.of(code));
        if(result.isFailed()) {
            return ApiResult.fail(result.getMsg());
        }
        // Example: a code that matches nothing returns ok with null; a match returns that single
        // IdCodeNameParam, or the first of several.
        return ApiResult.ok(CollUtil.isEmpty(result.getData()) ? null : result.getData().get(0));
    }

    @Autowired
    public void setOrgQueryService(OrgQueryService queryService) {
        this.queryService = queryService;
    }

    @Autowired
    public void setOrgMngService(OrgMngService mngService) {
        this.mngService = mngService;
    }

}
