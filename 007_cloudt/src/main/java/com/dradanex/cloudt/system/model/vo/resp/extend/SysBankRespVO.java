/*
 * Returns one bank record: its ID, bank code and name, and an external code kept beside its own
 * bank code. Lombok @Data supplies accessors and value equality over these four fields.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 银行信息
 */
@ApiModel(description = "银行信息")
@Data
public class SysBankRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "银行编码", position = 2)
    private String bankCode;

    @ApiModelProperty(value = "银行名称", position = 3)
    private String bankName;

    @ApiModelProperty(value = "外部编码", position = 4)
    private String outerCode;
}
