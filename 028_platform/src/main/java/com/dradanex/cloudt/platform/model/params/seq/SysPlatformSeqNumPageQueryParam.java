/*
 * Filters for paging next-number records; the three strings sit on top of the inherited paging and
 * ordering.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 下一编号分页查询
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(description = "下一编号分页查询")
public class SysPlatformSeqNumPageQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    private String appCode;
    private String code;
    private String name;
}
