/*
 * Declares read access to third-party API call logs. It covers paged queries by DTO or VO, retry
 * records of an aggregate, paged aggregates and their details, and one log's detail. It also lists
 * business types, target systems and source systems as code and name pairs.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.req.ThirdApiLogQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.ThirdApiLogQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.ThirdApiRetryLogQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogAggPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogPageRespVO;

import java.util.List;

/**
 * @description 第三方接口日志服务接口
 */
public interface ThirdApiLogService {

    /**
     * The queryByPage overloads differ by argument type: the DTO form returns ThirdApiLogDTO rows,
     * and the VO form returns page response rows.
     */
    ApiResult<PagingVO<ThirdApiLogDTO>> queryByPage(ThirdApiLogQueryDTO queryDTO);

    ApiResult<PagingVO<ThirdApiLogPageRespVO>> queryByPage(ThirdApiLogQueryVO queryVO);

    /**
     * Returns all retry records of an aggregate at once; pageRetryRecord is the paged form.
     */
    ApiResult<List<ThirdApiLogPageRespVO>> listRetryRecord(Long aggId);

    ApiResult<PagingVO<ThirdApiLogPageRespVO>> pageRetryRecord(ThirdApiRetryLogQueryVO queryVO);

    ApiResult<PagingVO<ThirdApiLogAggPageRespVO>> queryAggByPage(ThirdApiLogQueryVO queryVO);

    /**
     * Combines the shared log query with one aggregate ID; pageAggDetail is the paged form of the
     * same lookup.
     */
    ApiResult<List<ThirdApiLogPageRespVO>> listAggDetail(ThirdApiLogQueryVO queryVO, Long aggId);

    ApiResult<PagingVO<ThirdApiLogPageRespVO>> pageAggDetail(ThirdApiLogQueryVO queryVO, Long aggId);

    ApiResult<ThirdApiLogDetailRespVO> getDetail(Long id);

    /**
     * This and the next two lookups return code and name pairs for filter choices.
     */
    ApiResult<List<CodeNameParam>> listBusinessTypes();

    ApiResult<List<CodeNameParam>> listTargetSystems();

    ApiResult<List<CodeNameParam>> listSourceSystems();
}
