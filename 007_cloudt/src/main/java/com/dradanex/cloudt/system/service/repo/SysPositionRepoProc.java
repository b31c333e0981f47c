/*
 * Queries positions (SysPositionDO) through BaseRepoProc and returns id, code and name triples.
 * Positions can be filtered by organisation through the position-org link table, by a name
 * pattern, and by an optional row limit. They can also be looked up by a set of position codes.
 * Each query projects positionCode as code and positionName as name into IdCodeNameParam.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysPositionDO;
import com.dradanex.cloudt.system.model.entity.QSysPositionOrgDO;
import com.dradanex.cloudt.system.model.entity.SysPositionDO;
import com.dradanex.cloudt.system.service.model.entity.QSysOrgDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 【数据实体类】岗位信息查询处理类
 *
 */
@Repository
public class SysPositionRepoProc extends BaseRepoProc<SysPositionDO> {

    private static final QSysPositionDO QDO = QSysPositionDO.sysPositionDO;
    private static final QSysPositionOrgDO QDO_POST_ORG = QSysPositionOrgDO.sysPositionOrgDO;
    private static final QSysOrgDO QDO_ORG = QSysOrgDO.sysOrgDO;

    public SysPositionRepoProc() {
        super(QDO);
    }

    public List<IdCodeNameParam> queryCodeNames(String orgCode, Long orgId, Integer size, String postName) {
        PredicateBuilder predicateBuilder = PredicateBuilder.builder();
        // orgId wins over orgCode. Through nested subqueries, the org id becomes an org code in
        // the org table, and that code selects the linked position codes in the position-org
        // table. When both are absent, positions are not limited by organisation.
        if (orgId != null) {
            predicateBuilder.andIn(QDO.positionCode, JPAExpressions.select(QDO_POST_ORG.positionCode).from(QDO_POST_ORG)
                    .where(QDO_POST_ORG.orgCode.eq(JPAExpressions.select(QDO_ORG.code).from(QDO_ORG).where(QDO_ORG.id.eq(orgId)))));
        } else if (CharSequenceUtil.isNotBlank(orgCode)) {
            predicateBuilder.andIn(QDO.positionCode, JPAExpressions.select(QDO_POST_ORG.positionCode).from(QDO_POST_ORG).where(QDO_POST_ORG.orgCode.eq(orgCode)));
        }
        predicateBuilder.andLike(QDO.positionName, postName);

        QBean<IdCodeNameParam> qBean = Projections.bean(IdCodeNameParam.class, QDO.id, QDO.positionCode.as("code"), QDO.positionName.as("name"));
        JPAQuery<IdCodeNameParam> jpaQuery = super.jpaQueryFactory
                .select(qBean)
                .from(QDO).where(predicateBuilder.build());
        // A null size returns every matching row; otherwise the result is cut to size rows.
        if (size != null) {
            jpaQuery.limit(size);
        }
        return jpaQuery.fetch();
    }

    /**
     * 根据岗位编码查询ID、编码及名称
     *
     * @param positionCodes 岗位Code
     * @return 岗位
     */
    public List<IdCodeNameParam> queryIdCodeNamesByCodes(@NotEmpty Collection<String> positionCodes) {
        // Only positions whose code is in positionCodes come back, so codes with no position are
        // simply left out of the result.
        QBean<IdCodeNameParam> qBean = Projections.bean(IdCodeNameParam.class, QDO.id, QDO.positionCode.as("code"), QDO.positionName.as("name"));
        return super.getList(qBean, QDO.positionCode.in(positionCodes));
    }
}
