/*
 * Carries one change-log entry for a business record: the record's code and id, the owning
 * document's id and type, and the change content as a JSON string.
 */
package com.dradanex.cloudt.system.dto;

import com.dradanex.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SysDataModifyLogDTO extends BaseViewModel {
    private static final long serialVersionUID = 1L;

    /**
     * 业务数据编码
     */
    @ApiModelProperty("业务数据编码")
    private String dataCode;

    /**
     * 业务数据ID
     */
    @ApiModelProperty("业务数据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long dataId;

    /**
     * 业务单据ID
     */
    @ApiModelProperty("业务单据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;

    /**
     * 业务单据类型(供应商变更,商品变更,客户变更)
     */
    @ApiModelProperty("业务单据类型(供应商变更,商品变更,客户变更)")
    private String masType;

    /**
     * 变更内容Json
     */
    @ApiModelProperty("变更内容Json")
    @NotNull(message = "变更内容Json不能为空")
    private String modifyContentJson;
}
