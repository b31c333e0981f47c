/*
 * One row of the list returned by findListByParam. It holds the same filter fields as the query
 * body, plus the time of the change and the recorded change JSON. modifyDate is a LocalDateTime
 * with no zone, so its meaning rests on the zone the service uses when it fills it in. The ids are
 * serialized as plain JSON numbers.
 */
package com.dradanex.cloudt.sys.component.diff;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serial;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 数据变更日志查询结果
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SysDataModifyLogRespDTO extends BaseViewModel {

    /**
     * Fixed serialization version. Lombok equals and hashCode include the parent's fields because
     * callSuper is true.
     */
    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * 业务单据类型(供应商变更,商品变更,客户变更)
     */
    @ApiModelProperty("业务单据类型(供应商变更,商品变更,客户变更)")
    private String masType;

    /**
     * 业务单据ID
     */
    @ApiModelProperty(value = "业务单据ID")
    private Long masId;

    /**
     * 业务数据ID
     */
    @ApiModelProperty(value = "业务数据ID")
    private Long dataId;

    /**
     * 业务数据编码
     */
    @ApiModelProperty(value = "业务数据编码")
    private String dataCode;

    /**
     * 变更人id
     */
    @ApiModelProperty(value = "变更人id")
    private Long modifyPersonId;

    /**
     * 变更人
     */
    @ApiModelProperty(value = "变更人")
    private String modifyPerson;

    /**
     * 变更时间
     */
    @ApiModelProperty(value = "变更时间")
    private LocalDateTime modifyDate;

    /**
     * 变更内容Json
     */
    @ApiModelProperty(value = "变更内容Json")
    private String modifyContentJson;
}
