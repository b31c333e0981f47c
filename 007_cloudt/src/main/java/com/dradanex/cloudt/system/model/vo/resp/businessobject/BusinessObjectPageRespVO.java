/*
 * Row type for a paged list of business objects. It has the same basic fields as
 * BusinessObjectDetailRespVO, but a single operationNum count replaces the parameter and operation
 * lists. It only holds values set by the caller through plain setters, with no derived or checked
 * fields.
 */
package com.dradanex.cloudt.system.model.vo.resp.businessobject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(description = "业务对象信息")
public class BusinessObjectPageRespVO implements Serializable {
    /**
     * Explicit serialization identifier; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4033284074602899758L;

    @ApiModelProperty("业务对象ID")
    private Long id;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("应用名称")
    private String appName;

    @ApiModelProperty("业务对象的编码")
    private String code;

    @ApiModelProperty("业务对象的名称")
    private String name;

    @ApiModelProperty("业务对象的描述")
    private String description;

    @ApiModelProperty("领域分类")
    private String domain;

    /**
     * Boxed Boolean, so null is possible and means neither enabled nor disabled has been set.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * createTime and modifyTime are LocalDateTime, which carries no time zone or offset.
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("最近更新时间")
    private LocalDateTime modifyTime;

    /**
     * A count supplied by whoever fills this row; nothing in this class computes it, and as a Long
     * it can be null when not set.
     */
    @ApiModelProperty("业务操作的数量")
    private Long operationNum;

    public Long getId() {
        return id;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public LocalDateTime getModifyTime() {
        return modifyTime;
    }

    public Long getOperationNum() {
        return operationNum;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDomain(final String domain) {
        this.domain = domain;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOperationNum(final Long operationNum) {
        this.operationNum = operationNum;
    }
}
