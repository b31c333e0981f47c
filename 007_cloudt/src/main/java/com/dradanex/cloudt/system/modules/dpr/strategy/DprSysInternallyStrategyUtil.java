/*
 * Computes the IDs that built-in data-permission values resolve to. For a user, it walks leaders
 * level by level to find all subordinates; for an organization, it finds child or owning
 * organizations. Each query unwraps its ApiResult through data, treating a missing, failed or
 * null-data result as no IDs. Results are copied into a new ArrayList before returning.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.service.EmployeeQueryService;
import com.dradanex.cloudt.system.service.OrgQueryService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 系统内置数据权限值的查询：下级员工的账号、下级组织、所属组织
 * <p>
 * 返回的集合均可修改，查询失败或参数为空时为空集合。
 */
public class DprSysInternallyStrategyUtil {

    private DprSysInternallyStrategyUtil() {
    }

    /**
     * 下级员工（含间接下级）的账号ID，不含本人
     *
     * @param employeeQueryService 员工查询服务
     * @param userId               本人账号ID
     * @return 账号ID
     */
    public static List<Long> querySubEmployeeUserId(EmployeeQueryService employeeQueryService, Long userId) {
        // LinkedHashSet keeps discovery order and drops repeats. Because its add returns false for
        // a user already seen, that user is not walked again, which ends loops in the leader
        // chain.
        Set<Long> result = new LinkedHashSet<>();
        if (userId == null) {
            return new ArrayList<>();
        }
        List<Long> level = List.of(userId);
        while (!level.isEmpty()) {
            List<Long> next = new ArrayList<>();
            for (Long leaderUserId : level) {
                for (Long subUserId : data(employeeQueryService.getUserIdByLeaderUserId(leaderUserId))) {
                    // Example: user 1 leads 2 and 3, and 2 leads 4 and 1. Level [1] adds 2 and 3,
                    // and level [2,3] adds 4 and skips 1 as self. Level [4] finds none, so the
                    // result is [2,3,4].
                    if (subUserId != null && !subUserId.equals(userId) && result.add(subUserId)) {
                        next.add(subUserId);
                    }
                }
            }
            level = next;
        }
        return new ArrayList<>(result);
    }

    /**
     * 本人及下级时所用的下级员工账号ID；本人的账号由调用方加入
     *
     * @param employeeQueryService 员工查询服务
     * @param userId               本人账号ID
     * @return 账号ID
     */
    public static List<Long> querySubEmployeeUserIdAndSelf(EmployeeQueryService employeeQueryService, Long userId) {
        // Delegates unchanged, so the list holds subordinates only.
        return querySubEmployeeUserId(employeeQueryService, userId);
    }

    /**
     * 下级组织ID
     *
     * @param orgQueryService 组织查询服务
     * @param orgId           组织ID
     * @return 组织ID
     */
    public static List<Long> querySubOrgId(OrgQueryService orgQueryService, Long orgId) {
        return orgId == null ? new ArrayList<>() : new ArrayList<>(data(orgQueryService.querySubOrgIds(orgId)));
    }

    /**
     * 组织所属的组织ID
     *
     * @param orgQueryService 组织查询服务
     * @param orgId           组织ID
     * @return 组织ID
     */
    public static List<Long> queryBelongOrgId(OrgQueryService orgQueryService, Long orgId) {
        return orgId == null ? new ArrayList<>() : new ArrayList<>(data(orgQueryService.queryBelongOrgIds(orgId)));
    }

    private static List<Long> data(ApiResult<List<Long>> result) {
        return result == null || !result.isSuccess() || result.getData() == null ? List.of() : result.getData();
    }
}
