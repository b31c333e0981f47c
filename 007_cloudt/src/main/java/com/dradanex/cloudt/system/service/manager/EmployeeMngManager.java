/*
 * Creates, updates and deletes employee records, their optional link to a login account and their
 * organization memberships. The main upsert first saves or binds the account through
 * UserMngManager, then builds the entity with checkForInsert or checkForUpdate, sets its root
 * organization from the submitted organizations, saves it, tags the account with the employee user
 * type, replaces the organization rows, notifies every EmployeeChangedCallback bean and clears the
 * employee and org-tree caches. A second upsert builds or refreshes an employee from a registered
 * account. Before any UserMngManager write, setUserChangedSource marks the current request as an
 * employee-driven change. Account reads and user-type deletes run through
 * TenantDataIsolateProvider.byDefaultDirectly.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.cacheable.SysCacheEmployeeRpcService;
import com.dradanex.cloudt.system.constant.UserType;
import com.dradanex.cloudt.system.convert.EmployeeConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.callback.EmployeeChangedCallback;
import com.dradanex.cloudt.system.service.model.bo.SysEmployeeOrgSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysEmployeeSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeOrgDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserTypeRepoProc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 员工管理Manager
 *
 */
@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class EmployeeMngManager {
    private static final Logger log = LogManager.getLogger(EmployeeMngManager.class);

    /**
     * Shared mapper: saveBO2Do builds a new entity for inserts, and saveBO2DO copies request
     * fields onto a loaded entity for updates.
     */
    private static final EmployeeConvert CONVERT = EmployeeConvert.INSTANCE;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private UserRoleRepoProc userRoleRepoProc;
    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private UserTypeRepoProc userTypeRepoProc;
    @Autowired
    private UserMngManager userMngManager;
    @Autowired
    private OrgTreeManager orgTreeManager;

    /**
     * Runs account-repository reads and user-type deletes inside byDefaultDirectly rather than the
     * tenant isolation declared on the class.
     */
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;
    @Autowired
    private TenantClientProvider tenantClientProvider;
    /**
     * forEach visits every registered callback bean, so when none is registered the notifications
     * do nothing.
     */
    @Autowired
    private ObjectProvider<EmployeeChangedCallback> employeeChangedCallbacks;
    /**
     * Cleared together with the org tree cache by clearCache after writes.
     */
    @Autowired
    private SysCacheEmployeeRpcService cacheEmployeeRpcService;


    /**
     * save or update employee
     *
     * @param saveBO employee save model
     * @return employee
     */
    public SysEmployeeDO upsert(@NotNull SysEmployeeSaveBO saveBO) {
        // An account is expected unless withoutLoginAccount is exactly TRUE, so null counts as
        // having an account.
        boolean hasUser = Objects.isNull(saveBO.getWithoutLoginAccount()) || !saveBO.getWithoutLoginAccount();
        if (hasUser) {
            // Marked before userMngManager.upsert so the account change in this request is tagged
            // as coming from employee management.
            this.setUserChangedSource();
            // userId为-1时视为未指定账号
            if (saveBO.getUserId() != null && saveBO.getUserId() == -1) {
                saveBO.setUserId(null);
            }
            // Fails only when the account already belongs to a different employee; re-saving an
            // employee with its own account passes.
            if (isBoundUser(saveBO.getUserId(), saveBO.getId())) {
                throw new IllegalArgumentException("该账号已与其他员工绑定");
            }

            //保存账号
            SysUserSaveBO userSaveBO = saveBO.getUserSaveBO();
            // Without an account payload nothing is written to the account; the employee is bound
            // only to saveBO.userId as given.
            if (userSaveBO != null) {
                // The account save targets the employee's chosen account id, which may have been
                // reset to null above.
                userSaveBO.setId(saveBO.getUserId());
                // 账号的手机和邮箱为空时使用员工的
                userSaveBO.setMobile(CharSequenceUtil.blankToDefault(userSaveBO.getMobile(), saveBO.getPhone()));
                userSaveBO.setEmail(CharSequenceUtil.blankToDefault(userSaveBO.getEmail(), saveBO.getEmailWork()));
                // The saved account's id replaces saveBO.userId so that
                // checkForInsert/checkForUpdate load this account.
                SysUserDO userDO = userMngManager.upsert(userSaveBO);
                saveBO.setUserId(userDO.getId());
                saveBO.setPhone(CharSequenceUtil.blankToDefault(saveBO.getPhone(), userSaveBO.getMobile()));
                saveBO.setEmailWork(CharSequenceUtil.blankToDefault(saveBO.getEmailWork(), userSaveBO.getEmail()));
            }
        }

        //获取员工ID,并校验是否存在，存在即更新，否则保存
        boolean isAdd = (saveBO.getId() == null);
        // The old account id is captured here, before checkForUpdate copies the request onto the
        // loaded entity, so the change test after saving compares against the stored value.
        SysEmployeeDO employeeOld = isAdd ? null : employeeRepoProc.get(saveBO.getId());
        Long oldUserId = employeeOld == null ? null : employeeOld.getUserId();
        // Both branches return the entity to save and throw through Assert or BusinessException
        // when validation fails, so nothing has been persisted for the employee yet.
        SysEmployeeDO employeeDO = isAdd ? this.checkForInsert(saveBO, hasUser) : this.checkForUpdate(saveBO, employeeOld, hasUser);

        // 校验员工所属组织
        this.checkForEmployeeOrg(saveBO, employeeDO);

        //员工新增场景：账号已有员工时改为更新该员工
        if (isAdd && hasUser) {
            // If the account already has an employee, the insert becomes an update of that
            // employee; isAdd then reaches the callbacks as false.
            Long employeeId = employeeRepoProc.getIdByUserId(saveBO.getUserId());
            if (employeeId != null) {
                isAdd = false;
                saveBO.setId(employeeId);
                employeeDO.setId(employeeId);
            }
        }

        //保存
        employeeDO.setExtensionInfo(saveBO.getExtensionInfo());
        employeeRepoProc.save(employeeDO);

        //更新账号身份
        if (hasUser) {
            // Records EMPLOYEE as the account's user type, with the employee id as a string, so it
            // runs after save has assigned the id.
            userMngManager.updateUserType(employeeDO.getUserId(), UserType.EMPLOYEE.getValue(), employeeDO.getId().toString());
        }

        //保存员工组织关系
        this.saveEmployeeOrg(employeeDO.getId(), saveBO.getOrgInfoList());

        // When an update switched the account, the user id stored on this employee's organization
        // rows is rewritten.
        if (!isAdd && !Objects.equals(oldUserId, employeeDO.getUserId())) {
            this.updateUserIdOfEmployee(employeeDO.getId(), employeeDO.getUserId());
        }

        // The lambda needs an effectively final copy because isAdd may have been reassigned above.
        boolean finalIsAdd = isAdd;
        employeeChangedCallbacks.forEach(t -> t.onUpsert(finalIsAdd, saveBO, employeeDO));

        this.clearCache();
        return employeeDO;
    }

    /**
     * 数据保存前校验
     *
     * @param saveBO 保存BO
     */
    public void check(@NotNull SysEmployeeSaveBO saveBO) {
        // Validates without saving, so an outside caller can reject a request before calling
        // upsert; hasUser is derived the same way as in upsert.
        boolean hasUser = Objects.isNull(saveBO.getWithoutLoginAccount()) || !saveBO.getWithoutLoginAccount();
        //校验账号
        if (saveBO.getUserSaveBO() != null && hasUser) {
            // The account payload is validated only when an account is expected and a payload was
            // sent.
            userMngManager.check(saveBO.getUserSaveBO());
        }
        //获取员工ID,并校验是否存在
        boolean isAdd = (saveBO.getId() == null);
        SysEmployeeDO employeeOld = isAdd ? null : employeeRepoProc.get(saveBO.getId());
        // Runs the same insert/update checks as upsert, so the same missing-record, code and
        // account errors are raised.
        SysEmployeeDO employeeDO = isAdd ? this.checkForInsert(saveBO, hasUser) : this.checkForUpdate(saveBO, employeeOld, hasUser);

        // 校验员工所属组织
        this.checkForEmployeeOrg(saveBO, employeeDO);

        if (isAdd && hasUser) {
            Assert.notNull(saveBO.getUserId(), "未知员工账号信息");
        }
    }

    /**
     * 通过用户注册创建员工信息
     *
     * @param userSaveBO 用户注册
     * @param orgId      组织ID
     * @return empInfo
     */
    public SysEmployeeDO upsert(@NotNull SysUserSaveBO userSaveBO, Long orgId) {
        // Called before the account write so it is tagged as employee-driven, as in the other
        // upsert.
        this.setUserChangedSource();
        // The account is saved first because its id is the key used to find an existing employee.
        SysUserDO userDO = userMngManager.upsert(userSaveBO);
        Long rootOrgId = null;
        // One employee per account: an existing employee is refreshed, otherwise a new one is
        // built.
        SysEmployeeDO employeeDO = employeeRepoProc.getByUserId(userDO.getId()).orElse(null);
        if (employeeDO == null) {
            // 员工不存在
            Assert.notNull(orgId, "组织ID为空");
            rootOrgId = orgRepoProc.getRootId(orgId);
            Assert.notNull(rootOrgId, "未查询到根组织");
            // Fields are copied from the saved account; a blank mobile or email becomes an empty
            // string rather than null.
            employeeDO = new SysEmployeeDO();
            employeeDO.setUserId(userDO.getId());
            employeeDO.setRootOrgId(rootOrgId);
            employeeDO.setUsername(userDO.getUsername());
            employeeDO.setLastName(userDO.getLastName());
            employeeDO.setFirstName(userDO.getFirstName());
            employeeDO.setGender(userDO.getGender());
            employeeDO.setNickName(userDO.getNickName());
            employeeDO.setBirthDate(userDO.getBirthDate());
            employeeDO.setJoinTime(LocalDateTime.now());
            employeeDO.setPhone(CharSequenceUtil.blankToDefault(userDO.getMobile(), ""));
            employeeDO.setEmailWork(CharSequenceUtil.blankToDefault(userDO.getEmail(), ""));
            employeeDO.setMobile(CharSequenceUtil.blankToDefault(userDO.getMobile(), ""));
            employeeDO.setEmail(CharSequenceUtil.blankToDefault(userDO.getEmail(), ""));
            employeeDO.setIdCard(userDO.getIdCard());
            // New employees from registration start disabled with sort number 1 and join time now.
            employeeDO.setEnabled(false);
            employeeDO.setSortNo(1);
            employeeDO.setProvinceCode(userDO.getProvinceCode());
            employeeDO.setCityCode(userDO.getCityCode());
            employeeDO.setCountyCode(userDO.getCountyCode());
            employeeDO.setAddress(userDO.getAddress());
            employeeDO.setPersonalSign(userDO.getPersonalSign());
            employeeDO.setAvatarUrl(userDO.getAvatarUrl());
            employeeDO.setAvatarCode(userDO.getAvatarCode());
            employeeRepoProc.save(employeeDO);

            SysEmployeeDO finalEmployeeDO = employeeDO;
            // The callback gets a null save model because this path has no employee save request.
            employeeChangedCallbacks.forEach(t -> t.onUpsert(true, null, finalEmployeeDO));
        } else {
            // Refresh branch: phone and work email are filled from the account only when blank,
            // while mobile and email are always overwritten; no callback fires here.
            employeeDO.setUserId(userDO.getId());
            employeeDO.setUsername(userDO.getUsername());
            employeeDO.setLastName(userDO.getLastName());
            employeeDO.setFirstName(userDO.getFirstName());
            employeeDO.setGender(userDO.getGender());
            employeeDO.setNickName(userDO.getNickName());
            employeeDO.setBirthDate(userDO.getBirthDate());
            employeeDO.setPhone(CharSequenceUtil.blankToDefault(employeeDO.getPhone(), userDO.getMobile()));
            employeeDO.setEmailWork(CharSequenceUtil.blankToDefault(employeeDO.getEmailWork(), userDO.getEmail()));
            employeeDO.setMobile(userDO.getMobile());
            employeeDO.setEmail(userDO.getEmail());
            employeeDO.setIdCard(userDO.getIdCard());
            employeeDO.setProvinceCode(userDO.getProvinceCode());
            employeeDO.setCityCode(userDO.getCityCode());
            employeeDO.setCountyCode(userDO.getCountyCode());
            employeeDO.setAddress(userDO.getAddress());
            employeeDO.setPersonalSign(userDO.getPersonalSign());
            employeeDO.setAvatarUrl(userDO.getAvatarUrl());
            employeeDO.setAvatarCode(userDO.getAvatarCode());
            employeeRepoProc.save(employeeDO);
        }

        // rootOrgId is still null on the refresh branch, so addEmployeeOrg resolves it from orgId.
        if (orgId != null) {
            //添加员工所属组织
            this.addEmployeeOrg(employeeDO.getId(), orgId, rootOrgId);
        }

        this.clearCache();
        return employeeDO;
    }

    /**
     * 保存员工组织信息
     *
     * @param employeeId  员工ID
     * @param orgInfoList 员工组织信息
     */
    public void saveEmployeeOrg(@NotNull Long employeeId, List<SysEmployeeOrgSaveBO> orgInfoList) {
        // A null or empty list leaves existing organization rows untouched and skips the cache
        // clear.
        if (CollUtil.isEmpty(orgInfoList)) {
            return;
        }

        // 解析待保存的组织ID
        Set<Long> orgIds = orgInfoList.stream().map(SysEmployeeOrgSaveBO::getOrgId)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        // 获取历史组织ID
        Map<Long, SysEmployeeOrgDO> orgOldMap = employeeOrgRepoProc.getEmployeeOrgByEmployeeId(employeeId)
                .stream().collect(Collectors.toMap(SysEmployeeOrgDO::getOrgId, t -> t, (t1, t2) -> t1));
        Set<Long> orgOldIds = orgOldMap.keySet();
        // New rows copy the employee's root organization, so the employee must already be saved
        // with one.
        Long rootOrgId = employeeRepoProc.getRootOrgId(employeeId);
        Assert.notNull(rootOrgId, "未知员工的根组织");

        if (orgInfoList.isEmpty()) {
            // 待保存的组织为空，即将历史的组织关系（根组织除外）删除
            Set<Long> orgIdsToDel = orgOldIds.stream().filter(t -> t.longValue() != rootOrgId.longValue()).collect(Collectors.toSet());
            //删除待删除的组织关系
            employeeOrgRepoProc.delete(employeeId, orgIdsToDel);
            return;
        }

        // Account id stamped on every saved row, both reused and new.
        Long userId = employeeRepoProc.getRealUserId(employeeId);
        LocalDateTime nowTime = LocalDateTime.now();
        List<SysEmployeeOrgDO> empOrgListToSave = new ArrayList<>();
        // Rejects repeated organization ids, including two entries with a null id; for example
        // orgIds 5 and 5 fail on the second entry.
        Set<Long> existsOrgIds = new HashSet<>();
        for (SysEmployeeOrgSaveBO orgInfo : orgInfoList) {
            Assert.isTrue(!existsOrgIds.contains(orgInfo.getOrgId()), "存在重复的员工组织");
            existsOrgIds.add(orgInfo.getOrgId());
            // Reusing the stored row keeps its identity and join time, so only the fields below
            // change.
            SysEmployeeOrgDO employeeOrgDO = orgOldMap.get(orgInfo.getOrgId());
            if (employeeOrgDO != null) {
                // 历史存在该组织关系
                if (!Objects.equals(employeeOrgDO.getLeaderUserId(), orgInfo.getLeaderUserId())) {
                    // 直接领导人不一致
                    employeeOrgDO.setLeaderUserId(orgInfo.getLeaderUserId());
                    if (orgInfo.getLeaderUserId() != null) {
                        employeeOrgDO.setLeaderEmployeeId(employeeRepoProc.getIdByUserId(orgInfo.getLeaderUserId()));
                    } else {
                        employeeOrgDO.setLeaderEmployeeId(null);
                    }
                }
                employeeOrgDO.setPositionId(orgInfo.getPositionId());
                employeeOrgDO.setUserId(userId);
                // A null def or assignee flag is saved as false.
                employeeOrgDO.setDef(orgInfo.getDef() != null && orgInfo.getDef());
                employeeOrgDO.setAssignee(orgInfo.getAssignee() != null && orgInfo.getAssignee());
                empOrgListToSave.add(employeeOrgDO);
            } else {
                // 新增员工组织
                employeeOrgDO = new SysEmployeeOrgDO();
                employeeOrgDO.setUserId(userId);
                employeeOrgDO.setEmployeeId(employeeId);
                employeeOrgDO.setRootOrgId(rootOrgId);
                employeeOrgDO.setOrgId(orgInfo.getOrgId());
                employeeOrgDO.setLeaderUserId(orgInfo.getLeaderUserId());
                employeeOrgDO.setPositionId(orgInfo.getPositionId());
                if (orgInfo.getLeaderUserId() != null) {
                    employeeOrgDO.setLeaderEmployeeId(employeeRepoProc.getIdByUserId(orgInfo.getLeaderUserId()));
                }
                employeeOrgDO.setJoinTime(nowTime);
                employeeOrgDO.setDef(orgInfo.getDef() != null && orgInfo.getDef());
                employeeOrgDO.setAssignee(orgInfo.getAssignee() != null && orgInfo.getAssignee());
                empOrgListToSave.add(employeeOrgDO);
            }
        }

        // 保存
        if (!empOrgListToSave.isEmpty()) {
            // Checked over the whole list before saving, so two entries with def true save
            // nothing.
            long defSize = empOrgListToSave.stream().filter(t -> Boolean.TRUE.equals(t.getDef())).count();
            Assert.isTrue(defSize < 2, "默认组织只能有一个");
            employeeOrgRepoProc.save(empOrgListToSave);
        }

        // 删除组织关系
        Set<Long> orgIdsToDel = orgOldIds.stream().filter(t -> !orgIds.contains(t)).collect(Collectors.toSet());
        if (!orgIdsToDel.isEmpty()) {
            //删除待删除的组织关系
            employeeOrgRepoProc.delete(employeeId, orgIdsToDel);
        }
        this.clearCache();
    }

    /**
     * 更新员工使用状态
     *
     * @param employeeId 员工ID
     * @param enabled    使用状态
     */
    public void updateEnabled(Long employeeId, Boolean enabled) {
        // A null flag means enable.
        if (enabled == null) {
            enabled = true;
        }
        // The employee is updated first, then the linked account gets the same flag when one is
        // found.
        employeeRepoProc.updateEnabled(employeeId, enabled);
        Long userId = employeeRepoProc.getUserId(employeeId);
        if (userId != null) {
            this.setUserChangedSource();
            userMngManager.updateEnabled(userId, enabled);
        }
        // Effectively final copy for the callback lambda, since enabled may have been reassigned.
        Boolean finalEnabled = enabled;
        employeeChangedCallbacks.forEach(t -> t.onEnabled(employeeId, finalEnabled));
        this.clearCache();
    }

    /**
     * 更新员工手机和账号的手机
     *
     * @param id         员工ID
     * @param mobile     手机号
     * @param updateUser 是否更新账号手机号
     */
    public void updateMobile(Long id, String mobile, Boolean updateUser) {
        employeeRepoProc.updateMobile(id, mobile);
        // The account is touched only when updateUser is exactly TRUE; null behaves like false.
        if (Boolean.TRUE.equals(updateUser)) {
            Long userId = employeeRepoProc.getUserId(id);
            if (userId != null) {
                this.setUserChangedSource();
                userMngManager.updateMobile(userId, mobile);
            }
        }
        this.clearCache();
    }

    /**
     * 更新员工邮箱和账号的邮箱
     *
     * @param id         员工ID
     * @param email      邮箱
     * @param updateUser 是否更新账号邮箱
     */
    public void updateEmail(Long id, String email, Boolean updateUser) {
        employeeRepoProc.updateEmail(id, email);
        // Same rule as updateMobile: the account email changes only for TRUE and only when an
        // account id is found.
        if (Boolean.TRUE.equals(updateUser)) {
            Long userId = employeeRepoProc.getUserId(id);
            if (userId != null) {
                this.setUserChangedSource();
                userMngManager.updateEmail(userId, email);
            }
        }
        this.clearCache();
    }

    /**
     * 根据员工ID删除员工信息
     *
     * @param employeeId 员工ID
     * @param keepUser   是否保留账号
     */
    public void deleteEmployee(Long employeeId, Boolean keepUser) {
        // An unknown id is a no-op: no callbacks and no cache clear.
        if (!employeeRepoProc.exists(employeeId)) {
            return;
        }
        // Deletion is blocked while anyone reports to this employee; the message shows the first
        // underling code.
        List<String> underlingCodes = employeeOrgRepoProc.getUnderlingCodes(employeeId, null);
        if (!underlingCodes.isEmpty()) {
            throw new BusinessException("当前员工还有下属[" + underlingCodes.get(0) + "]，请先解除领导关系");
        }

        // 账号ID
        Long userId = employeeRepoProc.getUserId(employeeId);
        // 根据员工ID删除员工信息
        employeeRepoProc.delete(employeeId);
        // 删除员工-组织关系
        employeeOrgRepoProc.deleteByEmployeeId(employeeId);
        // 删除员工作为主管的关系
        employeeOrgRepoProc.deleteByLeaderEmployeeId(employeeId);

        // A null keepUser means the account is deleted too.
        if (keepUser == null) {
            keepUser = false;
        }
        if (userId != null) {
            //删除所有角色
            userRoleRepoProc.deleteByUser(userId);
            if (keepUser) {
                //删除员工类型
                SysTenantDTO tenant = tenantClientProvider.getSessionTenant();
                Long tenantId = tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId();
                // Only the EMPLOYEE user type is removed from the kept account, run through
                // byDefaultDirectly like the account reads.
                tenantDataIsolateProvider.byDefaultDirectly(() -> {
                    userTypeRepoProc.delete(userId, Set.of(UserType.EMPLOYEE.getValue()), tenantId);
                    return null;
                });
            } else {
                this.setUserChangedSource();
                // Marked first so the account deletion is tagged as employee-driven.
                userMngManager.delete(userId);//删除账号
            }
        }
        employeeChangedCallbacks.forEach(t -> t.onDelete(employeeId));
        this.clearCache();
    }

    /**
     * 根据账号ID删除员工信息
     *
     * @param userId 账号ID
     */
    public void deleteEmployeeByUser(Long userId) {
        // Unlike deleteEmployee, this skips the underling check, the account and role cleanup and
        // the callbacks.
        Long employeeId = employeeRepoProc.getIdByUserId(userId);
        if (employeeId == null) {
            return;
        }
        // 根据员工ID删除员工信息
        employeeRepoProc.delete(employeeId);
        // 删除员工-组织关系
        employeeOrgRepoProc.deleteByEmployeeId(employeeId);
        // 删除员工作为主管的关系
        employeeOrgRepoProc.deleteByLeaderEmployeeId(employeeId);
        this.clearCache();
    }

    /**
     * Clears both the employee cache and the org tree cache.
     */
    private void clearCache() {
        cacheEmployeeRpcService.clearCache();
        orgTreeManager.clearCache();
    }

    /**
     * Sets the new account id on every organization row of the employee.
     */
    private void updateUserIdOfEmployee(long employeeId, Long userId) {
        employeeOrgRepoProc.updateUserIdOfEmployee(employeeId, userId);
    }

    /**
     * 检查是否用户绑定员工，即账号已经有员工绑定（用Id关联）
     *
     * @param userId     userId
     * @param employeeId 当前正处理员工Id（新增为null）
     * @return 账号是否已绑定其他员工
     */
    private boolean isBoundUser(Long userId, Long employeeId) {
        // A null or -1 id means no account, which can never conflict.
        if (userId == null || userId == -1) {
            return false;
        }

        Long existsEmployeeId = employeeRepoProc.getIdByUserId(userId);
        if (existsEmployeeId == null) {
            return false;
        }

        // 员工自己绑定还是其他员工绑定
        return employeeId == null || employeeId.longValue() != existsEmployeeId.longValue();
    }

    /**
     * 复制账户部分信息到员工信息中
     *
     * @param employeeDO employee DO
     * @param userDO     user DO
     */
    private void copyUserInfo(SysEmployeeDO employeeDO, SysUserDO userDO) {
        // Overwrites every account-derived field, including mobile and email, but leaves phone and
        // work email alone.
        employeeDO.setUserId(userDO.getId());
        employeeDO.setUsername(userDO.getUsername());
        employeeDO.setLastName(userDO.getLastName());
        employeeDO.setFirstName(userDO.getFirstName());
        employeeDO.setGender(userDO.getGender());
        employeeDO.setNickName(userDO.getNickName());
        employeeDO.setBirthDate(userDO.getBirthDate());
        employeeDO.setMobile(userDO.getMobile());
        employeeDO.setEmail(userDO.getEmail());
        employeeDO.setIdCard(userDO.getIdCard());
        employeeDO.setCountryCode(userDO.getCountryCode());
        employeeDO.setProvinceCode(userDO.getProvinceCode());
        employeeDO.setCityCode(userDO.getCityCode());
        employeeDO.setCountyCode(userDO.getCountyCode());
        employeeDO.setAddress(userDO.getAddress());
        employeeDO.setPersonalSign(userDO.getPersonalSign());
        employeeDO.setAvatarUrl(userDO.getAvatarUrl());
        employeeDO.setAvatarCode(userDO.getAvatarCode());
    }

    /**
     * 复制账户部分信息到员工信息中
     *
     * @param employeeDO employee DO
     * @param userBO     user save BO
     */
    private void copyUserInfo(SysEmployeeDO employeeDO, SysUserSaveBO userBO) {
        // A null payload leaves the values already mapped from the save request.
        if (userBO == null) {
            return;
        }
        employeeDO.setUserId(userBO.getId());
        employeeDO.setUsername(userBO.getUsername());
        // LastName设置为账号的fullName，没有则设置为username
        employeeDO.setLastName(CharSequenceUtil.blankToDefault(userBO.getFullName(), userBO.getUsername()));
        // First name is not copied on this path; only last name receives the full name or
        // username.
        employeeDO.setGender(userBO.getGender());
        employeeDO.setNickName(userBO.getNickName());
        employeeDO.setBirthDate(userBO.getBirthDate());
        employeeDO.setMobile(userBO.getMobile());
        employeeDO.setEmail(userBO.getEmail());
        employeeDO.setIdCard(userBO.getIdCard());
        // Area codes are copied only when an area is present, otherwise the mapped values remain.
        if (userBO.getAreaBO() != null) {
            employeeDO.setCountryCode(userBO.getAreaBO().getCountryCode());
            employeeDO.setProvinceCode(userBO.getAreaBO().getProvinceCode());
            employeeDO.setCityCode(userBO.getAreaBO().getCityCode());
            employeeDO.setCountyCode(userBO.getAreaBO().getCountyCode());
        }
        employeeDO.setAddress(userBO.getAddress());
        employeeDO.setPersonalSign(userBO.getPersonalSign());
        employeeDO.setAvatarUrl(userBO.getAvatarUrl());
        employeeDO.setAvatarCode(userBO.getAvatarCode());
    }

    /**
     * 检查即将新增的员工信息数据
     *
     * @param saveBO  员工数据
     * @param hasUser 是否需要账号
     * @return 员工数据
     */
    private SysEmployeeDO checkForInsert(SysEmployeeSaveBO saveBO, boolean hasUser) {
        // The new entity starts from the request fields; account data then overwrites the
        // overlapping ones.
        SysEmployeeDO employeeDO = CONVERT.saveBO2Do(saveBO);

        if (hasUser) {
            // 需要账号信息
            Assert.notNull(saveBO.getUserId(), "未知员工账号信息");

            // 获取账号信息
            SysUserDO userInfo = this.userRepoCall(repo -> repo.get(saveBO.getUserId()));
            Assert.notNull(userInfo, "账号信息不存在");

            // 复制账号信息
            this.copyUserInfo(employeeDO, userInfo);

            // 校验是否已绑定某员工
            String code = employeeRepoProc.getCodeByUserId(userInfo.getId());
            // A non-blank code means another employee already uses this account, and the message
            // names that employee's code.
            Assert.isTrue(CharSequenceUtil.isBlank(code), "该账号已绑定员工：" + code);
        } else {
            this.copyUserInfo(employeeDO, saveBO.getUserSaveBO());
            // -1 with an empty username marks an employee without an account, matching the -1
            // checks elsewhere.
            employeeDO.setUserId(-1L);
            employeeDO.setUsername("");
        }

        // 校验编码是否存在
        Assert.hasText(saveBO.getCode(), "员工编号为空");
        boolean exists = employeeRepoProc.existsCode(saveBO.getCode());
        Assert.isTrue(!exists, "员工编号已存在");
        SysUserSaveBO userSaveBO = saveBO.getUserSaveBO();
        // Work email and phone fall back to the account payload's email and mobile when blank.
        employeeDO.setEmailWork(CharSequenceUtil.blankToDefault(saveBO.getEmailWork(), userSaveBO == null ? null : userSaveBO.getEmail()));
        employeeDO.setPhone(CharSequenceUtil.blankToDefault(saveBO.getPhone(), userSaveBO == null ? null : userSaveBO.getMobile()));

        // 补充默认信息
        employeeDO.setJoinTime(ObjectUtil.defaultIfNull(saveBO.getJoinTime(), LocalDateTime.now()));
        if (employeeDO.getEnabled() == null) {
            employeeDO.setEnabled(true);
        }
        if (employeeDO.getServed() == null) {
            employeeDO.setServed(true);
        }
        if (employeeDO.getSortNo() == null) {
            employeeDO.setSortNo(1);
        }
        return employeeDO;
    }

    /**
     * 检查员工更新信息
     *
     * @param saveBO      员工数据
     * @param employeeOld 历史员工数据
     * @param hasUser     是否需要账号
     * @return 员工数据
     */
    private SysEmployeeDO checkForUpdate(SysEmployeeSaveBO saveBO, SysEmployeeDO employeeOld, boolean hasUser) {
        // Updates require an existing record.
        Assert.notNull(employeeOld, "修改的员工信息不存在");

        // 将请求数据复制到历史数据中
        SysEmployeeDO employeeDO = employeeRepoProc.get(saveBO.getId());
        // In one transaction employeeDO and employeeOld are the same managed instance, so the
        // stored account is read before the copy overwrites it.
        Long userIdOld = employeeOld.getUserId();
        // Copies the request onto the loaded entity, so fields set by the request replace the
        // stored ones.
        CONVERT.saveBO2DO(saveBO, employeeDO);

        if (hasUser) {
            // 有账号需要判断账号是否一致
            if (employeeDO.getUserId() == null || employeeDO.getUserId() == -1) {
                employeeDO.setUserId(userIdOld);
            } else if (employeeDO.getUserId().longValue() != employeeOld.getUserId().longValue()) {
                throw new BusinessException("员工账号信息不一致");
            }
            Long userId = employeeDO.getUserId();
            // Account fields are copied onto the employee again on every update.
            SysUserDO userInfo = this.userRepoCall(repo -> repo.get(userId));
            Assert.notNull(userInfo, "账号信息不存在");

            // 将账号信息同步到员工
            this.copyUserInfo(employeeDO, userInfo);

        } else {
            // 无账号时不允许已有账号
            if (employeeDO.getUserId() == null || employeeDO.getUserId() == -1) {
                // 取消账号信息
                this.copyUserInfo(employeeDO, saveBO.getUserSaveBO());
                employeeDO.setUserId(-1L);
                employeeDO.setUsername("");
            } else {
                throw new BusinessException("已有账号，不可修改为无账号");
            }
        }

        boolean exists = false;
        // 校验编码是否存在
        Assert.hasText(employeeDO.getCode(), "员工编号为空");
        // Uniqueness is checked only when the code changed, so re-saving the same code passes.
        if (!employeeDO.getCode().equals(employeeOld.getCode())) {
            exists = employeeRepoProc.existsCode(employeeDO.getCode());
            Assert.isTrue(!exists, "员工编号已存在");
        }

        // 补充默认信息
        if (employeeDO.getJoinTime() == null) {
            employeeDO.setJoinTime(employeeOld.getJoinTime());
        }
        if (employeeDO.getEnabled() == null) {
            employeeDO.setEnabled(true);
        }
        if (employeeDO.getServed() == null) {
            employeeDO.setServed(true);
        }
        if (employeeDO.getSortNo() == null) {
            employeeDO.setSortNo(0);
        }
        return employeeDO;
    }

    /**
     * 校验员工的组织架构数据
     *
     * @param saveBO     组织架构数据
     * @param employeeDO 员工数据
     */
    private void checkForEmployeeOrg(SysEmployeeSaveBO saveBO, SysEmployeeDO employeeDO) {
        // Needs at least one entry with a non-null orgId; the root comes from whichever id findAny
        // returns.
        Assert.notEmpty(saveBO.getOrgInfoList(), "员工的组织不能为空");
        Long orgId = saveBO.getOrgInfoList().stream().map(SysEmployeeOrgSaveBO::getOrgId)
                .filter(Objects::nonNull).findAny().orElse(null);
        Assert.notNull(orgId, "请选择员工的组织");
        Long rootOrgId = orgRepoProc.getRootId(orgId);
        Assert.notNull(rootOrgId, "未知组织所属根组织");
        employeeDO.setRootOrgId(rootOrgId);
    }

    /**
     * 添加员工所属组织
     *
     * @param employeeId 员工ID
     * @param orgId      组织ID
     * @param rootOrgId  根组织ID
     */
    private void addEmployeeOrg(Long employeeId, Long orgId, Long rootOrgId) {
        // Resolved here when the caller did not pass one, as on the refresh branch of the
        // registration upsert.
        if (rootOrgId == null) {
            rootOrgId = orgRepoProc.getRootId(orgId);
            Assert.notNull(rootOrgId, "根组织不存在");
        }
        List<Long> orgIds = employeeOrgRepoProc.getOrgIdByEmployeeId(employeeId);
        // Adding an organization the employee already has changes nothing.
        if (orgIds.contains(orgId)) {
            // 存在则不重复添加
            return;
        }

        Long userId = employeeRepoProc.getRealUserId(employeeId);
        LocalDateTime nowTime = LocalDateTime.now();
        // 新增员工组织
        SysEmployeeOrgDO employeeOrgDO = new SysEmployeeOrgDO();
        employeeOrgDO.setUserId(userId);
        employeeOrgDO.setEmployeeId(employeeId);
        employeeOrgDO.setRootOrgId(rootOrgId);
        employeeOrgDO.setOrgId(orgId);
        employeeOrgDO.setJoinTime(nowTime);
        // Added rows are never default and never assignee.
        employeeOrgDO.setDef(false);
        employeeOrgDO.setAssignee(false);
        //保存
        employeeOrgRepoProc.save(employeeOrgDO);
    }

    /**
     * 获取改变的组织列表
     *
     * @param orgIds1 组织ID1
     * @param orgIds2 组织ID2
     */
    private Set<Long> obtainOrgIdsOfChanged(Collection<Long> orgIds1, Collection<Long> orgIds2) {
        // Returns the symmetric difference; for example {1,2} and {2,3} give {1,3}, and an empty
        // or null side returns a copy of the other.
        if (CollectionUtils.isEmpty(orgIds1)) {
            return new HashSet<>(ObjectUtil.defaultIfNull(orgIds2, Collections.emptySet()));
        }
        if (CollectionUtils.isEmpty(orgIds2)) {
            return new HashSet<>(ObjectUtil.defaultIfNull(orgIds1, Collections.emptySet()));
        }
        Set<Long> result = new HashSet<>(64);
        for (Long id : orgIds1) {
            if (!orgIds2.contains(id)) {
                result.add(id);
            }
        }
        for (Long id : orgIds2) {
            if (!orgIds1.contains(id)) {
                result.add(id);
            }
        }
        return result;
    }

    /**
     * 访问账号库
     */
    private <T> T userRepoCall(Function<UserRepoProc, T> function) {
        // Runs the repository call inside byDefaultDirectly and returns its result.
        return tenantDataIsolateProvider.byDefaultDirectly(() -> function.apply(userRepoProc));
    }

    /**
     * 设置当前请求中用户修改为员工方式
     */
    private void setUserChangedSource() {
        HttpServletRequest request = HttpServletUtil.currentRequest();
        // Without a current request there is nothing to mark.
        if (request == null) {
            return;
        }
        // The attribute value "employee" marks this request's account changes as coming from
        // employee management.
        request.setAttribute("cloudtSystemUserChanged", "employee");
    }
}
