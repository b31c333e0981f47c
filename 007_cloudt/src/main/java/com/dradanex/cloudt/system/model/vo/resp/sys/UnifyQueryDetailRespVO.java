/*
 * A serializable response object that carries the full record of one unified query for Jackson
 * output and Swagger documentation. It holds who ran the query, when it started and finished, how
 * long it took and whether it succeeded. It also names the application and business object
 * queried, the requested fields and parameters, and the SQL text with its parameters. Each member
 * only gets or sets its own field. No method derives, checks or copies any value.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

@ApiModel(description = "统一查询详细结果")
public class UnifyQueryDetailRespVO implements Serializable {

    /**
     * Fixing the ID stops Java serialization from computing one from the class shape. Changing it
     * makes instances serialized earlier fail to read back.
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
     * Elapsed time counted in milliseconds, as the annotation states. Nothing in this class
     * computes it from queryTime and finishTime, so whoever fills the object must keep the three
     * consistent.
     */
    @ApiModelProperty(value = "耗时，毫秒", position = 5)
    private Long costTime;
    /**
     * A Boolean wrapper, so it can be true, false or null. Callers that unbox it must handle null.
     */
    @ApiModelProperty(value = "是否查询成功", position = 6)
    private Boolean success;
    /**
     * Free text with no check here that links it to success. It may be set or null whatever the
     * outcome.
     */
    @ApiModelProperty(value = "失败原因", position = 7)
    private String failReason;
    @ApiModelProperty(value = "所属应用编码", position = 8)
    private String appCode;
    @ApiModelProperty(value = "所属应用名称", position = 9)
    private String appName;
    @ApiModelProperty(value = "查询业务对象编码", position = 10)
    private String businessObjectCode;
    @ApiModelProperty(value = "查询业务对象名称", position = 11)
    private String businessObjectName;
    /**
     * The business fields the query asked for. The list is held as given, so it may be null or
     * empty.
     */
    @ApiModelProperty(value = "查询业务字段", position = 12)
    private List<String> businessFieldsList;
    /**
     * Parameter values are typed as Object, so their JSON form depends on how Jackson serializes
     * each runtime value.
     */
    @ApiModelProperty(value = "查询业务参数", position = 13)
    private Map<String, Object> businessParamsMap;
    @ApiModelProperty(value = "查询类型", position = 14)
    private String queryType;
    /**
     * Holds the raw SQL text that goes with sqlParamsMap. This class only carries it and never
     * binds or runs it.
     */
    @ApiModelProperty(value = "SQL", position = 15)
    private String sqlTxt;
    @ApiModelProperty(value = "SQL参数", position = 16)
    private Map<String, Object> sqlParamsMap;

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

    public Boolean getSuccess() {
        return success;
    }

    public String getFailReason() {
        return failReason;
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

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<String> getBusinessFieldsList() {
        return businessFieldsList;
    }

    public Map<String, Object> getBusinessParamsMap() {
        return businessParamsMap;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getSqlTxt() {
        return sqlTxt;
    }

    public Map<String, Object> getSqlParamsMap() {
        return sqlParamsMap;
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

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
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

    /**
     * Stores the caller's reference rather than a copy. Later changes to that list show through
     * getBusinessFieldsList.
     */
    public void setBusinessFieldsList(final List<String> businessFieldsList) {
        this.businessFieldsList = businessFieldsList;
    }

    /**
     * Like the list setter, this keeps the given map by reference.
     */
    public void setBusinessParamsMap(final Map<String, Object> businessParamsMap) {
        this.businessParamsMap = businessParamsMap;
    }

    public void setQueryType(final String queryType) {
        this.queryType = queryType;
    }

    public void setSqlTxt(final String sqlTxt) {
        this.sqlTxt = sqlTxt;
    }

    /**
     * Stored by reference, so the map seen through getSqlParamsMap is the same instance passed in
     * here.
     */
    public void setSqlParamsMap(final Map<String, Object> sqlParamsMap) {
        this.sqlParamsMap = sqlParamsMap;
    }
}
