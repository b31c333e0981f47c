/*
 * Lombok @Data generates accessors, equals, hashCode and toString for the two package-private
 * fields that set one operation parameter's permission filter flag.
 */
package com.dradanex.cloudt.system.model.vo.save.businessobject;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class UpdateFieldPermissionFilterParam {
    @ApiModelProperty(value = "业务对象操作参数ID",required = true,position = 1)
    Long businessOperationParamId;
    @ApiModelProperty(value = "是否权限过滤",required = true,position = 2)
    Boolean fieldPermissionFilterEnabled;
}
