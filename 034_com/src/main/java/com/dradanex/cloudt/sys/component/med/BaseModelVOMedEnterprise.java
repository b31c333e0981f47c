/*
 * Carries the same four enterprise fields as BaseModelMedEnterprise for API payloads, with Lombok
 * generating the accessors and Swagger labels describing each property.
 */
package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModelVo;
import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BaseModelVOMedEnterprise extends CustomFieldBaseModelVo {
    private static final long serialVersionUID = 8543635117696143981L;
    @ApiModelProperty("商品编码")
    private Long enterpriseId;
    @ApiModelProperty("商品编码")
    private String enterpriseCode;
    @ApiModelProperty("商品名称")
    private String enterpriseName;
    @ApiModelProperty("通用名称")
    @SysCode(sys = "yst-purc", mod = "ENTERPRISE_TYPE")
    private String enterpriseType;
    /**
     * Extra display field beside the enterpriseType code, with no counterpart column in the entity
     * and no Swagger label.
     */
    private String enterpriseTypeName;
}
