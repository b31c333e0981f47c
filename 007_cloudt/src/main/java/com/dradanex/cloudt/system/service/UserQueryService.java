/*
 * Declares user lookups that return ApiResult-wrapped results. It covers id-by-username and
 * existence checks on username, mobile, email and outer key, plus basic views by one id, a list of
 * ids or a username. It also offers filtered lists, paged queries, id-to-name pairs and a user's
 * types.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.SysUserTypeDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.user.UserListQueryVO;
import com.dradanex.cloudt.system.model.vo.query.user.UserQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserQueryRespVO;

import java.util.List;
import java.util.Set;

public interface UserQueryService {

    ApiResult<Long> getIdByUsername(String username);

    /**
     * Each exists check tests a single field and returns a Boolean rather than the matching
     * record.
     */
    ApiResult<Boolean> existsUsername(String username);

    ApiResult<Boolean> existsMobile(String mobile);

    ApiResult<Boolean> existsEmail(String email);

    ApiResult<Boolean> existsOuterKey(String outerKey);

    ApiResult<SysUserBasicDTO> getBasicById(Long userId);

    ApiResult<SysUserBasicDTO> getBasicByUsername(String username);

    /**
     * This list overload of getBasicById returns one SysUserBasicDTO per match, next to the
     * single-id form above.
     */
    ApiResult<List<SysUserBasicDTO>> getBasicById(List<Long> ids);

    ApiResult<List<SysUserBasicDTO>> queryUser(UserQueryDTO queryDTO);

    ApiResult<PagingVO<UserQueryRespVO>> pageQuery(UserQueryVO queryVO);

    ApiResult<List<UserListRespVO>> listUser(UserListQueryVO query);

    /**
     * A Set of ids means duplicates are removed before the call, and results come back as
     * IdNameParam pairs.
     */
    ApiResult<List<IdNameParam>> queryUserName(Set<Long> userIds);

    ApiResult<List<SysUserTypeDTO>> getUserTypes(Long userId);
}
