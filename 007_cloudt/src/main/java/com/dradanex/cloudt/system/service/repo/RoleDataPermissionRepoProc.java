/*
 * Queries and deletes a role's data-permission rules, each row scoped by role code, permission
 * type and the app, menu, operation or business object it applies to. Both DTO rule queries go
 * through queryRules, which projects rows through qBeanRule and orders them by ruleOrder. The
 * per-target deletes go through the private delete, which always pins role and permission type and
 * then adds the caller's target filter, so a delete aimed at one rule type never removes rules of
 * another type.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.constant.DataPermissionType;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.model.bo.RolePermissionRuleBO;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleDataPermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDataPermissionDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色数据权限 Repo
 *
 */
@Repository
public class RoleDataPermissionRepoProc extends BaseRepoProc<SysRoleDataPermissionDO> {

    private static final QSysRoleDataPermissionDO QDO = QSysRoleDataPermissionDO.sysRoleDataPermissionDO;

    public RoleDataPermissionRepoProc() {
        super(QDO);
    }

    /**
     * 查询角色的数据权限规则
     *
     * @param roleCodes 角色编码
     * @return 规则
     */
    public List<SysDprRoleApiDataRuleListQueryDTO> queryDataPermissionByRoles(@NotEmpty Collection<String> roleCodes) {
        // Collects the rules of all given roles in one query, ordered only by ruleOrder, so rules
        // of different roles interleave.
        return queryRules(QDO.roleCode.in(roleCodes));
    }

    /**
     * 查询角色对关联业务对象（资源）配置的数据权限规则
     *
     * @param roleCode          角色编码
     * @param refBusinessObject 关联的业务对象编码
     * @return 规则
     */
    public List<SysDprRoleApiDataRuleListQueryDTO> queryForRefBusinessObjectResourceByRole(@NotBlank String roleCode,
                                                                                          @NotBlank String refBusinessObject) {
        // Narrows to the business-resource rule type, so rules of other types on the same business
        // object are left out.
        return queryRules(QDO.roleCode.eq(roleCode).and(QDO.businessObjectCode.eq(refBusinessObject))
                .and(QDO.permissionType.eq(DataPermissionType.BUSINESS_RESOURCE_RULE.name())));
    }

    /**
     * 查询角色某类数据权限的规则（权限项）
     *
     * @param roleCode       角色编码
     * @param permissionType 数据权限类型
     * @return 规则
     */
    public List<RolePermissionRuleBO> listRolePermissionRuleByRole(@NotBlank String roleCode,
                                                                   @NotNull DataPermissionType permissionType) {
        // Projections.bean fills properties by name, so each alias must match the
        // RolePermissionRuleBO property it feeds; roleCode is delivered under the name rolCode.
        return jpaQueryFactory.select(Projections.bean(RolePermissionRuleBO.class, QDO.id, QDO.roleCode.as("rolCode"),
                        QDO.permissionType, QDO.appCode, QDO.menuCode, QDO.businessObjectCode, QDO.operationCode))
                .from(QDO)
                .where(QDO.roleCode.eq(roleCode).and(QDO.permissionType.eq(permissionType.name())))
                .fetch();
    }

