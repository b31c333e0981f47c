/*
 * Pushes local user changes to CAS through UserTransferHelper. Each UserChangedCallback hook wraps
 * its work in execute and returns without any CAS call unless the CAS client flag is enabled.
 * Every hook except upsert and delete then looks up the user's CAS id in the repository and skips
 * users that have none; delete receives that id as an argument. Upsert sends the whole converted
 * user, writes back a changed CAS id, and fails the operation with BusinessException when CAS
 * reports failure. Upsert and password changes attach updater details (CAS id, username, client
 * IP, User-Agent) taken from the current request and security context.
 */
package com.dradanex.cloudt.system.cas;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.sdk.cas.common.PwdRecordTypeEnum;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.authorization.sdk.cas.model.pwd.AuthPwdUpdateDTO;
import com.dradanex.cloudt.authorization.sdk.cas.provider.UserTransferHelper;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.model.Result;
import com.dradanex.cloudt.authorization.sdk.model.UpdaterInfoDTO;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.service.IUserService;
import com.dradanex.cloudt.system.service.callback.UserChangedCallback;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;

import java.util.Map;
import java.util.function.Supplier;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

class UserChangedCallbackCas extends BaseCasClientService implements UserChangedCallback {

    private static final Logger log = LogManager.getLogger(UserChangedCallbackCas.class);

    private final UserTransferHelper userTransferHelper;
    private final AuthorizationSdkProperties sdkProperties;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private IUserService userService;

    public UserChangedCallbackCas(AuthorizationSdkProperties sdkProperties,
                                  UserTransferHelper userTransferHelper) {
        this.userTransferHelper = userTransferHelper;
        this.sdkProperties = sdkProperties;
    }

    @Override
    public void onUpsert(boolean add, SysUserSaveBO saveBO, SysUserDO userDO) {
        // The request is read before execute and handed to createUpdaterInfo, which looks it up
        // again only when it is null.
        HttpServletRequest request = HttpServletUtil.currentRequest();
        execute(() -> {
            // A null enabled flag counts as disabled, so nothing reaches CAS unless the flag is
            // explicitly true.
            if (!ObjectUtil.defaultIfNull(sdkProperties.getCasClient().getEnabled(), false)) return null; //若CAS未开启，不处理
            // The password from the save request becomes the DTO's plaintext password.
            AuthUserDTO dto = super.do2Dto(userDO, saveBO.getPassword());
            //设置更新人信息
            var updaterInfoDTO = createUpdaterInfo(request, null);
            dto.setUpdaterInfo(updaterInfoDTO);
            Result<Long> syncResult = userTransferHelper.upsertUser(dto);
            // Success needs a non-null id; success with null data falls to the error branch and
            // throws. Example: a new user with no stored CAS id and CAS returning 42 gives
            // updateCasSyncResult({username: 42}), while an unchanged id skips the write.
            if (syncResult.getSuccess() && syncResult.getData() != null) {
                if (!ObjectUtil.equals(userDO.getCasUserId(), syncResult.getData())) {
                    userService.updateCasSyncResult(Map.of(userDO.getUsername(), syncResult.getData()));
                }
            } else {
                log.error("CAS同步用户账号信息失败：{}", syncResult);
                throw new BusinessException(CharSequenceUtil.blankToDefault(syncResult.getMsg(), "创建账号失败"));
            }
            return null;
        });
    }

    @Override
    public void onEnabled(Long userId, boolean enabled) {
        execute(() -> {
            if (!ObjectUtil.defaultIfNull(sdkProperties.getCasClient().getEnabled(), false)) return null; //若CAS未开启，不处理
            // Users never synced to CAS have no CAS id and are skipped.
            Long id = userRepoProc.getCasUserId(userId);
            if (id == null) return null;
            // The stored enabled state is sent, not the enabled argument; a null stored value is
            // sent as disabled.
            Boolean userEnabled = userRepoProc.getEnabled(userId);

            userTransferHelper.updateEnabled(id, ObjectUtil.defaultIfNull(userEnabled, false));
            return null;
        });
    }

