/*
 * Answers permission read requests: role lists, role menus, menu and API metadata, data-permission
 * rule and field views, and users by role. Simple lookups pass straight to the managers or
 * repositories, while the two data-permission views build their responses by hand from rule rows,
 * field-permission rows and parameter definitions. Several parameters carry values other than
 * their names suggest, as the inline notes record, so each argument should be traced by its
 * position. Enum values stored as names are read with parseEnum, which yields null instead of
 * throwing for blank or unknown names.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.constant.DataPermissionType;
import com.dradanex.cloudt.system.convert.PermissionConverter;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.resp.GroupRoleRespVO;
import com.dradanex.cloudt.system.model.bo.BusinessParamBO;
import com.dradanex.cloudt.system.model.bo.MenuBO;
import com.dradanex.cloudt.system.model.bo.PermissionParameterBO;
import com.dradanex.cloudt.system.model.vo.resp.api.SysMenuApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.DataPermissionFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.DataPermissionParamRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.DataPermissionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.DataPermissionRuleRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprApiCustomRuleRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprApiFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeUserInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.permission.DataPermissionTreeNodeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.PermissionDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.PermissionMenuRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePermissionRespVO;
import com.dradanex.cloudt.system.modules.dpr.strategy.DprValueResolverFactory;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;
import com.dradanex.cloudt.system.service.PermissionQueryService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.manager.PermissionMngManager;
import com.dradanex.cloudt.system.service.manager.PermissionQueryManager;
import com.dradanex.cloudt.system.service.manager.RoleMngManager;
import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRowRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDataPermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleFieldPermissionDO;
import com.dradanex.cloudt.system.service.repo.ApiParameterRepoProc;
import com.dradanex.cloudt.system.service.repo.ApiRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessOperationRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessParamRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuApiRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleDataPermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleFieldPermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDpcrApiFieldsRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDprRoleApiRowRuleRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 权限查询服务实现：委托给权限的查询、管理类 {@link PermissionQueryManager}、{@link PermissionMngManager}、
 * {@link RoleMngManager} 与相应的仓库。
 */
@Service
public class PermissionQueryServiceImpl implements PermissionQueryService {

    @Autowired
    private PermissionQueryManager permissionQueryManager;
    @Autowired
    private PermissionMngManager permissionMngManager;
    @Autowired
    private RoleMngManager roleMngManager;
    @Autowired
    private ApiRepoProc apiRepoProc;
    @Autowired
    private ApiParameterRepoProc apiParameterRepoProc;
    @Autowired
    private MenuRepoProc menuRepoProc;
    @Autowired
    private MenuApiRepoProc menuApiRepoProc;
    @Autowired
    private RoleRepoProc roleRepoProc;
    @Autowired
    private TenantOrgRepoProc tenantOrgRepoProc;
    @Autowired
    private SysDprRoleApiRowRuleRepoProc roleApiRowRuleRepoProc;
    @Autowired
    private SysDpcrApiFieldsRepoProc apiFieldsRepoProc;
    @Autowired
    private RoleDataPermissionRepoProc dataPermissionRepoProc;
    @Autowired
    private RoleFieldPermissionRepoProc fieldPermissionRepoProc;
    @Autowired
    private BusinessOperationRepoProc businessOperationRepoProc;
    @Autowired
    private BusinessParamRepoProc businessParamRepoProc;
    @Autowired
    private TenantClientProvider tenantClientProvider;
    @Autowired
    private UserRepoProc userRepoProc;

    @Override
    public ApiResult<List<GroupRoleRespVO>> listGroupRole(Boolean enabled) {
        // null 与 true 时含禁用的角色，false 时仅启用的
        return ApiResult.ok(roleMngManager.listGroupRole(!Boolean.FALSE.equals(enabled), BelongType.getBelonger()));
    }

