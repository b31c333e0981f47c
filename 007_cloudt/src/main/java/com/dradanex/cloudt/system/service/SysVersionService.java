/*
 * Declares system version management: saving, paging, deleting and changing status, plus reading
 * the current version detail and the active version.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.version.SysVersionPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.version.SysVersionRespVO;
import com.dradanex.cloudt.system.model.vo.save.version.SysVersionChangeStatusVO;
import com.dradanex.cloudt.system.model.vo.save.version.SysVersionSaveVO;

/**
 * 系统版本业务接口定义
 *
 */
public interface SysVersionService {
    /**
     * The ApiResult payload is typed only as Object.
     */
    ApiResult<Object> save(SysVersionSaveVO saveVO);

    /**
     * Returns PagingVO directly, and del and changeStatus return nothing, so these three give the
     * caller no ApiResult.
     */
    PagingVO<SysVersionRespVO> page(SysVersionPageQueryVO pageQueryVO);

    void del(Long id);

    void changeStatus(SysVersionChangeStatusVO changeStatusVO);

    /**
     * 查询当前环境最新版本详情
     *
     * @return 详情
     */
    ApiResult<SysVersionRespVO> getCurrentVersionDetail();

    /**
     * 获取当前生效版本
     *
     * @return 生效版本
     */
    ApiResult<String> findActiveVersion();



}
