/*
 * Holds one row of a paged currency query result: the detail view's fields plus the record's
 * creation time, as a plain Lombok-generated bean whose Swagger positions fix the field order in
 * the API docs.
 */
package com.dradanex.cloudt.platform.model.vo.extend.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 货币分页查询VO
 * </p>
 *
 */
@Data
@ApiModel(description = "货币分页查询结果")
public class CurrencyPageRespVO implements Serializable {

    private static final long serialVersionUID = 4223391849501276699L;

    @ApiModelProperty(value = "记录唯一ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "货币编码", position = 2)
    private String currCode;

    @ApiModelProperty(value = "货币名称", position = 3)
    private String currName;

    @ApiModelProperty(value = "小数位数", position = 4)
    private Integer dispDecimal;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

    /**
     * LocalDateTime has no zone or offset, so the value reads as local wall-clock time.
     */
    @ApiModelProperty(value = "创建时间", position = 6)
    private LocalDateTime createTime;
}
