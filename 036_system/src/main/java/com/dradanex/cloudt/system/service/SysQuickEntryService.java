/*
 * Declares the quick entry operations: paged search, and lookups by the current context, by code
 * or by id. It also covers single and batch creation that return ids, update, and deletion by id
 * or id list.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.service.param.SysQuickEntryCreateParam;
import com.dradanex.cloudt.system.service.param.SysQuickEntryQueryParam;
import com.dradanex.cloudt.system.service.param.SysQuickEntryUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysQuickEntryVO;

import java.util.List;
import java.util.Optional;

public interface SysQuickEntryService {
    /**
     * 快速入口的分页查询
     *
     * @param queryParam QuickEntry的业务参数
     * @return 快速入口分页数据
     */
    PagingVO<SysQuickEntryVO> search(SysQuickEntryQueryParam queryParam);

    /**
     * 根据租户查询当前用户的快速入口，状态开启且在生效日期内
     *
     * @return 快速入口
     */
    Optional<SysQuickEntryVO> findDataCurrent();

    /**
     * 根据code查询单条数据，忽略租户信息
     *
     * @param code 编码
     * @return 快速入口实体
     */
    Optional<SysQuickEntryVO> findCodeOne(String code);


    /**
     * Returns an Optional, so callers must handle an id with no matching entry.
     */
    Optional<SysQuickEntryVO> findIdOne(Long id);

    /**
     * Batch form of findIdOne, returning a List instead of an Optional.
     */
    List<SysQuickEntryVO> findIdBatch(List<Long> ids);

    /**
     * Returns the created entry's id as a Long.
     */
    Long createOne(SysQuickEntryCreateParam createParam);

    List<Long> createBatch(List<SysQuickEntryCreateParam> createParam);

    void update(SysQuickEntryUpdateParam updateParam);

    void deleteOne(Long id);

    void deleteBatch(List<Long> ids);

    void updateDeleteFlag(Long id);
}
