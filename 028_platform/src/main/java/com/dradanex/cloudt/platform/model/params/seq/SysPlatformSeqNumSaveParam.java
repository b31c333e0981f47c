/*
 * Input for creating a next-number record; appCode and code must be non-blank under Bean
 * Validation, while the other fields are optional.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 下一编号新增
 */
@Data
@ApiModel(description = "下一编号新增")
public class SysPlatformSeqNumSaveParam implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotBlank(message = "应用编码为空")
    private String appCode;
    @NotBlank(message = "编号为空")
    private String code;
    private String name;
    /**
     * Step and next number may be null here; nothing in this class sets defaults for them.
     */
    private Integer step;
    private Long nextNumber;
    private String nnPeriod;
    private Boolean enabled;
    private Boolean internal;
}
