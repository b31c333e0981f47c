/*
 * Declares commands that create, update, enable, delete and read users, with each result wrapped
 * in ApiResult. Several operations come as overloads that take different input shapes. Password
 * and account changes can go through separate send, verify and update calls built on verification
 * codes. The javax.validation annotations on parameters are only declarations; they are enforced
 * only if method validation is active on the implementing bean.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.core.verifycode.model.SysSendVerifyCodeVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.model.vo.query.user.UserPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.param.SysPasswordUpdate;
import com.dradanex.cloudt.system.service.param.SysAccountUpdateParam;
import com.dradanex.cloudt.system.service.param.SysPasswordUpdateParam;
import com.dradanex.cloudt.system.service.param.SysUserAvatarUpdateParam;
import com.dradanex.cloudt.system.service.param.SysVerifyCodeParam;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public interface UserMngService {
    ApiResult<Long> save(UserSaveVO saveVO);

    /**
     * This overload takes a UserCreateDTO, while the one above takes the UserSaveVO form; both
     * return an ApiResult holding a Long.
     */
    ApiResult<Long> save(UserCreateDTO userCreateDTO);
    ApiResult<Long> updateEnabled(Long userId);

    /**
     * Unlike the single-argument form above, this overload takes the target state explicitly as a
     * Boolean.
     */
    ApiResult<Long> updateEnabled(Long userId, Boolean enabled);

    ApiResult<Long> addUserType(@NotNull Long userId, @NotBlank String userTypeCode, String identityId);

    /**
     * identityId carries no constraint, so a null value passes validation here and in addUserType.
     */
    ApiResult<Long> removeUserType(@NotNull Long userId, @NotBlank String userTypeCode, String identityId);

    /**
     * Three overloads exist: one with the user id alone, one with an explicit new password, and
     * one with a SysPasswordUpdate object.
     */
    ApiResult<Long> updatePassword(Long userId);

    ApiResult<Long> updatePassword(Long userId, String newPassword);

    ApiResult<Long> updatePassword(SysPasswordUpdate sysPasswordUpdate);

    /**
     * The verification-code send returns a String result, and the update that follows it takes its
     * own SysPasswordUpdateParam.
     */
    ApiResult<String> sendVerifyCodeForUpdatePassword(SysSendVerifyCodeVO param);

    ApiResult<Long> updatePasswordByVerifyCode(SysPasswordUpdateParam param);

    ApiResult<Long> updateMobile(@NotNull Long userId, String mobile);

    ApiResult<Long> updateEmail(@NotNull Long userId, String email);

    ApiResult<Long> updateOuterKey(@NotNull Long userId, String outerKey);

    /**
     * tenantId and loginTime are passed in by the caller rather than taken from the clock.
     */
    ApiResult<Long> updateLastLoginTime(@NotNull Long userId, Long tenantId, LocalDateTime loginTime);

    /**
     * Account changes use three calls, each with its own parameter type: send a code, verify it,
     * then update by code.
     */
    ApiResult<String> sendVerifyCodeForUpdateAccount(SysSendVerifyCodeVO param);

    ApiResult<String> verifyCodeForUpdateAccount(SysVerifyCodeParam param);

    ApiResult<Long> updateAccountByVerifyCode(SysAccountUpdateParam param);

    ApiResult<Long> updateAvatar(SysUserAvatarUpdateParam param);

    /**
     * 用户casId清除
     * @param userIds 用户ID
     * @return 是否成功
     */
    ApiResult<Boolean> clearCasUserId(@NotEmpty List<Long> userIds);

    ApiResult<Boolean> saveUserType(@NotNull Long userId, String userTypeCode, String identityId);

    ApiResult<Boolean> deleteUserType(@NotNull Long userId, String userTypeCode, String identityId);

    ApiResult<Long> delete(Long id);

    ApiResult<UserDetailRespVO> get(Long id);

    ApiResult<PagingVO<UserPageRespVO>> page(UserPageQueryVO queryVO);
}
