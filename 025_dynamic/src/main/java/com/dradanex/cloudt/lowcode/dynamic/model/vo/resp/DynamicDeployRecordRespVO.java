/*
 * Describes one deployment run: its type, start and finish times, success flag, result text, who
 * ran it and the full log. All fields are plain nullable properties with no checks. Nothing here
 * ensures that finishTime follows startTime or that success agrees with result.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(description = "部署记录")
public class DynamicDeployRecordRespVO implements Serializable {
    private static final long serialVersionUID = -1351988737174778497L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("部署类型")
    private String deployType;

    @ApiModelProperty("开始部署时间")
    private LocalDateTime startTime;

    /**
     * May be null. A duration can be taken only when both times are set; for example, 10:00:00 to
     * 10:02:30 gives 150 seconds.
     */
    @ApiModelProperty("结束部署时间")
    private LocalDateTime finishTime;

    /**
     * Boxed flag: null means no outcome was recorded, which differs from false.
     */
    @ApiModelProperty("是否部署成功")
    private Boolean success;

    @ApiModelProperty("执行结果")
    private String result;

    @ApiModelProperty("执行人")
    private String creator;

    /**
     * Whole log text in one String, carried in full by each serialized record.
     */
    @ApiModelProperty("详细日志")
    private String log;

    public Long getId() {
        return id;
    }

    public String getDeployType() {
        return deployType;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public LocalDateTime getFinishTime() {
        return finishTime;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }

    public String getCreator() {
        return creator;
    }

    public String getLog() {
        return log;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDeployType(String deployType) {
        this.deployType = deployType;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public void setFinishTime(LocalDateTime finishTime) {
        this.finishTime = finishTime;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
