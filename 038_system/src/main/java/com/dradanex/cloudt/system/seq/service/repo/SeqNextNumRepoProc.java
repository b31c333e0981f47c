/*
 * Reads and writes next-number counter rows (SysPlatformNextNumberDO) through Querydsl queries
 * built on the jpaQueryFactory inherited from BaseRepoProc. Most lookups are keyed by code, either
 * within one appCode or across all apps. They come in single-row and collection forms that return
 * either the entity or a SysSeqNextNumberBO projection built by qBeanBo. Counters advance through
 * updateValue, which compares and bumps the version column, so a caller reads the row (for example
 * with getBo) and passes back the version it saw.
 */
package com.dradanex.cloudt.system.seq.service.repo;

import cn.hutool.core.util.ObjUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqNextNumberBO;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqNumPageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformNextNumberDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class SeqNextNumRepoProc extends BaseRepoProc<SysPlatformNextNumberDO> {
    private static final QSysPlatformNextNumberDO QDO = QSysPlatformNextNumberDO.sysPlatformNextNumberDO;

    public SeqNextNumRepoProc() {
        super(QDO);
    }

    public void updateEnabled(long id, boolean enabled) {
        // Writes only the enabled flag of the row with this id, with no version check or bump,
        // unlike updateValue.
        super.updateValue(QDO.enabled, enabled, id);
    }

    /**
     * 更新下一编号（按版本号乐观锁）
     */
    public boolean updateValue(long id, long nextNumber,
                               @NotNull LocalDateTime nnTime,
                               Integer version) {
        // Compare-and-set on version: the row changes only if its stored version still equals the
        // one the caller read, and version becomes that value plus one. A null version matches
        // only rows whose column is null and writes 1; e.g. version 3 matches only version 3 and
        // writes 4.
        long affectRow = jpaQueryFactory.update(QDO)
                .set(QDO.nextNumber, nextNumber)
                .set(QDO.nnTime, nnTime)
                .set(QDO.version, ObjUtil.defaultIfNull(version, 0) + 1)
                .where(QDO.id.eq(id).and(version == null ? QDO.version.isNull() : QDO.version.eq(version)))
                .execute();

        // False means no row was updated, because the id is absent or another writer changed the
        // version first, so the caller has to reload before trying again.
        return affectRow > 0;
    }

    public boolean existsCode(@NotBlank String appCode, @NotBlank String code) {
        // limit(1) keeps fetchOne from failing when the same appCode and code sit on more than one
        // row; a null id means no match.
        Long id = jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.code.eq(code).and(QDO.appCode.eq(appCode)))
                .limit(1)
                .fetchOne();

        return id != null;
    }

    public boolean existsCode(@NotBlank String code) {
        // Checks the code across all apps, ignoring appCode.
        return super.exists(QDO.code, code);
    }


    private String getCode(@NotNull Long id) {
        return super.getValue(QDO.code, id);
    }

    public Boolean getEnabled(@NotNull Long id) {
        return super.getValue(QDO.enabled, id);
    }

    public Long getIdByCode(@NotBlank String appCode, @NotBlank String code) {
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.code.eq(code).and(QDO.appCode.eq(appCode)))
                .limit(1)
                .fetchOne();
    }

    /**
     * Returns the codes of every counter in the app in no set order, or an empty list for an app
     * with none.
     */
    public List<String> allCodes(@NotBlank String appCode) {
        return jpaQueryFactory.select(QDO.code)
                .from(QDO)
                .where(QDO.appCode.eq(appCode))
                .fetch();
    }

    public SysPlatformNextNumberDO getByCode(@NotBlank String appCode, @NotBlank String code) {
        return jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(QDO.code.eq(code).and(QDO.appCode.eq(appCode)))
                .limit(1)
                .fetchOne();
    }

    /**
     * Matches any code in the collection within the app; codes with no row are simply absent from
     * the result, which carries no order.
     */
    public List<SysPlatformNextNumberDO> getByCode(@NotBlank String appCode, @NotEmpty Collection<String> codes) {
        return jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(QDO.code.in(codes).and(QDO.appCode.eq(appCode)))
                .fetch();
    }

    public SysPlatformNextNumberDO getByCode(@NotBlank String code) {
        return super.getOneByValue(QDO.code, code);
    }
    /**
     * Without appCode, rows from every app whose code is in the collection are returned.
     */
    public List<SysPlatformNextNumberDO> getByCode(@NotEmpty Collection<String> codes) {
        return jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(QDO.code.in(codes))
                .fetch();
    }

    public SysSeqNextNumberBO getBoByCode(@NotBlank String appCode, @NotBlank String code) {
        return jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.code.eq(code).and(QDO.appCode.eq(appCode)))
                .limit(1)
                .fetchOne();
    }

    public List<SysSeqNextNumberBO> getBoByCode(@NotBlank String appCode, @NotEmpty Collection<String> codes) {
        return jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.code.in(codes).and(QDO.appCode.eq(appCode)))
                .fetch();
    }

    /**
     * With no appCode filter and no orderBy, limit(1) takes one arbitrary row when the code exists
     * under several apps.
     */
    public SysSeqNextNumberBO getBoByCode(@NotBlank String code) {
        return jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.code.eq(code))
                .limit(1)
                .fetchOne();
    }

    public List<SysSeqNextNumberBO> getBoByCode(@NotEmpty Collection<String> codes) {
        return jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.code.in(codes))
                .fetch();
    }


    /**
     * Loads one counter by primary key as a BO, including the version that updateValue expects
     * back; returns null if the id is absent.
     */
    public SysSeqNextNumberBO getBo(@NotNull Long id) {
        return jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.id.eq(id))
                .limit(1)
                .fetchOne();
    }


    public PagingVO<SysPlatformNextNumberDO> pageMng(@NotNull SeqNumPageQueryVO queryVO) {
        // Each filter is added only when its query field has text, so an empty query pages over
        // all counters; name and code use a like match, appCode an exact one.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(StringUtils.hasText(queryVO.getAppCode()), QDO.appCode, queryVO.getAppCode())
                .andLike(StringUtils.hasText(queryVO.getName()), QDO.name, queryVO.getName())
                .andLike(StringUtils.hasText(queryVO.getCode()), QDO.code, queryVO.getCode())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    public PagingVO<SysSeqNextNumberBO> pageBo(int page, int pageSize,
                                               @NotBlank String appCode) {
        // Unlike pageMng, appCode is required here and rows are projected to BOs before paging.
        JPAQuery<SysSeqNextNumberBO> queryDSL = jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.appCode.eq(appCode));
        return super.queryByPage(queryDSL, super.ofPage(page, pageSize));
    }


    /**
     * Projections.bean fills the SysSeqNextNumberBO properties named after these columns, so a
     * column left out here stays unset in every BO lookup and page.
     */
    private QBean<SysSeqNextNumberBO> qBeanBo() {
        return Projections.bean(SysSeqNextNumberBO.class,
                QDO.id, QDO.appCode,
                QDO.code, QDO.name,
                QDO.step, QDO.nextNumber,
                QDO.nnPeriod,QDO.nnTime,
                QDO.version, QDO.enabled, QDO.remark
        );
    }

}
