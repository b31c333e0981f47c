/*
 * Maintains the types assigned to a user within a tenant, each row holding a user ID, tenant ID,
 * type string and optional identity ID. Every query and change here is scoped by both user ID and
 * tenant ID, so one user can carry different types in different tenants. Reads return the types as
 * a set, as entities, as projected business objects, or grouped per user for many users at once.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.bo.SysUserTypeBO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserTypeDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserTypeDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class UserTypeRepoProc extends BaseRepoProc<SysUserTypeDO> {

    private static final QSysUserTypeDO QDO = QSysUserTypeDO.sysUserTypeDO;

    public UserTypeRepoProc() {
        super(QDO);
    }

    /**
     * Only fills an identity ID that is still null or empty; a row that already has a non-empty
     * one keeps it, so calling this twice with different values leaves the first value in place.
     */
    public void updateIdentityId(long userId, long tenantId, @NotBlank String userType, String identityId) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.identityId, identityId)
                .where(QDO.userId.eq(userId)
                        .and(QDO.type.eq(userType))
                        .and(QDO.sysTenantId.eq(tenantId))
                        .and(QDO.identityId.isNull().or(QDO.identityId.isEmpty())))
                .execute();
    }

    /**
     * A blank identityId deletes the matching rows whose identity is null or empty; otherwise only
     * rows with exactly that identity ID are removed.
     */
    public void deleteIdentityId(long userId, long tenantId, @NotBlank String userType, String identityId) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .andEq(QDO.sysTenantId, tenantId)
                .andEq(QDO.type, userType)
                .and(true, () -> CharSequenceUtil.isBlank(identityId) ? QDO.identityId.isNull().or(QDO.identityId.isEmpty()) : QDO.identityId.eq(identityId))
                .build();

        super.delete(predicate);
    }

    public void deleteByUserId(Long userId, long tenantId) {
        super.delete(QDO.userId.eq(userId).and(QDO.sysTenantId.eq(tenantId)));
    }

    public void delete(Long userId, Collection<String> types, long tenantId) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.userId.eq(userId).and(QDO.type.in(types)).and(QDO.sysTenantId.eq(tenantId)))
                .execute();
    }

    public Set<String> getUserType(Long userId, long tenantId) {
        // Copies the result into a HashSet, so a type stored twice for the user appears only once.
        return new HashSet<>(jpaQueryFactory.select(QDO.type).from(QDO).where(QDO.userId.eq(userId).and(QDO.sysTenantId.eq(tenantId))).fetch());
    }

    public List<SysUserTypeDO> getUserTypeList(long userId, long tenantId) {
        return super.getList(QDO.userId.eq(userId).and(QDO.sysTenantId.eq(tenantId)));
    }

    public List<SysUserTypeBO> getUserTypeBO(Long userId, long tenantId) {
        return jpaQueryFactory.select(qBeanUserType()).from(QDO).where(QDO.userId.eq(userId).and(QDO.sysTenantId.eq(tenantId))).fetch();
    }

    /**
     * Groups rows by user ID into a set of types, e.g. rows (1,A), (1,B), (2,A) give {1=[A,B],
     * 2=[A]}; a user with no rows in this tenant is absent from the map rather than mapped to an
     * empty set.
     */
    public Map<Long, Set<String>> getUserTypes(Collection<Long> userId, long tenantId) {
        return jpaQueryFactory.select(QDO.userId, QDO.type)
                .from(QDO)
                .where(QDO.userId.in(userId).and(QDO.sysTenantId.eq(tenantId)))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.userId),
                        Collectors.collectingAndThen(Collectors.toList(), t -> t.stream().map(tt -> tt.get(QDO.type)).collect(Collectors.toSet())
                )));
    }

    private QBean<SysUserTypeBO> qBeanUserType() {
        // Aliases the type column to userType so it binds to the bean property of that name;
        // identityId binds by its own path name.
        return Projections.bean(SysUserTypeBO.class, QDO.type.as("userType"), QDO.identityId);
    }
}
