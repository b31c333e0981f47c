package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.sys.SubUserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.SubUserListRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.SubUserBatchSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.SubUserSaveVO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;

import java.util.List;
import java.util.Set;

/**
 * 用户管理
 */
public interface SubUserMngService {

    /**
     * Saves one sub-account and returns its user ID; saveBatch is the list form. Neither declares
     * validation constraints, so any required fields must be checked by the implementation or
     * within the VO itself.
     */
    ApiResult<Long> save(SubUserSaveVO vo);

    /**
     * 批量保存子账户
     * 组装SysUserSaveDTO
     *
     * @param batchSaveVO 批量保存结构，包含多条单个保存数据
     * @return 批量保存的用户ID列表
     */
    ApiResult<List<Long>> saveBatch(SubUserBatchSaveVO batchSaveVO);

    /**
     * 查询子账户列表
     *
     * @param belongType 用户类型
     * @param belongerId 归属者ID（用户类型为空时忽略）
     * @return subUserList
     */
    ApiResult<List<SubUserListRespVO>> querySubUserList(BelongType belongType, String belongerId, String roleCode);

    /**
     * 获取子账户信息
     *
     * @param userId subUserId
     * @return subUserDetailVO
     */
    ApiResult<SubUserDetailRespVO> get(Long userId);

    /**
     * 查询子账户角色列表
     *
     * @param userId userId
     * @return roleIdNameCheckParamList
     */
    ApiResult<List<IdCodeNameParam>> getRolesOfSubUser(Long userId);

    /**
     * 查询子账户授权菜单code列表
     *
     * @param userId userId
     * @return codeList
     */
    ApiResult<Set<String>> getMenuCodesOfSubUser(Long userId);

    /**
     * 删除子账户信息
     *
     * @param userIdSet userIdSet
     * @param delUser 是否同时删除用户账号(null:否)
     * @return userIdSet
     */
    ApiResult<Set<Long>> del(Set<Long> userIdSet, Boolean delUser);
}
