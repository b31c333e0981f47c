/*
 * Queries and deletes a role's field permissions, each row saying whether a named field is
 * readable and writeable for a role within a permission type and its app, menu, operation or
 * business object. queryByRoleCodes projects rows into the API DTO for several roles at once. The
 * per-target deletes share a private helper that always pins role and permission type before
 * adding the caller's target filter. Rows are keyed the same way as in RoleDataPermissionRepoProc,
 * so a role's data rules and field permissions for one target can be cleared with matching calls.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.constant.DataPermissionType;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleFieldPermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleFieldPermissionDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色字段权限 Repo
 *
 */
@Repository
public class RoleFieldPermissionRepoProc extends BaseRepoProc<SysRoleFieldPermissionDO> {

    private static final QSysRoleFieldPermissionDO QDO = QSysRoleFieldPermissionDO.sysRoleFieldPermissionDO;

    public RoleFieldPermissionRepoProc() {
        super(QDO);
    }

    /**
     * 查询角色的字段权限
     *
     * @param roleCodes 角色编码
     * @return 字段权限
     */
    public List<SysDpcRoleApiFieldsDTO> queryByRoleCodes(@NotEmpty Collection<String> roleCodes) {
        // menuCode and operationCode are delivered as menusCode and apiPermissionCode to match the
        // DTO property names; no ordering is applied.
        return jpaQueryFactory.select(Projections.bean(SysDpcRoleApiFieldsDTO.class,
                        QDO.id, QDO.roleCode, QDO.permissionType, QDO.appCode, QDO.menuCode.as("menusCode"),
                        QDO.businessObjectCode, QDO.operationCode.as("apiPermissionCode"), QDO.fieldName,
                        QDO.readable, QDO.writeable))
                .from(QDO)
                .where(QDO.roleCode.in(roleCodes))
                .fetch();
    }

    /**
     * 删除角色的全部字段权限
     *
     * @param roleCode 角色编码
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRole(@NotBlank String roleCode) {
        // Removes every field permission of the role, whatever its permission type.
        jpaQueryFactory.delete(QDO).where(QDO.roleCode.eq(roleCode)).execute();
    }

    /**
     * 删除角色对菜单操作配置的字段权限
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForMenuOperation(@NotBlank String roleCode, String menuCode, String operationCode) {
        delete(roleCode, DataPermissionType.MENU_OPERATION_RULE, QDO.menuCode.eq(menuCode).and(QDO.operationCode.eq(operationCode)));
    }

    /**
     * 删除角色对业务操作配置的字段权限
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForBusinessOperation(@NotBlank String roleCode, String operationCode) {
        // Matches on operation code alone within the business-operation type.
        delete(roleCode, DataPermissionType.BUSINESS_OPERATION_RULE, QDO.operationCode.eq(operationCode));
    }

    /**
     * 删除角色对业务对象配置的字段权限
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForBusinessObject(@NotBlank String roleCode, String appCode, String businessObjectCode) {
        delete(roleCode, DataPermissionType.BUSINESS_OBJECT_RULE, QDO.appCode.eq(appCode).and(QDO.businessObjectCode.eq(businessObjectCode)));
    }

    /**
     * 删除角色对业务对象资源配置的规则
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForBusinessObjectResource(@NotBlank String roleCode, String appCode, String businessObjectCode) {
        // Uses the same app and object filter as the business-object delete, differing only in
        // permission type.
        delete(roleCode, DataPermissionType.BUSINESS_RESOURCE_RULE, QDO.appCode.eq(appCode).and(QDO.businessObjectCode.eq(businessObjectCode)));
    }

    /**
     * The caller's predicate is ANDed after role and type, so it can only narrow what is removed.
     */
    private void delete(String roleCode, DataPermissionType permissionType, Predicate predicate) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.roleCode.eq(roleCode).and(QDO.permissionType.eq(permissionType.name())).and(predicate))
                .execute();
    }

    /**
     * 查询角色对某项资源配置的字段权限
     *
     * @param roleCode           角色编码
     * @param permissionType     数据权限类型
     * @param menuCode           菜单编码，为空时不限
     * @param operationCode      业务操作编码，为空时不限
     * @param businessObjectCode 业务对象编码，为空时不限
     * @return 字段权限
     */
    public List<SysRoleFieldPermissionDO> listByRole(@NotBlank String roleCode, @NotNull DataPermissionType permissionType,
                                 String menuCode, String operationCode, String businessObjectCode) {
        // The optional codes go through PredicateBuilder.andEq, while the delete helpers compare
        // codes with eq directly.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.roleCode, roleCode)
                .andEq(QDO.permissionType, permissionType.name())
                .andEq(QDO.menuCode, menuCode)
                .andEq(QDO.operationCode, operationCode)
                .andEq(QDO.businessObjectCode, businessObjectCode)
                .build();
        // Unlike the data-permission listByRole, no order is applied, so row order is left to the
        // database.
        return jpaQueryFactory.selectFrom(QDO)
                .where(predicate)
                .fetch();
    }
}
