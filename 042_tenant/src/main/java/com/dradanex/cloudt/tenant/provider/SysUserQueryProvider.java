/*
 * Restricts user queries to the caller's tenant. For each of three user lists it provides a query
 * that left-joins users to their tenant-user links, plus a Predicate that filters on those link
 * columns. The predicate names the same link path that only the matching query joins, so the two
 * are built to be used together. Every method returns null when tenancy is disabled or when the
 * security context holds no user, a system admin or an operation user. needFilter and
 * filterByTenant make that decision from SecurityContextUtil's current user.
 */
package com.dradanex.cloudt.tenant.provider;

import org.springframework.stereotype.Component;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.vo.SysUserPagingVO;
import com.dradanex.cloudt.system.service.vo.component.SysUserComponentPagingVO;
import com.dradanex.cloudt.system.spi.SysUserQuerySpi;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 按租户过滤用户查询
 */
@Component
public class SysUserQueryProvider implements SysUserQuerySpi {
    /**
     * These shared static path roots make the predicates refer to the same entity aliases that the
     * queries join.
     */
    private static final QSysUserDO Q_SYS_USER_DO = QSysUserDO.sysUserDO;
    private static final QSysTenantUserDO Q_SYS_TENANT_USER_DO = QSysTenantUserDO.sysTenantUserDO;

    @Autowired
    private JPAQueryFactory jpaQueryFactory;

    @Autowired
    private TenantClientProvider tenantClientProvider;

    @Override
    public String getServiceName() {
        return "租户服务";
    }

    @Override
    public JPAQuery<SysUserDO> selectSysUserForJpaQuery() {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            // Returning null here and in the other builders leaves the query to whatever the SPI
            // caller does without this provider.
            return null;
        }
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (!needFilter(user)) {
            return null ;
        }
        // With the left join, a user without a link row gets null link columns. The equality in
        // filterByTenant then drops that row under SQL null comparison.
        return jpaQueryFactory.select(Q_SYS_USER_DO)
                .from(Q_SYS_USER_DO)
                .leftJoin(Q_SYS_TENANT_USER_DO)
                .on(Q_SYS_USER_DO.id.eq(Q_SYS_TENANT_USER_DO.sysUserId));
    }

    @Override
    public Predicate selectSysUserForPredicate() {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return null;
        }
        return filterByTenant();
    }

    @Override
    public JPAQuery<SysUserPagingVO> findPagingForJpaQuery() {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return null;
        }
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (!needFilter(user)) {
            return null ;
        }
        // Projections.bean fills SysUserPagingVO through setters that match the listed property
        // names, so the projection only covers these seven columns.
        return jpaQueryFactory.select(
                Projections.bean(SysUserPagingVO.class,
                    Q_SYS_USER_DO.id,
                    Q_SYS_USER_DO.username,
                    Q_SYS_USER_DO.lastName,
                    Q_SYS_USER_DO.firstName,
                    Q_SYS_USER_DO.mobile,
                    Q_SYS_USER_DO.email,
                    Q_SYS_USER_DO.enabled)
        ).from(Q_SYS_USER_DO)
                .leftJoin(Q_SYS_TENANT_USER_DO)
                .on(Q_SYS_USER_DO.id.eq(Q_SYS_TENANT_USER_DO.sysUserId));
    }

    @Override
    public Predicate findPagingForPredicate() {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return null;
        }
        return filterByTenant();
    }

    @Override
    public JPAQuery<SysUserComponentPagingVO> findSysUserComPagingByParamForJpaQuery() {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return null;
        }
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (!needFilter(user)) {
            return null ;
        }

        // This is the same join as the paging query, but the projection omits the enabled column.
        return jpaQueryFactory.select(
                Projections.bean(SysUserComponentPagingVO.class,
                    Q_SYS_USER_DO.id,
                    Q_SYS_USER_DO.username,
                    Q_SYS_USER_DO.lastName,
                    Q_SYS_USER_DO.firstName,
                    Q_SYS_USER_DO.mobile,
                    Q_SYS_USER_DO.email
            )
        ).from(Q_SYS_USER_DO)
                .leftJoin(Q_SYS_TENANT_USER_DO)
                .on(Q_SYS_USER_DO.id.eq(Q_SYS_TENANT_USER_DO.sysUserId));
    }

    @Override
    public Predicate findSysUserComPagingByParamForPredicate() {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return null;
        }
        return filterByTenant();
    }

    /**
     * 判断是否需要过滤数据，当前用户为普通用户时过滤，运营或系统管理员不过滤
     * @param user 当前用户
     * @return 是否需要过滤
     */
    private boolean needFilter(GeneralUserDetails user) {
        // With no authenticated user, no filtering is applied.
        if (user == null) {
            return false;
        }
        // Only users who are neither system admin nor operation are filtered.
        return !user.isSystemAdmin() && !user.isOperation();
    }

    /**
     * 根据租户过滤
     * @return Predicate
     */
    private Predicate filterByTenant() {
        // 运维或租户管理员系统
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (!needFilter(user)) {
            return null ;
        }

        // A filtered user must carry a tenant, otherwise the list request fails with a
        // BusinessException and no data is returned.
        SysTenantDTO tenant = user.getTenant();
        if (tenant == null) {
            throw new BusinessException("当前用户暂未绑定租户");
        }
        // Example: with tenant id 7 and tenant sysUserId 100, only rows linked to tenant 7 match,
        // and the link for user 100 is excluded.
        return Q_SYS_TENANT_USER_DO.sysTenantId.eq(tenant.getId()).and(Q_SYS_TENANT_USER_DO.sysUserId.ne(tenant.getSysUserId()));
    }
}
