/*
 * Tracks each OpenApi record and the progress of its updates. An update starts with
 * updateStartUpdate, which sets UPDATING, stamps the start time and clears the end time and
 * failure reason. It finishes with updateEndUpdate, which writes the final state, end time and
 * reason. Business-object processing keeps a parallel state, with its own times and reason,
 * through updateBusinessObjectStatus.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiPageQueryVO;
import com.dradanex.cloudt.system.service.common.constant.OpenApiStatusEnum;
import com.dradanex.cloudt.system.service.model.entity.QSysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.querydsl.core.BooleanBuilder;

import java.time.LocalDateTime;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * OpenApi基本信息 Repo操作
 * <p>
 * 更新状态（state、businessObjectState）以{@link OpenApiStatusEnum}的常量名保存。
 */
@Repository
public class OpenApiInfoRepoProc extends BaseRepoProc<SysOpenApiInfoDO> {

    private static final QSysOpenApiInfoDO QDO = QSysOpenApiInfoDO.sysOpenApiInfoDO;

    public OpenApiInfoRepoProc() {
        super(QDO);
    }

    /**
     * 按项目、环境、应用编码获取记录ID；为空的条件不参与过滤
     */
    public Long getId(String project, String env, String appCode) {
        // Starts empty and adds project and env only when they are non-null; appCode is matched
        // regardless.
        BooleanBuilder predicate = new BooleanBuilder();
        if (project != null) {
            predicate.and(QDO.project.eq(project));
        }
        if (env != null) {
            predicate.and(QDO.env.eq(env));
        }
        predicate.and(QDO.appCode.eq(appCode));
        // Ordering by id with fetchFirst returns the smallest matching id when several rows match,
        // or null when none do.
        return super.jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).orderBy(QDO.id.asc()).fetchFirst();
    }

    /**
     * 分页查询，最近修改的在前
     */
    public PagingVO<SysOpenApiInfoDO> pageMng(OpenApiPageQueryVO queryVO) {
        var predicate = PredicateBuilder.builder()
                .andEq(QDO.appCode, queryVO.getAppCode())
                .andLike(QDO.title, queryVO.getTitle())
                .andEq(QDO.state, queryVO.getState())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.modifyTime.desc());
    }

    public String getAppCode(long id) {
        return super.getValue(QDO.appCode, id);
    }

    public String getOpenApiCode(long id) {
        return super.getValue(QDO.openApiCode, id);
    }

    public Long getBusinessResourceId(long id) {
        return super.getValue(QDO.businessResourceId, id);
    }

    public OpenApiStatusEnum getState(long id) {
        // parse turns the stored constant name back into the enum.
        return OpenApiStatusEnum.parse(super.getValue(QDO.state, id));
    }

    public OpenApiStatusEnum getBusinessObjectState(long id) {
        return OpenApiStatusEnum.parse(super.getValue(QDO.businessObjectState, id));
    }

    /**
     * 标识开始更新OpenApi
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateStartUpdate(long id) {
        // Clearing endUpdateTime and failReason removes the previous run's outcome, so a record in
        // UPDATING shows only its new start time.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.state, OpenApiStatusEnum.UPDATING.name())
                .set(QDO.startUpdateTime, LocalDateTime.now())
                .setNull(QDO.endUpdateTime)
                .setNull(QDO.failReason)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 标识OpenApi更新结束
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateEndUpdate(long id, OpenApiStatusEnum state, String failReason) {
        // The start time set by updateStartUpdate is kept; a null failReason clears any earlier
        // reason.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.state, state.name())
                .set(QDO.endUpdateTime, LocalDateTime.now())
                .set(QDO.failReason, failReason)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 更新业务对象的状态；更新中时记录开始时间，其余状态记录结束时间
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateBusinessObjectStatus(long id, OpenApiStatusEnum state, String failReason) {
        // The failure reason is written for every state, so passing null clears an earlier reason.
        var update = super.jpaQueryFactory.update(QDO)
                .set(QDO.businessObjectState, state.name())
                .set(QDO.businessObjectFailReason, failReason);
        // UPDATING stamps a new start time and clears the end time, while any other state only
        // stamps the end time and keeps the start time from the UPDATING call.
        if (state == OpenApiStatusEnum.UPDATING) {
            update.set(QDO.businessObjectStartUpdateTime, LocalDateTime.now())
                    .setNull(QDO.businessObjectEndUpdateTime);
        } else {
            update.set(QDO.businessObjectEndUpdateTime, LocalDateTime.now());
        }
        // The where clause and execute come after the branch, so both cases update the same single
        // row.
        update.where(QDO.id.eq(id)).execute();
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateResourceId(long id, Long resourceId) {
        // Writes resourceId, a column separate from the businessResourceId that
        // getBusinessResourceId reads and the next method writes.
        super.updateValue(QDO.resourceId, resourceId, id);
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateBusinessResourceId(long id, Long resourceId) {
        super.updateValue(QDO.businessResourceId, resourceId, id);
    }
}
