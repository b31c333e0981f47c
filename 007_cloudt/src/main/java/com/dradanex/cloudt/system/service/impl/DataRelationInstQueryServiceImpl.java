/*
 * Answers data-relation instance queries for two request shapes, a DTO form and a common VO form,
 * both served by the same manager lookup. Each public method fixes a byRef flag (false for query,
 * true for queryByRefData) and delegates to the matching private queryData overload. That overload
 * converts the request into a shared DataRelationInstQueryBO, asks DataRelationManager for values,
 * and maps each value back into the caller's response type. Every result is wrapped in
 * ApiResult.ok.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.DataRelationConvert;
import com.dradanex.cloudt.system.dto.req.DataRelationQueryDTO;
import com.dradanex.cloudt.system.dto.resp.DataRelationRespDTO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstQueryBO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonDataRelationQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataRelationRespVO;
import com.dradanex.cloudt.system.service.DataRelationInstQueryService;
import com.dradanex.cloudt.system.service.manager.DataRelationManager;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 数据关系实例查询实现
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class DataRelationInstQueryServiceImpl implements DataRelationInstQueryService {
    /**
     * Shared backend for all four queries; the byRef flag chosen by each public method is passed
     * to it unchanged.
     */
    @Autowired
    private DataRelationManager manager;

    @Override
    public ApiResult<List<DataRelationRespDTO>> query(DataRelationQueryDTO queryDTO) {
        // The only difference from queryByRefData is the false flag; the request conversion and
        // the result mapping are identical.
        List<DataRelationRespDTO> result = queryData(queryDTO, false);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<DataRelationRespDTO>> queryByRefData(DataRelationQueryDTO queryDTO) {
        List<DataRelationRespDTO> result = queryData(queryDTO, true);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<CommonDataRelationRespVO>> query(CommonDataRelationQueryVO queryVO) {
        List<CommonDataRelationRespVO> result = queryData(queryVO, false);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<CommonDataRelationRespVO>> queryByRefData(CommonDataRelationQueryVO queryVO) {
        List<CommonDataRelationRespVO> result = queryData(queryVO, true);
        return ApiResult.ok(result);
    }

    /**
     * Converts the DTO to the query BO, then maps each value BO to a DTO. An empty manager result
     * gives an empty list, which is still returned as ok.
     */
    private List<DataRelationRespDTO> queryData(DataRelationQueryDTO queryDTO, boolean byRef) {
        DataRelationInstQueryBO queryBO = DataRelationConvert.INSTANCE.queryDto2Bo(queryDTO);
        return manager.queryValues(queryBO, byRef).stream()
                .map(DataRelationConvert.INSTANCE::valueBo2Dto)
                .collect(Collectors.toList());
    }

    /**
     * Same pipeline as the DTO overload, but it uses the VO converters, so the two overloads must
     * change together.
     */
    private List<CommonDataRelationRespVO> queryData(CommonDataRelationQueryVO queryVO, boolean byRef) {
        DataRelationInstQueryBO queryBO = DataRelationConvert.INSTANCE.queryVo2Bo(queryVO);
        return manager.queryValues(queryBO, byRef).stream()
                .map(DataRelationConvert.INSTANCE::valueBo2Vo)
                .collect(Collectors.toList());
    }
}
