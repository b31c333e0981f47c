/*
 * Adds row-level data-permission conditions to QueryDSL JPA queries for any entity whose fields
 * follow QBaseModel. The two public entry points read the current user and the RouteKey request
 * header, then call buildPredicate. It returns "1=1" when the switch is off, when there is no
 * user, or when the user is a system or tenant admin, and null otherwise. On null, the caller
 * loads an AuthScope. dataAuthJpaFilter then ORs ID-set and codePath conditions into the query
 * itself, adding joins if needed, while dataAuthJpaPredicate returns a standalone OR predicate.
 * The static dataPermissionEnable flag is shared by all callers and is set by DataAuthConfig.
 */
package com.dradanex.cloudt.core.security.util;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.model.entity.QBaseModel;
import com.dradanex.cloudt.core.entity.QSecOrgBuTreedDO;
import com.dradanex.cloudt.core.entity.QSecOrgEmpDO;
import com.dradanex.cloudt.core.security.dataauth.AuthScope;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * <p>数据权限工具类-JPA 类型的 SQL 处理</p>
 */
public class DataAuthJpaUtil {

    /**
     * 请求头中的routeKey
     */
    private static final String ROUTE_KEY_HEADER = "RouteKey";

    // Q 实体
    private static final QSecOrgBuTreedDO buTreeTable = QSecOrgBuTreedDO.secOrgBuTreedDO;
    /**
     * Like buTreeTable, this is a shared static Q instance with a fixed alias, so a query joins
     * each table at most under this one alias name.
     */
    private static final QSecOrgEmpDO empTable = QSecOrgEmpDO.secOrgEmpDO;

    /**
     * 后台配置是否启用数据权限
     */
    private static boolean dataPermissionEnable = false;

    private DataAuthJpaUtil() {
    }

    /**
     * <p>JPA Query 清单查询 过滤数据权限</p>
     *
     * @param jpaQuery Query
     * @param pathMetadata 实体元数据（PathUtils.forProperty(new PathBuilder<>(DepositCardDO.class, "depositCardDO"), "testOld");）
     */
    public static <T> void dataAuthJpaFilter(JPAQuery<T> jpaQuery, PathMetadata pathMetadata) {
        // A null buAmount turns off the codePath switch in applyScopeFilters, so child departments
        // and child employees always go into the IN lists.
        applyFilter(jpaQuery, pathMetadata, null);
    }

    /**
     * <p>JPA Query 清单查询 过滤数据权限，ID数量超过 buAmount 时改用 codePath 前缀匹配</p>
     *
     * @param jpaQuery Query
     * @param pathMetadata 实体元数据（PathUtils.forProperty(new PathBuilder<>(DepositCardDO.class, "depositCardDO"), "testOld");）
     * @param buAmount 部门数量
     */
    public static <T> void dataAuthJpaFilter(JPAQuery<T> jpaQuery, PathMetadata pathMetadata, int buAmount) {
        applyFilter(jpaQuery, pathMetadata, buAmount);
    }

    /**
     * The pathMetadata must point at an entity that has the QBaseModel fields secBuId, secUserId,
     * secOuId and createUserId, because the filters are built on those paths.
     */
    private static <T> void applyFilter(JPAQuery<T> jpaQuery, PathMetadata pathMetadata, Integer buAmount) {
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        QBaseModel base = new QBaseModel(pathMetadata);
        String routeKey = currentRouteKey();

        Predicate dataAuthPredicate = buildPredicate(user, base, routeKey);
        if (dataAuthPredicate != null) {
            // An unrestricted case ends here, so no scope is loaded and no join is added.
            jpaQuery.where(dataAuthPredicate);
            return;
        }

        AuthScope authScope = loadAuthScope(user, routeKey, true);
        // Reaching this point means buildPredicate found a non-null user with a non-null
        // getUser(), so the createUserId condition can safely dereference it.
        applyScopeFilters(jpaQuery, base, user, authScope, buAmount);
    }

    /**
     * <p>JPA Query 清单查询 过滤数据权限</p>
     *
     * @param pathMetadata 实体元数据（PathUtils.forProperty(new PathBuilder<>(DepositCardDO.class, "depositCardDO"), "testOld");）
     */
    public static Predicate dataAuthJpaPredicate(PathMetadata pathMetadata) {
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        QBaseModel base = new QBaseModel(pathMetadata);
        String routeKey = currentRouteKey();

        // The unrestricted checks are the same as in applyFilter. The difference is that the
        // result is returned to the caller instead of being added to a query.
        Predicate dataAuthPredicate = buildPredicate(user, base, routeKey);
        if (dataAuthPredicate != null) {
            return dataAuthPredicate;
        }
        AuthScope authScope = loadAuthScope(user, routeKey, false);
        return buildScopePredicate(base, user, authScope);
    }