    /**
     * Only an explicit TRUE is passed on as true; null counts as false.
     */
    @Override
    public ApiResult<List<IdCodeNameCheckParam>> getRoleByUserId(Long userId, Boolean enabled) {
        return ApiResult.ok(permissionMngManager.getUserRole(userId, Boolean.TRUE.equals(enabled)));
    }

    /**
     * A blank appCode turns the third flag true, and the fourth argument is always true.
     */
    @Override
    public ApiResult<List<RolePermissionRespVO>> getPermissionMenuByRole(Long roleId, String appCode, Boolean enabled) {
        // 管理端传入的第三个参数为是否树形
        return ApiResult.ok(permissionMngManager.getPermissionMenuByRole(roleId, appCode, !StringUtils.hasText(appCode),
                true, Boolean.TRUE.equals(enabled)));
    }

    @Override
    public ApiResult<PermissionDetailRespVO> getPermissionDetailByCode(String permissionCode) {
        // An unknown permission code is a failure rather than noData; only code, name, node type,
        // app code and parent code are copied from the menu.
        MenuBO menuBO = menuRepoProc.getByMenuCode(permissionCode);
        if (menuBO == null) {
            return ApiResult.fail("权限不存在");
        }
        PermissionDetailRespVO respVO = new PermissionDetailRespVO();
        respVO.setCode(menuBO.getMenusCode());
        respVO.setName(menuBO.getMenusName());
        respVO.setNodeType(menuBO.getNodeType());
        respVO.setAppCode(menuBO.getMenusAppCode());
        respVO.setParentCode(menuBO.getMenusParentCode());
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<List<SysApiPermissionMetadataDTO>> queryApiMetadata(String appCode) {
        return ApiResult.ok(apiRepoProc.queryPermissionMetadata(appCode));
    }

    /**
     * Both arguments are ignored, so every call returns the same list.
     */
    @Override
    public ApiResult<List<CodeNameParam>> dataPermissionRanges(String appCode, String dataRuleType) {
        // 数据范围即已注册的系统权限值类型
        return ApiResult.ok(DprValueResolverFactory.getValueTypes());
    }

    @Override
    public ApiResult<List<CodeNameParam>> dataPermissionRuleCondition() {
        // Each entry pairs the constant name as code with its description as name, in declaration
        // order.
        return ApiResult.ok(Arrays.stream(DprRuleConditionEnum.values())
                .map(t -> new CodeNameParam(t.name(), t.getValueDescription()))
                .collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<CodeNameParam>> dataPermissionRuleValueMethod() {
        // Same shape as the rule conditions, built from the rule value types.
        return ApiResult.ok(Arrays.stream(DprRuleValueTypeEnum.values())
                .map(t -> new CodeNameParam(t.name(), t.getValueDescription()))
                .collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SysMenuApiRespVO>> getApi(String menuCode) {
        // The menu's app code selects the query; APIs of the whole app are loaded grouped by menu
        // code, and this menu's group is picked out, with an empty list when the menu has none or
        // no app code.
        String appCode = menuRepoProc.getAppCodeByMenuCode(menuCode);
        if (CharSequenceUtil.isBlank(appCode)) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(menuApiRepoProc.queryApiDetailOfMenu(Set.of(appCode))
                .getOrDefault(menuCode, Collections.emptyList()));
    }

    @Override
    public ApiResult<List<Long>> getMenuIdOfApi(Long apiId, String appCode) {
        return ApiResult.ok(menuApiRepoProc.getMenuIdByApiId(apiId, appCode));
    }

    /**
     * Each menu found for the API is mapped to the menu response shape.
     */
    @Override
    public ApiResult<List<PermissionMenuRespVO>> getMenuDetailOfApi(Long apiId, String appCode) {
        return ApiResult.ok(menuApiRepoProc.getMenuDetailByApiId(apiId, appCode).stream()
                .map(PermissionConverter.INSTANCE::convertMenuRespVO)
                .collect(Collectors.toList()));
    }

    @Override
    public ApiResult<SysDprRespVO> getApiDataPermission(Long userId, String menuCode, String apiCode) {
        // 管理端传入的第一个参数为角色ID
        SysDprRespVO respVO = new SysDprRespVO();
        // Rows are split by their dataRange flag: the first row flagged TRUE gives the range, and
        // all others, including null flags, become custom rules. Example: rows range R1, custom X,
        // range R2 give range R1 and rules [X].
        List<SysDprRoleApiRowRuleDO> ruleList = roleApiRowRuleRepoProc.queryByApi(userId, menuCode, apiCode);
        respVO.setRange(ruleList.stream().filter(t -> Boolean.TRUE.equals(t.getDataRange()))
                .map(SysDprRoleApiRowRuleDO::getDprSysInternally).findFirst().orElse(null));
        respVO.setCustomRuleList(ruleList.stream().filter(t -> !Boolean.TRUE.equals(t.getDataRange()))
                .map(t -> {
                    SysDprApiCustomRuleRespVO ruleRespVO = new SysDprApiCustomRuleRespVO();
                    ruleRespVO.setId(t.getId());
                    ruleRespVO.setDprRuleName(t.getDprRuleName());
                    ruleRespVO.setDprRuleField(t.getDprRuleField());
                    // Condition and value type are stored as names and parsed back; unknown names
                    // become null, while the stored display names are copied as they are.
                    ruleRespVO.setDprRuleCondition(parseEnum(DprRuleConditionEnum.class, t.getDprRuleCondition()));
                    ruleRespVO.setDprRuleConditionName(t.getDprRuleConditionName());
                    ruleRespVO.setDprRuleValueType(parseEnum(DprRuleValueTypeEnum.class, t.getDprRuleValueType()));
                    ruleRespVO.setDprRuleValueTypeName(t.getDprRuleValueTypeName());
                    ruleRespVO.setDataSet(t.getDataSet());
                    ruleRespVO.setDprRuleValue(t.getDprRuleValue());
                    ruleRespVO.setDprRuleValueName(t.getDprRuleValueName());
                    ruleRespVO.setDprRuleDeclare(t.getDprRuleDeclare());
                    ruleRespVO.setBs1(t.getBs1());
                    ruleRespVO.setBs2(t.getBs2());
                    ruleRespVO.setBs3(t.getBs3());
                    return ruleRespVO;
                }).collect(Collectors.toList()));

        // 字段：API 的出参，附上已配置的权限
        Map<String, PermissionParameterBO> fieldMap = apiFieldsRepoProc.queryByApi(userId, menuCode, apiCode).stream()
                .collect(Collectors.toMap(PermissionParameterBO::getFieldName, Function.identity(), (t1, t2) -> t1));
        // Field permissions are keyed by field name, with the first row kept for duplicate names.
        // Every output parameter of the API is listed; enabled means a permission row exists, and
        // the visibility and update flags are copied only then.
        respVO.setFieldList(apiParameterRepoProc.queryOutParamByApiCode(apiCode).stream()
                .map(t -> {
                    SysDprApiFieldRespVO fieldRespVO = toApiField(t);
                    PermissionParameterBO field = fieldMap.get(t.getCode());
                    fieldRespVO.setEnabled(field != null);
                    if (field != null) {
                        fieldRespVO.setId(field.getId());
                        fieldRespVO.setFieldApiVisible(field.getFieldApiVisible());
                        fieldRespVO.setFieldFormVisible(field.getFieldFormVisible());
                        fieldRespVO.setFieldFormUpdate(field.getFieldFormUpdate());
                    }
                    return fieldRespVO;
                }).collect(Collectors.toList()));
        // 参数：API 的入参
        respVO.setArgList(apiParameterRepoProc.queryInParamByApiCode(apiCode).stream()
                .map(this::toApiField)
                .collect(Collectors.toList()));
        // Input parameters are returned without permission data.
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<DataPermissionRespVO> getDataPermission(String roleCodeOrUserId, String appCode,
                                                             String adminRole, String ruleScope, String queryCode) {
        // 管理端传入：角色编码、数据权限类型、菜单编码、业务操作编码、业务对象编码
        DataPermissionType permissionType = parseEnum(DataPermissionType.class, appCode);
        // appCode carries the data permission type name; a name no constant matches fails the
        // request.
        if (permissionType == null) {
            return ApiResult.fail("未知数据权限类型");
        }
        // An explicit queryCode wins; only when it is blank and an operation code is given is the
        // business object taken from that operation. Example: queryCode blank with ruleScope OP1
        // looks up OP1's object, while queryCode BO1 stays BO1 even with ruleScope set.
        String businessObjectCode = CharSequenceUtil.isBlank(queryCode) && StringUtils.hasText(ruleScope)
                ? businessOperationRepoProc.getBusinessObjectCodeByOperationCode(ruleScope) : queryCode;

        // Rules and field permissions are filtered by the same five values, so both lists describe
        // the same role and scope.
        List<SysRoleDataPermissionDO> ruleList = dataPermissionRepoProc.listByRole(roleCodeOrUserId, permissionType,
                adminRole, ruleScope, businessObjectCode);
        List<SysRoleFieldPermissionDO> fieldPermissionList = fieldPermissionRepoProc.listByRole(roleCodeOrUserId,
                permissionType, adminRole, ruleScope, businessObjectCode);

        // The reference flag below is true only when an operation is given, nothing is stored for
        // it, and the operation names a permission reference.
        DataPermissionRespVO respVO = new DataPermissionRespVO();
        // 引用关联操作的权限时不保存规则与字段
        respVO.setUseRef(StringUtils.hasText(ruleScope) && ruleList.isEmpty() && fieldPermissionList.isEmpty()
                && StringUtils.hasText(businessOperationRepoProc.getPermissionRefByOperationCode(ruleScope)));
        respVO.setCustomRuleList(ruleList.stream().map(t -> {
            DataPermissionRuleRespVO ruleRespVO = new DataPermissionRuleRespVO();
            ruleRespVO.setId(t.getId());
            ruleRespVO.setRuleGroup(t.getRuleGroupCode());
            ruleRespVO.setDprRuleName(t.getRuleName());
            ruleRespVO.setDprRuleField(t.getRuleField());
            ruleRespVO.setRefResource(t.getRefResource());
            ruleRespVO.setRefBusinessObject(t.getRefBusinessObject());
            // Unlike the API view, the display names here come from the parsed enum's description,
            // so an unknown stored name gives null for both the value and its name.
            DprRuleConditionEnum condition = parseEnum(DprRuleConditionEnum.class, t.getFieldValueCondition());
            ruleRespVO.setDprRuleCondition(condition);
            ruleRespVO.setDprRuleConditionName(condition == null ? null : condition.getValueDescription());
            DprRuleValueTypeEnum valueType = parseEnum(DprRuleValueTypeEnum.class, t.getRuleValueType());
            ruleRespVO.setDprRuleValueType(valueType);
            ruleRespVO.setDprRuleValueTypeName(valueType == null ? null : valueType.getValueDescription());
            ruleRespVO.setDataSet(t.getDataSet());
            ruleRespVO.setDprRuleValue(t.getRuleValue());
            ruleRespVO.setDprRuleValueName(t.getRuleValueName());
            ruleRespVO.setDprRuleDeclare(t.getRuleDescription());
            ruleRespVO.setBs1(t.getBs1());
            ruleRespVO.setBs2(t.getBs2());
            ruleRespVO.setBs3(t.getBs3());
            return ruleRespVO;
        }).collect(Collectors.toList()));

        // 业务对象（或操作）的参数
        List<BusinessParamBO> paramList;
        // Parameters come from the operation when one is given, else from the business object,
        // else none.
        if (StringUtils.hasText(ruleScope)) {
            paramList = businessParamRepoProc.listSimpleBoByBusinessOperationCode(ruleScope, null);
        } else if (StringUtils.hasText(businessObjectCode)) {
            paramList = businessParamRepoProc.listSimpleBoByBusinessObjectCode(businessObjectCode);
        } else {
            paramList = Collections.emptyList();
        }
        // Duplicate field names keep the first permission row.
        Map<String, SysRoleFieldPermissionDO> fieldMap = fieldPermissionList.stream()
                .collect(Collectors.toMap(SysRoleFieldPermissionDO::getFieldName, Function.identity(), (t1, t2) -> t1));
        // Fields whose fieldPermissionEnabled is FALSE are left out, while null counts as enabled;
        // a blank custom description falls back to the field's own description, and entity is true
        // when an entity class name is present.
        respVO.setFieldList(paramList.stream()
                .filter(t -> !Boolean.FALSE.equals(t.getFieldPermissionEnabled()))
                .map(t -> {
                    DataPermissionFieldRespVO fieldRespVO = new DataPermissionFieldRespVO();
                    fieldRespVO.setFieldName(t.getFieldName());
                    fieldRespVO.setFieldRemark(CharSequenceUtil.blankToDefault(t.getCustomDescription(), t.getFieldDescription()));
                    fieldRespVO.setEntity(StringUtils.hasText(t.getEntityClassName()));
                    SysRoleFieldPermissionDO field = fieldMap.get(t.getFieldName());
                    // 未配置的字段默认可读写
                    fieldRespVO.setReadable(field == null || !Boolean.FALSE.equals(field.getReadable()));
                    // Only an explicit FALSE denies, so a stored row with a null readable or
                    // writeable value still allows that access.
                    fieldRespVO.setWriteable(field == null || !Boolean.FALSE.equals(field.getWriteable()));
                    return fieldRespVO;
                }).collect(Collectors.toList()));
        // Parameters whose dataPermissionEnabled is FALSE are left out; the enabled value is
        // copied as is and may be null.
        respVO.setArgList(paramList.stream()
                .filter(t -> !Boolean.FALSE.equals(t.getDataPermissionEnabled()))
                .map(t -> {
                    DataPermissionParamRespVO paramRespVO = new DataPermissionParamRespVO();
                    paramRespVO.setId(t.getId());
                    paramRespVO.setFieldName(t.getFieldName());
                    paramRespVO.setFieldRemark(CharSequenceUtil.blankToDefault(t.getCustomDescription(), t.getFieldDescription()));
                    paramRespVO.setEnabled(t.getDataPermissionEnabled());
                    paramRespVO.setBased(t.getBaseField());
                    paramRespVO.setRelatedBusinessObject(t.getRelatedBusinessObject());
                    paramRespVO.setRelatedField(t.getRelatedField());
                    return paramRespVO;
                }).collect(Collectors.toList()));
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<Set<Long>> getUserIdByRoleCode(String roleCode) {
        return ApiResult.ok(permissionQueryManager.queryUserIdOfRole(roleCode));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listAllRoles(String appCode) {
        // 远程调用传入的是租户编码，为空时取当前用户的租户
        BelongType.Belonger belonger = BelongType.getBelonger(false);
        // A given tenant code replaces the current belonger with that tenant, identified by its
        // ID; an unknown code fails.
        if (StringUtils.hasText(appCode)) {
            SysTenantDTO tenant = tenantClientProvider.getTenantByCode(appCode);
            if (tenant == null) {
                return ApiResult.fail("租户不存在");
            }
            belonger = new BelongType.Belonger(BelongType.TENANT, tenant.getId().toString());
        }
        return ApiResult.ok(roleRepoProc.listQuery(belonger, null, null));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listAllRolesByTenantOrg(String tenantCode) {
        // 传入的是租户组织编码，为空时取当前用户的租户组织
        BelongType.Belonger belonger = BelongType.getBelonger(true);
        // A given org code replaces the current belonger with that tenant org, identified by its
        // org ID; an unknown code fails.
        if (StringUtils.hasText(tenantCode)) {
            Long orgId = tenantOrgRepoProc.getOrgIdByCode(tenantCode, true);
            if (orgId == null) {
                return ApiResult.fail("租户组织不存在");
            }
            belonger = new BelongType.Belonger(BelongType.TENANT_ORG, orgId.toString());
        }
        return ApiResult.ok(roleRepoProc.listQuery(belonger, null, null));
    }

    @Override
    public ApiResult<List<SysUserBasicDTO>> listUserByRole(String roleCode) {
        Set<Long> userIds = permissionQueryManager.queryUserIdOfRole(roleCode);
        // No users for the role skips the user query and returns an empty list.
        if (userIds.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(userRepoProc.getBasicDto(userIds));
    }

    @Override
    public ApiResult<List<EmployeeUserInfoRespVO>> listEmployeeUserByRole(Long roleId, Boolean enabled) {
        // 管理端传入的第二个参数为是否仅员工
        return ApiResult.ok(permissionQueryManager.queryUserOfRole(roleId, Boolean.TRUE.equals(enabled)));
    }

    /**
     * withDetail is true only when TRUE is passed, and a blank appCode makes the tree flag true.
     */
    @Override
    public ApiResult<List<DataPermissionTreeNodeRespVO>> dataPermissionTree(Long userId, String appCode, Boolean withDetail) {
        // 管理端传入：角色ID、应用编码、是否树形
        return ApiResult.ok(permissionMngManager.getDataPermissionByRole(userId, appCode, !StringUtils.hasText(appCode),
                Boolean.TRUE.equals(withDetail)));
    }

    @Override
    public ApiResult<List<DataPermissionTreeNodeRespVO>> dataPermissionTree(String roleCode, String appCode, Boolean withDetail,
                                                                            String apiCode, Boolean hasPermission) {
        // 管理端传入：角色编码、数据权限类型、是否返回引用节点、应用编码、是否树形
        DataPermissionType permissionType = parseEnum(DataPermissionType.class, appCode);
        // appCode carries the data permission type name, as in getDataPermission; an unknown name
        // fails.
        if (permissionType == null) {
            return ApiResult.fail("未知数据权限类型");
        }
        // withDetail and hasPermission are true only when TRUE is passed; a blank apiCode makes
        // the tree flag true.
        return ApiResult.ok(permissionMngManager.getDataPermissionByRole(roleCode, permissionType,
                Boolean.TRUE.equals(withDetail), apiCode, !StringUtils.hasText(apiCode), Boolean.TRUE.equals(hasPermission)));
    }

    @Override
    public ApiResult<SysDprRoleApiRowColumnRuleDTO> getDataPermissionOfCurrentUser() {
        return ApiResult.ok(permissionQueryManager.getDataPermissionOfCurrentUser());
    }

    /**
     * The parameter's code becomes the field name and its name becomes the remark.
     */
    private SysDprApiFieldRespVO toApiField(CodeNameParam param) {
        SysDprApiFieldRespVO fieldRespVO = new SysDprApiFieldRespVO();
        fieldRespVO.setFieldName(param.getCode());
        fieldRespVO.setFieldRemark(param.getName());
        return fieldRespVO;
    }

    /**
     * Exact, case-sensitive match on constant names by linear scan, so an unknown name gives null
     * where Enum.valueOf would throw; a blank name gives null without scanning.
     */
    private static <E extends Enum<E>> E parseEnum(Class<E> enumClass, String name) {
        if (CharSequenceUtil.isBlank(name)) {
            return null;
        }
        for (E e : enumClass.getEnumConstants()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        return null;
    }
}
