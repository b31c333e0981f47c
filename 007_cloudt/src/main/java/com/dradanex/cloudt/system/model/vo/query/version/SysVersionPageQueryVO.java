/*
 * Holds the filters for a paged system version query. Lombok's @Data generates the accessors, and
 * @EqualsAndHashCode(callSuper = true) makes equality also compare the inherited query fields.
 */
package com.dradanex.cloudt.system.model.vo.query.version;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>说明： 系统版本查询VO</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysVersionPageQueryVO extends AbstractOrderQueryParam {

    @ApiModelProperty("版本号")
    private String versionNo;

    @ApiModelProperty("版本描述")
    private String describeMsg;

    @ApiModelProperty("生效状态")
    private Boolean status;

    @ApiModelProperty("变更日志")
    private String changeContent;

}
