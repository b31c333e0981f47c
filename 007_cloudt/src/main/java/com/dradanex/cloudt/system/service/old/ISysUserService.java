/*
 * Declares the older user service contract: paged search, and lookups of a user by ID, IDs,
 * username, mobile, email, account or wechat openid. It also covers create, update, status
 * switching, batch delete, role listing and the current user's menus and actions. The single-user
 * lookups other than findDetailsById return SysUserDTO, while search and getByIds return
 * SysUserVO.
 */
package com.dradanex.cloudt.system.service.old;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysUserBatchSwitchParam;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserQueryParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.provider.dto.SysUserRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysUserRpcDtoParam;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserDetailsVO;
import com.dradanex.cloudt.system.vo.SysUserVO;
import java.util.List;
import java.util.Set;

/**
 * User service of the older API generation: search, create, update and look up users.
 */
public interface ISysUserService {

    PagingVO<SysUserVO> search(SysUserQueryParam param);

    SysUserDetailsVO findDetailsById(Long id);

    SysUserDTO getById(Long id);

    List<SysUserVO> getByIds(List<Long> ids);

    SysUserDTO getUserByUsername(String username);

    SysUserDTO getUserByMobile(String mobile);

    SysUserDTO getUserByEmail(String email);

    SysUserDTO getUserById(Long id);

    SysUserDTO getUserByAccount(String account);

    SysUserDTO getUserByWechatOpenid(String wechatOpenid);

    Long getUserIdByUsername(String username);

    /**
     * The password is passed separately from the creation parameters.
     */
    Long create(SysUserNewParam userNewParam, String password);

    Long update(SysUserUpdateParam userUpdateParam);

    Boolean switchUserStatus(Long id);

    ApiResult<String> updateUserWechatOpenid(String userName, String openid);

    void batchSwitchUserStatus(SysUserBatchSwitchParam param);

    Set<SysRoleVO> listRolesByUsername(String username);

    /**
     * current, currentMenu and currentActions take no arguments, so an implementation has to
     * resolve the user from the calling context.
     */
    SysUserDTO current();

    List<SysUserRpcDTO> findUserRpcDtoByParam(SysUserRpcDtoParam param);

    void deleteBatch(List<Long> idList);

    List<SysPermissionVO> currentMenu();

    Set<SysPermissionVO> currentActions();

    Set<SysPermissionVO> currentMenuActions(Long menuId);
}
