/*
 * Repository for warning rules that adds a rule-code check, bulk enable switching, a paged
 * management list and a lookup by scene on top of BaseRepoProc's queries.
 */
package com.dradanex.cloudt.system.modules.warning.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.QSysWarningRuleDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRuleDO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningRulePageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRulePageRespVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 预警规则
 */
@Repository
public class SysWarningRuleRepoProc extends BaseRepoProc<SysWarningRuleDO> {
    private static final QSysWarningRuleDO QDO = QSysWarningRuleDO.sysWarningRuleDO;

    public SysWarningRuleRepoProc() {
        super(QDO);
    }

    public boolean existsRuleCode(String ruleCode) {
        // True when any rule already holds this code, which lets a caller check before saving a
        // new rule.
        return super.exists(QDO.ruleCode, ruleCode);
    }

    public void updateEnabled(Collection<Long> ids, boolean enabled) {
        // Runs one bulk UPDATE for all the ids; as with any JPA bulk update, entities already
        // loaded in the persistence context keep their old enabled value.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.enabled, enabled)
                .where(QDO.id.in(ids))
                .execute();
    }

    public PagingVO<SysWarningRulePageRespVO> pageMng(SysWarningRulePageQueryVO queryVO) {
        // Scene and enabled are matched exactly and the rule name with a like match, each taken
        // from the query object.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.scene, queryVO.getScene())
                .andLike(QDO.ruleName, queryVO.getRuleName())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .build();
        // Projections.bean fills the response object through setters matched by property name, so
        // only these columns are read.
        var query = super.jpaQueryFactory.select(Projections.bean(SysWarningRulePageRespVO.class,
                        QDO.id, QDO.ruleCode, QDO.ruleName, QDO.scene, QDO.execTimeType, QDO.execTimeValues,
                        QDO.execStartTime, QDO.noticeRateValue, QDO.sendTypes, QDO.enabled, QDO.creator,
                        QDO.createTime, QDO.modifyTime))
                .from(QDO)
                .where(predicate);
        // Pages are ordered by creation time, newest first.
        return super.queryByPage(query, queryVO.getPageRequest(), QDO.createTime.desc());
    }

    public List<SysWarningRuleDO> listByScenes(Collection<String> scenes) {
        // Loads the full rule entities for all the given scenes in one query.
        return super.jpaQueryFactory.selectFrom(QDO).where(QDO.scene.in(scenes)).fetch();
    }
}
