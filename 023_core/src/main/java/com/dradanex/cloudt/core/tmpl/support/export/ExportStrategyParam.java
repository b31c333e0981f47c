package com.dradanex.cloudt.core.tmpl.support.export;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 导出策略参数
 *
 */
@Data
@Accessors(chain = true)
public class ExportStrategyParam {

    /**
     * 是否是同步导出
     */
    private boolean sync;

    /**
     * 导入导出ID
     */
    private Long importId;

    /**
     * 模板DTO
     */
    private SysTmplDTO tmplDTO;

    /**
     * 首页数据
     */
    private PagingVO<Serializable> firstPageData;

    /**
     * 查询参数
     */
    private AbstractOrderQueryParam queryParam;

    /**
     * 数据导出服务
     */
    private DataExport<Serializable, AbstractOrderQueryParam> dataExport;
}