    @Override
    public void onUpdatePassword(Long userId, String password, String originalPassword) {
        HttpServletRequest request = HttpServletUtil.currentRequest();
        execute(() -> {
            if (!ObjectUtil.defaultIfNull(sdkProperties.getCasClient().getEnabled(), false)) return null; //若CAS未开启，不处理
            Long id = userRepoProc.getCasUserId(userId);
            if (id == null) return null;
            AuthPwdUpdateDTO updateDTO = new AuthPwdUpdateDTO();
            updateDTO.setUserId(id);
            updateDTO.setPassword(password);

            //设置密码变更类型
            var currentUser = SecurityContextUtil.currentUser();
            // No logged-in user means retrieval, the user changing their own password is an
            // update, and anyone else changing it is a reset; for example, user 1 changing user
            // 5's password gives RESET. longValue avoids comparing Long references.
            if (currentUser == null) {
                updateDTO.setUpdateType(PwdRecordTypeEnum.RETRIEVE);
            } else if (currentUser.getUserId().longValue() == userId.longValue()) {
                updateDTO.setUpdateType(PwdRecordTypeEnum.UPDATE);
            } else {
                updateDTO.setUpdateType(PwdRecordTypeEnum.RESET);
            }

            //设置更新人信息
            var updaterInfoDTO = createUpdaterInfo(request, currentUser);
            updateDTO.setUpdaterInfo(updaterInfoDTO);

            userTransferHelper.updatePwd(updateDTO);
            return null;
        });
    }

    @Override
    public void onUpdateMobile(Long userId, String mobile) {
        execute(() -> {
            if (!ObjectUtil.defaultIfNull(sdkProperties.getCasClient().getEnabled(), false)) return null; //若CAS未开启，不处理
            Long id = userRepoProc.getCasUserId(userId);
            if (id == null) return null;
            userTransferHelper.updateMobile(id, mobile);
            return null;
        });
    }

    @Override
    public void onUpdateEmail(Long userId, String email) {
        execute(() -> {
            if (!ObjectUtil.defaultIfNull(sdkProperties.getCasClient().getEnabled(), false)) return null; //若CAS未开启，不处理
            Long id = userRepoProc.getCasUserId(userId);
            if (id == null) return null;
            userTransferHelper.updateEmail(id, email);
            return null;
        });
    }

    @Override
    public void onDelete(Long userId, Long casUserId) {
        execute(() -> {
            if (!ObjectUtil.defaultIfNull(sdkProperties.getCasClient().getEnabled(), false))
                return null; //若CAS未开启，不处理
            if (casUserId == null) return null;

            //判断当前账号是否还存在，若不存在则删除CAS账号
            boolean userExists = userRepoProc.exists(userId);
            if (userExists) return null;
            userTransferHelper.delete(casUserId);
            return null;
        });
    }

    /**
     * Updater id and name are filled only when a current user exists, and IP and User-Agent only
     * when a request exists; otherwise those fields stay unset. The IP comes from
     * HttpServletUtil.currentClientIp rather than from the passed request.
     */
    private UpdaterInfoDTO createUpdaterInfo(HttpServletRequest request, GeneralUserDetails currentUser) {
        if (request == null) request = HttpServletUtil.currentRequest();
        if (currentUser == null) currentUser = SecurityContextUtil.currentUser();
        var updaterInfoDTO = new UpdaterInfoDTO();
        if (currentUser != null) {
            updaterInfoDTO.setUpdaterId(currentUser.getUser().getCasUserId());
            updaterInfoDTO.setUpdater(currentUser.getUser().getUsername());
        }
        if (request != null) {
            updaterInfoDTO.setIp(HttpServletUtil.currentClientIp());
            updaterInfoDTO.setBrowserAgent(request.getHeader("User-Agent"));
        }
        return updaterInfoDTO;
    }

    /**
     * Runs the supplier at once on the calling thread and drops its result, so exceptions such as
     * the upsert BusinessException reach the caller of the hook.
     */
    private <T> void execute(Supplier<T> supplier) {
        supplier.get();
    }
}