    /**
     * The checks run in order: global switch, then user presence, then admin roles. The null
     * return is the signal to callers that scope filtering is required; it is never used as a
     * predicate.
     */
    private static Predicate buildPredicate(GeneralUserDetails user, QBaseModel base, String routeKey) {
        // 数据权限未开启
        if (!dataPermissionEnable) {
            // An always-true template keeps a valid condition for callers that AND it into a where
            // clause, and it filters nothing.
            return Expressions.booleanTemplate("1=1", new Object[0]);
        }
        if (user == null || user.getUser() == null) {
            return Expressions.booleanTemplate("1=1", new Object[0]);
        }

        // 系统管理员与租户管理员，整个租户
        if (user.isSystemAdmin() || user.isTenantAdmin()) {
            return Expressions.booleanTemplate("1=1", new Object[0]);
        }

        // 权限范围由调用方加载
        return null;
    }

    /**
     * Every condition is collected into predicates and combined with anyOf, so a row is visible if
     * it matches any one of them. The query is changed in place, both by the where clause and by
     * any left joins.
     */
    private static <T> void applyScopeFilters(JPAQuery<T> jpaQuery, QBaseModel base, GeneralUserDetails user,
                                               AuthScope authScope, Integer buAmount) {
        List<Predicate> predicates = new ArrayList<>();

        Set<Long> authBuIdCollect = new HashSet<>();
        Set<Long> authUserIdCollect = new HashSet<>();

        // 如果子部门数量太多导致IN子句过多时，可以使用上级部门，利用 codePath like 处理
        if (CollectionUtils.isNotEmpty(authScope.getBuIds())) {
            authBuIdCollect.addAll(authScope.getBuIds());
        }
        if (CollectionUtils.isNotEmpty(authScope.getCustomizedBuIds())) {
            // 自定义部门，全部加上 IN
            authBuIdCollect.addAll(authScope.getCustomizedBuIds());
        }
        // 下级部门
        if (CollectionUtils.isNotEmpty(authScope.getChildBuIds()) && CollectionUtils.isNotEmpty(authScope.getBuCodePath())) {
            // The size is taken after the direct and customized IDs are merged into a set. For
            // example, 3 distinct IDs plus 8 children with buAmount 10 gives 11 > 10, so the code
            // switches to codePath prefixes. With buAmount 12, the 8 children are added to the IN
            // list instead.
            int size = authBuIdCollect.size();
            // 数量超过 buAmount 时
            if (buAmount != null && size + authScope.getChildBuIds().size() > buAmount) {
                // 使用上级部门前缀 like 范围（避免IN 范围过多）
                jpaQuery.leftJoin(buTreeTable)
                        .on(buTreeTable.id.eq(base.secBuId));
                // Each ancestor code path p becomes codePath LIKE 'p%', which matches that
                // department and every department under it in the tree. The joined buTreeTable row
                // is found through base.secBuId.
                List<Predicate> predicateList = authScope.getBuCodePath().stream()
                        .map(e -> buTreeTable.codePath.like(e + "%"))
                        .collect(Collectors.toList());
                predicates.add(ExpressionUtils.anyOf(predicateList));
            } else {
                // Below the threshold, the child IDs go into the same set as the direct IDs, and
                // duplicates collapse.
                authBuIdCollect.addAll(authScope.getChildBuIds());
            }
        }
        // When the set is empty, no IN clause is added. This avoids an IN over an empty list.
        if (CollectionUtils.isNotEmpty(authBuIdCollect)) {
            predicates.add(base.secBuId.in(authBuIdCollect));
        }

        // 当前员工
        if (CollectionUtils.isNotEmpty(authScope.getEmpIds())) {
            authUserIdCollect.addAll(authScope.getEmpIds());
        }
        // 自定义员工
        if (CollectionUtils.isNotEmpty(authScope.getCustomizedEmpIds())) {
            authUserIdCollect.addAll(authScope.getCustomizedEmpIds());
        }
        // 下级员工
        if (CollectionUtils.isNotEmpty(authScope.getChildEmpIds()) && CollectionUtils.isNotEmpty(authScope.getEmpCodePath())) {
            // This uses the same threshold logic as departments, and the same buAmount limit. Here
            // it counts employee IDs and joins the employee table through base.secUserId.
            int size = authUserIdCollect.size();
            // 数量超过 buAmount 时
            if (buAmount != null && size + authScope.getChildEmpIds().size() > buAmount) {
                // 关联员工表，按员工 codePath 前缀匹配
                jpaQuery.leftJoin(empTable)
                        .on(empTable.id.eq(base.secUserId));
                List<Predicate> predicateList = authScope.getEmpCodePath().stream()
                        .map(e -> empTable.codePath.like(e + "%"))
                        .collect(Collectors.toList());
                predicates.add(ExpressionUtils.anyOf(predicateList));
            } else {
                authUserIdCollect.addAll(authScope.getChildEmpIds());
            }
        }
        if (CollectionUtils.isNotEmpty(authUserIdCollect)) {
            predicates.add(base.secUserId.in(authUserIdCollect));
        }

        // 组织（直属）
        if (CollectionUtils.isNotEmpty(authScope.getOuIds())) {
            // Organization IDs are always matched by IN, with no threshold or join.
            predicates.add(base.secOuId.in(authScope.getOuIds()));
        }

        // 同时允许看到自己创建的数据；没有权限范围时只能看到自己创建的数据
        predicates.add(base.createUserId.eq(user.getUser().getId()));
        // The createUserId condition is always present, so predicates is never empty when anyOf
        // runs.
        jpaQuery.where(ExpressionUtils.anyOf(predicates));
    }

