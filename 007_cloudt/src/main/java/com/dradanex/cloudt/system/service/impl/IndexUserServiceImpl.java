/*
 * Handles the signed-in user's own account: reading their employee profile with org, company and
 * leader, changing their password directly or through a verify code, listing their menus, actions,
 * fields and data permissions, and switching tenant, org or locale. Most methods start from the
 * current user in the security context. The switch methods change that user's SysUserDTO in place
 * and then write it back with SecurityContextUtil.updateCurrentUser. The verify-code methods
 * declare DEFAULT tenant isolation instead of the class-level TENANT. Data-permission rules come
 * from DataSecurityUtil and get display names from one batched lookup in the generic convert2VO.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.verifycode.model.SysSendVerifyCodeVO;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.core.base.LanguageProvider;
import com.dradanex.cloudt.core.verifycode.VerifyCodeManager;
import com.dradanex.boot.datasecurity.common.DataSecurityUtil;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.DataPermissionType;
import com.dradanex.cloudt.system.constant.EmployeeType;
import com.dradanex.cloudt.system.constant.OrgType;
import com.dradanex.cloudt.system.convert.EmployeeConvert;
import com.dradanex.cloudt.system.convert.PermissionConverter;
import com.dradanex.cloudt.system.dto.BaseDataSecurityRuleDTO;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.dto.SysOuBasicDTO;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.bo.BusinessObjectBO;
import com.dradanex.cloudt.system.model.bo.BusinessOperationBO;
import com.dradanex.cloudt.system.model.bo.EmployeeOrgBO;
import com.dradanex.cloudt.system.model.bo.MenuSimpleBO;
import com.dradanex.cloudt.system.model.bo.UserOrgBO;
import com.dradanex.cloudt.system.model.vo.resp.index.AuthedUserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.CurrentEmployeeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserDataPermissionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserMenuRespVO;
import com.dradanex.cloudt.system.model.vo.save.index.ModifyPasswordSaveVO;
import com.dradanex.cloudt.system.model.vo.save.index.PasswordUpdateSaveVO;
import com.dradanex.cloudt.system.service.FrontTableCfgService;
import com.dradanex.cloudt.system.service.IndexUserService;
import com.dradanex.cloudt.system.service.manager.EmployeeOrgManager;
import com.dradanex.cloudt.system.service.manager.OuQueryManager;
import com.dradanex.cloudt.system.service.manager.PermissionQueryManager;
import com.dradanex.cloudt.system.service.manager.UserMngManager;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessOperationRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * <p>Title: IndexUserServiceImpl</p>
 * <p>Description : 当前用户操作服务 </p>
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class IndexUserServiceImpl extends BaseServiceImpl implements IndexUserService {

    private static final Logger log = LoggerFactory.getLogger(IndexUserServiceImpl.class);

    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    @Autowired
    private EmployeeOrgManager employeeOrgManager;
    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;
    @Autowired
    private UserMngManager userMngManager;
    @Autowired
    private OuQueryManager ouQueryManager;
    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private PermissionQueryManager permissionQueryManager;
    /**
     * Supplies the role prefix that normalizeLoginUserRole adds to role codes after a tenant or
     * org switch.
     */
    @Autowired
    private AuthorizationProperties authorizationProperties;
    /**
     * Holds user details keyed by token; updatePassword drops the current token's entry after
     * changing the password.
     */
    @Autowired
    private AuthenticationCache authenticationCache;
    /**
     * Sends and checks codes for both password flows, keyed by a type string so the retrieve and
     * update flows stay apart.
     */
    @Autowired
    private VerifyCodeManager verifyCodeManager;
    @Autowired
    private FrontTableCfgService frontTableCfgService;
    @Autowired
    private AppRepoProc appRepoProc;
    @Autowired
    private MenuRepoProc menuRepoProc;
    @Autowired
    private BusinessObjectRepoProc businessObjectRepoProc;
    @Autowired
    private BusinessOperationRepoProc businessOperationRepoProc;
    /**
     * Provides the translation package that getUserMenu uses to replace menu names.
     */
    @Autowired
    private LanguageProvider languageProvider;

    @Override
    public ApiResult<CurrentEmployeeRespVO> getEmployeeInfo() {
        GeneralUserDetails currentUser = currentUser(true);
        // Looks up the employee bound to the signed-in user id; if there is none, the result is
        // ApiResult.ok() with no data rather than a failure.
        return employeeRepoProc.getByUserId(currentUser.getUserId())
                // 数据转换
                .map(t -> {
                    CurrentEmployeeRespVO respVO = EmployeeConvert.INSTANCE.do2CurrentRespVO(t);
                    if (CharSequenceUtil.isNotBlank(respVO.getType())) {
                        // The display name for the employee type is resolved only when a type is
                        // set, so a blank type leaves typeName empty.
                        respVO.setTypeName(super.udcValue(new EmployeeType(respVO.getType())));
                    }
                    // 设置用户、姓名
                    respVO.setUsername(currentUser.getUsername());
                    // Username and full name come from the login session, not from the employee
                    // record.
                    respVO.setFullName(currentUser.getUser().getPrettyName());
                    // 人员组织关系
                    if (currentUser.getOrgId() != null) {
                        CurrentEmployeeRespVO.EmployeeOrg org = new CurrentEmployeeRespVO.EmployeeOrg();
                        respVO.setOrgInfo(org);
                        org.setOrgId(currentUser.getOrgId());
                        org.setOrgCode(currentUser.getUser().getOrg().getCode());
                        org.setOrgName(currentUser.getUser().getOrg().getName());
                        // 公司
                        IdCodeNameParam company = orgRepoProc.queryParentNameForType(
                                List.of(currentUser.getOrgId()),
                                OrgType.COMPANY.getValue(),
                                true
                        ).get(currentUser.getOrgId());
                        // The map is keyed by org id; a null entry means no company was found for
                        // this org, and the company fields stay empty.
                        if (company != null) {
                            org.setCompanyOrgId(company.getId());
                            org.setCompanyOrgCode(company.getCode());
                            org.setCompanyOrgName(company.getName());
                        }
                        // 查询上级
                        List<EmployeeOrgBO> leaders = employeeOrgRepoProc.getLeaders(List.of(t.getId()));
                        if (!leaders.isEmpty()) {
                            for (EmployeeOrgBO leader : leaders) {
                                // If several leaders match the current org, each overwrites the
                                // previous one, so the last in the list is returned.
                                if (leader.getOrgId().equals(currentUser.getOrgId())) {
                                    org.setLeaderId(leader.getEmployeeId());
                                    org.setLeaderCode(leader.getEmployeeCode());
                                    org.setLeaderUserId(leader.getUserId());
                                    org.setLeaderUsername(leader.getUsername());
                                    org.setLeaderFullName(leader.getFullName());
                                }
                            }
                        }
                    }
                    return respVO;
                })
                .map(ApiResult::ok)
                .orElse(ApiResult.ok());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> updatePassword(ModifyPasswordSaveVO saveVO) {
        // The repeated password must match the new one; hutool's equals also treats two nulls as
        // equal.
        if (!CharSequenceUtil.equals(saveVO.getPdRepeat(), saveVO.getPdNew())) {
            return ApiResult.fail("两次输入密码不一致");
        }

        GeneralUserDetails currentUser = currentUser(true);
        // 更新密码
        userMngManager.updatePassword(currentUser.getUserId(), saveVO.getPdNew(), saveVO.getPd(), false);
        // 缓存删除
        String token = SecurityContextUtil.currentToken();
        // Drops the cached user details under the current token so the stale entry is not served
        // after the change; with no token there is nothing to remove.
        if (StringUtils.hasText(token)) {
            authenticationCache.removeUserDetail(token);
        }
        return ApiResult.ok(true);
    }

    @Override
    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    @TenantOrgTransaction(useTenantOrg = false)
    public ApiResult<String> sendVerifyCodeForUpdatePwd(boolean retrieve, SysSendVerifyCodeVO verifyCodeParam) {
        // retrieve is the forgotten-password flow, which needs no login; the account only has to
        // exist.
        if (retrieve) {
            // 检查该用户信息是否存在
            boolean exists = false;
            // A blank type or "mobile" is checked as a mobile number; a type that is neither
            // blank, mobile nor email passes this block unchecked.
            if (CharSequenceUtil.isBlank(verifyCodeParam.getAccountType()) || "mobile".equals(verifyCodeParam.getAccountType())) {
                exists = userRepoProc.existsMobile(verifyCodeParam.getAccount());
                Assert.isTrue(exists, "未查询到用户信息，请输入正确的手机号");
            } else if ("email".equals(verifyCodeParam.getAccountType())) {
                exists = userRepoProc.existsEmail(verifyCodeParam.getAccount());
                Assert.isTrue(exists, "未查询到用户信息，请输入正确的邮箱");
            }
        } else {
            // The update flow requires a login, and the account must equal the user's own stored
            // mobile or email.
            GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();

            if (CharSequenceUtil.isBlank(verifyCodeParam.getAccountType()) || "mobile".equals(verifyCodeParam.getAccountType())) {
                // 手机号验证
                Assert.isTrue(Objects.equals(currentUser.getUser().getMobile(), verifyCodeParam.getAccount()), "手机号输入错误");
            } else if ("email".equals(verifyCodeParam.getAccountType())) {
                // 邮箱验证
                Assert.isTrue(Objects.equals(currentUser.getUser().getEmail(), verifyCodeParam.getAccount()), "邮箱输入错误");
            }
        }
        // 默认用手机
        if (StrUtil.isBlank(verifyCodeParam.getAccountType())) {
            // The default type is filled in only after the checks, so the verify code manager
            // always receives an explicit type.
            verifyCodeParam.setAccountType("mobile");
        }

        // The type string separates the two flows, so a code sent for retrieve is verified only by
        // updatePwdByVerifyCode with retrieve true.
        String type = retrieve ? "cloudt_system_retrieve_pwd" : "cloudt_system_update_pwd";
        String verifyCode = verifyCodeManager.send(type, verifyCodeParam);
        // A null from send gives a plain ok; a non-null code is echoed in the message, as the text
        // for a simulated send.
        if (verifyCode == null) {
            return ApiResult.ok();
        } else {
            return ApiResult.ok("模拟发送验证码，验证码是" + verifyCode);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    @TenantOrgTransaction(useTenantOrg = false)
    public ApiResult<Long> updatePwdByVerifyCode(boolean retrieve, PasswordUpdateSaveVO saveVO) {
        // For retrieve there is no session user; otherwise an unauthenticated caller gets an
        // exception here before any code is checked.
        GeneralUserDetails currentUser = retrieve ? null : SecurityContextUtil.currentUserIfUnauthorizedThrow();

        // 默认用手机
        if (StrUtil.isBlank(saveVO.getAccountType())) {
            saveVO.setAccountType("mobile");
        }
        // 检查验证码
        String type = retrieve ? "cloudt_system_retrieve_pwd" : "cloudt_system_update_pwd";
        // verify returns null when the code is accepted and an error message otherwise, which is
        // passed straight back.
        String verifyMsg = verifyCodeManager.verify(type, saveVO.getAccount(), saveVO.getVerifyCode());
        if (verifyMsg != null) {
            return ApiResult.fail(verifyMsg);
        }
        // 检查该用户信息是否存在
        List<Long> userIds =null;
        // The type was defaulted above, so it is never blank here; any value other than mobile or
        // email throws.
        switch (saveVO.getAccountType()){
            case "mobile":
                userIds = userRepoProc.getIdByMobile(saveVO.getAccount());
                break;
            case "email":
                userIds = userRepoProc.getIdByEmail(saveVO.getAccount());
                break;
            default:
                throw new IllegalArgumentException("暂不支持的账号类型");
        }

        // No match fails. A logged-in user may change only their own password, and only if their
        // id is among the matches.
        if (CollectionUtils.isEmpty(userIds)) {
            return ApiResult.fail("未查询到用户信息，请确认账号输入正确");
        } else if (currentUser != null){
            if (userIds.contains(currentUser.getUserId())) {
                // null is passed where updatePassword in the other flow takes the current
                // password.
                userMngManager.updatePassword(currentUser.getUserId(), saveVO.getPassword(), null, false);
                return ApiResult.ok(currentUser.getUserId());
            } else {
                return ApiResult.fail("修改失败，您尚未绑定该账号");
            }
        } else if (userIds.size() > 1) {
            // In retrieve mode an account shared by several users is rejected, so that exactly one
            // user id reaches the update below.
            return ApiResult.fail("账号不唯一，无法确定唯一用户");
        }
        // 更新密码
        userMngManager.updatePassword(userIds.get(0), saveVO.getPassword(), null, false);
        return ApiResult.ok(userIds.get(0));
    }

    @Override
    public ApiResult<List<UserMenuRespVO>> getUserMenu(Boolean includeAction, Boolean tree, Boolean cacheable) {
        // 检查参数
        if (includeAction == null) {
            // Null flags default to no actions, tree-shaped output and the cached query.
            includeAction = false;
        }
        if (tree == null) {
            tree = true;
        }
        if (cacheable == null) {
            cacheable = true;
        }
        // 查询列表
        List<UserMenuRespVO> menuList = cacheable ?
                permissionQueryManager.queryUserMenusCacheable(includeAction, tree) :
                permissionQueryManager.queryUserMenus(includeAction, tree);

        // Translations are looked up under "cloudt-system.menu." plus the menu code, e.g. code
        // sysUser reads key cloudt-system.menu.sysUser; a missing or empty entry keeps the stored
        // name.
        Map<String, String> languagePackage = this.languageProvider.getLanguagePackage(
                "cloudt-system",
                    "menu"
        );
        // Only the entries of the returned list itself are visited by this loop.
        menuList.forEach(menu -> {
            String translate = languagePackage.get("cloudt-system.menu." + menu.getMenuCode());
            if (!ObjectUtils.isEmpty(translate)) {
                menu.setMenuName(translate);
            }
        });

        // 直接返回
        return ApiResult.ok(menuList);
    }

    /**
     * A blank menu code returns every action the user holds instead of those under one menu.
     */
    @Override
    public ApiResult<List<UserMenuRespVO>> getUserAction(String menuCode) {
        // 查询列表
        List<UserMenuRespVO> actionList =
                StringUtils.hasText(menuCode) ?
                        permissionQueryManager.queryUserActionByMenu(menuCode) :
                        permissionQueryManager.queryAllUserAction();
        // 直接返回
        return ApiResult.ok(actionList);
    }

    /**
     * Both codes are passed through unchanged to the permission query.
     */
    @Override
    public ApiResult<List<UserFieldRespVO>> getUserField(String menuCode, String apiCode) {
        // 查询列表
        List<UserFieldRespVO> fieldList = permissionQueryManager.queryUserField(menuCode, apiCode);
        // 直接返回
        return ApiResult.ok(fieldList);
    }

    @Override
    public ApiResult<String> getFrontTableCfg(String tableCode) {
        // Delegates entirely to the table configuration service for the current user's saved
        // layout.
        return frontTableCfgService.getUserCfg(tableCode);
    }

    @Override
    public ApiResult<SysUserDTO> switchTenant(Long tenantId) {
        // 检查当前用户是否合法
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // tenantId is unboxed, so null throws; choosing the tenant already active fails with its
        // name in the message.
        if (currentUser.getTenantId() != null && currentUser.getTenantId().longValue() == tenantId.longValue()) {
            // 已经在当前租户，无需切换
            return ApiResult.fail("已在[" + currentUser.getTenant().getTenantName() + "]，无需切换");
        }

        // 查询当前是否包含该租户
        SysUserDTO user = currentUser.getUser();
        // Membership is checked only against the tenant list already held on the session user, not
        // re-read from the database.
        if (CollectionUtils.isEmpty(user.getSysTenantDTOList()) ){
            // 用户无租户
            return ApiResult.fail("当前用户无租户");
        }
        Optional<SysTenantDTO> tenant = user.getSysTenantDTOList().stream()
                .filter(t -> t.getId().longValue() == tenantId.longValue())
                .findAny();
        if (tenant.isEmpty()) {
            return ApiResult.fail("切换失败，不在指定租户下");
        }
        // 执行切换
        switchCurrentTenant(currentUser, tenant.get());
        // Returns the same user object, which switchCurrentTenant has updated in place.
        return ApiResult.ok(user);
    }

    @Override
    public ApiResult<SysUserDTO> switchOrg(Long orgId) {
        // 检查当前用户是否合法
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // orgId is unboxed, so null throws; choosing the current org fails with its name in the
        // message.
        if (currentUser.getOrgId() != null && currentUser.getOrgId().longValue() == orgId.longValue()) {
            // 已经在当前组织，无需切换
            return ApiResult.fail("已在[" + currentUser.getUser().getOrg().getName() + "]，无需切换");
        }

        // 查询当前是否包含组织
        List<SysOrgBasicDTO> orgList = currentUser.getUser().getOrgList();
        // The target org must be one of the orgs already loaded on the session user.
        if (CollectionUtils.isEmpty(orgList) ){
            // 用户无组织
            return ApiResult.fail("当前用户无组织");
        }
        Optional<SysOrgBasicDTO> org = orgList.stream()
                .filter(t -> t.getId().longValue() == orgId.longValue())
                .findAny();
        if (org.isEmpty()) {
            return ApiResult.fail("切换失败，不在指定组织下");
        }
        // 执行切换
        switchCurrentOrg(currentUser, org.get());
        // The returned user carries the new org, tenant org, roles and OU set by switchCurrentOrg.
        return ApiResult.ok(currentUser.getUser());
    }

    @Override
    public ApiResult<SysUserDTO> switchLocale(@NotNull String locale) {
        // The locale is set both on the session details and on its SysUserDTO so both report the
        // same value.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // 执行切换
        currentUser.setLocale(locale);
        SysUserDTO user = currentUser.getUser();
        user.setLocale(locale);
        // 更新数据库
        super.tenantDataIsolateProvider.byDefaultDirectly(() -> {
            // The database write goes through tenantDataIsolateProvider.byDefaultDirectly, the
            // same wrapper convert2VO uses for its lookups; the lambda returns null only to
            // satisfy its return type.
            userRepoProc.updateLocale(user.getId(), locale);
            return null;
        });
        // 更新Security上下文
        SecurityContextUtil.updateCurrentUser(currentUser);
        // Returned only after the security context has been updated.
        return ApiResult.ok(user);
    }

    @Override
    public ApiResult<UserDataPermissionRespVO> getDataPermission(Boolean all) {
        // A null flag counts as false.
        all = all != null && all;
        UserDataPermissionRespVO respVO = new UserDataPermissionRespVO();
        // 检查当前用户是否合法
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // 赋值用户、姓名、角色列表
        respVO.setUsername(currentUser.getUsername());
        respVO.setFullName(currentUser.getUser().getPrettyName());
        respVO.setRoles(currentUser.getUser().getRoles());
        // Outside an HTTP request only the username, full name and roles are returned, without
        // rule lists.
        HttpServletRequest request = HttpServletUtil.currentRequest();
        if (request == null) {
            return ApiResult.ok(respVO);
        }
        // 获取数据权限信息
        SysDprRoleApiRowColumnRuleDTO roleRule;
        // all picks DataSecurityUtil.getAllDataPermission; otherwise getDataPermission is used.
        if (all) {
            roleRule = DataSecurityUtil.getAllDataPermission();
        } else {
            roleRule = DataSecurityUtil.getDataPermission();
        }
        // A null rule object yields null lists, which convert2VO turns into empty lists; the
        // method reference resolves to the RowRule or ApiField overload by its parameter type.
        respVO.setRowRuleList(this.convert2VO(roleRule == null ? null : roleRule.getSysDprRoleApiDataRuleListQueryDTO(), this::convert2VO));
        respVO.setApiFieldList(this.convert2VO(roleRule == null ? null : roleRule.getSysDpcRoleApiFieldsDTOList(), this::convert2VO));
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<List<AuthedUserFieldRespVO>> getFieldPermission() {
        // Each field permission from DataSecurityUtil is mapped one-to-one through the converter,
        // with no name lookups.
        List<AuthedUserFieldRespVO> respVoList = DataSecurityUtil.getFieldPermission().stream().map(PermissionConverter.INSTANCE::convertApiFieldRespVO).collect(Collectors.toList());
        // 直接返回
        return ApiResult.ok(respVoList);
    }

    /**
     * Converts data-security rules to response items and fills display names from batched lookups:
     * one query per kind of code instead of one per rule.
     */
    private <T extends BaseDataSecurityRuleDTO, R extends UserDataPermissionRespVO.Base> List<R> convert2VO(List<T> permissionList, Function<T, R> convert) {
        // An empty or null list returns an empty list without touching the database.
        if (CollUtil.isEmpty(permissionList)) {
            return Collections.emptyList();
        }
        // 批量转换
        Map<String, String> roleMap = SecurityContextUtil.currentUserIfUnauthorizedThrow().getUser().getRoles().stream()
                .collect(Collectors.toMap(IdCodeNameParam::getCode, IdCodeNameParam::getName, (t1, t2) -> t1));
        // Each code set drops blank codes, so a rule without a business object causes no lookup.
        Set<String> businessObjectCodes = permissionList.stream().map(BaseDataSecurityRuleDTO::getBusinessObjectCode).filter(StringUtils::hasText).collect(Collectors.toSet());
        // Both the API permission code and the permission ref are business operation codes, so
        // they share one set and one map.
        Set<String> businessOperationCodes = permissionList.stream().flatMap(t -> Stream.of(t.getApiPermissionCode(), t.getPermissionRef())).filter(StringUtils::hasText).collect(Collectors.toSet());
        Set<String> menuCodes = permissionList.stream().map(BaseDataSecurityRuleDTO::getMenusCode).filter(StringUtils::hasText).collect(Collectors.toSet());
        // The app map is filled with every app from allParams(null), not just the codes in these
        // rules.
        Map<String, String> appMap = new HashMap<>(32);
        Map<String, MenuSimpleBO> menuMap = new HashMap<>(menuCodes.size());
        Map<String, BusinessObjectBO> businessObjectMap = new HashMap<>(menuCodes.size());
        Map<String, BusinessOperationBO> businessOperationMap = new HashMap<>(menuCodes.size());
        // All four lookups run inside one byDefaultDirectly call; each query is skipped when its
        // code set is empty.
        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            for (IdCodeNameParam allParam : appRepoProc.allParams(null)) {
                appMap.put(allParam.getCode(), allParam.getName());
            }
            if (!menuCodes.isEmpty()) {
                for (MenuSimpleBO menuSimpleBO : menuRepoProc.listSimpleByMenuCode(menuCodes)) {
                    menuMap.put(menuSimpleBO.getMenusCode(), menuSimpleBO);
                }
            }
            if (!businessObjectCodes.isEmpty()) {
                for (BusinessObjectBO businessObjectSimpleBO : businessObjectRepoProc.listSimple(businessObjectCodes)) {
                    businessObjectMap.put(businessObjectSimpleBO.getCode(), businessObjectSimpleBO);
                }
            }
            if (!businessOperationCodes.isEmpty()) {
                for (BusinessOperationBO businessOperationSimpleBO : businessOperationRepoProc.listSimple(businessOperationCodes, null)) {
                    businessOperationMap.put(businessOperationSimpleBO.getOperationCode(), businessOperationSimpleBO);
                }
            }
            return null;
        });
        // Any name that has no matching lookup entry is left unset on that item instead of
        // failing.
        return permissionList.stream().map(t -> {
            R permission = convert.apply(t);
            // The permission type name is set only when DataPermissionType recognises the value.
            ObjUtil.ifNotNull(DataPermissionType.fromValue(permission.getPermissionType()), p -> {
                permission.setPermissionTypeName(p.getDescription());
            });
            ObjUtil.ifNotNull(businessOperationMap.get(permission.getPermissionRef()), p -> {
                // A non-blank custom name wins; otherwise the operation description is used.
                permission.setPermissionRefName(CharSequenceUtil.blankToDefault(p.getCustomName(), p.getOperationDescription()));
            });
            permission.setRoleName(roleMap.get(permission.getRoleCode()));
            permission.setAppName(appMap.get(permission.getAppCode()));
            // The business object is looked up by the source rule t's code, while the other
            // lookups read the converted item's fields.
            ObjUtil.ifNotNull(businessObjectMap.get(t.getBusinessObjectCode()), p -> {
                permission.setBusinessObjectName(CharSequenceUtil.blankToDefault(p.getCustomName(), p.getName()));
            });
            ObjUtil.ifNotNull(businessOperationMap.get(permission.getApiPermissionCode()), p -> {
                permission.setApiPermissionName(CharSequenceUtil.blankToDefault(p.getCustomName(), p.getOperationDescription()));
                permission.setApiPermissionPath(p.getApiUrl());
                permission.setApiPermissionRequestType(p.getApiMethod());
            });
            ObjUtil.ifNotNull(menuMap.get(permission.getMenusCode()), p -> {
                permission.setMenusName(p.getMenusName());
                permission.setMenusRoute(p.getMenusRoute());
            });
            return permission;
        }).collect(Collectors.toList());
    }

    /**
     * Maps one row rule and adds readable names for its relation, condition and value type, each
     * set only when the enum lookup gives a non-blank text.
     */
    private UserDataPermissionRespVO.RowRule convert2VO(SysDprRoleApiDataRuleListQueryDTO rule) {
        UserDataPermissionRespVO.RowRule permission = PermissionConverter.INSTANCE.convertRowRule(rule);
        ObjUtil.ifNotBlank(DprRuleRelationEnum.getValue(permission.getDprRuleRelation()), permission::setDprRuleRelationName);
        ObjUtil.ifNotBlank(DprRuleConditionEnum.getValue(permission.getDprRuleCondition()), permission::setDprRuleConditionName);
        ObjUtil.ifNotBlank(DprRuleValueTypeEnum.getValue(permission.getDprRuleValueType()), permission::setDprRuleValueTypeName);
        return permission;
    }

    /**
     * Field rules need no extra names here; the generic convert2VO fills the shared ones.
     */
    private UserDataPermissionRespVO.ApiField convert2VO(SysDpcRoleApiFieldsDTO rule) {
        return PermissionConverter.INSTANCE.convertApiField(rule);
    }

    /**
     * 切换当前租户
     */
    private void switchCurrentTenant(GeneralUserDetails currentUser, SysTenantDTO tenantDTO) {
        // Sets the new tenant, then reloads the org list, current org, tenant org and its admin id
        // for the user, recomputes roles, and writes the user back to the security context.
        SysUserDTO user = currentUser.getUser();
        // 设置租户
        currentUser.getUser().setSysTenantVO(tenantDTO);
        // 查询用户组织部门
        UserOrgBO userOrg = employeeOrgManager.queryOrgByUser(currentUser.getUserId());
        user.setOrgList(userOrg.getOrgList());
        user.setOrg(userOrg.getOrg());
        user.setTenantOrg(userOrg.getTenantOrg());
        user.setTenantOrgAdminId(userOrg.getTenantOrgAdminId());
        // 更新角色
        Set<String> roleCodes = permissionQueryManager.queryRoleByUser(user);
        user.setRoleCodes(normalizeLoginUserRole(roleCodes));
        // 更新Security上下文
        SecurityContextUtil.updateCurrentUser(currentUser);
    }

    /**
     * 切换当前组织
     */
    private void switchCurrentOrg(GeneralUserDetails currentUser, SysOrgBasicDTO org) {
        // Sets the new org, resets tenant org and OU, recomputes roles, then writes the user back
        // to the security context.
        SysUserDTO user = currentUser.getUser();
        // 设置组织
        user.setOrg(org);
        // 设置管理组织
        user.setTenantOrg(null);
        user.setTenantOrgAdminId(null);
        Map<SysOrgBasicDTO, Long> tenantOrgAdminMap = employeeOrgManager.getTenantOrg(org.getId());
        if (!tenantOrgAdminMap.isEmpty()) {
            // If the map holds several entries, each overwrites the last, so the final entry
            // iterated is kept.
            for (Map.Entry<SysOrgBasicDTO, Long> entry : tenantOrgAdminMap.entrySet()) {
                user.setTenantOrg(entry.getKey());
                user.setTenantOrgAdminId(entry.getValue());
            }
        }
        // 更新角色编码
        Set<String> roleCodes = permissionQueryManager.queryRoleByUser(user);
        user.setRoleCodes(normalizeLoginUserRole(roleCodes));
        // 更新OU
        user.setOuId(null);
        user.setOuCode(null);
        user.setOuName(null);
        if (org.getOuId() != null) {
            SysOuBasicDTO ou = ouQueryManager.getOuBasicDTO(org.getOuId());
            if (ou != null && Boolean.TRUE.equals(ou.getEnabled())) {
                user.setOuId(ou.getId());
                user.setOuCode(ou.getOuCode());
                user.setOuName(ou.getOuName());
            }
        }
        // 更新Security上下文
        SecurityContextUtil.updateCurrentUser(currentUser);
    }

    /**
     * Adds the configured role prefix to role codes that lack it; an empty or null set gives an
     * empty set, and a blank prefix returns the codes unchanged.
     */
    private Set<String> normalizeLoginUserRole(Set<String> roleCodes) {
        if (CollectionUtils.isEmpty(roleCodes)) {
            return Collections.emptySet();
        }
        if (!StringUtils.hasText(authorizationProperties.getRolePrefix())) {
            return roleCodes;
        }
        String prefix = authorizationProperties.getRolePrefix();
        // indexOf checks anywhere in the code: with prefix ROLE_, admin becomes ROLE_admin and
        // ROLE_admin stays as it is; both then fall into one entry of the new set.
        return roleCodes.stream()
                .map(t -> t.indexOf(prefix) < 0 ? (prefix + t) : t)
                .collect(Collectors.toSet());
    }

}
