/*
 * Detail view of one next-number record, with the same fields as the page row but without the
 * timestamps.
 */
package com.dradanex.cloudt.platform.model.vo.sequence;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 下一编号详情
 */
@Data
@ApiModel(description = "下一编号详情")
public class SysPlatformSeqNumRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String appCode;
    private String code;
    private String name;
    private Integer step;
    private Long nextNumber;
    private String nnPeriod;
    private Boolean enabled;
    private Boolean internal;
}
