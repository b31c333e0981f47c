/*
 * Resolves an employee's organization membership under tenant isolation. For each org the user
 * belongs to, it loads the parent chain and drops any chain containing a disabled org. From the
 * remaining chains it derives the user's own orgs, a default org, and the nearest tenant-managed
 * org with its admin. It also computes the org scope a login may manage, and hasPermissionOfMng
 * checks requested orgs against that scope. queryOrgByUser builds on queryOrgWithParentsByUser and
 * queryTenantOrgAdmin.
 */
package com.dradanex.cloudt.system.service.manager;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.model.bo.UserOrgBO;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantOrgRepoProc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class EmployeeOrgManager {

    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;

    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    @Autowired
    private OrgRepoProc orgRepoProc;

    @Autowired
    private TenantOrgRepoProc tenantOrgRepoProc;

    /**
     * 获取用户组织与所有父级组织
     *
     * @param userId 用户ID
     * @return 返回用户组织与所有父级组织
     */
    public List<List<SysOrgBasicDTO>> queryOrgWithParentsByUser(Long userId) {
        List<Long> orgIds = employeeOrgRepoProc.getOrgIdByUserId(userId);
        if (orgIds.isEmpty()) {
            return Collections.emptyList();
        }

        // Each entry is one org's chain; the code treats the chain's last element as the org
        // itself.
        List<List<SysOrgBasicDTO>> orgList = new ArrayList<>(64);
        for (Long orgId : orgIds) {
            List<SysOrgBasicDTO> orgs = orgRepoProc.getBasicDtoOfParents(orgId);
            boolean existsDisabled = orgs.stream().anyMatch(t -> !t.getEnabled());
            // A chain that is empty or contains any disabled org is skipped entirely, so that
            // membership is ignored.
            if (orgs.isEmpty() || existsDisabled) {
                continue;
            }
            orgList.add(orgs);
        }
        return orgList;
    }

    /**
     * 获取租户管理组织信息与管理员，只要链路中含一个租户管理组织则认为生效；从下往上获取第一个含租户管理组织
     *
     * @param orgId 待判断组织ID
     * @return 返回组织信息与管理员ID
     */
    public Map<SysOrgBasicDTO, Long> getTenantOrg(Long orgId) {
        List<SysOrgBasicDTO> orgs = orgRepoProc.getBasicDtoOfParents(orgId);
        if (orgs.isEmpty()) {
            return Collections.emptyMap();
        }

        // 其中有一个未启用则认为不存在
        boolean existsDisabled = orgs.stream().anyMatch(t -> !t.getEnabled());
        if (existsDisabled) {
            return Collections.emptyMap();
        }

        // One admin lookup covers the whole chain instead of one query per org.
        Set<Long> orgIds = orgs.stream().map(SysOrgBasicDTO::getId).collect(Collectors.toSet());
        Map<Long, Long> tenantAdminIdMap = queryTenantOrgAdmin(orgIds);
        SysOrgBasicDTO orgTemp = null;
        Long adminId = null;
        // Walks from the last element back to the first so the tenant org closest to orgId wins.
        // containsKey is used rather than a null check, so an org registered with a null admin
        // still matches. For example, in chain [A, B, C] with A and B registered, B is returned.
        for (int i = orgs.size() - 1; i >= 0; i--) {
            orgTemp = orgs.get(i);
            adminId = tenantAdminIdMap.get(orgTemp.getId());
            if (tenantAdminIdMap.containsKey(orgTemp.getId())) {
                Map<SysOrgBasicDTO, Long> result = new HashMap<>(4);
                result.put(orgTemp, adminId);
                return result;
            }
        }
        return Collections.emptyMap();
    }

    /**
     * 获取用户组织信息
     * <p>
     * 标记了租户管理的层级
     *
     * @param userId 用户ID
     * @return 用户组织信息
     */
    public UserOrgBO queryOrgByUser(Long userId) {
        UserOrgBO userOrgBO = new UserOrgBO();
        userOrgBO.setUserId(userId);

        // 判断员工信息是否生效，无效直接返回
        Boolean enabled = employeeRepoProc.getEnabledByUserId(userId);
        // A null or false enabled flag returns a bare object whose org list stays unset, unlike
        // the empty list set just below.
        if (!Boolean.TRUE.equals(enabled)) {
            return userOrgBO;
        }

        List<List<SysOrgBasicDTO>> orgWithParents = queryOrgWithParentsByUser(userId);
        if (orgWithParents.isEmpty()) {
            userOrgBO.setOrgList(Collections.emptyList());
            return userOrgBO;
        }

        Long defOrgId = employeeOrgRepoProc.getDefOrgByUserId(userId);

        // The last element of each chain is the member org itself.
        List<SysOrgBasicDTO> orgList = orgWithParents.stream()
                .map(t -> t.get(t.size() - 1))
                .collect(Collectors.toList());

        userOrgBO.setOrgList(orgList);

        // 设置默认组织
        if (defOrgId == null) {
            // With no stored default, or a default not among the enabled orgs, the first member
            // org is used.
            userOrgBO.setOrg(orgList.get(0));
        } else {
            SysOrgBasicDTO defOrg = orgList.stream().filter(t -> defOrgId.longValue() == t.getId().longValue())
                    .findFirst()
                    .orElse(orgList.get(0));
            userOrgBO.setOrg(defOrg);
        }

        // 在第一条组织链路中查找租户管理组织
        List<SysOrgBasicDTO> firstOrgs = orgWithParents.get(0);
        Set<Long> firstOrgIds = firstOrgs.stream().map(SysOrgBasicDTO::getId).collect(Collectors.toSet());
        Map<Long, Long> tenantAdminIdMap = queryTenantOrgAdmin(firstOrgIds);
        if (tenantAdminIdMap.isEmpty()) {
            return userOrgBO;
        }


        // 从下往上取第一个租户管理组织
        Long adminId = null;
        SysOrgBasicDTO orgTemp = null;
        for (int i = firstOrgs.size() - 1; i >= 0; i--) {
            orgTemp = firstOrgs.get(i);
            adminId = tenantAdminIdMap.get(orgTemp.getId());
            if (tenantAdminIdMap.containsKey(orgTemp.getId())) {
                userOrgBO.setTenantOrg(orgTemp);
                userOrgBO.setTenantOrgAdminId(adminId);
                return userOrgBO;
            }
        }

        return userOrgBO;
    }

    public IdCodeNameParam getPositionOfUser(Long userId, Long orgId) {
        return employeeOrgRepoProc.getPositionByUserIdAndOrg(userId, orgId);
    }

    /**
     * 查询租户组织的管理员
     *
     * @param orgIds 组织ID
     * @return key:组织，value:管理员
     */
    public Map<Long, Long> queryTenantOrgAdmin(Set<Long> orgIds) {
        return tenantOrgRepoProc.queryAdmin(orgIds);
    }

    /**
     * 获取当前登录账号所拥有的组织范围
     *
     * @return 返回组织范围
     */
    public Set<Long> queryChildrenOrgId(GeneralUserDetails currentUser) {
        // A null argument falls back to the logged-in user, and an exception is thrown if nobody
        // is authorized.
        if (currentUser == null) {
            currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        }

        // System admins get an empty set here; hasPermissionOfMng grants them access before
        // reaching this call.
        if (currentUser.isSystemAdmin()) {
            return Collections.emptySet();
        } else if (currentUser.isTenantAdmin()) {
            return orgRepoProc.queryAllOrgIds(currentUser.getTenantId(), true);
        } else if (currentUser.isTenantOrgAdmin()) {
            return orgRepoProc.queryOrgIdsByBelong(currentUser.getTenantOrgId(), true);
        } else {
            // Ordinary users manage only orgs belonging to their own org, and nothing if they have
            // none.
            return currentUser.getOrgId() == null ? Collections.emptySet()
                    : orgRepoProc.queryOrgIdsByBelong(currentUser.getOrgId(), true);
        }
    }

    /**
     * 是否拥有此组织管理权限
     *
     * @param currentUser 当前用户，为空时取当前登录用户
     * @param orgIds      组织ID
     * @return 是否拥有管理权限
     */
    public boolean hasPermissionOfMng(GeneralUserDetails currentUser, @NotEmpty Collection<Long> orgIds) {
        // An empty or null request is granted without resolving the user.
        if (CollectionUtils.isEmpty(orgIds)) {
            return true;
        }

        if (currentUser == null) {
            currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        }

        if (currentUser.isSystemAdmin()) {
            return true;
        }

        Set<Long> permissionOrgIds = queryChildrenOrgId(currentUser);
        // An empty scope at this point means nothing is manageable. Otherwise every requested ID
        // must be in scope; for example, scope {1, 2} with request {1, 3} is denied.
        if (permissionOrgIds.isEmpty()) {
            return false;
        }
        for (Long orgId : orgIds) {
            if (!permissionOrgIds.contains(orgId)) {
                return false;
            }
        }
        return true;
    }

}
