/*
 * Links accounts as sub-users of a belonger and reads those links. Each row ties a subUserId to a
 * belonger type and type id. The role filter in querySubUsers reaches the user-role and role
 * tables through a subquery instead of a join, so each sub-user row is returned at most once.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.resp.sys.SubUserListRespVO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.QSysSubUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysSubUserDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 子账号
 */
@Repository
public class SubUserRepoProc extends BaseRepoProc<SysSubUserDO> {

    private static final QSysSubUserDO QDO = QSysSubUserDO.sysSubUserDO;
    private static final QSysUserRoleDO QDO_USER_ROLE = QSysUserRoleDO.sysUserRoleDO;
    private static final QSysRoleDO QDO_ROLE = QSysRoleDO.sysRoleDO;

    public SubUserRepoProc() {
        super(QDO);
    }

    /**
     * The accounts among userIds that already are sub-users.
     */
    public List<Long> filterExistsSubUser(Collection<Long> userIds) {
        // Returns the subUserId values found among userIds, so any id missing from the result is
        // not yet a sub-user.
        return jpaQueryFactory.select(QDO.subUserId)
                .from(QDO)
                .where(QDO.subUserId.in(userIds))
                .fetch();
    }

    public boolean existsSubUser(Long userId) {
        // Selects only the id and fetches one row, which is enough to answer whether a link
        // exists.
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.subUserId.eq(userId))
                .fetchFirst() != null;
    }

    /**
     * The accounts of the given sub-user records.
     */
    public List<Long> querySubUserIds(Collection<Long> ids) {
        // Takes sub-user record ids, not account ids, and maps them to account ids.
        return jpaQueryFactory.select(QDO.subUserId)
                .from(QDO)
                .where(QDO.id.in(ids))
                .fetch();
    }

    /**
     * The sub-users of a belonger, those holding the role of roleCode if it is given.
     */
    public List<SubUserListRespVO> querySubUsers(BelongType.Belonger belonger, String roleCode) {
        // belonger is read directly, so it must not be null; the role condition is added only when
        // roleCode has text.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.type, belonger.getBelongType().getValue())
                .andEq(QDO.typeId, belonger.getBelongId())
                .and(StringUtils.hasText(roleCode), () -> QDO.subUserId.in(
                        JPAExpressions.select(QDO_USER_ROLE.userId)
                                .from(QDO_USER_ROLE)
                                .join(QDO_ROLE).on(QDO_ROLE.id.eq(QDO_USER_ROLE.roleId))
                                .where(QDO_ROLE.code.eq(roleCode))))
                .build();
        // Puts the newest links first and fills only id, subUserId and createTime in the response.
        return jpaQueryFactory.select(Projections.bean(SubUserListRespVO.class, QDO.id, QDO.subUserId, QDO.createTime))
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.createTime.desc())
                .fetch();
    }
}
