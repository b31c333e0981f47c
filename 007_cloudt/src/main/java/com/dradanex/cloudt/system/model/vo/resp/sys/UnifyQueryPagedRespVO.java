/*
 * A serializable row object for a paged list of unified query records, written as JSON through
 * Jackson and documented by Swagger. It carries the same identity, timing, outcome, application
 * and business-object fields as the detail response. It leaves out the failure reason, the
 * requested fields and parameters, the query type and the SQL. Each member only reads or writes
 * its own field, with no derivation or checks.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(description = "统一查询分页查询结果")
public class UnifyQueryPagedRespVO implements Serializable {

    /**
     * The fixed ID keeps the serialized form stable across recompiles, and changing it breaks
     * reading data serialized earlier.
     */
    private static final long serialVersionUID = -725852320378892129L;

    @ApiModelProperty(value = "查询记录ID", position = 1)
    private Long id;
    @ApiModelProperty(value = "查询用户ID", position = 2)
    private Long userId;
    @ApiModelProperty(value = "查询用户登录号", position = 3)
    private String username;
    @ApiModelProperty(value = "查询用户姓名", position = 3)
    private String fullName;
    @ApiModelProperty(value = "查询时间", position = 4)
    private LocalDateTime queryTime;
    @ApiModelProperty(value = "查询结束时间", position = 5)
    private LocalDateTime finishTime;
    /**
     * A millisecond count that is stored as given and never calculated from the two timestamps.
     */
    @ApiModelProperty(value = "耗时，毫秒", position = 6)
    private Long costTime;
    /**
     * A nullable wrapper, so a row can report true, false or no value at all.
     */
    @ApiModelProperty(value = "是否查询成功", position = 7)
    private Boolean success;
    @ApiModelProperty(value = "所属应用编码", position = 8)
    private String appCode;
    @ApiModelProperty(value = "所属应用名称", position = 9)
    private String appName;
    @ApiModelProperty(value = "查询业务对象编码", position = 10)
    private String businessObjectCode;
    @ApiModelProperty(value = "查询业务对象名称", position = 11)
    private String businessObjectName;

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public LocalDateTime getQueryTime() {
        return queryTime;
    }

    public LocalDateTime getFinishTime() {
        return finishTime;
    }

    public Long getCostTime() {
        return costTime;
    }

    /**
     * This may return null. Unboxing it straight to boolean would throw NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public String getBusinessObjectName() {
        return businessObjectName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    /**
     * Stored unchanged, so whatever the caller passes in, including null, is what gets written
     * out.
     */
    public void setQueryTime(final LocalDateTime queryTime) {
        this.queryTime = queryTime;
    }

    public void setFinishTime(final LocalDateTime finishTime) {
        this.finishTime = finishTime;
    }

    public void setCostTime(final Long costTime) {
        this.costTime = costTime;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setBusinessObjectName(final String businessObjectName) {
        this.businessObjectName = businessObjectName;
    }
}