    /**
     * Shared by both DTO rule queries; ascending ruleOrder hands callers the rules in their
     * configured order.
     */
    private List<SysDprRoleApiDataRuleListQueryDTO> queryRules(Predicate predicate) {
        return jpaQueryFactory.select(qBeanRule())
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.ruleOrder.asc())
                .fetch();
    }

    /**
     * Aliases rename entity fields to the DTO's property names, for example id becomes dprRuleId
     * and ruleOrder becomes order.
     */
    private QBean<SysDprRoleApiDataRuleListQueryDTO> qBeanRule() {
        return Projections.bean(SysDprRoleApiDataRuleListQueryDTO.class,
                QDO.id.as("dprRuleId"), QDO.roleCode, QDO.permissionType, QDO.appCode, QDO.menuCode.as("menusCode"),
                QDO.businessObjectCode, QDO.operationCode.as("apiPermissionCode"), QDO.ruleGroup, QDO.ruleGroupCode,
                QDO.ruleRelation.as("dprRuleRelation"), QDO.ruleName.as("dprRuleName"), QDO.ruleOrder.as("order"),
                QDO.ruleField.as("dprRuleField"), QDO.ruleFieldType.as("dprRuleFieldType"), QDO.refResource,
                QDO.refBusinessObject, QDO.refField, QDO.fieldValueCondition.as("dprRuleCondition"),
                QDO.ruleValueType.as("dprRuleValueType"), QDO.ruleValue.as("dprRuleValue"), QDO.dataSet,
                QDO.bs1, QDO.bs2, QDO.bs3);
    }

    /**
     * 删除角色的全部数据权限
     *
     * @param roleCode 角色编码
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRole(@NotBlank String roleCode) {
        // Removes every rule of the role, whatever its permission type.
        jpaQueryFactory.delete(QDO).where(QDO.roleCode.eq(roleCode)).execute();
    }

    /**
     * 删除角色对菜单操作配置的数据权限
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForMenuOperation(@NotBlank String roleCode, String menuCode, String operationCode) {
        // Removes only menu-operation rules for this exact menu and operation pair.
        delete(roleCode, DataPermissionType.MENU_OPERATION_RULE, QDO.menuCode.eq(menuCode).and(QDO.operationCode.eq(operationCode)));
    }

    /**
     * 删除角色对业务操作配置的数据权限
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForBusinessOperation(@NotBlank String roleCode, String operationCode) {
        // Business-operation rules are matched on operation code alone.
        delete(roleCode, DataPermissionType.BUSINESS_OPERATION_RULE, QDO.operationCode.eq(operationCode));
    }

    /**
     * 删除角色对业务对象配置的数据权限
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForBusinessObject(@NotBlank String roleCode, String appCode, String businessObjectCode) {
        // Business-object rules are matched on app code and business object code.
        delete(roleCode, DataPermissionType.BUSINESS_OBJECT_RULE, QDO.appCode.eq(appCode).and(QDO.businessObjectCode.eq(businessObjectCode)));
    }

    /**
     * 删除角色对业务对象资源配置的规则
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRoleForRefResourceBusinessObject(@NotBlank String roleCode, String appCode, String businessObjectCode) {
        // Uses the same app and object filter as the business-object delete; only the permission
        // type differs, so the two rule kinds are cleared separately.
        delete(roleCode, DataPermissionType.BUSINESS_RESOURCE_RULE, QDO.appCode.eq(appCode).and(QDO.businessObjectCode.eq(businessObjectCode)));
    }

    /**
     * Runs inside the calling method's transaction; the extra predicate is ANDed after role and
     * type, so it can only narrow the match.
     */
    private void delete(String roleCode, DataPermissionType permissionType, Predicate predicate) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.roleCode.eq(roleCode).and(QDO.permissionType.eq(permissionType.name())).and(predicate))
                .execute();
    }

    /**
     * 查询角色对某项资源配置的数据权限规则
     *
     * @param roleCode           角色编码
     * @param permissionType     数据权限类型
     * @param menuCode           菜单编码，为空时不限
     * @param operationCode      业务操作编码，为空时不限
     * @param businessObjectCode 业务对象编码，为空时不限
     * @return 数据权限规则
     */
    public List<SysRoleDataPermissionDO> listByRole(@NotBlank String roleCode, @NotNull DataPermissionType permissionType,
                                 String menuCode, String operationCode, String businessObjectCode) {
        // The optional codes are added through PredicateBuilder.andEq, whereas the delete helpers
        // compare menuCode and operationCode with eq directly.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.roleCode, roleCode)
                .andEq(QDO.permissionType, permissionType.name())
                .andEq(QDO.menuCode, menuCode)
                .andEq(QDO.operationCode, operationCode)
                .andEq(QDO.businessObjectCode, businessObjectCode)
                .build();
        // Returns whole entities ordered by ruleOrder, the same order the DTO queries use.
        return jpaQueryFactory.selectFrom(QDO)
                .where(predicate)
                .orderBy(QDO.ruleOrder.asc())
                .fetch();
    }
}
