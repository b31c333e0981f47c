/*
 * Implements user management: saving users, toggling the enabled flag, managing user types,
 * passwords, bound mobile or email, avatars and login times, and single-user and paged queries.
 * Most methods check their arguments and return a failed ApiResult instead of throwing, then hand
 * writes to the inherited userManager or repository helpers. When tenancy is enabled and the
 * caller is not an operation user, the enabled flag and page rows come from the tenant-user
 * records of the caller's tenant rather than the global user record. Changing a bound mobile or
 * email takes two calls linked by a Redis key: verifyCodeForUpdateAccount proves the caller owns
 * the old account and issues a verify ID, which updateAccountByVerifyCode then requires.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.verifycode.model.SysSendVerifyCodeVO;
import com.dradanex.boot.constant.Gender;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.util.EncryptUtils;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.UserSourceType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.model.vo.query.user.UserPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.param.SysPasswordUpdate;
import com.dradanex.cloudt.system.service.UserMngService;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserTypeBO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.param.SysAccountUpdateParam;
import com.dradanex.cloudt.system.service.param.SysPasswordUpdateParam;
import com.dradanex.cloudt.system.service.param.SysUserAvatarUpdateParam;
import com.dradanex.cloudt.system.service.param.SysVerifyCodeParam;

import java.io.UnsupportedEncodingException;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 用户管理服务实现类
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT, supportOperation = true)
@TenantOrgTransaction(useTenantOrg = false)
public class UserMngServiceImpl extends UserBaseServiceImpl implements UserMngService {

    /**
     * Used only to log Base64 decode failures when a password is changed with the current
     * password.
     */
    private static final Logger log = LogManager.getLogger(UserMngServiceImpl.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(UserSaveVO saveVO) {
        // The VO is converted in three steps: base fields, then the area block, then the user
        // types already stored for this user in the current tenant.
        SysUserSaveBO saveBo = CONVERT.vo2SaveBo(saveVO);
        saveBo.setAreaBO(CONVERT_AREA.vo2Bo(saveVO.getAreaVO()));
        // A new user with a null ID gets an empty type set, because queryUserTypes returns early
        // for a null ID.
        saveBo.setUserTypes(queryUserTypes(saveVO.getId()));
        SysUserDO user = userManager.upsert(saveBo);
        return ApiResult.ok(user.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(UserCreateDTO basicDTO) {
        SysUserSaveBO saveBo = CONVERT.dto2SaveBo(basicDTO);
        saveBo.setTerminals(basicDTO.getTerminalsAll());
        // Plain type codes become SysUserTypeBO objects only when the matching BO collection is
        // empty, so a non-empty userTypesAll or userTypesAdd is never replaced here. For example,
        // an empty userTypesAll with typesAll of two codes yields two BOs.
        if (CollUtil.isEmpty(basicDTO.getUserTypesAll()) && CollUtil.isNotEmpty(basicDTO.getTypesAll())) {
            saveBo.setUserTypes(basicDTO.getTypesAll().stream().map(SysUserTypeBO::new).collect(Collectors.toSet()));
        }
        if (CollUtil.isEmpty(basicDTO.getUserTypesAdd()) && CollUtil.isNotEmpty(basicDTO.getTypesAdd())) {
            saveBo.setUserTypesAdd(basicDTO.getTypesAdd().stream().map(SysUserTypeBO::new).collect(Collectors.toSet()));
        }
        SysUserDO user = userManager.upsert(saveBo);
        Long userId = user.getId();
        return ApiResult.ok(userId);
    }

    /**
     * 切换用户启用状态
     *
     * @param id 用户ID
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // Only operation users, tenant admins or tenant org admins may toggle the flag; anyone
        // else gets a failed result and nothing changes.
        if (!hasPermission(currentUser)) {
            return ApiResult.fail("无权限");
        }
        Boolean enabled = null;
        // The current flag is read from the tenant-user record of the caller's tenant when tenancy
        // is on and the caller is not an operation user; otherwise from the global user record.
        if (enabledTenant() && !currentUser.isOperation()) {
            enabled = tenantUserRepoProc.getEnabled(currentUser.getTenantId(), id);
        } else {
            enabled = userRepoProc.getEnabled(id);
        }

        // Flips the stored flag, and a missing flag counts as already disabled: true becomes
        // false, false becomes true, and null becomes false.
        enabled = enabled != null && !enabled;
        userManager.updateEnabled(id, enabled);
        return ApiResult.ok(id);
    }

    /**
     * 更新用户启用状态，为空时默认启用
     *
     * @param id      用户ID
     * @param enabled 是否启用
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        if (id == null) {
            return ApiResult.fail("用户ID为空");
        }
        // A null flag means enable, so updateEnabled(5, null) enables user 5.
        if (enabled == null) {
            enabled = true;
        }
        userManager.updateEnabled(id, enabled);
        return ApiResult.ok(id);
    }

    /**
     * 增加账号类型
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addUserType(Long id, String userType, String identityId) {
        if (id == null) {
            return ApiResult.fail("用户ID为空");
        }
        if (CharSequenceUtil.isBlank(userType)) {
            return ApiResult.fail("账户类型为空");
        }
        // Same delegation as saveUserType; this overload returns the user ID instead of true.
        userManager.updateUserType(id, userType, identityId);
        return ApiResult.ok(id);
    }

    /**
     * 移除账号类型
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> removeUserType(Long id, String userType, String identityId) {
        if (id == null) {
            return ApiResult.fail("用户ID为空");
        }
        if (CharSequenceUtil.isBlank(userType)) {
            return ApiResult.fail("账户类型为空");
        }
        userManager.deleteUserType(id, userType, identityId);
        return ApiResult.ok(id);
    }

    /**
     * 重置用户密码
     *
     * @param id 用户ID
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updatePassword(Long id) {
        // No null check on the ID here; the value goes straight to the reset.
        userManager.resetPassword(id);
        return ApiResult.ok(id);
    }

    /**
     * 更新用户密码，密码为空时使用默认密码
     *
     * @param id  用户ID
     * @param pwd 新密码
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updatePassword(Long id, String pwd) {
        if (id == null) {
            return ApiResult.fail("用户ID为空");
        }
        // A blank password falls back to the reset path, the same as the one-argument overload.
        if (CharSequenceUtil.isBlank(pwd)) {
            userManager.resetPassword(id);
            return ApiResult.ok(id);
        }
        // No current password is passed, so the old password is not checked on this path.
        userManager.updatePassword(id, pwd, null, true);
        return ApiResult.ok(id);
    }

    /**
     * Both passwords arrive Base64-encoded and are decoded before use. Checks run in order, so a
     * bad encoding of the current password throws before the new password is even looked at.
     */
    @Override
    public ApiResult<Long> updatePassword(SysPasswordUpdate passwordUpdate) {
        if (passwordUpdate.getUserId() == null) {
            return ApiResult.fail("用户ID为空");
        }

        String currentPassword = passwordUpdate.getCurrentPassword();
        if (CharSequenceUtil.isBlank(currentPassword)) {
            return ApiResult.fail("当前密码为空");
        }
        try {
            // A decode failure is logged and rethrown as a BusinessException rather than returned
            // as a failed result.
            currentPassword = EncryptUtils.decodeBase64(currentPassword);
        } catch (UnsupportedEncodingException e) {
            log.info("解密当前密码异常", e);
            throw new BusinessException("原始密码不正确，加密错误");
        }

        String newPassword = passwordUpdate.getNewPassword();
        if (CharSequenceUtil.isBlank(newPassword)) {
            return ApiResult.fail("新密码为空");
        }
        try {
            newPassword = EncryptUtils.decodeBase64(newPassword);
        } catch (UnsupportedEncodingException e) {
            log.info("解密新密码异常", e);
            throw new BusinessException("新密码加密错误");
        }

        // The decoded current password is passed along with the new one for the manager to
        // compare.
        userManager.updatePassword(passwordUpdate.getUserId(), newPassword, currentPassword, false);
        return ApiResult.ok(passwordUpdate.getUserId());
    }

    @Override
    public ApiResult<String> sendVerifyCodeForUpdatePassword(SysSendVerifyCodeVO verifyCodeParam) {
        // The business key must match the one passed to verify in updatePasswordByVerifyCode. A
        // non-blank returned code means test mode, and the code is echoed back in the response.
        String verifyCode = verifyCodeManager.send("cloudt_system_update_pwd", verifyCodeParam);
        if (CharSequenceUtil.isNotBlank(verifyCode)) {
            return ApiResult.ok("测试模式验证码：" + verifyCode);
        }
        return ApiResult.ok();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updatePasswordByVerifyCode(SysPasswordUpdateParam updateParam) {
        String verifyMsg = verifyCodeManager.verify("cloudt_system_update_pwd", updateParam.getAccount(), updateParam.getVerifyCode());
        // verify returns null on success and an error message on any failure.
        if (verifyMsg != null) {
            return ApiResult.fail(verifyMsg);
        }

        // A blank account type defaults to mobile; any type other than mobile or email is
        // rejected.
        String accountType = CharSequenceUtil.blankToDefault(updateParam.getAccountType(),
                "mobile");

        List<Long> userIdList = null;
        switch (accountType) {
            case "mobile":
                userIdList = userRepoProc.getIdByMobile(updateParam.getAccount());
                break;
            case "email":
                userIdList = userRepoProc.getIdByEmail(updateParam.getAccount());
                break;
            default:
                return ApiResult.fail("账号类型不支持");
        }

        // Exactly one user must own the account: none fails with a hint to check the account, and
        // two or more fail as ambiguous.
        if (userIdList.isEmpty()) {
            return ApiResult.fail("未查询到账号信息，请确认"
                    + convertAccountType(accountType) + "正确");
        }
        if (userIdList.size() > 1) {
            return ApiResult.fail("查询到多条账号信息，请联系管理员");
        }

        Long userId = userIdList.get(0);

        // The password is passed as given, without the Base64 decoding used by the
        // current-password overload.
        userManager.updatePassword(userId, updateParam.getPassword(), null, false);
        return ApiResult.ok(userId);
    }

    /**
     * 更新用户手机号
     *
     * @param id     用户ID
     * @param mobile 新手机号
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateMobile(Long id, String mobile) {
        if (id == null) {
            return ApiResult.fail("用户ID为空");
        }
        // Sets the mobile directly, with no verify code, unlike updateAccountByVerifyCode.
        userManager.updateMobile(id, mobile);
        return ApiResult.ok(id);
    }

    /**
     * 更新用户邮箱
     *
     * @param id    用户ID
     * @param email 新邮箱
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEmail(Long id, String email) {
        if (id == null) {
            return ApiResult.fail("用户ID为空");
        }
        userManager.updateEmail(id, email);
        return ApiResult.ok(id);
    }

    /**
     * 更新用户外部码
     *
     * @param id       用户ID
     * @param outerKey 新外部码
     * @return 用户ID
     */
    @Override
    public ApiResult<Long> updateOuterKey(Long id, String outerKey) {
        if (id == null) {
            return ApiResult.fail("用户ID为空");
        }
        userManager.updateOuterKey(id, outerKey);
        return ApiResult.ok(id);
    }

    /**
     * 更新最新登录时间
     *
     * @param id            用户ID
     * @param tenantId      租户ID
     * @param lastLoginTime 最后一次登录时间
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateLastLoginTime(Long id, Long tenantId, LocalDateTime lastLoginTime) {
        // Unlike the other methods, a null ID throws IllegalArgumentException instead of returning
        // a failed result.
        Assert.notNull(id, "用户ID为空");

        // The global user record is always updated; the tenant-user record is updated only when a
        // tenant ID is given.
        userRepoProc.updateLoginTime(id, lastLoginTime);
        if (tenantId != null) {
            tenantUserRepoProc.updateLoginTime(id, tenantId, lastLoginTime);
        }

        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<String> sendVerifyCodeForUpdateAccount(SysSendVerifyCodeVO verifyCodeParam) {
        // Mobile and email use separate business keys, which the later verify calls must use for
        // the same account type.
        String accountType = CharSequenceUtil.blankToDefault(verifyCodeParam.getAccountType(),
                "mobile");

        String verifyCode = null;
        switch (accountType) {
            case "mobile":
                verifyCode = verifyCodeManager.send("cloudt_system_update_mobile", verifyCodeParam);
                break;
            case "email":
                verifyCode = verifyCodeManager.send("cloudt_system_update_email", verifyCodeParam);
                break;
            default:
                return ApiResult.fail("不支持的账号类型");
        }
        if (CharSequenceUtil.isNotBlank(verifyCode)) {
            return ApiResult.ok("测试模式验证码：" + verifyCode);
        }
        return ApiResult.ok();
    }

    @Override
    public ApiResult<String> verifyCodeForUpdateAccount(SysVerifyCodeParam codeParam) {
        String accountType = CharSequenceUtil.blankToDefault(codeParam.getAccountType(),
                "mobile");

        String verifyMsg = null;

        // Checks the code sent to the currently bound account, the first of the two account-change
        // steps.
        switch (accountType) {
            case "mobile":
                verifyMsg = verifyCodeManager.verify("cloudt_system_update_mobile",
                        codeParam.getAccount(), codeParam.getVerifyCode());
                break;
            case "email":
                verifyMsg = verifyCodeManager.verify("cloudt_system_update_email",
                        codeParam.getAccount(), codeParam.getVerifyCode());
                break;
            default:
                return ApiResult.fail("不支持的账号类型");
        }

        if (verifyMsg != null) {
            return ApiResult.fail(verifyMsg);
        }

        GeneralUserDetails user = SecurityContextUtil.currentUser();
        Long userId = user == null ? null : user.getUser().getId();
        if (userId == null) {
            return ApiResult.fail("请重新登录");
        }
        // The verified account must be bound to the logged-in user; a code for someone else's
        // account does not yield a verify ID.
        List<Long> ownerIdList = "email".equals(accountType) ? userRepoProc.getIdByEmail(codeParam.getAccount())
                : userRepoProc.getIdByMobile(codeParam.getAccount());
        if (ownerIdList == null || !ownerIdList.contains(userId)) {
            return ApiResult.fail("该" + convertAccountType(accountType) + "未绑定当前用户");
        }

        // The random verify ID maps to the user ID in Redis for 30 minutes;
        // updateAccountByVerifyCode must present it within that window.
        String verifyId = UUID.fastUUID().toString();
        redisUtils.set(verifyId, userId.toString(), 30L, TimeUnit.MINUTES);
        return ApiResult.ok(verifyId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateAccountByVerifyCode(SysAccountUpdateParam updateParam) {
        final String accountType = CharSequenceUtil.blankToDefault(updateParam.getAccountType(),
                "mobile");

        String verifyMsg = null;

        // Checks the code sent to the new account, using the same business keys as the send and
        // first verify steps.
        switch (accountType) {
            case "mobile":
                verifyMsg = verifyCodeManager.verify("cloudt_system_update_mobile",
                        updateParam.getAccount(), updateParam.getVerifyCode());
                break;
            case "email":
                verifyMsg = verifyCodeManager.verify("cloudt_system_update_email",
                        updateParam.getAccount(), updateParam.getVerifyCode());
                break;
            default:
                return ApiResult.fail("不支持的账号类型");
        }
        if (verifyMsg != null) {
            return ApiResult.fail(verifyMsg);
        }

        // The Redis value is the user ID stored by verifyCodeForUpdateAccount; a blank value means
        // that step was skipped or its 30 minutes have passed.
        String verifyId = (String) redisUtils.get(updateParam.getVerifyId());
        if (CharSequenceUtil.isBlank(verifyId)) {
            return ApiResult.fail("校验超时，请重新验证之前的手机号");
        }

        GeneralUserDetails user = SecurityContextUtil.currentUser();
        Long userId = user == null ? null : user.getUser().getId();
        if (userId == null) {
            return ApiResult.fail("请重新登录");
        }
        // A verify ID issued to another user is rejected with the same timeout message.
        if (!verifyId.equals(userId.toString())) {
            return ApiResult.fail("校验超时，请重新验证之前的手机号");
        }

        if (CharSequenceUtil.isBlank(accountType)) {
            return ApiResult.fail("账号类型为空");
        }

        List<Long> existsUserIdList = null;
        switch (accountType) {
            case "mobile":
                existsUserIdList = userRepoProc.getIdByMobile(updateParam.getAccount());
                break;
            case "email":
                existsUserIdList = userRepoProc.getIdByEmail(updateParam.getAccount());
                break;
            default:
                return ApiResult.fail("账号类型不支持");
        }

        // If the new account already exists: bound only to this user returns success with no data
        // and leaves the Redis key in place; bound to anyone else, or to several users, fails.
        if (!existsUserIdList.isEmpty()) {
            if (existsUserIdList.size() == 1) {
                if (existsUserIdList.get(0).longValue() == userId.longValue()) {
                    return ApiResult.ok();
                } else {
                    return ApiResult.fail("该" + convertAccountType(accountType) +"已被其它用户绑定");
                }
            } else {
                return ApiResult.fail("该" + convertAccountType(accountType) +"已被其它用户绑定");
            }
        }

        // The account is written straight through the repository, not through userManager.
        switch (accountType) {
            case "mobile":
                userRepoProc.updateMobile(userId, updateParam.getAccount());
                break;
            case "email":
                userRepoProc.updateEmail(userId, updateParam.getAccount());
                break;
            default:
                return ApiResult.fail("账号类型不支持");
        }
        // Deleting the verify ID after a successful write stops it from being used for a second
        // change.
        redisUtils.del(updateParam.getVerifyId());
        return ApiResult.ok(userId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateAvatar(SysUserAvatarUpdateParam updateParam) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // The file service is optional; without it no avatar can be set.
        if (fileService == null) {
            return ApiResult.fail("未启用文件服务");
        }
        // The avatar code is checked against stored files only when it is non-blank, so a blank
        // code skips the check and is saved as given.
        if (CharSequenceUtil.isNotBlank(updateParam.getAvatarCode())
                && !fileService.existsAll(updateParam.getAvatarCode()).isSuccess()) {
            return ApiResult.fail("未找到头像文件，请重新上传");
        }

        // Always updates the logged-in user's avatar; the parameter carries no user ID.
        Long userId = currentUser.getUser().getId();
        userRepoProc.updateAvatar(userId, updateParam.getAvatarUrl(), updateParam.getAvatarCode());
        return ApiResult.ok(userId);
    }

    /**
     * 清除用户的CAS用户ID
     *
     * @param ids 用户ID列表
     * @return 是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> clearCasUserId(List<Long> ids) {
        // Clears the CAS user ID of every listed user in one repository call.
        userRepoProc.clearCasUserId(ids);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> saveUserType(Long id, String userType, String identityId) {
        if (id == null) {
            return ApiResult.fail("账号ID为空");
        }

        if (CharSequenceUtil.isBlank(userType)) {
            return ApiResult.fail("用户类型为空");
        }

        // Same delegation as addUserType but returns true instead of the user ID.
        userManager.updateUserType(id, userType, identityId);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteUserType(Long id, String userType, String identityId) {
        if (id == null) {
            return ApiResult.fail("账号ID为空");
        }

        if (CharSequenceUtil.isBlank(userType)) {
            return ApiResult.fail("用户类型为空");
        }

        // Same delegation as removeUserType but returns true instead of the user ID.
        userManager.deleteUserType(id, userType, identityId);

        return ApiResult.ok(true);
    }

    /**
     * 删除用户
     *
     * @param id 用户ID
     * @return 用户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        // No null check on the ID; the value is passed straight to the manager.
        userManager.delete(id);
        return ApiResult.ok(id);
    }

    /**
     * 根据ID查询用户详情
     *
     * @param id 用户ID
     * @return 用户详情
     */
    @Override
    public ApiResult<UserDetailRespVO> get(Long id) {
        SysUserDO userDO = userRepoProc.get(id);
        if (userDO == null) {
            // A missing user gives a no-data result, not a failure.
            return ApiResult.noData();
        }

        UserDetailRespVO respVO = CONVERT.doToDetailRespVo(userDO);
        respVO.setFullName(userDO.getFullName());
        respVO.setGenderName(userDO.getGenderName());

        // 当前租户状态
        SysTenantDTO tenant = super.currentTenant();
        // Inside a tenant, the tenant-user enabled flag overrides the global one, but only when
        // that flag is non-null.
        if (tenant != null) {
            Boolean enabled = tenantUserRepoProc.getEnabled(tenant.getId(), id);
            if (enabled != null) {
                respVO.setEnabled(enabled);
            }
        }

        // Blank or null province, city and county codes are dropped, so only real codes are looked
        // up.
        Set<String> areaCodes = Stream.of(userDO.getProvinceCode(), userDO.getCityCode(), userDO.getCountyCode())
                .filter(StringUtils::hasText)
                .collect(Collectors.toSet());

        if (!areaCodes.isEmpty()) {
            Map<String, String> areaNameMap = areaQueryService.queryNamesByAreaCode(areaCodes).getData();

            if (areaNameMap != null && !areaNameMap.isEmpty()) {
                // The area block is set only when the lookup returned names; otherwise the
                // response has no area.
                respVO.setAreaVO(convertAreaVO(userDO, areaNameMap));
            }
        }

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<PagingVO<UserPageRespVO>> page(UserPageQueryVO queryVO) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // 权限校验
        if (!hasPermission(currentUser)) {
            return ApiResult.fail("无权限");
        }

        PagingVO<SysUserDO> userPage = userRepoProc.pageMng(currentUser, queryVO);
        if (userPage.isEmpty()) {
            // An empty page returns early, so the type and tenant lookups below never run with an
            // empty ID set.
            return ApiResult.ok(PagingVO.empty());
        }

        final Set<Long> userIds = userPage.getRecords().stream()
                .map(BaseModel::getId)
                .collect(Collectors.toSet());

        // User types for every user on the page are fetched in one call and looked up per row,
        // avoiding a query per user.
        final Map<Long, List<CodeNameParam>> userTypeMap = convertUserType(currentUser, userIds);

        PagingVO<UserPageRespVO> userVoPage = userPage.map(t -> {
            UserPageRespVO vo = CONVERT.doToPageRespVo(t);

            vo.setFullName(t.getFullName());
            vo.setGenderName(new Gender(t.getGender()).getDescription());
            vo.setSourceName(new UserSourceType(t.getSourceType()).getDescription());

            List<CodeNameParam> userTypes = userTypeMap.get(t.getId());
            // Codes and names come from the same list, so position i in userTypes matches position
            // i in userTypeNames.
            if (CollUtil.isNotEmpty(userTypes)) {
                vo.setUserTypes(userTypes.stream().map(CodeNameParam::getCode).collect(Collectors.toList()));
                vo.setUserTypeNames(userTypes.stream().map(CodeNameParam::getName).collect(Collectors.toList()));
            }

            return vo;
        });

        // Tenant users see their own tenant's view of each row; operation users, or runs with
        // tenancy off, see every tenant each user belongs to.
        if (enabledTenant() && !currentUser.isOperation()) {
            Map<Long, SysTenantUserDO> tenantUserMap = tenantUserRepoProc.listByUserIds(currentUser.getTenantId(), userIds).stream()
                    .collect(Collectors.toMap(SysTenantUserDO::getSysUserId, t -> t, (t1, t2) -> t1));
            userVoPage.each(t -> {
                final SysTenantUserDO tenantUser = tenantUserMap.get(t.getId());
                if (tenantUser == null) {
                    return;
                }
                // Tenant values win over global ones only when non-null; for example, a null
                // tenant login time keeps the global login time.
                t.setLastLoginTime(ObjectUtil.defaultIfNull(tenantUser.getLastLoginTime(), t.getLastLoginTime()));
                t.setExpiredTime(ObjectUtil.defaultIfNull(tenantUser.getExpiredTime(), t.getExpiredTime()));
                // A null tenant enabled flag shows as disabled.
                t.setEnabled(Boolean.TRUE.equals(tenantUser.getEnabled()));
                // Creation time is replaced by the time the user was bound to this tenant.
                t.setCreateTime(tenantUser.getBindTime());
                SysTenantDTO tenant = currentUser.getTenant();
                // Each row lists only the caller's tenant, or no tenant when the caller has none.
                t.setTenants(tenant == null ? Collections.emptyList() : List.of(new IdCodeNameParam(tenant.getId(), tenant.getTenantCode(), tenant.getTenantName())));
            });
        } else {
            Map<Long, List<IdCodeNameParam>> tenantMap = tenantUserRepoProc.getTenantsOfUser(userIds);
            // Users with no tenant get an empty list, never null.
            userVoPage.each(t -> t.setTenants(tenantMap.getOrDefault(t.getId(), Collections.emptyList())));
        }

        return ApiResult.ok(userVoPage);
    }

    /**
     * Returns the user's stored types in the current tenant as a mutable set, or an empty set for
     * a null ID, as when a new user is saved.
     */
    private Set<SysUserTypeBO> queryUserTypes(Long userId) {
        if (userId == null) {
            return Collections.emptySet();
        }

        Long tenantId = super.currentTenantId();
        return new HashSet<>(userTypeRepoProc.getUserTypeBO(userId, tenantId));
    }

    /**
     * A null user is refused; otherwise any one of the operation, tenant admin or tenant org admin
     * flags grants access.
     */
    private boolean hasPermission(GeneralUserDetails currentUser) {
        if (currentUser == null) {
            return false;
        }
        return currentUser.isOperation()
                || currentUser.isTenantAdmin()
                || currentUser.isTenantOrgAdmin();
    }

    /**
     * Maps mobile or email to its display word for error messages and throws
     * IllegalArgumentException for any other type; callers reach it only after their own switch
     * has rejected other types.
     */
    private String convertAccountType(String accountType) {
        switch (accountType) {
            case "mobile":
                return "手机号";
            case "email":
                return "邮箱";
            default:
                throw new IllegalArgumentException("暂不支持的账号类型");
        }
    }
}
