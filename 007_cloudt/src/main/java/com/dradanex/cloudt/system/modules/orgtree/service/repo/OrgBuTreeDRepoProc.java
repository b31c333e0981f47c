/*
 * Querydsl reads over tree detail rows that project columns straight into DTOs through bean
 * setters, each method building its own query from the shared JPAQueryFactory. Rows are looked up
 * by parent id, by tree id, or by a substring of the code path.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.repo;

import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreedAllDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.QOrgBuTreeDDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeDParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class OrgBuTreeDRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    /**
     * Fetches the direct children of one parent across all trees; buId is not projected, so it
     * stays unset in each returned DTO.
     */
    public List<OrgBuTreedAllDTO> selectByPid(Long id) {
        QOrgBuTreeDDO orgBuTreeDDO = QOrgBuTreeDDO.orgBuTreeDDO;
        return jpaQueryFactory.select(Projections.bean(OrgBuTreedAllDTO.class, orgBuTreeDDO.id, orgBuTreeDDO.pid,
                        orgBuTreeDDO.level, orgBuTreeDDO.sortNo)).from(orgBuTreeDDO).
                where(orgBuTreeDDO.pid.eq(id)).fetch();
    }

    /**
     * Unlike selectByPid this also projects buId, and it returns every detail row of the one tree.
     */
    public List<OrgBuTreedAllDTO> selectAllBuByBuTreeId(Long buTreeId) {
        QOrgBuTreeDDO orgBuTreeDDO = QOrgBuTreeDDO.orgBuTreeDDO;
        return jpaQueryFactory.select(Projections.bean(OrgBuTreedAllDTO.class, orgBuTreeDDO.id, orgBuTreeDDO.buId, orgBuTreeDDO.pid,
                        orgBuTreeDDO.level, orgBuTreeDDO.sortNo)).from(orgBuTreeDDO)
                .where(orgBuTreeDDO.buTreeId.eq(buTreeId)).fetch();
    }

    /**
     * With a blank buCode no predicate is added, allOf gets an empty list and yields null, and the
     * query returns every detail row of every tree.
     */
    public List<OrgBuTreeDDTO> findBuTreeDByParam(OrgBuTreeDParam param) {
        QOrgBuTreeDDO orgBuTreeDDO = QOrgBuTreeDDO.orgBuTreeDDO;
        List<Predicate> predicates = new ArrayList<>();
        if (StringUtils.isNotBlank(param.getBuCode())) {
            // The code is matched anywhere in the path, e.g. buCode "A01" becomes "%A01%".
            String likeStr = "%" + param.getBuCode() + "%";
            predicates.add(orgBuTreeDDO.codePath.like(likeStr));
        }
        return jpaQueryFactory.select(
                Projections.bean(OrgBuTreeDDTO.class, orgBuTreeDDO.id ,orgBuTreeDDO.buTreeId , orgBuTreeDDO.buId , orgBuTreeDDO.codePath))
                .from(orgBuTreeDDO)
                .where(ExpressionUtils.allOf(predicates))
                .fetch();
    }
}
