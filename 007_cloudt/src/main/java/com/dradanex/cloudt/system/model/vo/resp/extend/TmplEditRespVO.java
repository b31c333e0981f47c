/*
 * Holds a template's settings as returned for editing: its identity, the template file, header
 * layout, import limits and the rules for splitting exports across sheets. Lombok's @Data
 * generates the accessors, equals and hashCode, and the Swagger annotations describe each field in
 * the API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.dradanex.cloudt.constant.SheetLimitStrategy;
import com.dradanex.boot.common.param.FileInfoVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p><b>描述：</b>模板编辑响应</p>
 **/
@Data
@ApiModel(description = "模板信息")
public class TmplEditRespVO implements Serializable {

    private static final long serialVersionUID = -51470216440641477L;

    @ApiModelProperty("模板ID")
    private Long id;

    @ApiModelProperty("模板名称")
    private String name;

    @ApiModelProperty("模板编码")
    private String code;

    @ApiModelProperty("模板文件唯一标识")
    private String fileCode;

    @ApiModelProperty("模板文件名称")
    private String fileName;

    @ApiModelProperty("是否是导入模板")
    private Boolean export;

    /**
     * Counts header rows, so a value of 3 means the data starts at the fourth row.
     */
    @ApiModelProperty("头部所占行数，头部以下都是数据部分")
    private Integer headRow;

    @ApiModelProperty("数据字段所在行")
    private Integer fieldTypeRow;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("导入数据限制")
    private Integer dataLimitPer;

    @ApiModelProperty("并发阀值")
    private Integer asyncThreshold;

    @ApiModelProperty("并发数量限制")
    private Integer concurrentLimit;

    @ApiModelProperty("模板文件信息")
    private FileInfoVO fileInfo;

    /**
     * Caps the rows written to one sheet on export; exportSheetStrategy below decides what happens
     * once that cap is passed.
     */
    @ApiModelProperty("导出时sheet页数据量限制")
    private Integer exportSheetLimit;

    @ApiModelProperty("超出sheet页数量限制后策略")
    private SheetLimitStrategy exportSheetStrategy;

    @ApiModelProperty("sheet页")
    private String sheetNos;
}
