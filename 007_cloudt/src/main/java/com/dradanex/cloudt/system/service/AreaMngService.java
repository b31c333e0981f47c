/*
 * Declares area management operations, each returning an ApiResult. They cover reading and
 * toggling a platform-level enabled flag, listing areas flat or as a tree, and saving from either
 * an admin save VO or an import record. They also cover fetching and deleting an area, and
 * rebuilding the tree under a given parent.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.system.provider.imports.param.ImportAreaBO;

import java.util.List;

public interface AreaMngService {
    ApiResult<Boolean> getEnabledPlatform();

    ApiResult<Boolean> updateEnabledPlatform();

    ApiResult<List<AreaMngTreeRespVO>> tree(Boolean tree);

    ApiResult<Long> save(PlatformAreaSaveVO vo);

    ApiResult<Long> save(ImportAreaBO vo);

    ApiResult<AreaDetailRespVO> get(Long areaId);

    ApiResult<Long> delete(Long areaId);

    ApiResult<Boolean> rebuildTree(Long parentAreaId);
}
