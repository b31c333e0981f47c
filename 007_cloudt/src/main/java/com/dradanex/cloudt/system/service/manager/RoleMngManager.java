/*
 * Manages tenant-scoped roles: creating or updating them, switching them on or off, renaming them,
 * deleting them, and listing them grouped for display. upsert sends each request through
 * checkForInsert or checkForUpdate, which check the input, fill in defaults and build the entity
 * before it is saved. After each save, enable change or delete, every registered
 * RoleChangedCallback is told about it. delete refuses a role that still has users, then clears
 * the role's permission rows, some keyed by role ID and some by role code.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.security.common.InnerRole;
import com.dradanex.cloudt.constant.SysRoleBusiness;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.RoleConvert;
import com.dradanex.cloudt.system.dto.resp.GroupRoleRespVO;
import com.dradanex.cloudt.system.service.callback.RoleChangedCallback;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.bo.SysRoleSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.service.repo.RoleDataPermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleFieldPermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleGroupRepoProc;
import com.dradanex.cloudt.system.service.repo.RolePermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDpcrApiFieldsRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDprRoleApiRowRuleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;
import com.google.common.base.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 角色检查Manager
 *
 */
@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class RoleMngManager {

    /**
     * Shared mapper between save models and role entities, used for new entities and for copying
     * onto loaded ones.
     */
    private static final RoleConvert CONVERT = RoleConvert.INSTANCE;

    @Autowired
    private RoleRepoProc roleRepoProc;
    @Autowired
    private RolePermissionRepoProc rolePermissionRepoProc;
    @Autowired
    private RoleFieldPermissionRepoProc roleFieldPermissionRepoProc;
    @Autowired
    private RoleDataPermissionRepoProc roleDataPermissionRepoProc;
    @Autowired
    private RoleGroupRepoProc roleGroupRepoProc;
    @Autowired
    private UserRoleRepoProc userRoleRepoProc;
    @Autowired
    private SysDprRoleApiRowRuleRepoProc apiRowRuleRepoProc;
    @Autowired
    private SysDpcrApiFieldsRepoProc apiFieldsRepoProc;
    /**
     * ObjectProvider.forEach visits every RoleChangedCallback bean present, so with none
     * registered the notifications simply do nothing.
     */
    @Autowired
    private ObjectProvider<RoleChangedCallback> roleChangedCallbacks;
    @Autowired
    private AuthorizationProperties authorizationProperties;

    /**
     * 新增/修改角色
     *
     * @param saveBO 角色模型
     * @return 角色
     */
    public SysRoleDO upsert(@NotNull SysRoleSaveBO saveBO) {

        final boolean isAdd = saveBO.getId() == null;

        // The old enabled flag is read before checkForUpdate copies the new values onto a loaded
        // entity, so the comparison below uses the stored value even if get returns the same
        // instance.
        final SysRoleDO roleOld = isAdd ? null : roleRepoProc.get(saveBO.getId());
        final Boolean enabledOld = roleOld == null ? null : roleOld.getEnabled();
        final SysRoleDO roleDO = isAdd ? checkForInsert(saveBO) : checkForUpdate(saveBO);
        // 保存角色
        roleRepoProc.save(roleDO);

        // 触发回调
        roleChangedCallbacks.forEach(t -> t.onUpsert(isAdd, saveBO, roleDO));
        // 停用/启用回调（仅修改时）
        if (!isAdd && !Objects.equals(roleDO.getEnabled(), enabledOld)) {
            // Fires only on update and only when the flag really changed, e.g. stored true and
            // saved false; a new role never triggers onEnabled.
            roleChangedCallbacks.forEach(t -> t.onEnabled(saveBO.getId(), roleDO.getEnabled()));
        }

        return roleDO;
    }

    /**
     * 设置启用状态
     * @param roleId 角色ID
     * @param enabled 是否启用
     */
    public void updateEnabled(@NotNull Long roleId, Boolean enabled) {
        // A null flag means enable, and callbacks fire even when the stored value was already the
        // same.
        if (enabled == null) {
            enabled = true;
        }
        roleRepoProc.updateEnabled(roleId, enabled);

        // The lambda needs an effectively final copy because the parameter may have been
        // reassigned above.
        Boolean finalEnabled = enabled;
        roleChangedCallbacks.forEach(t -> t.onEnabled(roleId, finalEnabled));
    }

    /**
     * 设置角色名称
     *
     * @param roleId 角色ID
     * @param name   名称
     */
    public void updateName(long roleId, @NotBlank String name) {
        Assert.hasText(name, "角色名称为空");

        roleRepoProc.updateName(roleId, name);
    }

    /**
     * 删除
     *
     * @param roleId 角色ID
     */
    public void delete(@NotNull Long roleId) {
        // A missing role is a silent no-op, and the role is loaded first because its code is
        // needed for the code-keyed deletes below.
        final SysRoleDO role = roleRepoProc.get(roleId);
        if (role == null) {
            return;
        }
        // Deleting is refused while any user still holds the role, so nothing is removed in that
        // case.
        final boolean hasUser = userRoleRepoProc.existsRole(roleId);
        if (hasUser) {
            throw new BusinessException("请先移除角色下的成员");
        }
        roleRepoProc.delete(roleId);

        // 删除角色功能权限
        rolePermissionRepoProc.deleteByRole(roleId);
        // 删除角色开放API权限
        apiRowRuleRepoProc.deleteByRole(roleId);
        apiFieldsRepoProc.deleteByRole(roleId);

        // Field and data permissions are keyed by role code, not ID, unlike the deletes above.
        roleFieldPermissionRepoProc.deleteByRole(role.getCode());
        roleDataPermissionRepoProc.deleteByRole(role.getCode());

        // Callbacks receive the entity as it was loaded before deletion.
        roleChangedCallbacks.forEach(t -> t.onDelete(role));
    }

    /**
     * 查询
     *
     * @param showDisabled 是否显示禁用角色
     * @param belonger     归属
     * @return 角色分组
     */
    public List<GroupRoleRespVO> listGroupRole(boolean showDisabled, BelongType.Belonger belonger) {
        // Showing disabled roles passes null rather than false, otherwise only enabled groups and
        // roles are requested.
        Boolean enabled = showDisabled ? null : true;
        //分组
        List<GroupRoleRespVO> groupList = roleGroupRepoProc.listIdCodeName(belonger, enabled)
                .stream()
                .map(t -> {
                    GroupRoleRespVO respVO = new GroupRoleRespVO();
                    respVO.setGroupId(t.getId());
                    respVO.setGroupCode(t.getCode());
                    respVO.setGroupName(t.getName());
                    respVO.setRoles(new ArrayList<>(32));
                    return respVO;
                }).collect(Collectors.toList());
        // On a duplicate group ID the first group wins, so each role lands in one group object.
        Map<Long, GroupRoleRespVO> groupMap = groupList.stream()
                .collect(Collectors.toMap(GroupRoleRespVO::getGroupId, Functions.identity(), (t1, t2) -> t1));
        // 默认分组
        GroupRoleRespVO groupDefault = groupMap.computeIfAbsent(-1L, t -> {
            GroupRoleRespVO respVO = new GroupRoleRespVO();
            respVO.setGroupId(t);
            respVO.setGroupName("默认分组");
            respVO.setRoles(new ArrayList<>(32));
            return respVO;
        });
        // 角色
        final List<SysRoleDO> roleList = roleRepoProc.queryIdCodeNames(enabled, null, belonger, null);
        // With no roles the new default group is never added, so only the stored groups are
        // returned.
        if (roleList.isEmpty()) {
            return groupList;
        }

        GroupRoleRespVO.Role roleRespVO = null;
        for (SysRoleDO role : roleList) {
            roleRespVO = new GroupRoleRespVO.Role();

            roleRespVO.setRoleId(role.getId());
            roleRespVO.setRoleCode(role.getCode());
            roleRespVO.setRoleName(role.getName());


            // Roles with no group, or a group ID that was not loaded (e.g. a disabled group when
            // disabled groups are hidden), go to the default group.
            if (role.getGroupId() == null || !groupMap.containsKey(role.getGroupId())) {
                groupDefault.getRoles().add(roleRespVO);
            } else {
                groupMap.get(role.getGroupId()).getRoles().add(roleRespVO);
            }
        }
        // 新建的默认分组添加到首位
        if (CharSequenceUtil.isBlank(groupDefault.getGroupCode())) {
            groupList.add(0, groupDefault);
        }

        return groupList;
    }

    /**
     * Rejects codes that are blank, carry the role prefix, already exist or name a built-in role,
     * then defaults group -1, enabled true and the SYS business key.
     */
    private SysRoleDO checkForInsert(SysRoleSaveBO saveBO) {
        Assert.hasText(saveBO.getCode(), "角色编码为空");
        String codePrefix = rolePrefix();
        // With the default prefix, a code such as ROLE_ADMIN is rejected, while ADMIN passes.
        Assert.isTrue(!saveBO.getCode().startsWith(codePrefix), "角色编码的前缀不能是" + codePrefix);

        // 判定角色编码是否存在
        final boolean exists = roleRepoProc.existsCode(saveBO.getCode());
        Assert.isTrue(!exists, "角色编码已存在");

        // Any code for which InnerRole.valueOf returns non-null is reserved and cannot be used.
        if (InnerRole.valueOf(saveBO.getCode()) != null) {
            throw new IllegalArgumentException(saveBO.getCode() + "是系统内置角色，不可使用");
        }
        if (saveBO.getGroupId() == null) {
            saveBO.setGroupId(-1L);
        }
        if (saveBO.getEnabled() == null) {
            saveBO.setEnabled(true);
        }

        Assert.hasText(saveBO.getType(), "未知角色类型");
        // Roles of the CUSTOM owner (no tenant) have an empty owner ID.
        Assert.notNull(saveBO.getTypeId(), "未知角色类型");

        saveBO.setBusinessKey(CharSequenceUtil.blankToDefault(saveBO.getBusinessKey(), SysRoleBusiness.SYS.getValue()));

        return CONVERT.saveBo2DO(saveBO);
    }

    /**
     * Loads the stored role, keeps its code unchanged, and fills each missing group, enabled, type
     * and type ID from the stored values or defaults before copying the request onto the loaded
     * entity.
     */
    private SysRoleDO checkForUpdate(SysRoleSaveBO saveBO) {
        final SysRoleDO roleDO = roleRepoProc.get(saveBO.getId());
        Assert.notNull(roleDO, "角色不存在");
        // The request must carry the same code, so a null code fails here rather than being kept.
        Assert.isTrue(roleDO.getCode().equals(saveBO.getCode()), "角色编码不可修改");
        if (InnerRole.valueOf(saveBO.getCode()) != null) {
            throw new IllegalArgumentException(saveBO.getCode() + "是系统内置角色，不可使用");
        }
        if (saveBO.getGroupId() == null) {
            saveBO.setGroupId(-1L);
        }
        if (saveBO.getEnabled() == null) {
            // A null flag keeps the stored state, so upsert sees no change and fires no onEnabled.
            saveBO.setEnabled(roleDO.getEnabled());
        }
        if (!StringUtils.hasText(saveBO.getType())) {
            saveBO.setType(roleDO.getType());
        }
        if (!StringUtils.hasText(saveBO.getTypeId())) {
            saveBO.setTypeId(roleDO.getTypeId());
        }
        saveBO.setBusinessKey(CharSequenceUtil.blankToDefault(saveBO.getBusinessKey(), SysRoleBusiness.SYS.getValue()));

        CONVERT.copySaveBO(saveBO, roleDO);
        return roleDO;
    }

    /**
     * A blank configured prefix falls back to ROLE_.
     */
    private String rolePrefix() {
        return CharSequenceUtil.blankToDefault(authorizationProperties.getRolePrefix(), "ROLE_");
    }
}
