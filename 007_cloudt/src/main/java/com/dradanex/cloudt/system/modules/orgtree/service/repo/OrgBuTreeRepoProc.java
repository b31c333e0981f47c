/*
 * Querydsl queries and one bulk update over business-unit tree header rows, which carry a tree
 * code, a version string, a status and a current-version flag. Read methods assemble optional
 * predicates from a parameter object and project columns into DTOs with bean setters. The paging
 * methods let the parameter add ordering and paging, then run a count and a fetch on the same
 * query. Other methods list the current version or all version strings of a code, load one detail
 * by id, and close several rows at once.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.modules.orgtree.common.OrgUdcEnum;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreePagingDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.QOrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreePagingParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVListParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVPagingParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class OrgBuTreeRepoProc {
    /**
     * Status code values are read from the enum once, when the class loads.
     */
    private static final String DRAFT = OrgUdcEnum.ORG_BUTREE_STATUS_DRAFT.getUdcVal();

    private static final String ACTIVE = OrgUdcEnum.ORG_BUTREE_STATUS_ACTIVE.getUdcVal();
    private final JPAQueryFactory jpaQueryFactory;
    /**
     * This is the generated static query root, used by every method that does not declare its own
     * local copy.
     */
    private final QOrgBuTreeDO orgBuTreeDO = QOrgBuTreeDO.orgBuTreeDO;

    /**
     * Base query for the paging search: it selects header columns into OrgBuTreePagingDTO with no
     * filter and leaves where, ordering and paging to the caller.
     */
    private JPAQuery<OrgBuTreePagingDTO> select() {
        QOrgBuTreeDO orgBuTreeDO = QOrgBuTreeDO.orgBuTreeDO;

        return jpaQueryFactory.select(
                Projections.bean(OrgBuTreePagingDTO.class,
                        orgBuTreeDO.id,
                        orgBuTreeDO.buTreeCode,
                        orgBuTreeDO.buTreeName,
                        orgBuTreeDO.buTreeType,
                        orgBuTreeDO.buTreeStatus,
                        orgBuTreeDO.nowVersion,
                        orgBuTreeDO.createTime,
                        orgBuTreeDO.modifyTime,
                        orgBuTreeDO.updater,
                        orgBuTreeDO.creator,
                        orgBuTreeDO.versionInstruction))
                .from(orgBuTreeDO);
    }

    //分页查询条件
    private Predicate where(OrgBuTreePagingParam param) {

        QOrgBuTreeDO orgBuTreeDO = QOrgBuTreeDO.orgBuTreeDO;

        //未删除的数据
        Predicate pre = orgBuTreeDO.deleteFlag.eq(0).or(orgBuTreeDO.deleteFlag.isNull());

        // A blank filter leaves pre unchanged. Code and name match as substrings, e.g. name
        // "Sales" becomes like "%Sales%", while type and status must match exactly.
        pre = StringUtils.isBlank(param.getBuTreeCode()) ? pre :
                ExpressionUtils.and(pre, orgBuTreeDO.buTreeCode.like("%" + param.getBuTreeCode() + "%"));

        pre = StringUtils.isBlank(param.getBuTreeName()) ? pre :
                ExpressionUtils.and(pre, orgBuTreeDO.buTreeName.like("%" + param.getBuTreeName() + "%"));

        pre = StringUtils.isBlank(param.getBuTreeType()) ? pre :
                ExpressionUtils.and(pre, orgBuTreeDO.buTreeType.eq(param.getBuTreeType()));

        pre = StringUtils.isBlank(param.getBuTreeStatus()) ? pre :
                ExpressionUtils.and(pre, orgBuTreeDO.buTreeStatus.eq(param.getBuTreeStatus()));

        return pre;
    }

    /**
     * Builds the filtered query, lets the param add ordering and paging, then runs it twice:
     * fetchCount for the total and fetch for the page rows.
     */
    public PagingVO<OrgBuTreePagingDTO> searchByParams(OrgBuTreePagingParam param) {
        QOrgBuTreeDO orgBuTreeDO = QOrgBuTreeDO.orgBuTreeDO;

        JPAQuery<OrgBuTreePagingDTO> query = select().where(where(param));
        param.fillOrders(query, orgBuTreeDO);

        param.setPaging(query);

        // Querydsl's fetchCount drops limit and offset, so total counts every matching row while
        // records holds only the current page.
        return PagingVO.<OrgBuTreePagingDTO>builder()
                .total(query.fetchCount())
                .records(query.fetch())
                .build();
    }

    /**
     * Every filter is optional. When none is set, allOf gets an empty list and returns null,
     * Querydsl ignores a null where, and every header row comes back.
     */
    public List<OrgBuTreeDTO> getBuTreeListByBuTreeCode(OrgBuTreeVListParam param) {
        List<Predicate> predicates = new ArrayList<>();

        if (param.getId() != null) {
            predicates.add(orgBuTreeDO.id.eq(param.getId()));
        }

        if (StringUtils.isNotBlank(param.getBuTreeCode())) {
            predicates.add(orgBuTreeDO.buTreeCode.eq(param.getBuTreeCode()));
        }

        if (StringUtils.isNotBlank(param.getVersion())) {
            predicates.add(orgBuTreeDO.nowVersion.eq(param.getVersion()));
        }

        // A null flag counts as false. When the flag is true, only ACTIVE or CLOSED versions are
        // kept, so a DRAFT version is left out.
        if (null != param.getWhetherViewResumeData() && param.getWhetherViewResumeData()) {
            predicates.add(orgBuTreeDO.buTreeStatus.eq(OrgUdcEnum.ORG_BUTREE_STATUS_ACTIVE.getUdcVal())
                    .or(orgBuTreeDO.buTreeStatus.eq(OrgUdcEnum.ORG_BUTREE_STATUS_CLOSED.getUdcVal())));
        }

        return jpaQueryFactory.select(Projections.bean(OrgBuTreeDTO.class,
                orgBuTreeDO.id,
                orgBuTreeDO.buTreeCode,
                orgBuTreeDO.buTreeName,
                orgBuTreeDO.buTreeType,
                orgBuTreeDO.buTreeStatus,
                orgBuTreeDO.nowVersion,
                orgBuTreeDO.createTime,
                orgBuTreeDO.creator,
                orgBuTreeDO.releaseTime,
                orgBuTreeDO.releaseUser,
                orgBuTreeDO.isNowVersion,
                orgBuTreeDO.versionInstruction,
                orgBuTreeDO.disableTime))
                .from(orgBuTreeDO).where(ExpressionUtils.allOf(predicates)).fetch();
    }

    /**
     * Returns every row of the code that is flagged as current. The list form does not fail if
     * more than one row carries the flag, and an unknown code gives an empty list.
     */
    public List<OrgBuTreeDO> getNowActiveBuTree(String buTreeCode) {
        return jpaQueryFactory.select(orgBuTreeDO).from(orgBuTreeDO).where(
                orgBuTreeDO.buTreeCode.eq(buTreeCode)
                        .and(orgBuTreeDO.isNowVersion.eq(true))
        ).fetch();
    }

    /**
     * Uses the same filter as getNowActiveBuTree but returns only the version strings.
     */
    public List<String> findActiveVersionByBuTreeCode(String buTreeCode) {
        return jpaQueryFactory.select(orgBuTreeDO.nowVersion).from(orgBuTreeDO).where(
                orgBuTreeDO.buTreeCode.eq(buTreeCode)
                        .and(orgBuTreeDO.isNowVersion.eq(true))
        ).fetch();
    }

    /**
     * Filters are ANDed, and buTreeCode and buTreeCodes can both apply, e.g. code "T1" with codes
     * ["T2"] matches nothing.
     */
    public List<OrgBuTreeDTO> findOrgBuTreeVoByParam(OrgBuTreeParam param) {
        List<Predicate> predicates = new ArrayList<>();
        if (StringUtils.isNotBlank(param.getBuTreeCode())) {
            predicates.add(orgBuTreeDO.buTreeCode.eq(param.getBuTreeCode()));
        }
        if (StringUtils.isNotBlank(param.getNowVersion())) {
            predicates.add(orgBuTreeDO.nowVersion.eq(param.getNowVersion()));
        }
        if (null != param.getIsNowVersion()) {
            predicates.add(orgBuTreeDO.isNowVersion.eq(param.getIsNowVersion()));
        }

        if (CollectionUtils.isNotEmpty(param.getBuTreeCodes())) {
            predicates.add(orgBuTreeDO.buTreeCode.in(param.getBuTreeCodes()));
        }


        // With no filter set this returns an empty list, instead of letting a null where fetch the
        // whole table as getBuTreeListByBuTreeCode does.
        if (CollectionUtils.isEmpty(predicates)) {
            return Collections.emptyList();
        }

        return jpaQueryFactory.select(Projections.bean(OrgBuTreeDTO.class,
                orgBuTreeDO.id,
                orgBuTreeDO.buTreeCode,
                orgBuTreeDO.buTreeName,
                orgBuTreeDO.buTreeType,
                orgBuTreeDO.buTreeStatus,
                orgBuTreeDO.nowVersion,
                orgBuTreeDO.createTime,
                orgBuTreeDO.creator,
                orgBuTreeDO.releaseTime,
                orgBuTreeDO.releaseUser,
                orgBuTreeDO.isNowVersion,
                orgBuTreeDO.versionInstruction,
                orgBuTreeDO.disableTime))
                .from(orgBuTreeDO).where(ExpressionUtils.allOf(predicates)).fetch();
    }

    /**
     * Paged listing limited to ACTIVE or CLOSED versions, optionally for one code, counted and
     * fetched the same way as searchByParams.
     */
    public PagingVO<OrgBuTreeDTO> getBuTreePagingByParam(OrgBuTreeVPagingParam param) {
        List<Predicate> predicates = new ArrayList<>();

        if (StringUtils.isNotBlank(param.getBuTreeCode())) {
            predicates.add(orgBuTreeDO.buTreeCode.eq(param.getBuTreeCode()));
        }

        // This is added unconditionally, so the predicate list is never empty and the status
        // filter always applies.
        predicates.add(orgBuTreeDO.buTreeStatus.eq(OrgUdcEnum.ORG_BUTREE_STATUS_ACTIVE.getUdcVal()).
                or(orgBuTreeDO.buTreeStatus.eq(OrgUdcEnum.ORG_BUTREE_STATUS_CLOSED.getUdcVal())));

        JPAQuery<OrgBuTreeDTO> OrgBuTreeDTOJPAQuery = jpaQueryFactory.select(Projections.bean(OrgBuTreeDTO.class,
                orgBuTreeDO.id,
                orgBuTreeDO.buTreeCode,
                orgBuTreeDO.buTreeName,
                orgBuTreeDO.buTreeType,
                orgBuTreeDO.buTreeStatus,
                orgBuTreeDO.nowVersion,
                orgBuTreeDO.createTime,
                orgBuTreeDO.creator,
                orgBuTreeDO.releaseTime,
                orgBuTreeDO.releaseUser,
                orgBuTreeDO.isNowVersion,
                orgBuTreeDO.versionInstruction,
                orgBuTreeDO.disableTime))
                .from(orgBuTreeDO).where(ExpressionUtils.allOf(predicates));

        param.fillOrders(OrgBuTreeDTOJPAQuery, orgBuTreeDO);

        param.setPaging(OrgBuTreeDTOJPAQuery);

        return PagingVO.<OrgBuTreeDTO>builder()
                .total(OrgBuTreeDTOJPAQuery.fetchCount())
                .records(OrgBuTreeDTOJPAQuery.fetch())
                .build();
    }

    /**
     * Returns every version string of the code, with no status, flag or delete filter and no
     * ordering set.
     */
    public List<String> getBuTreeVersionByBuTreeCode(String buTreeCode) {
        return jpaQueryFactory.select(orgBuTreeDO.nowVersion)
                .from(orgBuTreeDO).where(orgBuTreeDO.buTreeCode.eq(buTreeCode)).fetch();
    }

    /**
     * fetchOne returns null when no row has this id.
     */
    public OrgBuTreeDetailDTO findBuTreeDetailById(Long id){
        return jpaQueryFactory.select(Projections.bean(OrgBuTreeDetailDTO.class,
                orgBuTreeDO.id,
                orgBuTreeDO.buTreeType,
                orgBuTreeDO.buTreeStatus,
                orgBuTreeDO.buTreeCode,
                orgBuTreeDO.buTreeName,
                orgBuTreeDO.buTreeVersion,
                orgBuTreeDO.nowVersion,
                orgBuTreeDO.versionInstruction)).
                from(orgBuTreeDO).where(orgBuTreeDO.id.eq(id)).fetchOne();
    }

    /**
     * 批量修改事业组织状态
     */
    public void updateStatusByIds(List<Long> ids, String buTreeStatus) {
        // Bulk JPQL update that runs directly in the database, so entities already loaded in the
        // persistence context keep their old values, and it needs an active transaction. Besides
        // setting the new status, it clears the current-version flag for every listed id and
        // stamps disableTime with the server's local time.
        jpaQueryFactory.update(orgBuTreeDO)
                .set(orgBuTreeDO.buTreeStatus , buTreeStatus)
                .set(orgBuTreeDO.isNowVersion, Boolean.FALSE)
                .set(orgBuTreeDO.disableTime , LocalDateTime.now())
                .where(orgBuTreeDO.id.in(ids))
                .execute();
    }
}
