/*
 * Serves user calls as a JSON REST controller under /rpc/cloudt/system/user by implementing
 * SysUserRpcService. Most methods forward unchanged to ISysUserService; password changes go to
 * UserMngService and existence checks to UserQueryService. Lookup-by-key methods wrap the service
 * result in ApiResult.ok, while sysUserAccountCreate validates username and password, then copies
 * an RPC save parameter into a SysUserNewParam before creating the user. The three services are
 * the only state and are filled by setter injection.
 */
package com.dradanex.cloudt.system.rpc;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.constant.UserSourceType;
import com.dradanex.cloudt.system.param.SysPasswordUpdate;
import com.dradanex.cloudt.system.param.SysUserBatchSwitchParam;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserQueryParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.provider.SysUserRpcService;
import com.dradanex.cloudt.system.provider.dto.SysUserRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysUserRpcDtoParam;
import com.dradanex.cloudt.system.provider.param.SysUserRpcSaveParam;
import com.dradanex.cloudt.system.service.UserMngService;
import com.dradanex.cloudt.system.service.UserQueryService;
import com.dradanex.cloudt.system.service.old.ISysUserService;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserVO;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/user", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysUserRpcServiceImpl implements SysUserRpcService {

    /**
     * Set through the setter methods at the end of the class rather than by field injection; all
     * three are null until Spring calls those setters.
     */
    private ISysUserService sysUserService;
    private UserMngService userMngService;
    private UserQueryService userQueryService;

    @Override
    public PagingVO<SysUserVO> search(SysUserQueryParam param) {
        return sysUserService.search(param);
    }

    @Override
    public SysUserDTO getById(Long id) {
        return sysUserService.getById(id);
    }

    @Override
    public List<SysUserVO> getByIds(List<Long> ids) {
        return sysUserService.getByIds(ids);
    }

    @Override
    public Long create(SysUserNewParam user) {
        // The null password leaves the choice of initial password to the service, the same as the
        // single-argument create in the other user controller.
        return sysUserService.create(user, null);
    }

    @Override
    public Long create(SysUserNewParam user, String password) {
        return sysUserService.create(user, password);
    }

    @Override
    public void update(SysUserUpdateParam user) {
        sysUserService.update(user);
    }

    @Override
    public Boolean switchUserStatus(Long id) {
        return sysUserService.switchUserStatus(id);
    }

    @Override
    public void batchSwitchUserStatus(SysUserBatchSwitchParam param) {
        sysUserService.batchSwitchUserStatus(param);
    }

    @Override
    public Set<SysRoleVO> listRolesByUsername(String username) {
        return sysUserService.listRolesByUsername(username);
    }

    @Override
    public SysUserDTO current() {
        return sysUserService.current();
    }

    @Override
    public List<SysPermissionVO> currentMenu() {
        return sysUserService.currentMenu();
    }

    @Override
    public Set<SysPermissionVO> currentActions() {
        return sysUserService.currentActions();
    }

    @Override
    public Set<SysPermissionVO> currentMenuActions(Long menuId) {
        return sysUserService.currentMenuActions(menuId);
    }

    @Override
    public void deleteBatch(List<Long> idList) {
        sysUserService.deleteBatch(idList);
    }

    @Override
    public void updatePassword(SysPasswordUpdate update) {
        userMngService.updatePassword(update);
    }

    @Override
    public void changePasswordNoSec(Long userId, String pwd) {
        // Unlike updatePassword, this takes a raw user id and new password and passes them
        // straight to the two-argument UserMngService.updatePassword, with no SysPasswordUpdate
        // wrapper.
        userMngService.updatePassword(userId, pwd);
    }

    @Override
    public ApiResult<String> updateUserWechatOpenid(String userName, String openid) {
        return sysUserService.updateUserWechatOpenid(userName, openid);
    }

    @Override
    public List<SysUserRpcDTO> findUserRpcDtoByParam(SysUserRpcDtoParam param) {
        return sysUserService.findUserRpcDtoByParam(param);
    }

    @Override
    public ApiResult<Object> sysUserAccountCreate(SysUserRpcSaveParam param) {
        // Checks run in order: a blank username (null, empty or whitespace, per
        // StringUtils.isBlank) fails with BUSINESS_EXCEPTION before the password is looked at, and
        // a blank password fails with FAIL; no user is created in either case, and a null param
        // throws NullPointerException here.
        if (StringUtils.isBlank(param.getUsername())) {
            return ApiResult.fail(ApiCode.BUSINESS_EXCEPTION, "用户名不能为空");
        }
        if (StringUtils.isBlank(param.getPassword())) {
            return ApiResult.fail(ApiCode.FAIL, "密码不能为空");
        }
        // Copies the RPC payload field by field into the service's create parameter, so a field
        // added to SysUserRpcSaveParam is ignored unless copied here; the password is not copied
        // but passed separately to create.
        SysUserNewParam newUser = new SysUserNewParam();
        newUser.setUsername(param.getUsername());
        newUser.setFirstName(param.getFirstName());
        newUser.setLastName(param.getLastName());
        newUser.setMobile(param.getMobile());
        newUser.setEmail(param.getEmail());
        newUser.setEnabled(param.getEnabled());
        newUser.setOuId(param.getOuId());
        newUser.setOuCode(param.getOuCode());
        newUser.setOuName(param.getOuName());
        newUser.setRoleIds(param.getRoleIds());
        newUser.setDataRoleIds(param.getDataRoleIds());
        newUser.setFlowRoleIds(param.getFlowRoleIds());
        // A null or blank source type falls back to UserSourceType.OTHER's value, e.g. sourceType
        // "  " becomes OTHER, while any non-blank value is kept as given.
        newUser.setSourceType(CharSequenceUtil.blankToDefault(param.getSourceType(), UserSourceType.OTHER.getValue()));
        newUser.setTerminals(param.getTerminals());
        newUser.setTenantId(param.getTenantId());
        // Whatever create throws propagates; only the two blank checks above produce an ApiResult
        // failure.
        Long userId = sysUserService.create(newUser, param.getPassword());
        return ApiResult.ok(userId);
    }

    @Override
    public ApiResult<Long> sysUserCreate(SysUserNewParam user, String password) {
        // Unlike sysUserAccountCreate, no blank checks are done here, and the new id is always
        // wrapped as ok.
        return ApiResult.ok(sysUserService.create(user, password));
    }

    @Override
    public ApiResult<Long> getUserIdByUsername(String username) {
        // The lookup result is wrapped with ApiResult.ok regardless of its value, so a missing
        // user is not turned into a failure here.
        Long userId = sysUserService.getUserIdByUsername(username);
        return ApiResult.ok(userId);
    }

    @Override
    public ApiResult<SysUserDTO> getUserByUsername(String username) {
        SysUserDTO user = sysUserService.getUserByUsername(username);
        return ApiResult.ok(user);
    }

    @Override
    public ApiResult<SysUserDTO> getUserByMobile(String mobile) {
        SysUserDTO user = sysUserService.getUserByMobile(mobile);
        return ApiResult.ok(user);
    }

    @Override
    public ApiResult<SysUserDTO> getUserByEmail(String email) {
        SysUserDTO user = sysUserService.getUserByEmail(email);
        return ApiResult.ok(user);
    }

    @Override
    public ApiResult<SysUserDTO> getUserById(String userId) {
        // Long.parseLong throws NumberFormatException for a null, empty or non-numeric id, e.g.
        // "12a", so such input fails before reaching the service.
        SysUserDTO user = sysUserService.getUserById(Long.parseLong(userId));
        return ApiResult.ok(user);
    }

    @Override
    public ApiResult<SysUserDTO> getUserByWechatOpenid(String wechatOpenid) {
        SysUserDTO user = sysUserService.getUserByWechatOpenid(wechatOpenid);
        return ApiResult.ok(user);
    }

    @Override
    public ApiResult<SysUserDTO> getUserByAccount(String account) {
        SysUserDTO user = sysUserService.getUserByAccount(account);
        return ApiResult.ok(user);
    }

    @Override
    public Boolean existsByUserName(String userName) {
        // Unwraps the ApiResult from UserQueryService and returns only its data, so the status of
        // that result is not checked here.
        return userQueryService.existsUsername(userName).getData();
    }

    @Override
    public Boolean existsByUserMobile(String mobile) {
        return userQueryService.existsMobile(mobile).getData();
    }

    /**
     * Setter injection: Spring calls these after construction to fill the fields used above.
     */
    @Autowired
    public void setSysUserService(ISysUserService sysUserService) {
        this.sysUserService = sysUserService;
    }
    @Autowired
    public void setUserMngService(UserMngService userMngService) {
        this.userMngService = userMngService;
    }
    @Autowired
    public void setUserQueryService(UserQueryService userQueryService) {
        this.userQueryService = userQueryService;
    }
}
