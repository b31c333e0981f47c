/*
 * Declares the modify-log operations offered to callers: a paged query, lookup by id, save, bulk
 * delete by ids, and an unpaged filtered query. Reads return DTOs or response VOs rather than
 * entities. save takes a save VO and returns a Long.
 */
package com.dradanex.cloudt.datadiff.log.domain;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogPageParamVO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogParamVO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogSaveVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogPageRespVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogRespVO;
import com.dradanex.cloudt.system.dto.SysDataModifyLogDTO;

import java.util.List;
import java.util.Optional;

public interface SysDataModifyLogDomainService {


    /**
     * Takes the paging and filter object and returns one page of page-response VOs.
     */
    PagingVO<SysDataModifyLogPageRespVO>  queryList(SysDataModifyLogPageParamVO param);


    /**
     * Returns an Optional, so a missing id shows up as an empty result rather than null.
     */
    Optional<SysDataModifyLogDTO> findById(Long id);


    Long save(SysDataModifyLogSaveVO param);


    void deleteByIds(List<Long> ids);


    List<SysDataModifyLogRespVO> findByParam(SysDataModifyLogParamVO param);
}
