/*
 * Stores log entries as database rows, and reads and deletes them through the repository helpers.
 * consume copies a TrackDoc into a new TrackDocDO and saves it in a transaction of its own. The
 * page read counts first and skips the page query when the count is zero. Deletion is delegated
 * inside a transaction that rolls back on any Exception.
 */
package com.dradanex.cloudt.system.infinity.log.data.service.mysql;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.log.data.service.PipelineService;
import com.dradanex.cloudt.system.infinity.log.data.service.mysql.entity.TrackDocDO;
import com.dradanex.cloudt.system.infinity.log.data.service.mysql.repo.MysqlTrackDocRepo;
import com.dradanex.cloudt.system.infinity.log.data.service.mysql.repo.MysqlTrackDocRepoProc;
import com.dradanex.cloudt.system.infinity.log.data.vo.param.TrackDocDeleteParamVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.param.TrackDocQueryParamVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;
import com.dradanex.cloudt.system.infinity.log.domain.TrackDoc;
import java.util.List;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 统一日志存储 in the database (table sys_track_doc).
 */
@Service
@RequiredArgsConstructor
public class MysqlPipelineServiceImpl implements PipelineService {

    private final MysqlTrackDocRepo trackDocRepo;
    private final MysqlTrackDocRepoProc trackDocRepoProc;

    /**
     * REQUIRES_NEW commits the log row apart from the caller's transaction, so a rollback of the
     * caller's work keeps the row, and a failure here undoes only this insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public boolean consume(TrackDoc trackDoc) {
        // Field-by-field copy in which the chained setters return the row object; remark and
        // createTime are set with separate calls.
        TrackDocDO doc = new TrackDocDO()
                .setTraceId(trackDoc.getTraceId())
                .setRequestUrl(trackDoc.getRequestUrl())
                .setRequestMethod(trackDoc.getRequestMethod())
                .setRequestHeader(trackDoc.getRequestHeader())
                .setRequestParams(trackDoc.getRequestParams())
                .setRequestBody(trackDoc.getRequestBody())
                .setResponseData(trackDoc.getResponseData())
                .setTrackType(trackDoc.getTrackType())
                .setBizKey(trackDoc.getBizKey())
                .setAddressIp(trackDoc.getAddressIp())
                .setEventMessage(trackDoc.getEventMessage())
                .setEventParam(trackDoc.getEventParam())
                .setErrorMessage(trackDoc.getErrorMessage());
        doc.setRemark(trackDoc.getRemark());
        // The time comes from the producer, not from the moment of saving.
        doc.setCreateTime(trackDoc.getCreateTime());
        trackDocRepo.save(doc);
        // True once save returns; a failed save surfaces as an exception, never as false.
        return true;
    }

    @Override
    public PagingVO<TrackDocRespVO> trackDocPageBy(TrackDocQueryParamVO param) {
        long count = trackDocRepoProc.trackDocCountBy(param);
        // With no matches, an empty page is returned without running the page query.
        if (count == 0) {
            return new PagingVO<>();
        }
        return new PagingVO<>(count, trackDocRepoProc.trackDocPageBy(param));
    }

    @Override
    public List<TrackDocRespVO> trackDocByParam(TrackDocQueryParamVO param) {
        // Unpaged list for the same filter, so its size is bounded only by the filter.
        return trackDocRepoProc.trackDocByParam(param);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public long trackDocDelete(TrackDocDeleteParamVO param) {
        return trackDocRepoProc.trackDocDelete(param);
    }
}
