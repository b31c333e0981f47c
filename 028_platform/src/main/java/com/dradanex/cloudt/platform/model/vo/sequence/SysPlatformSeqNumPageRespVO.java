/*
 * One row of the paged next-number list: the record's fields plus its creation and modification
 * times.
 */
package com.dradanex.cloudt.platform.model.vo.sequence;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 下一编号分页记录
 */
@Data
@ApiModel(description = "下一编号分页记录")
public class SysPlatformSeqNumPageRespVO implements Serializable {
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
    private LocalDateTime createTime;
    private LocalDateTime modifyTime;
}
