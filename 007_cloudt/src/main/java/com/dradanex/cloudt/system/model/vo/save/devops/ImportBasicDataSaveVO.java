/*
 * Holds two boxed Boolean import switches, for a full import and for syncing to tenants, with
 * Lombok-generated accessors; neither is validated, so both may be null.
 */
package com.dradanex.cloudt.system.model.vo.save.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 导入基础数据
 */
@Data
@ApiModel(description = "导入基础数据")
public class ImportBasicDataSaveVO implements Serializable {

    private static final long serialVersionUID = 3765391629254398286L;

    @ApiModelProperty(value = "是否全量导入", position = 1)
    private Boolean allData;

    @ApiModelProperty(value = "是否同步给租户", position = 2)
    private Boolean syncTenant;

}
