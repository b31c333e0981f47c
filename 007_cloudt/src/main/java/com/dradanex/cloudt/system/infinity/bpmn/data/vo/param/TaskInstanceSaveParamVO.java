/*
 * Carries a task run's fields for saving. TaskInstanceRepoProc.update reads only id,
 * instanceStatus, endTime, errorMessage, remark and the two node fields, so any other field set
 * here has no effect there. isNew is true while id is null, and @JsonIgnore keeps it out of JSON.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import cn.hutool.core.util.ObjectUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
import lombok.Data;

/**
 * 任务实例 - 保存参数
 */
@Data
@ApiModel("任务实例 - 保存参数")
public class TaskInstanceSaveParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("任务ID")
    private Long masId;
    @ApiModelProperty("版本ID")
    private Long verId;
    private Long id;
    @ApiModelProperty("任务编码")
    private String taskCode;
    @ApiModelProperty("版本号")
    private Integer version;
    @ApiModelProperty("链路ID")
    private String traceId;
    @ApiModelProperty("实例状态")
    private String instanceStatus;
    /**
     * This field also controls whether update writes the node columns. When it is null, neither
     * the node id nor the node name is written, even if currNodeName is set.
     */
    @ApiModelProperty("当前节点ID")
    private String currNodeId;
    @ApiModelProperty("当前节点名称")
    private String currNodeName;
    @ApiModelProperty("开始时间")
    private LocalDateTime startTime;
    @ApiModelProperty("结束时间")
    private LocalDateTime endTime;
    @ApiModelProperty("错误信息")
    private String errorMessage;
    @ApiModelProperty("备注")
    private String remark;
    private Long createUserId;
    @ApiModelProperty("创建人")
    private String creator;
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
    private Long modifyUserId;
    @ApiModelProperty("修改人")
    private String updater;
    @ApiModelProperty("修改时间")
    private LocalDateTime modifyTime;
    private Integer deleteFlag;

    /**
     * A record without an id is new.
     */
    @JsonIgnore
    public boolean isNew() {
        return ObjectUtil.isNull(id);
    }
}
