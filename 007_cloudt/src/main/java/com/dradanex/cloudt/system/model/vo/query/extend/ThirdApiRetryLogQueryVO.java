/*
 * Page query for the retry records of one third-party API log entry; the only field is that
 * entry's id, with inherited paging and ordering.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 三方接口日志的重试记录分页查询参数
 */
@ApiModel(description = "三方接口重试日志查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdApiRetryLogQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    /**
     * 原始日志记录ID
     */
    @ApiModelProperty(value = "日志记录ID", required = true)
    private Long id;
}
