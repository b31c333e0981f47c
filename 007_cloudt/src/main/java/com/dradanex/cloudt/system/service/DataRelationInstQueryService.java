/*
 * Declares lookups of data relation instances in two parallel forms, DTO-in/DTO-out and
 * VO-in/VO-out. Each form offers a general query and a query by referenced data.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.DataRelationQueryDTO;
import com.dradanex.cloudt.system.dto.resp.DataRelationRespDTO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonDataRelationQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataRelationRespVO;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @description: 数据关系实例查询接口
 **/

public interface DataRelationInstQueryService {

    /**
     * 查询数据关系实例
     * @param queryDTO
     * @return
     */
    ApiResult<List<DataRelationRespDTO>> query(@NotNull DataRelationQueryDTO queryDTO);

    /**
     * 根据参照数据查询数据关系实例
     * @param queryDTO
     * @return
     */
    ApiResult<List<DataRelationRespDTO>> queryByRefData(@NotNull DataRelationQueryDTO queryDTO);


    /**
     * Overload of query chosen at compile time by argument type; it returns
     * CommonDataRelationRespVO rather than DataRelationRespDTO.
     */
    ApiResult<List<CommonDataRelationRespVO>> query(@NotNull CommonDataRelationQueryVO queryVO);

    ApiResult<List<CommonDataRelationRespVO>> queryByRefData(@NotNull CommonDataRelationQueryVO queryVO);

}
