/*
 * Carries one next-number counter between layers as a plain Lombok bean. It holds the counter's
 * app and code, the step added per issue, the value to hand out next, the numbering period, the
 * issue time and an optimistic-lock version.
 */
package com.dradanex.cloudt.system.seq.model.bo;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 下一编号
 */
@Data
public class SysSeqNextNumberBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 下一编号代码
     */
    private String code;

    /**
     * 下一编号名称
     */
    private String name;

    /**
     * 步长
     */
    private Integer step;

    /**
     * 下一编号取值
     */
    private Long nextNumber;

    /**
     * 编号周期
     */
    private String nnPeriod;

    /**
     * 发号时间
     */
    private LocalDateTime nnTime;

    /**
     * 乐观锁版本
     */
    private Integer version;

    private Boolean enabled;

    private String remark;
}
