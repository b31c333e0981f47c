/*
 * Carries one change-log record for a business data item: the item's code and id, the owning
 * document's id and change type, and the changed content as JSON text. Bean validation rejects
 * that content when it is null, but an empty string still passes.
 */
package com.dradanex.cloudt.system.dto;

import com.dradanex.boot.common.param.BaseViewModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok builds the accessors, and equality also compares the inherited BaseViewModel state, so
 * two logs whose fields here match can still be unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SysDataModifyLogDTO extends BaseViewModel {
    private static final long serialVersionUID = 1L;
    /*  业务数据编码 */
    @ApiModelProperty(value ="业务数据编码")
    private String dataCode;
    /*  业务数据ID */
    @ApiModelProperty(value = "业务数据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long dataId;
    /*  业务单据ID */
    @ApiModelProperty(value = "业务单据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long masId;
    /*  业务单据类型(供应商变更,商品变更,客户变更) */
    @ApiModelProperty(value = "业务单据类型(供应商变更,商品变更,客户变更)")
    private String masType;
    /*  变更内容Json */
    @NotNull(message = "变更内容Json不能为空")
    @ApiModelProperty(value = "变更内容Json")
    private String modifyContentJson;

}
