/*
 * Declares the outward operations on employee group items: paged query, lookup by id, save and
 * batch delete by ids.
 */
package com.dradanex.cloudt.groupitem;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.SysEmployeeGroupItemPageParamVO;
import com.dradanex.cloudt.system.dto.req.SysEmployeeGroupItemSaveHeadVO;
import com.dradanex.cloudt.system.dto.resp.SysEmployeeGroupItemPageRespVO;
import com.dradanex.cloudt.system.dto.resp.SysEmployeeGroupItemRespVO;

import java.util.List;
import java.util.Optional;

/**
 * Unlike the domain service, the lookup here yields a response view rather than a DTO, and save
 * takes a head VO and returns a Long.
 */
public interface SysEmployeeGroupItemService {

    /**
     * 分页查询分组家族信息
     *
     * @param pageParam 查询条件
     * @return
     */
    PagingVO<SysEmployeeGroupItemPageRespVO> page(SysEmployeeGroupItemPageParamVO pageParam);

    /**
     * 根据id查询员工分组家族的信息
     *
     * @param groupItemId
     * @return
     */
    Optional<SysEmployeeGroupItemRespVO> findById(Long groupItemId);

    /**
     * 保存员工分组数据
     * @param saveHeadVO 保存条件
     * @return
     */
    Long save(SysEmployeeGroupItemSaveHeadVO saveHeadVO);

    /**
     * 根据id删除员工分组家族
     * @param ids
     */
    void deleteByIds(List<Long> ids);

}
