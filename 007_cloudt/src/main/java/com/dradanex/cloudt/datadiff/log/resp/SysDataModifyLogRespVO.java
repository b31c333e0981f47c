/*
 * Single-record view of one data-change log entry whose field list matches the paged response view
 * exactly. It has no validation constraints. Because of callSuper = true, equals and hashCode also
 * compare the state inherited from BaseViewModel. Changing a field here without making the same
 * change in the paged view would make the two views of the same record differ.
 */
package com.dradanex.cloudt.datadiff.log.resp;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 * 数据变更日志 VO
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SysDataModifyLogRespVO extends BaseViewModel {
    /**
     * Pinned serialization id, kept at 1L so the serialized form stays stable while the class is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 业务单据类型(供应商变更,商品变更,客户变更)
     */
    @ApiModelProperty(value = "业务单据类型(供应商变更,商品变更,客户变更)")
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
