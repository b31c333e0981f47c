/*
 * Carries filters for a paged list of organization trees: tree type, status, code and name, plus a
 * page index and page size. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("组织树列表参数")
public class OrgBuTreeRemotePagingParam implements Serializable {

    private static final long serialVersionUID = -3325554634718840053L;

    @ApiModelProperty(value = "组织树类型")
    private String buTreeType;

    @ApiModelProperty(value = "组织树状态")
    private String buTreeStatus;

    @ApiModelProperty(value = "组织树编号")
    private String buTreeCode;

    @ApiModelProperty(value = "组织树名称")
    private String buTreeName;

    /**
     * 页码
     */
    @ApiModelProperty(value = "页码,默认为1", example = "0")
    private Integer current = 0;

    /**
     * 页大小
     */
    @ApiModelProperty(value = "页大小,默认为10", example = "10")
    private Integer size = 10;
}
