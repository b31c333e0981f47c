/*
 * Maintains the rows linking system users to tenants, keyed by the pair of user id and tenant id
 * rather than by row id. Updates, deletes and lookups match on that pair, or on the user alone for
 * operations across all tenants, through the inherited jpaQueryFactory and base helpers. Batch
 * reads turn fetched tuples into maps keyed by user id: one holds a single flag per user, and the
 * other groups each user's tenants joined from the tenant table.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantDO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantUserDO;
import com.querydsl.core.types.dsl.BooleanExpression;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 租户用户关联 数据访问
 * </p>
 *
 */
@Repository
public class TenantUserRepoProc extends BaseRepoProc<SysTenantUserDO> {

    private static final QSysTenantUserDO QDO = QSysTenantUserDO.sysTenantUserDO;
    private static final QSysTenantDO QDO_TENANT = QSysTenantDO.sysTenantDO;

    public TenantUserRepoProc() {
        super(QDO);
    }

    /**
     * The parameter order is tenant first, then user, and every link row for that pair is updated.
     */
    public void updateEnabled(long tenantId, long userId, Boolean enabled) {
         jpaQueryFactory.update(QDO).set(QDO.enabled, enabled)
                .where(QDO.sysUserId.eq(userId).and(QDO.sysTenantId.eq(tenantId)))
                .execute();
    }

    /**
     * The first argument is matched against sysUserId, so it is a user id, not a link row id.
     */
    public void updateLoginTime(long id, long tenantId, LocalDateTime loginTime) {
        super.updateValue(QDO.lastLoginTime, loginTime,
                QDO.sysUserId.eq(id).and(QDO.sysTenantId.eq(tenantId)));
    }

    /**
     * Removes every link row for the pair. deleteByUserId below drops the user from all tenants at
     * once.
     */
    public void delete(long tenantId, long userId) {
        jpaQueryFactory
                .delete(QDO)
                .where(
                        QDO.sysUserId.eq(userId).and(QDO.sysTenantId.eq(tenantId))).execute();
    }

    public void deleteByUserId(long userId) {
        jpaQueryFactory.delete(QDO).where(QDO.sysUserId.eq(userId)).execute();
    }

    /**
     * Yields null when the user has no link in that tenant; limit(1) keeps duplicate links from
     * making fetchOne fail.
     */
    public Boolean getEnabled(long tenantId, long userId) {
        return jpaQueryFactory
                .select(QDO.enabled).from(QDO)
                .where(QDO.sysUserId.eq(userId).and(QDO.sysTenantId.eq(tenantId)))
                .limit(1)
                .fetchOne();
    }

    /**
     * Users with no link are absent from the map, and a null flag becomes false. Duplicate rows
     * keep the first value, so rows (5,true) then (5,false) map 5 to true.
     */
    public Map<Long, Boolean> getEnabled(long tenantId, @NotEmpty Collection<Long> userIds) {
        return jpaQueryFactory
                .select(QDO.sysUserId, QDO.enabled).from(QDO)
                .where(QDO.sysUserId.in(userIds).and(QDO.sysTenantId.eq(tenantId)))
                .fetch().stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.sysUserId),
                        t -> ObjectUtil.defaultIfNull(t.get(QDO.enabled), false),
                        (t1, t2) -> t1));
    }

    /**
     * 统计符合条件的用户租户数量
     *
     * @param userId 用户ID
     * @return 租户数量
     */
    public long countByUserId(long userId) {
        // Counts link rows, which equals the number of tenants only when each user and tenant pair
        // appears once.
        return super.count(QDO.sysUserId, userId);
    }

    /**
     * 取得用户开通服务的租户ID列表
     *
     * @param sysUserId 用户ID
     * @param enabled   数据状态
     * @return 列表
     */
    public List<Long> listTenantIdByUserID(long sysUserId, Boolean enabled) {
        BooleanExpression predicate = QDO.sysUserId.eq(sysUserId);
        // A null enabled means no status filter, so tenant ids from both enabled and disabled
        // links are returned.
        if (enabled != null) {
            predicate = predicate.and(QDO.enabled.eq(enabled));
        }
        return super.getValueList(QDO.sysTenantId, predicate);
    }

    /**
     * 取得租户下指定用户的关联记录
     *
     * @param tenantId 租户ID
     * @param userIds  用户ID
     * @return 列表
     */
    public List<SysTenantUserDO> listByUserIds(long tenantId, @NotEmpty Collection<Long> userIds) {
        return super.jpaQueryFactory
                .select(QDO).from(QDO)
                .where(QDO.sysUserId.in(userIds).and(QDO.sysTenantId.eq(tenantId)))
                .fetch();
    }

    /**
     * The left join plus the isNotNull test keeps only links whose tenant row exists. Users with
     * no such tenant do not appear as keys, and each list keeps the order in which rows were
     * fetched.
     */
    public Map<Long/*sysUserId*/, List<IdCodeNameParam>> getTenantsOfUser(@NotEmpty Collection<Long> userIds) {
        return super.jpaQueryFactory
                .select(QDO.sysUserId, QDO_TENANT.id, QDO_TENANT.tenantName, QDO_TENANT.tenantCode)
                .from(QDO)
                .leftJoin(QDO_TENANT).on(QDO_TENANT.id.eq(QDO.sysTenantId))
                .where(QDO.sysUserId.in(userIds).and(QDO_TENANT.id.isNotNull()))
                .fetch().stream()
                .collect(Collectors.groupingBy(
                        t -> t.get(QDO.sysUserId),
                        Collectors.mapping(t -> new IdCodeNameParam(t.get(QDO_TENANT.id),
                                t.get(QDO_TENANT.tenantCode), t.get(QDO_TENANT.tenantName)), Collectors.toList())));
    }
}
