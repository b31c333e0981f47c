/*
 * Request body that sets one message detail's read state; @NotNull requires the detail ID, but the
 * flag may be null.
 */
package com.dradanex.cloudt.system.dto.req.msg.interior;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class InteriorReadUpdateDTO {

    @ApiModelProperty("消息明细ID")
    @NotNull
    Long sendRecordDtlId;

    @ApiModelProperty("已读未读")
    Boolean readFlag;

}