    /**
     * Only direct and customized IDs are merged, and emptyIfNull treats a null set as empty. Child
     * IDs and code paths are not used here, so no join is needed and the predicate can be applied
     * to any query on the entity.
     */
    private static Predicate buildScopePredicate(QBaseModel base, GeneralUserDetails user, AuthScope authScope) {
        Set<Long> buIds = new HashSet<>(CollectionUtils.emptyIfNull(authScope.getBuIds()));
        buIds.addAll(CollectionUtils.emptyIfNull(authScope.getCustomizedBuIds()));
        Set<Long> empIds = new HashSet<>(CollectionUtils.emptyIfNull(authScope.getEmpIds()));
        empIds.addAll(CollectionUtils.emptyIfNull(authScope.getCustomizedEmpIds()));
        Set<Long> ouIds = authScope.getOuIds();

        List<Predicate> predicates = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(buIds)) {
            predicates.add(base.secBuId.in(buIds));
        }
        if (CollectionUtils.isNotEmpty(empIds)) {
            predicates.add(base.secUserId.in(empIds));
        }
        if (CollectionUtils.isNotEmpty(ouIds)) {
            predicates.add(base.secOuId.in(ouIds));
        }
        // 同时允许看到自己创建的数据；没有权限范围时只能看到自己创建的数据
        predicates.add(base.createUserId.eq(user.getUser().getId()));
        // At minimum, this yields createUserId = current user ID, combined by OR with whichever ID
        // sets are non-empty.
        return ExpressionUtils.anyOf(predicates);
    }

    /**
     * 获取用户的权限范围（当前返回空范围）
     *
     * @param user    - 用户
     * @param routeKey - 路由标识
     * @param recursion - 是否递归
     * @return 权限范围
     */
    private static AuthScope loadAuthScope(GeneralUserDetails user, String routeKey, boolean recursion) {
        AuthScope authScope = new AuthScope();
        return authScope;
    }

    /**
     * 获取当前路由key
     *
     * @return String
     */
    private static String currentRouteKey() {
        // 非 Web 请求上下文时没有 RequestAttributes
        if (RequestContextHolder.getRequestAttributes() == null) {
            return null;
        }
        // The null check above ensures attributes exist. The cast assumes a servlet request. A
        // missing header yields null.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return attributes.getRequest().getHeader(ROUTE_KEY_HEADER);
    }

    /**
     * <p>设置数据权限开关</p>
     *
     * @param dataPermissionEnable true-启用，false-停用
     */
    static void setDataPermissionEnable(boolean dataPermissionEnable) {
        // This is a plain static assignment shared by every thread and every caller in the JVM.
        DataAuthJpaUtil.dataPermissionEnable = dataPermissionEnable;
    }

}
