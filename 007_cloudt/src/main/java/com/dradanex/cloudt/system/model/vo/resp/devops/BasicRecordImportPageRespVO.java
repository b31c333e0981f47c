/*
 * Response row for a paged list of import records: which data file was imported, the scope chosen
 * for it and the outcome. The scope is whether the import was full, whether it was synced to
 * tenants, and whether it covered all versions and types or a named version and a list of types.
 * Lombok generates accessors, equals, hashCode and toString over every field.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import com.dradanex.cloudt.common.base.param.CodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <pre>
 * 功能：导入记录
 * </pre>
 */
@Getter
@Setter
@ApiModel(description = "导出记录")
@EqualsAndHashCode
@ToString
public class BasicRecordImportPageRespVO implements Serializable {
    private static final long serialVersionUID = -8806385381462987037L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "导入文件的唯一标识", position = 2)
    private String dataFileCode;

    /**
     * These flags are Boolean wrappers rather than primitives, so each may be null as well as true
     * or false.
     */
    @ApiModelProperty(value = "导入模式-是否全量", position = 3)
    private Boolean allData;

    @ApiModelProperty(value = "是否同步给租户", position = 4)
    private Boolean syncTenant;

    @ApiModelProperty(value = "数据版本-是否全部", position = 5)
    private Boolean allVersion;

    @ApiModelProperty(value = "数据版本", position = 6)
    private String dataVersion;

    @ApiModelProperty(value = "数据类型-是否全部", position = 7)
    private Boolean allType;

    /**
     * Holds the chosen data types as CodeNameParam entries, read alongside the allType flag above.
     */
    @ApiModelProperty(value = "数据类型", position = 8)
    private List<CodeNameParam> dataTypes;

    @ApiModelProperty(value = "导入时间", position = 9)
    private LocalDateTime operateTime;

    @ApiModelProperty(value = "说明", position = 10)
    private String description;

    /**
     * The outcome is split into two flags, finished and success, and failReason carries the text
     * for a failed import.
     */
    @ApiModelProperty(value = "导入结果-是否成功", position = 11)
    private Boolean success;

    @ApiModelProperty(value = "导入结果-是否结束", position = 12)
    private Boolean finished;

    @ApiModelProperty(value = "失败原因", position = 13)
    private String failReason;
}
