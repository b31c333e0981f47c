/*
 * Declares the entity-level operations on employee group items: a paged query, a lookup by id
 * giving an Optional DTO, a save from a SaveVO that returns a Long, a batch delete by ids, and a
 * filtered list query that returns response views.
 */
package com.dradanex.cloudt.groupitem;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysEmployeeGroupItemDTO;
import com.dradanex.cloudt.system.dto.req.SysEmployeeGroupItemPageParamVO;
import com.dradanex.cloudt.system.dto.req.SysEmployeeGroupItemParamVO;
import com.dradanex.cloudt.system.dto.req.SysEmployeeGroupItemSaveVO;
import com.dradanex.cloudt.system.dto.resp.SysEmployeeGroupItemPageRespVO;
import com.dradanex.cloudt.system.dto.resp.SysEmployeeGroupItemRespVO;

import java.util.List;
import java.util.Optional;

/**
 * These methods take SaveVO and return DTOs or response views, which keeps them a layer below the
 * outer service that takes a head VO.
 */
public interface SysEmployeeGroupItemDomainService {

    /**
     * 分页查询分组家族信息
     *
     * @param pageParam
     * @return
     */
    PagingVO<SysEmployeeGroupItemPageRespVO> queryList(SysEmployeeGroupItemPageParamVO pageParam);

    /**
     * 根据id查询员工分组家族的信息
     *
     * @param groupItemId
     * @return
     */
    Optional<SysEmployeeGroupItemDTO> findById(Long groupItemId);

    /**
     * 保存员工分组数据
     * @param saveVO
     * @return
     */
    Long save(SysEmployeeGroupItemSaveVO saveVO);

    /**
     * 根据id删除员工分组家族
     * @param ids
     */
    void deleteByIds(List<Long> ids);

    /**
     * 根据参数查询员工分组家族信息
     * @param paramVO
     * @return
     */
    List<SysEmployeeGroupItemRespVO> findByParam(SysEmployeeGroupItemParamVO paramVO);
}
