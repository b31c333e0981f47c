/*
 * Holds two independent id lists for a delete request, top-level record ids and detail ids; Lombok
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "SysMsgSendRecordDeleteVO", description = "消息发送主表删除")
public class SysMsgSendRecordDeleteVO {


    @ApiModelProperty(value = "主表id")
    private List<Long> sysMsgSendRecordIdList;

    @ApiModelProperty(value = "明细id")
    private List<Long> recordDtlIdList;

}
