/*
 * Answers user lookups by username, mobile, email, outer key and ID, and reads user types, through
 * the repository helpers inherited from UserBaseServiceImpl. Methods that take a single username,
 * mobile, email, outer key or ID check it first and return a failed ApiResult with a message when
 * it is blank or null. The ID-collection methods instead answer an empty success list. Otherwise
 * the repository result is wrapped in a success ApiResult. Only pageQuery and getUserTypes read
 * the calling context, for the current user and tenant.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.SysUserTypeDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.user.UserListQueryVO;
import com.dradanex.cloudt.system.model.vo.query.user.UserQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserQueryRespVO;
import com.dradanex.cloudt.system.service.UserQueryService;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * User lookups over the user repository.
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class UserQueryServiceImpl extends UserBaseServiceImpl implements UserQueryService {

    @Override
    public ApiResult<Long> getIdByUsername(String username) {
        // StringUtils.hasText rejects null, empty and whitespace-only text, so "  " fails here
        // with the same message as null and never reaches the repository.
        if (!StringUtils.hasText(username)) {
            return ApiResult.fail("用户名为空");
        }
        // Whatever the repository returns is wrapped in a success result, so an unknown username
        // is not reported as a failure here.
        return ApiResult.ok(userRepoProc.getIdByUsername(username));
    }

    @Override
    public ApiResult<Boolean> existsUsername(String username) {
        if (!StringUtils.hasText(username)) {
            return ApiResult.fail("用户名为空");
        }
        return ApiResult.ok(userRepoProc.existsUsername(username));
    }

    @Override
    public ApiResult<Boolean> existsMobile(String mobile) {
        if (!StringUtils.hasText(mobile)) {
            return ApiResult.fail("手机号为空");
        }
        return ApiResult.ok(userRepoProc.existsMobile(mobile));
    }

    @Override
    public ApiResult<Boolean> existsEmail(String email) {
        if (!StringUtils.hasText(email)) {
            return ApiResult.fail("邮箱为空");
        }
        return ApiResult.ok(userRepoProc.existsEmail(email));
    }

    @Override
    public ApiResult<Boolean> existsOuterKey(String outerKey) {
        if (!StringUtils.hasText(outerKey)) {
            return ApiResult.fail("外部标识为空");
        }
        return ApiResult.ok(userRepoProc.existsOuterKey(outerKey));
    }

    @Override
    public ApiResult<SysUserBasicDTO> getBasicById(Long userId) {
        // Unlike the list overload below, a null ID is a failure, not an empty success.
        if (userId == null) {
            return ApiResult.fail("用户ID为空");
        }
        return ApiResult.ok(userRepoProc.getBasicDto(userId));
    }

    @Override
    public ApiResult<SysUserBasicDTO> getBasicByUsername(String username) {
        if (!StringUtils.hasText(username)) {
            return ApiResult.fail("用户名为空");
        }
        return ApiResult.ok(userRepoProc.getBasicDto(username));
    }

    @Override
    public ApiResult<List<SysUserBasicDTO>> getBasicById(List<Long> ids) {
        // Null and empty ID lists both return an empty success result here, so the repository is
        // never called with an empty list on this path.
        if (ids == null || ids.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(userRepoProc.getBasicDto(ids));
    }

    @Override
    public ApiResult<List<SysUserBasicDTO>> queryUser(UserQueryDTO queryDTO) {
        // The query object goes to the repository without a null check.
        return ApiResult.ok(userRepoProc.queryBasicDto(queryDTO));
    }

    @Override
    public ApiResult<PagingVO<UserQueryRespVO>> pageQuery(UserQueryVO queryVO) {
        // The current user details are loaded first because the repository's page query takes them
        // together with the criteria. Each record of the returned page is then mapped to a
        // response VO by CONVERT.
        GeneralUserDetails currentUser = currentUser(true);
        return ApiResult.ok(userRepoProc.pageQuery(currentUser, queryVO).map(CONVERT::doToQueryRespVo));
    }

    @Override
    public ApiResult<List<UserListRespVO>> listUser(UserListQueryVO query) {
        return ApiResult.ok(userRepoProc.queryUser(query));
    }

    @Override
    public ApiResult<List<IdNameParam>> queryUserName(Set<Long> userIds) {
        if (userIds == null || userIds.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(userRepoProc.queryUserName(userIds));
    }

    @Override
    public ApiResult<List<SysUserTypeDTO>> getUserTypes(Long userId) {
        if (userId == null) {
            return ApiResult.fail("用户ID为空");
        }
        // With no current tenant the lookup falls back to TenantConstant.DEFAULT_TENANT_ID, so a
        // call outside any tenant reads the user's types in the default tenant.
        Long tenantId = currentTenantId();
        return ApiResult.ok(userTypeRepoProc.getUserTypeBO(userId, tenantId == null ? TenantConstant.DEFAULT_TENANT_ID : tenantId).stream()
                .map(t -> {
                    // Each DTO gets just the user type and identity ID of its repository item.
                    SysUserTypeDTO dto = new SysUserTypeDTO();
                    dto.setUserType(t.getUserType());
                    dto.setIdentityId(t.getIdentityId());
                    return dto;
                }).collect(Collectors.toList()));
    }
}
