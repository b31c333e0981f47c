/*
 * Tracks template import records from start to outcome. It sets totals, writes the final result,
 * marks batches as failed, finds unfinished records, and pages or lists the history. The finish
 * flag ties these together: updateImportResult writes only rows still unfinished,
 * updateResultForError sets finish without checking it, and getUnfinished selects the rows where
 * it is false.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplImportQueryParam;
import com.dradanex.cloudt.system.service.model.entity.QSysTmplDO;
import com.dradanex.cloudt.system.service.model.entity.QSysTmplImportRecordDO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplImportRecordDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class SysTmplImportRecordRepoProc extends BaseRepoProc<SysTmplImportRecordDO> {

    private static final QSysTmplImportRecordDO QDO = QSysTmplImportRecordDO.sysTmplImportRecordDO;
    /**
     * Template query root, used only in the app-code subquery in getUnfinished.
     */
    private static final QSysTmplDO QDO_TMPL = QSysTmplDO.sysTmplDO;

    public SysTmplImportRecordRepoProc() {
        super(QDO);
    }

    /**
     * Writes numTotal by id through the inherited updateValue.
     */
    public void updateNumTotal(final long id, final Long numTotal) {
        super.updateValue(QDO.numTotal, numTotal, id);
    }

    public void updateImportResult(final Long id, final Boolean suc, final String failReason, final String customTipMsg, final Long numSuc,
                                   final String fileCode, final String costTimeInfo) {

        // timeFinish comes from the application server clock, not the database.
        final JPAUpdateClause jpaUpdate = jpaQueryFactory.update(QDO)
                .set(QDO.finish, true)
                .set(QDO.succ, suc)
                .set(QDO.timeFinish, LocalDateTime.now())
                .set(QDO.numSuc, numSuc)
                .set(QDO.failReason, failReason)
                .set(QDO.customTipMsg, customTipMsg)
                .set(QDO.costTimeInfo, costTimeInfo);

        // A null or blank fileCode leaves the stored value unchanged.
        if(StringUtils.hasText(fileCode)) {
            jpaUpdate.set(QDO.fileCode, fileCode);
        }

        // The finish=false guard means only the first call per id takes effect. A later call, or
        // one after updateResultForError, matches zero rows and changes nothing, and no error is
        // raised.
        jpaUpdate.where(QDO.id.eq(id).and(QDO.finish.eq(false)))
                .execute();
    }

    public void updateFailFileCode(final long id, final String failFileCode) {
        super.updateValue(QDO.failFileCode, failFileCode, id);
    }

    /**
     * There is no finish guard here, so records that are already finished are overwritten as
     * failed. numSuc and fileCode stay unchanged.
     */
    public void updateResultForError(final @NotEmpty Collection<Long> ids, final String msg) {
        jpaQueryFactory.update(QDO)
                .set(QDO.succ, false)
                .set(QDO.finish, true)
                .set(QDO.timeFinish, LocalDateTime.now())
                .set(QDO.failReason, msg)
                .where(QDO.id.in(ids))
                .execute();
    }

    /**
     * The boolean argument decides whether the app filter is added. When appCode has text, only
     * records whose tmplId belongs to a template of that app, found through the subquery, are
     * kept.
     */
    public List<Long> getUnfinished(String appCode) {
        final Predicate predicate = PredicateBuilder.builder()
                .and(StringUtils.hasText(appCode), () -> QDO.tmplId.in(JPAExpressions.select(QDO_TMPL.id).from(QDO_TMPL).where(QDO_TMPL.appCode.eq(appCode))))
                .andEq(QDO.finish, false)
                .build();

        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    public String getFileCode(final long id) {
        return super.getValue(QDO.fileCode, id);
    }

    public Long getTmplId(final long id) {
        return super.getValue(QDO.tmplId, id);
    }

    public Long getNumTotal(final long id) {
        return super.getValue(QDO.numTotal, id);
    }

    public PagingVO<SysTmplImportRecordDO> pageMng(final Long tmplId, final TmplImportQueryParam queryParam) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.tmplId, tmplId)
                .andEq(QDO.userId, queryParam.getUserId())
                .build();

        PageRequest pageRequest = queryParam.getPageRequest();

        // When the caller gives no sort, the page is rebuilt with the same number and size, sorted
        // newest timeImport first. The property name is taken from the entity path metadata.
        Sort sort = pageRequest.getSort();
        if(sort.isUnsorted()) {
            sort = Sort.by(Sort.Direction.DESC, QDO.timeImport.getMetadata().getName());
            pageRequest = PageRequest.of(pageRequest.getPageNumber(), pageRequest.getPageSize(), sort);
        }

        return super.queryByPage(predicate, pageRequest);
    }

    /**
     * The cutoff is now minus the given hours, so 24 at 10:00 means after 10:00 the previous day.
     * The ternary keeps a null hoursRecently from being unboxed. The result has no order.
     */
    public List<SysTmplImportRecordDO> queryRecentlyList(Long tmplId, Integer hoursRecently, Long userId) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.tmplId, tmplId)
                .andAfter(hoursRecently != null, QDO.timeImport, hoursRecently == null ? null : LocalDateTime.now().minusHours(hoursRecently))
                .andEq(QDO.userId, userId)
                .build();

        return jpaQueryFactory.selectFrom(QDO)
                .where(predicate).fetch();
    }
}
