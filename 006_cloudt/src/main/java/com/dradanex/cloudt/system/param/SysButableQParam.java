/*
 * Query conditions for BU tables by name, null-use flag and deletion flag. Ordering comes from
 * AbstractOrderQueryParam, and equals and hashCode also compare those inherited fields.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@ApiModel(value = "数据权限bu查询")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SysButableQParam extends AbstractOrderQueryParam {
    @ApiModelProperty(value = "表名称")
    private String butableName;

    @ApiModelProperty(value = "是否可以使用空,1:可以 0:不可以")
    private Integer useNull;

    /**
     * Defaults to 0, so a query that never sets this field matches only records that are not
     * deleted.
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag = 0;
}
