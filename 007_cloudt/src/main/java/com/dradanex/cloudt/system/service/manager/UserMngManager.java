/*
 * Manages user accounts within tenants: creating and updating users after validation, changing
 * single fields (enabled flag, password, mobile, email, outer key), deleting users, and keeping
 * their user types, login terminals and default roles in step. In upsert, checkForInsert or
 * checkForUpdate builds the SysUserDO, the row is saved, and then tenant binding, saveUserTypes,
 * saveUserTerminal and saveUserDefaultRole run in that order, with the last two inside a
 * tenant-isolated block. Tenant scope comes from currentTenantId, which tries the session tenant,
 * then the current tenant, then the default tenant id. Most write methods end by running every
 * registered UserChangedCallback and clearing the user cache held by SysCacheUserRpcService.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.sdk.cas.provider.UserTransferHelper;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.model.Result;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.constant.Gender;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.cacheable.SysCacheUserRpcService;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.system.constant.UserSourceType;
import com.dradanex.cloudt.system.convert.UserConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.entity.SysUserTerminalDO;
import com.dradanex.cloudt.system.service.callback.UserChangedCallback;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.bo.SysRoleSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserTypeBO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserTypeDO;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.service.repo.SysUserTerminalRepo;
import com.dradanex.cloudt.system.service.repo.SysUserTerminalRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysTenantUserDO;
import com.dradanex.cloudt.system.service.repo.TenantUserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserTypeRepoProc;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class UserMngManager {
    private static final Logger log = LoggerFactory.getLogger(UserMngManager.class);
    /**
     * Shared mapper that builds and copies between SysUserSaveBO and SysUserDO in checkForInsert,
     * checkForUpdate and getUserSaveBO.
     */
    private static final UserConvert CONVERT = UserConvert.INSTANCE;

    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private SysUserTerminalRepo userTerminalRepo;
    @Autowired
    private SysUserTerminalRepoProc userTerminalRepoProc;
    @Autowired
    private UserTypeRepoProc userTypeRepoProc;
    @Autowired
    private UserRoleRepoProc userRoleRepoProc;
    @Autowired
    private RoleRepoProc roleRepoProc;
    @Autowired
    private TenantUserRepoProc tenantUserRepoProc;

    /**
     * Resolved through an ObjectProvider so any number of callback beans can be registered; with
     * none, each forEach below does nothing.
     */
    @Autowired
    private ObjectProvider<UserChangedCallback> userChangedCallbackObjectProvider;
    @Autowired
    private PasswordEncoder passwordEncoder;
    @Autowired
    private SystemProperties systemProperties;
    @Autowired
    private AuthorizationSdkProperties authorizationSdkProperties;
    /**
     * Optional bean that may be null; isMatchedPassword checks for null before calling it.
     */
    @Autowired(required = false)
    private UserTransferHelper userTransferHelper;
    @Autowired
    private TenantClientProvider tenantClientProvider;
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;
    @Autowired
    private AreaManager areaManager;
    @Autowired
    private PermissionMngManager permissionMngManager;
    @Autowired
    private RoleMngManager roleMngManager;
    @Autowired
    private SysCacheUserRpcService cacheUserRpcService;

    /**
     * 系统内保存用户
     *
     * @param saveBO 用户
     * @return
     */
    public SysUserDO upsert(@NotNull SysUserSaveBO saveBO) {
        //检查用户是否可以保存
        final Long id = saveBO.getId();
        // Resolved once and reused for the tenant binding, the user types and the default roles,
        // so all of them land in the same tenant.
        final long tenantId = currentTenantId();// 取不到，赋值为默认租户
        // 获取要保存的员工对象
        final SysUserDO userDO = (id == null) ? checkForInsert(saveBO) : checkForUpdate(saveBO, false);
        // The tenant binding, user types, terminals and roles below all use userDO.getId(), so
        // they must run after this save.
        userRepoProc.save(userDO);//先保存员工，用于生成id
        // 租户内新建的用户绑定到该租户，如同租户创建时绑定其管理员
        if (id == null && tenantId != TenantConstant.DEFAULT_TENANT_ID) {
            // Only inserts in a non-default tenant get a binding here, marked enabled with the
            // current time; updates never add or change a binding.
            tenantUserRepoProc.save(new SysTenantUserDO().setSysUserId(userDO.getId()).setSysTenantId(tenantId)
                    .setBindTime(LocalDateTime.now()).setEnabled(true));
        }

        // 维护用户类型
        saveUserTypes(saveBO, userDO.getId(), tenantId);
        // Read back after saveUserTypes so the default roles follow the stored set, including
        // older rows that the incremental save kept.
        final Set<String> userTypes = userTypeRepoProc.getUserType(userDO.getId(), tenantId);


        // The lambda must return a value, so it returns null once the terminals and roles are
        // written.
        tenantDataIsolateProvider.byTenantAuto(()->{ // 这里标记为租户化
            // 保存可用终端
            saveUserTerminal(saveBO, userDO.getId());

            // 默认用户角色
            saveUserDefaultRole(userTypes, userDO.getId(), tenantId);

            return null;
        });

        //处理回调
        userChangedCallbackObjectProvider.forEach(callback -> callback.onUpsert(id == null, saveBO, userDO));

        // 清除用户缓存
        cacheUserRpcService.clearCache();

        return userDO;
    }


    /**
     * 检查是否可以新建或修改
     *
     * @param saveBO 用户
     */
    public void check(@NotNull SysUserSaveBO saveBO) {
        if (saveBO.getId() == null) {
            checkForInsert(saveBO);
        } else {
            checkForUpdate(saveBO, true);
        }
    }


    /**
     * 更新启停用
     *
     * @param id
     * @param enabled
     */
    public void updateEnabled(long id, Boolean enabled) {
        // In a non-operation tenant, the user's enabled flag is written only if the user is bound
        // to at most one tenant. For example, a user bound to tenants 5 and 7 gives a count of 2,
        // so the row is left as it is. Callbacks and cache clearing run in either case.
        final SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();

        // 存在当前租户，且不是运营租户
        if (tenant != null && tenant.getType() != TenantType.OPERATION) {
            // A user with no binding gives 0, which also passes the check below.
            final int boundTenantNum = tenantUserRepoProc.listTenantIdByUserID(id, null).size();
            // 最多绑定一个租户，则修改user
            if (boundTenantNum <= 1) {
                userRepoProc.updateEnabled(id, enabled);
            }
        }
        // 否则更新user
        else {
            userRepoProc.updateEnabled(id, enabled);
        }

        //处理回调
        userChangedCallbackObjectProvider.forEach(callback -> callback.onEnabled(id, enabled));
        // 清除用户缓存
        cacheUserRpcService.clearCache();
    }

    /**
     * 重置密码
     *
     * @param id 用户ID
     */
    public void resetPassword(long id) {
        // Passing no original password skips the local password comparison, and true marks the
        // account as needing a reset.
        updatePassword(id, systemProperties.getDefaultPassword(), null, true);
    }

    /**
     * 修改密码
     *
     * @param id       用户id
     * @param password 新密码
     * @param originalPassword    原密码
     */
    public void updatePassword(long id, @NotBlank String password, String originalPassword, Boolean needReset) {
        // Steps run in this order: check the old password, encode the new one, store it, then
        // notify callbacks. Callbacks receive the plain new and original passwords, not the
        // encoded value.
        Assert.hasText(password, "密码不能为空");

        // Throws BusinessException when CAS rejects the change; returns false only when the local
        // comparison fails.
        boolean validated = isMatchedPassword(id, password, originalPassword);
        Assert.isTrue(validated, "当前密码不正确");

        String passwordNew = encryptPassword(password);

        // A null needReset counts as true, so only an explicit false stores false.
        userRepoProc.updatePassword(id, needReset == null || needReset, passwordNew);

        //处理回调
        userChangedCallbackObjectProvider.forEach(callback -> callback.onUpdatePassword(id, password, originalPassword));
    }

    /**
     * 更新手机号
     *
     * @param id     用户ID
     * @param mobile 手机号
     */
    public void updateMobile(long id, String mobile) {
        // A blank value skips every check and is written directly, which clears the mobile number.
        if (StringUtils.hasText(mobile)) { // 有手机号时
            List<Long> existsIds = userRepoProc.getIdByMobile(mobile);
            // If this user already holds the number, the method returns early: no write, no
            // callbacks and no cache clearing.
            if (existsIds.contains(id)) {
                return;
            }
            if (systemProperties.getMobileUnique()) { // 设定为必须唯一
                // Only other users can be in the list here, so any entry is a clash. When
                // uniqueness is off, several users may share a number.
                Assert.isTrue(existsIds.isEmpty(), "手机号已存在");
            }
        }
        userRepoProc.updateMobile(id, mobile);

        //处理回调
        userChangedCallbackObjectProvider.forEach(callback -> callback.onUpdateMobile(id, mobile));
        // 清除用户缓存
        cacheUserRpcService.clearCache();
    }

    /**
     * 更新邮箱
     *
     * @param id    用户ID
     * @param email 邮箱
     */
    public void updateEmail(long id, String email) {
        // Works like updateMobile: a blank value is written without checks, and an address the
        // user already holds returns early with no side effects.
        if (StringUtils.hasText(email)) {
            List<Long> existsIds = userRepoProc.getIdByEmail(email);
            if (existsIds.contains(id)) {
                return;
            }
            if (systemProperties.getEmailUnique()) { // 设定为必须唯一
                // Only other users' ids remain in the list here.
                Assert.isTrue(existsIds.isEmpty(), "邮箱已存在");
            }
        }
        userRepoProc.updateEmail(id, email);

        //处理回调
        userChangedCallbackObjectProvider.forEach(callback -> callback.onUpdateEmail(id, email));
        // 清除用户缓存
        cacheUserRpcService.clearCache();
    }

    /**
     * 更新外部标识
     *
     * @param id       用户ID
     * @param outerKey 用户外部标识
     */
    public void updateOuterKey(long id, String outerKey) {
        // Unlike mobile and email, a non-blank outer key must be unique no matter what the
        // settings say, and no callbacks run after the change.
        if (StringUtils.hasText(outerKey)) {
            List<Long> existsIds = userRepoProc.getIdByOuterKey(outerKey);
            if (existsIds.contains(id)) {
                return;
            }
            if (!existsIds.isEmpty()) {
                // Reached only when the key belongs to another user, because the user's own match
                // returned above.
                throw new BusinessException("外部标识已存在");
            }
        }
        userRepoProc.updateOuterKey(id, outerKey);

        // 清除用户缓存
        cacheUserRpcService.clearCache();
    }

    /**
     * 删除员工。
     * 在非运营租户下，若员工还属于其他租户，则仅删除该员工在当前租户内的关系和相关业务信息；否则删除用户。
     *
     * @param id 员工id
     */
    public void delete(long id) {
        // Example with current tenant 5: bindings [5, 7] remove only the tenant-5 data; bindings
        // [5] or [] delete the whole user; an operation tenant or no tenant also deletes the whole
        // user.
        final SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();
        // Read before any delete so the branch below sees the bindings as they were.
        final List<Long> tenantIdsBelong = tenantUserRepoProc.listTenantIdByUserID(id, null);
        final Long casUserId;

        // 非运营租户下，且员工不是仅属于当前租户时，仅删除当前租户内的信息
        if (tenant != null && tenant.getType() != TenantType.OPERATION && !tenantIdsBelong.isEmpty() &&
                !(tenantIdsBelong.size() == 1 && Objects.equals(tenantIdsBelong.get(0), tenant.getId()))) {
            // Callbacks get a null CAS id when only tenant data was removed.
            casUserId = null;
            tenantUserRepoProc.delete(tenant.getId(), id);
            // User types take the tenant id as an argument, but the terminal and role deletes
            // below take only the user id, so they run under the tenant scope passed to
            // byTenantDirectly.
            userTypeRepoProc.deleteByUserId(id, tenant.getId());
            // 隔离终端和用户角色，其他租户的这俩数据保留
            tenantDataIsolateProvider.byTenantDirectly(()->{
                userTerminalRepoProc.deleteByUserId(id);
                userRoleRepoProc.deleteByUser(id);
                return null;
            }, tenant);
        }
        // 否则删除用户
        else {
            // Fetched before the user row is deleted, so callbacks still receive the CAS id.
            casUserId = userRepoProc.getCasUserId(id);
            // 删除用户
            userRepoProc.delete(id);
            // 删除跟租户的关联数据
            tenantUserRepoProc.deleteByUserId(id);
        }

        // 处理回调
        userChangedCallbackObjectProvider.forEach(callback -> callback.onDelete(id, casUserId));
        //清理缓存
        cacheUserRpcService.clearCache();
    }

    /**
     * Adds one user type in the current tenant and does nothing if an equal entry exists. Example:
     * with the stored row EMP with no identity, a call with (EMP, 42) fills in 42 on that row.
     * With the stored row EMP/41, the same call inserts a second row EMP/42. With any stored EMP
     * row, a call with (EMP, blank) does nothing.
     */
    public void updateUserType(long id, @NotBlank String userType, String identityId) {
        final long tenantId = currentTenantId();
        final List<SysUserTypeBO> userTypeBoList = userTypeRepoProc.getUserTypeBO(id, tenantId);

        boolean isBlankOfIdentityId = CharSequenceUtil.isBlank(identityId);
        boolean existsNoIdentityId = false;
        // 判断用户类型下是否已存在identityId
        for (SysUserTypeBO sysUserTypeBO : userTypeBoList) {
            // Rows of other types never affect the decision.
            if (!userType.equals(sysUserTypeBO.getUserType())) {
                continue;
            }
            if (isBlankOfIdentityId) {
                // A call without an identity returns if any row of this type exists, whether or
                // not that row has an identity.
                return;// 当前为无ID类型，依赖类型已存在，则不添加
            }
            if (identityId.equals(sysUserTypeBO.getIdentityId())) {
                return;// 当前ID类型，且类型和ID都相同，则不添加
            }
            if (CharSequenceUtil.isBlank(sysUserTypeBO.getIdentityId())) {
                // A row of this type with no identity gets its identity filled in below instead of
                // receiving a duplicate row.
                existsNoIdentityId = true;// 记录一下之前是否存在无ID类型
            }
        }
        // 添加用户类型
        if (isBlankOfIdentityId) {// 当前为无ID类型
            final SysUserTypeDO userTypeDO = new SysUserTypeDO();
            userTypeDO.setUserId(id);
            userTypeDO.setType(userType);
            userTypeDO.setIdentityId(null);
            userTypeDO.setSysTenantId(tenantId);
            userTypeRepoProc.save(userTypeDO);
        } else {// 当前为有ID类型
            if (existsNoIdentityId) {// 覆盖原有的无ID类型
                // Writes the identity onto the row of this type that has none.
                userTypeRepoProc.updateIdentityId(id, tenantId, userType, identityId);
            } else {// 新增类型
                final SysUserTypeDO userTypeDO = new SysUserTypeDO();
                userTypeDO.setUserId(id);
                userTypeDO.setType(userType);
                userTypeDO.setIdentityId(identityId);
                userTypeDO.setSysTenantId(tenantId);
                userTypeRepoProc.save(userTypeDO);
            }
        }
    }

    public void deleteUserType(long id, @NotBlank String userType, String identityId) {
        final long tenantId = currentTenantId();
        // 此处虽然指定了id，但是用户可能存在多租户下，所以需要指定租户
        userTypeRepoProc.deleteIdentityId(id, tenantId, userType, identityId);
    }

    public List<UserChangedCallback> getUserChangedCallbacks() {
        // Returns a new list of the registered callbacks; the list is empty when none are
        // registered.
        return userChangedCallbackObjectProvider.stream().collect(Collectors.toList());
    }

    /**
     * Builds the form-style view of a user for editing, or returns null when no row exists for the
     * id.
     */
    public SysUserSaveBO getUserSaveBO(long id) {
        SysUserDO userDO = userRepoProc.get(id);
        if (userDO == null) {
            return null;
        }
        SysUserSaveBO saveBO = CONVERT.do2SaveBo(userDO);
        saveBO.setAreaBO(areaManager.getAreaBO(userDO.getProvinceCode(), userDO.getCityCode(), userDO.getCountyCode()));
        // 获取员工的终端和类型
        final long tenantId = currentTenantId();
        // Terminals are looked up by user id alone, while user types are limited to the current
        // tenant.
        saveBO.setTerminals(new HashSet<>(userTerminalRepoProc.getTerminalStrByUserId(id)));
        saveBO.setUserTypes(new HashSet<>(userTypeRepoProc.getUserTypeBO(id, tenantId)));
        return saveBO;
    }

    // CAS

    private boolean isMatchedPassword(long id, String password, String originalPassword) {
        // CAS is used only when the setting is TRUE, the user has a CAS id, and the helper bean
        // exists. A CAS result with success FALSE becomes a BusinessException carrying the CAS
        // message. Any other exception is logged, and the check falls back to the local
        // comparison.
        if (Boolean.TRUE.equals(authorizationSdkProperties.getCasClient().getSupportValidatePassword())) {
            Long casUserId = userRepoProc.getCasUserId(id);
            if (casUserId != null && userTransferHelper != null) {
                log.info("通过CAS校验密码：{}", id);
                try {
                    Result<Boolean> validateResult = userTransferHelper.validatePwd(casUserId, originalPassword, password);
                    // A null success value is not FALSE, so it counts as passed.
                    if (Boolean.FALSE.equals(validateResult.getSuccess())) {
                        throw new BusinessException(validateResult.getMsg());
                    }
                    return true;
                } catch (Exception e) {
                    if (e instanceof BusinessException) {
                        throw e;
                    }
                    log.error("通过CAS校验密码异常：", e);
                }
            }
        }
        // 无原密码，取消密码校验
        if (CharSequenceUtil.isBlank(originalPassword)) {
            return true;
        }
        String pwdEncoded = userRepoProc.getPassword(id);
        // Compares the raw original password with the stored hash using the same encoder that
        // encryptPassword uses.
        return passwordEncoder.matches(originalPassword, pwdEncoded);
    }

    /**
     * Config maps user types to default roles. Example: config {EMP: R1}, types {EMP}, user has no
     * R1 and no role R1 exists: R1 is created as a tenant role of this tenant and then given to
     * the user. Roles the user already holds are skipped.
     */
    private void saveUserDefaultRole(Set<String> userTypes, Long userId, Long tenantId) {
        final Map<String, CodeNameParam> userTypeRoles = systemProperties.getDefaultUserTypeRole();
        // Returns without any query when nothing is configured or the user has no types.
        if (CollUtil.isEmpty(userTypeRoles) || CollUtil.isEmpty(userTypes)) {
            return;
        }
        final Set<CodeNameParam> defaultRoles = userTypeRoles.entrySet()
                .stream()
                .filter(t -> userTypes.contains(t.getKey()))
                .map(Map.Entry::getValue)
                .collect(Collectors.toSet());
        if (defaultRoles.isEmpty()) {
            return;
        }
        log.info("用户默认角色：{}", defaultRoles);

        // 查询用户已有角色
        final Set<String> userRoleCodes = userRoleRepoProc.getRolesOfUser(userId, null).stream()
                .map(IdCodeNameParam::getCode)
                .collect(Collectors.toSet());
        // 用户没有的默认角色
        final Map<String, String> newDefaultRoles = defaultRoles.stream()
                .filter(t -> !userRoleCodes.contains(t.getCode()))
                .collect(Collectors.toMap(CodeNameParam::getCode, CodeNameParam::getName, (t1, t2) -> t1));
        if (newDefaultRoles.isEmpty()) {
            return;
        }

        // 确保角色存在，不存在的新增为租户角色
        final Set<String> existsRoleCodes = roleRepoProc.getIdAndCodeByCode(newDefaultRoles.keySet()).keySet();

        for (Map.Entry<String, String> newDefaultRole : newDefaultRoles.entrySet()) {
            if (existsRoleCodes.contains(newDefaultRole.getKey())) {
                continue;
            }

            SysRoleSaveBO roleSaveBO = new SysRoleSaveBO();
            roleSaveBO.setCode(newDefaultRole.getKey());
            roleSaveBO.setName(newDefaultRole.getValue());
            roleSaveBO.setEnabled(true);
            // New roles get group id -1, belong to the tenant, and use the tenant id as text for
            // the type id.
            roleSaveBO.setGroupId(-1L);
            roleSaveBO.setType(BelongType.TENANT.getValue());
            roleSaveBO.setTypeId(tenantId.toString());

            roleMngManager.upsert(roleSaveBO);
        }

        // 默认用户角色
        permissionMngManager.addUserRole(Set.of(userId), newDefaultRoles.keySet());
    }

    /**
     * 保存用户终端信息,并增量更新
     *
     * @param saveBO
     * @param userId
     */
    private void saveUserTerminal(SysUserSaveBO saveBO, Long userId) {
        // Handles three cases. Add-only (terminalsAdd set, terminals empty): inserts the missing
        // codes and never deletes. Merge (both set): adds terminalsAdd into terminals, then does a
        // full sync. Full sync: inserts new codes and deletes stored codes that are not requested.
        // Example: stored [PC, APP], requested {APP, WX}: WX is inserted and PC is deleted.
        final List<String> terminalOld = userTerminalRepoProc.getTerminalStrByUserId(userId);
        // One timestamp is shared by every terminal bound in this call.
        final LocalDateTime now = LocalDateTime.now();
        if (CollUtil.isNotEmpty(saveBO.getTerminalsAdd())) {
            if (CollUtil.isEmpty(saveBO.getTerminals())) {
                // 仅保存新增的
                final List<SysUserTerminalDO> terminalsToAdd = saveBO.getTerminalsAdd()
                        .stream()
                        .filter(t -> !terminalOld.contains(t))
                        .map(t -> {
                            final SysUserTerminalDO userTerminalDO = new SysUserTerminalDO();
                            userTerminalDO.setUserId(userId);
                            userTerminalDO.setTerminalCode(t);
                            userTerminalDO.setTimeBind(now);
                            return userTerminalDO;
                        })
                        .collect(Collectors.toList());
                if (!terminalsToAdd.isEmpty()) {
                    userTerminalRepo.saveAll(terminalsToAdd);
                }
                // Returns so the full-sync steps below cannot delete stored terminals that are
                // missing from the add-only request.
                return;
            } else {
                // 合并
                saveBO.getTerminals().addAll(saveBO.getTerminalsAdd());
            }
        }
        // Only reached when terminalsAdd is empty, so an empty terminals set means the user should
        // end up with no terminals.
        if (CollectionUtils.isEmpty(saveBO.getTerminals())) {
            // 新增终端为空且旧保存数据不存在，则不处理
            if (terminalOld.isEmpty()) {
                return;
            }
            // 删除原有终端信息
            userTerminalRepoProc.deleteByUserId(userId);
            return;
        }

        // 新增可用终端信息
        final List<SysUserTerminalDO> userTerminals = saveBO.getTerminals()
                .stream()
                .filter(t -> !terminalOld.contains(t))
                .map(t -> {
                    final SysUserTerminalDO userTerminalDO = new SysUserTerminalDO();
                    userTerminalDO.setUserId(userId);
                    userTerminalDO.setTerminalCode(t);
                    userTerminalDO.setTimeBind(now);
                    return userTerminalDO;
                })
                .collect(Collectors.toList());
        if (!userTerminals.isEmpty()) {
            userTerminalRepo.saveAll(userTerminals);
        }

        // 删除原有非可用终端信息
        if (terminalOld.isEmpty()) {
            return;
        }
        // Stored codes missing from the requested set are removed, after the new ones have been
        // inserted.
        final Set<String> terminalsToDel = terminalOld.stream().filter(t -> !saveBO.getTerminals().contains(t)).collect(Collectors.toSet());
        if (!terminalsToDel.isEmpty()) {
            userTerminalRepoProc.delete(userId, terminalsToDel);
        }
    }

    /**
     * Prefers the session tenant over the current tenant, and returns the default tenant id when
     * neither exists, so callers always get a number.
     */
    private long currentTenantId() {
        SysTenantDTO tenant = this.tenantClientProvider.getSessionTenant();
        if (tenant == null) {
            tenant = this.tenantClientProvider.getCurrentTenant();
        }
        return tenant == null ?  TenantConstant.DEFAULT_TENANT_ID : tenant.getId();
    }

    /**
     * If both lists are empty, every type of the user in this tenant is deleted. Otherwise stored
     * rows are indexed by type (no identity) or by "type:identity". The add list is inserted with
     * duplicates skipped. With userTypes empty nothing else is removed. With userTypes set, stored
     * rows outside the add and request lists are deleted. In both cases, a type with no identity
     * is deleted once the same type has an identity row.
     */
    private void saveUserTypes(SysUserSaveBO saveBO, Long userId, Long tenantId) {
        // 保存用户类型
        if (CollUtil.isEmpty(saveBO.getUserTypes()) && CollUtil.isEmpty(saveBO.getUserTypesAdd())) {// 为空,则删除
            this.userTypeRepoProc.deleteByUserId(userId, tenantId);
        } else {
            // 增量保存
            final List<SysUserTypeDO> typeOldList = userTypeRepoProc.getUserTypeList(userId, tenantId);
            // If several stored rows share a type, the first is kept in the map.
            final Map<String, SysUserTypeDO> typesMapOfNoId = typeOldList.isEmpty() ? Collections.emptyMap() : typeOldList.stream().filter(t -> CharSequenceUtil.isBlank(t.getIdentityId())).collect(Collectors.toMap(SysUserTypeDO::getType, t -> t, (t1, t2) -> t1));
            // The key joins type and identity with a colon; the cleanup loops later split on that
            // colon to get the type back.
            final Map<String, SysUserTypeDO> typesMapOfHasId = typeOldList.isEmpty() ? Collections.emptyMap() : typeOldList.stream().filter(t -> CharSequenceUtil.isNotBlank(t.getIdentityId())).collect(Collectors.toMap(t -> t.getType() + ":" + t.getIdentityId(), t -> t, (t1, t2) -> t1));
            // 新增的
            final Set<String> typesOfNoId = new HashSet<>();
            final Set<String> typesOfHasId = new HashSet<>();
            // 用户新增的类型
            if (CollUtil.isNotEmpty(saveBO.getUserTypesAdd())) {
                for (SysUserTypeBO sysUserTypeBO : saveBO.getUserTypesAdd()) {
                    if (CharSequenceUtil.isBlank(sysUserTypeBO.getIdentityId())) {// 新增无ID类型
                        // A duplicate is still recorded, so the full-sync deletion below keeps the
                        // stored row instead of removing it.
                        if (typesMapOfNoId.containsKey(sysUserTypeBO.getUserType()) || typesOfNoId.contains(sysUserTypeBO.getUserType())) {// 类型重复
                            typesOfNoId.add(sysUserTypeBO.getUserType());
                            continue;
                        }
                        typesOfNoId.add(sysUserTypeBO.getUserType());
                        final SysUserTypeDO userTypeDO = new SysUserTypeDO();
                        userTypeDO.setUserId(userId);
                        userTypeDO.setType(sysUserTypeBO.getUserType());
                        userTypeDO.setIdentityId(null);
                        userTypeDO.setSysTenantId(tenantId);
                        userTypeRepoProc.save(userTypeDO);
                    } else {// 新增有ID类型
                        final String key = sysUserTypeBO.getUserType() + ":" + sysUserTypeBO.getIdentityId();
                        // Same rule for identity rows, keyed by "type:identity".
                        if (typesMapOfHasId.containsKey(key) || typesOfHasId.contains(key)) {// 类型重复
                            typesOfHasId.add(key);
                            continue;
                        }
                        typesOfHasId.add(key);
                        final SysUserTypeDO userTypeDO = new SysUserTypeDO();
                        userTypeDO.setUserId(userId);
                        userTypeDO.setType(sysUserTypeBO.getUserType());
                        userTypeDO.setIdentityId(sysUserTypeBO.getIdentityId());
                        userTypeDO.setSysTenantId(tenantId);
                        userTypeRepoProc.save(userTypeDO);
                    }
                }
            }
            // 处理删除的类型
            if (CollectionUtils.isEmpty(saveBO.getUserTypes())) {// 类型为空,则仅删除已有同类型有ID数据的无ID类型
                final Set<String> tempTypesOfNoIds = new HashSet<>(typesMapOfNoId.keySet());
                tempTypesOfNoIds.addAll(typesOfNoId);
                final Set<String> tempTypesOfHasIds = new HashSet<>(typesMapOfHasId.keySet());
                tempTypesOfHasIds.addAll(typesOfHasId);
                // 需要删除的无ID类型
                for (String type : tempTypesOfNoIds) {
                    for (String s : tempTypesOfHasIds) {
                        // Compares the text before the first colon with the type.
                        if (type.equals(s.split(":")[0])) {// 删除无ID类型
                            this.userTypeRepoProc.deleteIdentityId(userId, tenantId, type, null);
                            break;
                        }
                    }
                }
            } else {// 处理请求的类型
                for (SysUserTypeBO sysUserTypeBO : saveBO.getUserTypes()) {
                    if (CharSequenceUtil.isBlank(sysUserTypeBO.getIdentityId())) {// 无ID类型
                        // Catches repeats within the request and types already handled from the
                        // add list.
                        if (typesOfNoId.contains(sysUserTypeBO.getUserType())) {// 类型重复
                            continue;
                        }
                        typesOfNoId.add(sysUserTypeBO.getUserType());
                        // The type is recorded before this check so that a stored row is kept by
                        // the deletion pass.
                        if (typesMapOfNoId.containsKey(sysUserTypeBO.getUserType())) {// 存在旧数据,则不需要新增
                            continue;
                        }
                        final SysUserTypeDO userTypeDO = new SysUserTypeDO();
                        userTypeDO.setUserId(userId);
                        userTypeDO.setType(sysUserTypeBO.getUserType());
                        userTypeDO.setIdentityId(null);
                        userTypeDO.setSysTenantId(tenantId);
                        userTypeRepoProc.save(userTypeDO);
                    } else {// 有ID类型
                        if (typesOfHasId.contains(sysUserTypeBO.getUserType() + ":" + sysUserTypeBO.getIdentityId())) {// 类型重复
                            continue;
                        }
                        typesOfHasId.add(sysUserTypeBO.getUserType() + ":" + sysUserTypeBO.getIdentityId());
                        if (typesMapOfHasId.containsKey(sysUserTypeBO.getUserType() + ":" + sysUserTypeBO.getIdentityId())) {// 存在旧数据,则不需要新增
                            continue;
                        }
                        final SysUserTypeDO userTypeDO = new SysUserTypeDO();
                        userTypeDO.setUserId(userId);
                        userTypeDO.setType(sysUserTypeBO.getUserType());
                        userTypeDO.setIdentityId(sysUserTypeBO.getIdentityId());
                        userTypeDO.setSysTenantId(tenantId);
                        userTypeRepoProc.save(userTypeDO);
                    }
                }
                // Deletes stored rows whose type was neither requested nor added. Example: stored
                // {EMP, MGR}, request {EMP}: the MGR row is deleted.
                if (!typesMapOfNoId.isEmpty()) {
                    // 如果没有在请求集合中或者新增集合中，则需要删除旧的数据
                    for (Map.Entry<String, SysUserTypeDO> entry : typesMapOfNoId.entrySet()) {
                        if (typesOfNoId.contains(entry.getValue().getType())) {// 已经在新增集合中
                            continue;
                        }
                        this.userTypeRepoProc.delete(entry.getValue().getId());
                    }
                }
                // Same pass for identity rows, matched on the full "type:identity" key.
                if (!typesMapOfHasId.isEmpty()) {
                    // 如果没有在请求集合中或者新增集合中，则需要删除旧的数据
                    for (Map.Entry<String, SysUserTypeDO> entry : typesMapOfHasId.entrySet()) {
                        if (typesOfHasId.contains(entry.getValue().getType() + ":" + entry.getValue().getIdentityId())) {// 已经在新增集合中
                            continue;
                        }
                        this.userTypeRepoProc.delete(entry.getValue().getId());
                    }
                }
                // Runs after the deletions, but the key sets still include every stored key, even
                // those deleted just above.
                final Set<String> tempTypesOfNoIds = new HashSet<>(typesMapOfNoId.keySet());
                tempTypesOfNoIds.addAll(typesOfNoId);
                final Set<String> tempTypesOfHasIds = new HashSet<>(typesMapOfHasId.keySet());
                tempTypesOfHasIds.addAll(typesOfHasId);
                // 需要删除的无ID类型
                for (String type : tempTypesOfNoIds) {
                    for (String s : tempTypesOfHasIds) {
                        if (type.equals(s.split(":")[0])) {// 删除无ID类型
                            this.userTypeRepoProc.deleteIdentityId(userId, tenantId, type, null);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the request first, then checks it and fills defaults on the new row. The username
     * is required and must be unused. Password, needReset, name, gender, contact fields and
     * enabled get defaults when missing, and uniqueness is checked where configured.
     */
    private SysUserDO checkForInsert(SysUserSaveBO saveBO) {
        SysUserDO userDO = CONVERT.saveBo2Do(saveBO, saveBO.getAreaBO());
        // 基础信息
        Assert.hasText(saveBO.getUsername(), "登录账号为空");
        boolean exists = userRepoProc.existsUsername(saveBO.getUsername());
        Assert.isTrue(!exists, "登录账号已存在");
        if (StringUtils.hasText(saveBO.getOuterKey())) {
            exists = userRepoProc.existsOuterKey(saveBO.getOuterKey());
            if (exists) {
                throw new BusinessException("外部标识已存在");
            }
        } else {
            // A blank outer key is stored as an empty string on both the request and the row.
            saveBO.setOuterKey("");
            userDO.setOuterKey("");
        }
        // 基础信息
        userDO.setPassword(encryptPassword(saveBO.getPassword()));
        // A missing needReset defaults to true, so new accounts must reset their password unless
        // the request says otherwise.
        userDO.setNeedReset(ObjectUtil.defaultIfNull(saveBO.getNeedReset(), true));
        // A blank full name falls back to the username, so the last name is never left empty.
        userDO.setLastName(CharSequenceUtil.blankToDefault(saveBO.getFullName(), saveBO.getUsername()));
        userDO.setFirstName(null);
        if (StringUtils.hasText(saveBO.getGender())) {
            // The given gender is only validated here; the converted value on the row is left as
            // it is.
            Gender gender = Gender.valueOf(saveBO.getGender());
            Assert.notNull(gender, "未知性别类型" + saveBO.getGender());
        } else {
            // A blank gender is stored as SECRET.
            userDO.setGender(Gender.SECRET.getValue());
        }
        // Null mobile, email and ID card become empty strings. The uniqueness checks run only for
        // non-blank values and only when the matching setting is on.
        userDO.setMobile(CharSequenceUtil.nullToDefault(saveBO.getMobile(), ""));
        if (systemProperties.getMobileUnique() && StringUtils.hasText(saveBO.getMobile())) {
            exists = userRepoProc.existsMobile(saveBO.getMobile());
            Assert.isTrue(!exists, "手机号已存在");
        }
        userDO.setEmail(CharSequenceUtil.nullToDefault(saveBO.getEmail(), ""));
        if (systemProperties.getEmailUnique() && StringUtils.hasText(saveBO.getEmail())) {
            exists = userRepoProc.existsEmail(saveBO.getEmail());
            Assert.isTrue(!exists, "邮箱已存在");
        }
        userDO.setIdCard(CharSequenceUtil.nullToDefault(saveBO.getIdCard(), ""));
        if (systemProperties.getIdCardUnique() && StringUtils.hasText(saveBO.getIdCard())) {
            exists = userRepoProc.existsIdCard(saveBO.getIdCard());
            Assert.isTrue(!exists, "身份证号已存在");
        }
        if (saveBO.getEnabled() == null) {
            // A null enabled flag means enabled; any value given in the request stays as
            // converted.
            userDO.setEnabled(true);
        }

        if (StringUtils.hasText(saveBO.getSourceType())) {
            UserSourceType sourceType = UserSourceType.parse(saveBO.getSourceType());
            Assert.notNull(sourceType, "未知账号来源类型");
        }

        // 检查登录终端情况
        checkUserTerminal(saveBO.getTerminals());
        checkUserTerminal(saveBO.getTerminalsAdd());

        // Every user row gets the default tenant id; membership in other tenants is recorded
        // through the tenant binding in upsert.
        userDO.setTenantId(TenantConstant.DEFAULT_TENANT_ID);
        userDO.setSyncCas(true);
        return userDO;
    }

    /**
     * Validates against the stored row and normalises fields on the request. With checkOnly it
     * returns the stored row without changes; otherwise it copies the request onto the row and
     * restores the id and the chosen password hash.
     */
    private SysUserDO checkForUpdate(SysUserSaveBO saveBO, boolean checkOnly) {
        SysUserDO userDO = userRepoProc.get(saveBO.getId());
        Assert.notNull(userDO, "账号不存在");
        boolean exists = false;

        // 基础信息
        Assert.hasText(saveBO.getUsername(), "登录账号为空");
        // When usernames are editable, uniqueness is checked only if the name changed. Otherwise
        // the given name must not belong to a different user, and a clash throws
        // IllegalArgumentException directly.
        if (systemProperties.getUsernameEditable()) {
            if (!userDO.getUsername().equals(saveBO.getUsername())) {
                exists = userRepoProc.existsUsername(saveBO.getUsername());
                Assert.isTrue(!exists, "登录账号已存在");
            }
        } else {
            Long idTemp = userRepoProc.getIdByUsername(saveBO.getUsername());
            if (idTemp != null && idTemp.longValue() != saveBO.getId().longValue()) {
                throw new IllegalArgumentException("登录账号已存在");
            }
        }
        if (StringUtils.hasText(saveBO.getOuterKey())) {
            // The uniqueness check leaves out the user's own id, so keeping the same key passes.
            exists = userRepoProc.existsOuterKey(saveBO.getOuterKey(), userDO.getId());
            if (exists) {
                throw new BusinessException("外部标识已存在");
            }
        } else {
            saveBO.setOuterKey("");
        }

        // 基础信息
        String pwd = userDO.getPassword();
        if (StringUtils.hasText(saveBO.getPassword())) {
            pwd = encryptPassword(saveBO.getPassword());
        }
        if (saveBO.getNeedReset() == null) {
            // When the request has no needReset, the stored value is used, or true if none is
            // stored.
            saveBO.setNeedReset(ObjectUtil.defaultIfNull(userDO.getNeedReset(), true));
        }
        userDO.setLastName(saveBO.getFullName());
        userDO.setFirstName(null);
        if (StringUtils.hasText(saveBO.getGender())) {
            Gender gender = Gender.valueOf(saveBO.getGender());
            Assert.notNull(gender, "未知性别类型" + saveBO.getGender());
        } else {
            saveBO.setGender(Gender.SECRET.getValue());
        }
        // Mobile, email and ID card are checked only when the setting is on, the value is
        // non-blank, and it differs from the stored one.
        if (systemProperties.getMobileUnique() && StringUtils.hasText(saveBO.getMobile()) && !saveBO.getMobile().equals(userDO.getMobile())) {
            exists = userRepoProc.existsMobile(saveBO.getMobile());
            Assert.isTrue(!exists, "手机号已存在");
        }
        if (systemProperties.getEmailUnique() && StringUtils.hasText(saveBO.getEmail()) && !saveBO.getEmail().equals(userDO.getEmail())) {
            exists = userRepoProc.existsEmail(saveBO.getEmail());
            Assert.isTrue(!exists, "邮箱已存在");
        }
        if (systemProperties.getIdCardUnique() && StringUtils.hasText(saveBO.getIdCard()) && !saveBO.getIdCard().equals(userDO.getIdCard())) {
            exists = userRepoProc.existsIdCard(saveBO.getIdCard());
            Assert.isTrue(!exists, "身份证号已存在");
        }
        if (saveBO.getEnabled() == null) {
            saveBO.setEnabled(true);
        }

        // The source type is always taken from the stored row, so an update cannot change it.
        saveBO.setSourceType(userDO.getSourceType());

        // 检查登录终端情况
        checkUserTerminal(saveBO.getTerminals());
        checkUserTerminal(saveBO.getTerminalsAdd());

        if (checkOnly) {
            return userDO;
        }

        // Copies the request onto the loaded row, then sets id, password hash and CAS sync flag
        // afterwards so the copy cannot overwrite them.
        CONVERT.copySaveBo2Do(saveBO, saveBO.getAreaBO(), userDO);
        userDO.setId(saveBO.getId());
        userDO.setPassword(pwd);
        userDO.setSyncCas(true);
        return userDO;
    }

    /**
     * 检查用户登录端是否在终端类型中
     *
     * @param terminals 用户登录端类型
     */
    private void checkUserTerminal(Set<String> terminals) {
        // Null or empty sets pass. Every other code must parse as a Terminal, or Spring's Assert
        // throws IllegalArgumentException naming the bad code.
        if (CollUtil.isEmpty(terminals)) {
            return;
        }
        for (String terminal : terminals) {
            Assert.notNull(Terminal.parse(terminal), "未知终端类型" + terminal);
        }
    }

    private String encryptPassword(String password) {
        // A blank input is replaced by the configured default password, so this always encodes
        // some value.
        if (!StringUtils.hasText(password)) {
            password = systemProperties.getDefaultPassword();
        }
        return passwordEncoder.encode(password);
    }
}
