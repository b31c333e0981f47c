/*
 * Serves user permissions and internal sign-in over RPC. Role listing, user-role saving and
 * role-to-user lookups go straight to PermissionMngService or PermissionQueryService, which build
 * the ApiResult. The auth methods decrypt an identifier from AuthUserIdQueryDTO with the injected
 * TextEncryptor and reject blank or undecryptable values. They then ask AuthUserService for an
 * OAuthToken by user id, mobile or email; the outer-key variant first maps the key to exactly one
 * user id. AuthUserService is optional, so every auth and ticket method returns a failure when it
 * is absent.
 */
package com.dradanex.cloudt.system.rpc;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserRoleSaveDTO;
import com.dradanex.cloudt.system.param.AuthUserIdQueryDTO;
import com.dradanex.cloudt.system.provider.SysUserPermissionRpcService;
import com.dradanex.cloudt.system.service.AuthUserService;
import com.dradanex.cloudt.system.service.PermissionMngService;
import com.dradanex.cloudt.system.service.PermissionQueryService;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/userPermission", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysUserPermissionRpcServiceImpl implements SysUserPermissionRpcService {
    private static final Logger logger = LoggerFactory.getLogger(SysUserPermissionRpcServiceImpl.class);
    /**
     * These fields are filled through the setters below; only authUserService may stay null,
     * because its setter is not required.
     */
    private PermissionMngService permissionMngService;
    private PermissionQueryService permissionQueryService;
    private AuthUserService authUserService;
    private TextEncryptor encryptor;
    private UserRepoProc userRepoProc;
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Override
    public ApiResult<List<IdCodeNameParam>> listAllRoles(String tenantCode) {
        return permissionQueryService.listAllRoles(tenantCode);
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listAllRolesByTenantOrg(String tenantOrgCode) {
        return permissionQueryService.listAllRolesByTenantOrg(tenantOrgCode);
    }

    @Override
    public ApiResult<Long> saveUserRoles(Long userId, List<Long> roleIds) {
        // Both saveUserRoles overloads, for one user or for a list, hand back the management
        // service's result unchanged.
        return permissionMngService.saveUserRoles(userId, roleIds);
    }

    @Override
    public ApiResult<List<Long>> saveUserRoles(List<UserRoleSaveDTO> saveDTOList) {
        return permissionMngService.saveUserRoles(saveDTOList);
    }

    @Override
    public ApiResult<Set<Long>> getUserIdByRoleCode(String roleCode) {
        return permissionQueryService.getUserIdByRoleCode(roleCode);
    }

    @Override
    public ApiResult<List<SysUserBasicDTO>> listUserByRole(String roleCode) {
        return permissionQueryService.listUserByRole(roleCode);
    }

    @Override
    public ApiResult<OAuthToken> authByUserId(AuthUserIdQueryDTO queryDTO) {
        // Without an AuthUserService bean, this returns a failure instead of throwing.
        if (authUserService == null) {
            return ApiResult.fail("暂不支持认证");
        }
        final String userIdTxt;
        try {
            // decrypt throws IllegalArgumentException when the cipher can't be decrypted, which
            // becomes this failure message; a blank cipher is not an error there, since decrypt
            // returns null for it.
            userIdTxt = decrypt(queryDTO.getUserIdCypher());
        } catch (Exception e) {
            return ApiResult.fail("解密用户ID失败，请确认加密方式正确");
        }
        // Catches both the null from a blank cipher and a decrypted value that is itself blank.
        if (CharSequenceUtil.isBlank(userIdTxt)) {
            return ApiResult.fail("用户标识为空");
        }
        // The first two arguments are left null and the id type is passed as the enum name, so the
        // decrypted text is read as a user id.
        return authUserService.authenticate(null, null, InternalAuthenticationGranter.IdType.USER_ID.name(), userIdTxt);
    }

    @Override
    public ApiResult<OAuthToken> authByUserMobile(AuthUserIdQueryDTO queryDTO) {
        if (authUserService == null) {
            return ApiResult.fail("暂不支持认证");
        }
        final String mobileTxt;
        try {
            mobileTxt = decrypt(queryDTO.getUserIdCypher());
        } catch (Exception e) {
            return ApiResult.fail("解密用户手机号失败，请确认加密方式正确");
        }
        if (CharSequenceUtil.isBlank(mobileTxt)) {
            return ApiResult.fail("用户手机号为空");
        }
        // Same steps as the user-id login; only the messages and the MOBILE id type differ.
        return authUserService.authenticate(null, null, InternalAuthenticationGranter.IdType.MOBILE.name(), mobileTxt);
    }

    @Override
    public ApiResult<OAuthToken> authByUserEmail(AuthUserIdQueryDTO queryDTO) {
        if (authUserService == null) {
            return ApiResult.fail("暂不支持认证");
        }
        final String emailTxt;
        try {
            emailTxt = decrypt(queryDTO.getUserIdCypher());
        } catch (Exception e) {
            return ApiResult.fail("解密用户邮箱失败，请确认加密方式正确");
        }
        if (CharSequenceUtil.isBlank(emailTxt)) {
            return ApiResult.fail("用户邮箱为空");
        }
        // Again the same steps, with the EMAIL id type.
        return authUserService.authenticate(null, null, InternalAuthenticationGranter.IdType.EMAIL.name(), emailTxt);
    }

    @Override
    public ApiResult<OAuthToken> authByOuterKey(AuthUserIdQueryDTO queryDTO) {
        if (authUserService == null) {
            return ApiResult.fail("暂不支持认证");
        }
        final String outerKeyTxt;
        try {
            outerKeyTxt = decrypt(queryDTO.getUserIdCypher());
        } catch (Exception e) {
            return ApiResult.fail("解密用户外部标识失败，请确认加密方式正确");
        }
        if (CharSequenceUtil.isBlank(outerKeyTxt)) {
            return ApiResult.fail("用户外部标识为空");
        }
        // The decrypted outer key is mapped to user ids first: none fails as a missing account and
        // two or more fail as a duplicate. Exactly one id, say 42, is sent on as the text "42"
        // with the USER_ID type.
        List<Long> ids = userRepoProc.getIdByOuterKey(outerKeyTxt);
        if (ids.isEmpty()) {
            return ApiResult.fail("账户不存在");
        }
        if (ids.size() > 1) {
            return ApiResult.fail("存在重复的账号标识");
        }
        return authUserService.authenticate(null, null, InternalAuthenticationGranter.IdType.USER_ID.name(), ids.get(0).toString());
    }

    @Override
    public ApiResult<String> getTokenByTicket(String ticket) {
        if (authUserService == null) {
            return ApiResult.fail("暂不支持ticket换token");
        }
        // The ticket is passed on unchecked; the service decides whether it is valid.
        return authUserService.ticket2Token(ticket);
    }

    private String decrypt(String cipher) {
        // A blank cipher returns null without calling the encryptor, leaving the blank check to
        // the caller.
        if(CharSequenceUtil.isBlank(cipher)) {
            return null;
        }
        try {
            return encryptor.decrypt(cipher);
        } catch (Exception e) {
            logger.info("解密失败，密文：{}，异常：", cipher, e);
            // Any encryptor failure is logged and rethrown as IllegalArgumentException, which each
            // auth method catches and turns into a failed ApiResult.
            throw new IllegalArgumentException("解密失败：" + e.getMessage());
        }
    }


    @Autowired
    public void setPermissionMngService(PermissionMngService permissionMngService) {
        this.permissionMngService = permissionMngService;
    }

    @Autowired
    public void setPermissionQueryService(PermissionQueryService permissionQueryService) {
        this.permissionQueryService = permissionQueryService;
    }

    /**
     * required = false lets the bean start without an AuthUserService, which is why the auth
     * methods check it for null.
     */
    @Autowired(required = false)
    public void setAuthUserService(AuthUserService authUserService) {
        this.authUserService = authUserService;
    }

    @Autowired
    public void setEncryptor(TextEncryptor encryptor) {
        this.encryptor = encryptor;
    }

    @Autowired
    public void setUserRepoProc(UserRepoProc userRepoProc) {
        this.userRepoProc = userRepoProc;
    }

    @Autowired
    public void setTenantDataIsolateProvider(TenantDataIsolateProvider tenantDataIsolateProvider) {
        this.tenantDataIsolateProvider = tenantDataIsolateProvider;
    }

}
