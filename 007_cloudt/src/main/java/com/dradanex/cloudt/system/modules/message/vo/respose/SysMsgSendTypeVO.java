/*
 * Holds one send type for API responses: its code, display name and raw JSON configuration, with
 * Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.modules.message.vo.respose;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 发送类型配置表VO对象
 * </p>
 */
@Data
@ApiModel(value = "SysMsgSendTypeVO", description = "发送类型配置表VO")
public class SysMsgSendTypeVO {

    @ApiModelProperty("类型编码")
    private String sendTypeCode;
    @ApiModelProperty("类型名称")
    private String sendTypeName;
    @ApiModelProperty("类型配置json")
    private String sendTypeConfigJson;

}
