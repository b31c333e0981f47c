package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.role.RolePageQueryVO;
import com.dradanex.cloudt.system.dto.resp.GroupRoleRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleCloneSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleSaveVO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;

import java.util.List;

/**
 * 角色管理服务
 *
 */
public interface RoleMngService {

    /**
     * 保存角色信息
     *
     * @param vo 角色信息
     * @return ApiResult<Long> 角色ID
     */
    ApiResult<Long> save(RoleSaveVO vo, BelongType.Belonger belonger);

    /**
     * 保存克隆角色信息
     * @param vo 克隆角色信息
     * @return ApiResult<Long> 角色ID
     */
    ApiResult<Long> saveClone(RoleCloneSaveVO vo);

    /**
     * 启用/禁用角色
     * @param id id
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * 角色重命名
     * @param id id
     * @param newName 新名称
     */
    ApiResult<Long> updateName(Long id, String newName);

    /**
     * 删除角色
     * @param id id
     */
    ApiResult<Long> delete(Long id);

    /**
     * 角色信息明细
     * @param id id
     * @return ApiResult<RoleDetailRespVO>
     */
    ApiResult<RoleDetailRespVO> get(Long id);

    /**
     * 获取角色分页列表
     * @param query 角色分页查询条件
     * @return List<RolePageRespVO>
     */
    ApiResult<PagingVO<RolePageRespVO>> page(RolePageQueryVO query);

    /**
     * 获取归属者的角色分页列表
     * @param query 角色分页查询条件
     * @param belonger 归属者
     * @return List<RolePageRespVO>
     */
    ApiResult<PagingVO<RolePageRespVO>> page(RolePageQueryVO query, BelongType.Belonger belonger);

    /**
     * 查询全部的角色组信息
     *
     * @param enabled 角色元素启用状态 0 获取启用状态的权限数据 1 获取禁用状态的权限数据 null 获取所有数据
     * @return ApiResult<List < GroupRoleRespVO>> 构造结果信息
     */
    ApiResult<List<GroupRoleRespVO>> listGroupRole(Boolean enabled, BelongType.Belonger belonger);
}
