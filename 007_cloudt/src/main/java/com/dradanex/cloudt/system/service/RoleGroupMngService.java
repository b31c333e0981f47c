package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.role.RoleGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleGroupSaveVO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;

/**
 * Only upsert and pageMng take a BelongType.Belonger (belonger), which scopes the groups written or
 * listed. delete, updateEnabled, updateName and getDetail act on the id alone. updateEnabled takes
 * the target state explicitly rather than a toggle.
 */
public interface RoleGroupMngService {

    /**
     *新增或编辑角色组
     * @param saveVO 角色组保存对象
     * @return Long id
     */
    ApiResult<Long> upsert(RoleGroupSaveVO saveVO, BelongType.Belonger belonger);

    /**
     * 删除角色组
     * @param id id
     */
    ApiResult<Long> delete(Long id);

    /**
     * 启用/禁用角色组
     * @param id id
     */
    ApiResult<Long> updateEnabled(Long id,Boolean enabled);

    /**
     * 修改角色组名称
     * @param id id
     * @param name 角色组名称
     */
    ApiResult<Long> updateName(Long id,String name);

    /**
     * 角色组详情
     * @param id id
     * @return 角色组详情对象
     */
    ApiResult<RoleGroupDetailRespVO> getDetail(Long id);

    /**
     * 角色组分页
     * @param query 查询条件
     * @return 角色组列表
     */
    ApiResult<PagingVO<RoleGroupPageRespVO>> pageMng(RoleGroupPageQueryVO query, BelongType.Belonger belonger);

}
