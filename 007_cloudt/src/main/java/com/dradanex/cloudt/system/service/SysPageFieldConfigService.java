/*
 * Declares page field configuration operations: saving and updating a configuration, storing one
 * from an import object, paging its field detail rows, reading the header by function code, and
 * deleting either a configuration or one field row. Every result is wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlParam;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigQueryVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigUpdateVO;
import com.dradanex.cloudt.system.provider.imports.param.PageFieldImportBO;

/**
 * 页面字段配置服务类
 */
public interface SysPageFieldConfigService {

    /**
     * 保存信息
     *
     * @param saveVO 对象
     * @return 结果
     */
    ApiResult<String> savePageFieldConfig(SysPageFieldConfigSaveVO saveVO);

    /**
     * Updates the configuration with the given ID from the update object and reports the outcome
     * as a Boolean.
     */
    ApiResult<Boolean> updatePageFieldConfig(Long id, SysPageFieldConfigUpdateVO updateVO);

    /**
     * Saves from an import object and returns a Long, while savePageFieldConfig returns a String.
     */
    ApiResult<Long> save(PageFieldImportBO importBO);


    /**
     * 分页查询字段配置信息
     *
     * @param param 查询参数
     * @return 字段列表
     */
    ApiResult<PagingVO<SysPageFieldConfigDtlQueryVO>> queryPageFieldConfigDtl(SysPageFieldConfigDtlParam param);

    /**
     * 根据功能编码获取表头信息
     *
     * @param funcCode 功能编码
     * @return 表头信息
     */
    ApiResult<SysPageFieldConfigQueryVO> getPageFieldConfig(String funcCode);

    /**
     * Takes a page field configuration ID, while deletePageFieldConfigDtl takes the ID of one
     * field row.
     */
    ApiResult<Boolean> deletePageFieldConfig(Long pageFieldConfigId);

    ApiResult<Boolean> deletePageFieldConfigDtl(Long fieldConfigId);
}
