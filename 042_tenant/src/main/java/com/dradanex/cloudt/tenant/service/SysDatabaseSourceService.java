/*
 * Contract for database source records. A paged search and a lookup by id both return view
 * objects, while creation takes entity objects and returns ids, singly or as a list. Updates take
 * a separate parameter object, and a record can either have its delete flag updated or be deleted
 * by id.
 */
package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.develop.vo.SysDatabaseSourceVO;
import com.dradanex.cloudt.tenant.model.entity.SysDatabaseSourceDO;
import com.dradanex.cloudt.tenant.model.vo.params.SysDatabaseSourceQueryParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysDatabaseSourceUpdateParam;

import java.util.List;
import java.util.Optional;

public interface SysDatabaseSourceService {

    PagingVO<SysDatabaseSourceVO> search(SysDatabaseSourceQueryParam queryParam);

    Optional<SysDatabaseSourceVO> findIdOne(Long id);

    Long createOne(SysDatabaseSourceDO sysDatabaseSource);

    List<Long> createBatch(List<SysDatabaseSourceDO> sysDatabaseSources);

    void update(SysDatabaseSourceUpdateParam updateParam);

    void updateDeleteFlag(Long id);

    void deleteById(Long id);
}
