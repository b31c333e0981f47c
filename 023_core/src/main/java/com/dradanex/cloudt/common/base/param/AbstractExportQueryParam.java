/*
 * Base for paged, sortable query parameters that can also drive a file export. It adds the file
 * name and ordered column lists, one for main rows and one for detail rows.
 */
package com.dradanex.cloudt.common.base.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 可导出的分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractExportQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = -2745530466329452961L;

    @ApiModelProperty("导出文件名称")
    private String fileName;

    /**
     * Each entry pairs a field name with its column title, and list order gives column order.
     */
    @ApiModelProperty("导出列")
    private List<ExportColumnParam> exportColumn;

    @ApiModelProperty("导出明细列")
    private List<ExportColumnParam> exportDetailColumn;
}
