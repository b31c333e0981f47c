/*
 * Declares two ways to run a unified query, by a query object or by an SQL query object, and both
 * return the same response type.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.UnifyQueryQueryDTO;
import com.dradanex.cloudt.system.dto.req.UnifySqlQueryQueryDTO;
import com.dradanex.cloudt.system.dto.resp.UnifyQueryRespDTO;

import javax.validation.constraints.NotNull;

/**
 * @description 查询服务
 */
public interface SysUnifyQueryQueryService {

    /**
     * The NotNull constraint marks the query object as required.
     */
    ApiResult<UnifyQueryRespDTO> query(@NotNull UnifyQueryQueryDTO queryDTO);

    ApiResult<UnifyQueryRespDTO> queryBySql(@NotNull UnifySqlQueryQueryDTO queryDTO);
}
