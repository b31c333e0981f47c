/*
 * Declares three read operations over stored log records: a paged, filtered search; the list of
 * level names; and distinct application names limited by count and an optional time window.
 */
package com.dradanex.cloudt.log.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.vo.param.LogStashQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.LogStashRecordRespVO;

import java.time.LocalDateTime;
import java.util.List;

public interface LogStashService {
    ApiResult<PagingVO<LogStashRecordRespVO>> search(LogStashQueryParam queryParam);

    ApiResult<List<String>> logLevelList();

    ApiResult<List<String>> appNameList(Integer size, LocalDateTime startTime, LocalDateTime endTime);
}
