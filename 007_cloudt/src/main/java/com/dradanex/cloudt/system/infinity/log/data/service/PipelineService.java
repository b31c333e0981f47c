/*
 * Declares the operations on stored track documents. It consumes one domain TrackDoc, queries
 * response records either paged or as a full list from the same query parameters, and deletes by
 * parameters, returning a long.
 */
package com.dradanex.cloudt.system.infinity.log.data.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.param.TrackDocDeleteParamVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.param.TrackDocQueryParamVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;
import com.dradanex.cloudt.system.infinity.log.domain.TrackDoc;

import java.util.List;

public interface PipelineService {
    boolean consume(TrackDoc trackDoc);
    PagingVO<TrackDocRespVO> trackDocPageBy(TrackDocQueryParamVO param);
    List<TrackDocRespVO> trackDocByParam(TrackDocQueryParamVO param);

    long trackDocDelete(TrackDocDeleteParamVO param);
}
