/*
 * Declares lookup, paged search, single and batch creation, update and deletion of watermark
 * configurations; single lookups return Optional, so a missing row comes back empty rather than as
 * null.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigCreateParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigQueryParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysWatermarkConfigVO;

import java.util.List;
import java.util.Optional;

/**
 * 系统水印配置
 */
public interface SysWatermarkConfigService {

    /**
     * 当前生效的水印配置（最近创建的一条）
     */
    Optional<SysWatermarkConfigVO> findOne();

    Optional<SysWatermarkConfigVO> findIdOne(Long id);

    /**
     * 根据关键字段（自定义文字）查询
     */
    Optional<SysWatermarkConfigVO> findCodeOne(String key);

    PagingVO<SysWatermarkConfigVO> search(SysWatermarkConfigQueryParam param);

    Long createOne(SysWatermarkConfigCreateParam param);

    /**
     * Creates every entry in the list and returns the generated ids.
     */
    List<Long> createBatch(List<SysWatermarkConfigCreateParam> list);

    void update(SysWatermarkConfigUpdateParam param);

    void deleteOne(Long id);

    void deleteBatch(List<Long> ids);

    /**
     * Takes only an id and is declared apart from deleteOne and deleteBatch.
     */
    void updateDeleteFlag(Long id);
}
