/*
 * One row of the paged next-number list, built from a SysPlatformNextNumberDO by
 * SeqNumConvert.do2MngRespVO. Unlike SeqNumRespVO, it leaves out app code, step and period, but it
 * adds the built-in flag and both audit times.
 */
package com.dradanex.cloudt.system.seq.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 下一编号分页记录
 */
@Data
@ApiModel(description = "下一编号分页记录")
public class SeqNumPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "下一编号代码", position = 2)
    private String code;

    @ApiModelProperty(value = "下一编号名称", position = 3)
    private String name;

    @ApiModelProperty(value = "下一编号取值", position = 4)
    private Long nextNumber;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

    /**
     * SeqNumMngServiceImpl.save sets this to false on every counter it creates, so true can only
     * come from rows written by other code.
     */
    @ApiModelProperty(value = "是否系统内置", position = 6)
    private Boolean internal;

    @ApiModelProperty(value = "创建时间", position = 7)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "修改时间", position = 8)
    private LocalDateTime modifyTime;
}
