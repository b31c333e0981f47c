/*
 * Detail view of one next-number counter, returned by SeqNumMngServiceImpl.get through
 * SeqNumConvert.do2DetailRespVO. It carries the editable fields of SeqNumSaveVO plus the id.
 */
package com.dradanex.cloudt.system.seq.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 下一编号详情
 */
@Data
@ApiModel(description = "下一编号详情")
public class SeqNumRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "应用编码", position = 2)
    private String appCode;

    @ApiModelProperty(value = "下一编号代码", position = 3)
    private String code;

    @ApiModelProperty(value = "下一编号名称", position = 4)
    private String name;

    /**
     * save rejects steps below 1 and stores 1 when none is given, so a counter saved through it
     * shows a step of at least 1.
     */
    @ApiModelProperty(value = "步长", position = 5)
    private Integer step;

    @ApiModelProperty(value = "下一编号取值", position = 6)
    private Long nextNumber;

    @ApiModelProperty(value = "编号周期", position = 7)
    private String nnPeriod;

    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;
}
