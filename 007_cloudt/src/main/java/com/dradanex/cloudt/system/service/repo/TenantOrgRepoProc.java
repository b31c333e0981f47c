/*
 * Reads and updates the rows that link tenants to organizations, and joins them with the
 * organization table when a filter needs an organization's code, name or translation state. Simple
 * getters and setters go through the inherited helpers by row id or organization id. queryAdmin,
 * pageMng and getOrgIdByCode build Querydsl queries on the shared jpaQueryFactory. Organization
 * filters always run as a subquery of organization ids, which is then matched against the link's
 * orgId.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.TenantOrgPageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysOrgDO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantOrgDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantOrgDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.SubQueryExpression;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 租户组织关联 数据访问
 * </p>
 *
 */
@Repository
public class TenantOrgRepoProc extends BaseRepoProc<SysTenantOrgDO> {

    /**
     * Querydsl path for the link table, used by every query here and handed to the base class
     * through the constructor.
     */
    private static final QSysTenantOrgDO QDO = QSysTenantOrgDO.sysTenantOrgDO;
    /**
     * Organization path, used only inside subqueries so that results stay link rows.
     */
    private static final QSysOrgDO QDO_ORG = QSysOrgDO.sysOrgDO;

    public TenantOrgRepoProc() {
        super(QDO);
    }

    public void updateEnabled(Long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public void updateAdminId(Long id, Long adminId) {
        super.updateValue(QDO.adminId, adminId, id);
    }

    public SysTenantOrgDO getByOrgId(Long orgId) {
        return super.getOneByValue(QDO.orgId, orgId);
    }

    public Boolean getEnabled(Long id) {
        return super.getValue(QDO.enabled, id);
    }

    public Long getAdminId(Long id) {
        return super.getValue(QDO.adminId, id);
    }

    /**
     * 批量获取组织树管理员
     *
     * @param orgIds 待查询机构ID
     * @return [组织ID, 管理员ID]
     */
    public Map<Long, Long> queryAdmin(Collection<Long> orgIds) {
        // Only enabled links are read, so an organization whose link is disabled is missing from
        // the map rather than mapped to null.
        List<Tuple> recordList = jpaQueryFactory
                .select(QDO.orgId, QDO.adminId)
                .from(QDO)
                .where(QDO.orgId.in(orgIds).and(QDO.enabled.eq(true)))
                .fetch();

        // Returns an immutable empty map when nothing matches, so callers must not add entries to
        // it.
        if (recordList.isEmpty()) {
            return Collections.emptyMap();
        }

        // Sized to the row count because each row adds at most one entry.
        Map<Long, Long> result = new HashMap<>(recordList.size());
        for (Tuple tuple : recordList) {
            // If the same orgId appears on several rows, the last row fetched wins, and a null
            // adminId is stored as a null value.
            result.put(tuple.get(QDO.orgId), tuple.get(QDO.adminId));
        }
        return result;
    }

    public PagingVO<SysTenantOrgDO> pageMng(TenantOrgPageQueryVO queryVO) {
        SubQueryExpression<Long> subQueryExpression = null;
        // The subquery is built only when code or name has text. The language clause sits inside
        // this branch, so a langCode with untranslatedFlag but no code or name filters nothing.
        if (!CharSequenceUtil.isAllBlank(queryVO.getOrgCode(), queryVO.getOrgName())) {
            final Predicate subPredicate = PredicateBuilder.builder()
                    .andLike(StringUtils.hasText(queryVO.getOrgCode()), QDO_ORG.code, queryVO.getOrgCode())
                    .and(StringUtils.hasText(queryVO.getOrgName()), () -> {
                        // Name matching is by substring: orgName "east" becomes "%east%" and
                        // matches either the full name or the short name.
                        final String keyword = "%" + queryVO.getOrgName() + "%";
                        return QDO_ORG.name.like(keyword).or(QDO_ORG.shortName.like(keyword));
                    })
                    .and(
                            StringUtils.hasText(queryVO.getLangCode())
                                    && queryVO.getUntranslatedFlag() != null
                                    && queryVO.getUntranslatedFlag(),
                            () -> {
                                // With langCode "en", an organization passes when its langJson is
                                // null or does not contain "en" anywhere.
                                final String keyword = "%" + queryVO.getLangCode() + "%";
                                return QDO_ORG.langJson.isNull().or(QDO_ORG.langJson.notLike(keyword));
                            })
                    .build();
            // Selecting only organization ids keeps the outer query on link rows and lets an
            // organization match without loading it.
            subQueryExpression = JPAExpressions.select(QDO_ORG.id).from(QDO_ORG).where(subPredicate);
        }

        // Querydsl ignores a null where argument, so when no filter is given every link row is
        // paged.
        JPAQuery<SysTenantOrgDO> jpaQuery = jpaQueryFactory
                .select(QDO)
                .from(QDO)
                .where((null == subQueryExpression) ? null : QDO.orgId.in(subQueryExpression));
        return super.queryByPage(jpaQuery, queryVO.getPageRequest());
    }

    /**
     * Returns the orgId of a link whose organization has the given code, or null when there is no
     * such link. Both limit(1) calls keep fetchOne from failing on duplicate codes or duplicate
     * links.
     */
    public Long getOrgIdByCode(@NotBlank String code, boolean includeDisabled) {
        if (includeDisabled) {
            return jpaQueryFactory
                    .select(QDO.orgId).from(QDO)
                    .where(QDO.orgId.eq(JPAExpressions.select(QDO_ORG.id).from(QDO_ORG).where(QDO_ORG.code.eq(code)).limit(1)))
                    .limit(1)
                    .fetchOne();
        } else {
            // Without includeDisabled, both the organization and its link must be enabled for the
            // id to be returned.
            return jpaQueryFactory
                    .select(QDO.orgId).from(QDO)
                    .where(QDO.orgId.eq(JPAExpressions.select(QDO_ORG.id).from(QDO_ORG).where(QDO_ORG.code.eq(code).and(QDO_ORG.enabled.eq(true))).limit(1))
                            .and(QDO.enabled.eq(true)))
                    .limit(1)
                    .fetchOne();
        }
    }


}
