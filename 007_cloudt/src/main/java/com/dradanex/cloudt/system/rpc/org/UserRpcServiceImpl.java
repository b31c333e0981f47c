/*
 * Exposes user management as an HTTP/JSON RPC endpoint. Each method is a one-line pass-through.
 * Changes (save, password, enabled flag, user types, delete, mobile, email, outer key) go to
 * UserMngService. Lookups (by id, by username, by id list, existence checks, query) go to
 * UserQueryService. The ApiResult each service returns is handed back unchanged, so success, error
 * and null data come wholly from those services. The controller keeps no state beyond the two
 * injected services, and its methods need no call order.
 */
package com.dradanex.cloudt.system.rpc.org;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;
import com.dradanex.cloudt.system.provider.org.UserRpcService;
import com.dradanex.cloudt.system.service.UserMngService;
import com.dradanex.cloudt.system.service.UserQueryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 用户管理RPC服务实现类
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/v3/user", produces = MediaType.APPLICATION_JSON_VALUE)
public class UserRpcServiceImpl implements UserRpcService {
    /**
     * Field-injected by Spring; every read method below delegates here.
     */
    @Autowired
    private UserQueryService userQueryService;
    /**
     * Field-injected by Spring; every write method below delegates here, including delete.
     */
    @Autowired
    private UserMngService userMngService;

    /**
     * Named upsert but forwards to save, so whether a record is created or updated is decided by
     * that method.
     */
    @Override
    public ApiResult<Long> upsert(UserCreateDTO userBasicDTO) {
        return userMngService.save(userBasicDTO);
    }

    @Override
    public ApiResult<Long> updatePwd(Long id, String pwd) {

        // The password string is forwarded untouched; this class does no checking of it.
        return userMngService.updatePassword(id, pwd);
    }

    @Override
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {

        return userMngService.updateEnabled(id, enabled);
    }

    @Override
    public ApiResult<Long> addUserType(Long id, String userType, String identityId) {

        return userMngService.addUserType(id, userType, identityId);
    }

    @Override
    public ApiResult<Long> removeUserType(Long id, String userType, String identityId) {

        // Counterpart of addUserType: the same three arguments go to the matching removal method.
        return userMngService.removeUserType(id, userType, identityId);
    }

    @Override
    public ApiResult<Long> delete(Long id) {
        return userMngService.delete(id);
    }

    @Override
    public ApiResult<SysUserBasicDTO> getById(Long id) {
        return userQueryService.getBasicById(id);
    }

    @Override
    public ApiResult<SysUserBasicDTO> getByUsername(String username) {
        return userQueryService.getBasicByUsername(username);
    }

    @Override
    public ApiResult<List<SysUserBasicDTO>> getByIds(List<Long> ids) {
        // Calls the List<Long> overload of getBasicById, while getById above resolves to the Long
        // overload of the same name.
        return userQueryService.getBasicById(ids);
    }

    @Override
    public ApiResult<Long> getIdByUsername(String username) {
        return userQueryService.getIdByUsername(username);
    }

    @Override
    public ApiResult<Boolean> existsUsername(String username) {
        return userQueryService.existsUsername(username);
    }

    @Override
    public ApiResult<Boolean> existsMobile(String mobile) {
        return userQueryService.existsMobile(mobile);
    }

    @Override
    public ApiResult<Boolean> existsEmail(String email) {
        return userQueryService.existsEmail(email);
    }

    @Override
    public ApiResult<Boolean> existsOuterKey(String outerKey) {
        return userQueryService.existsOuterKey(outerKey);
    }

    @Override
    public ApiResult<List<SysUserBasicDTO>> queryUser(UserQueryDTO queryParam) {
        return userQueryService.queryUser(queryParam);
    }

    @Override
    public ApiResult<Long> updateMobile(Long id, String mobile) {
        return userMngService.updateMobile(id, mobile);
    }

    @Override
    public ApiResult<Long> updateEmail(Long id, String email) {
        return userMngService.updateEmail(id, email);
    }

    @Override
    public ApiResult<Long> updateOuterKey(Long id, String outerKey) {
        return userMngService.updateOuterKey(id, outerKey);
    }
}
