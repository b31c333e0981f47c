/*
 * Response body for one business object's full details. It holds the basic fields of the page
 * listing, plus its parameter list and a list of its operations as IdCodeNameParam entries. Every
 * accessor is a plain getter or setter with no checks, so any field, both lists included, may be
 * null when returned.
 */
package com.dradanex.cloudt.system.model.vo.resp.businessobject;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel(description = "业务对象信息")
public class BusinessObjectDetailRespVO implements Serializable {
    /**
     * Explicit serialization identifier for this Serializable class; keeping it unchanged keeps
     * the serialized form compatible when fields are added.
     */
    private static final long serialVersionUID = 3278445103290518695L;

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

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * publicResource and enabled are boxed Boolean, so null is a third state distinct from false.
     */
    @ApiModelProperty("是否是公共资源")
    private Boolean publicResource;

    /**
     * hidden = true drops this property from the generated Swagger model, but its getter and
     * setter stay public, so serializers that use getters still write it out.
     */
    @ApiModelProperty(value = "是否支持租户", hidden = true)
    private Boolean supportTenant;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("最近更新时间")
    private LocalDateTime modifyTime;

    /**
     * Each entry describes one parameter field of this object; see BusinessObjectParamRespVO.
     */
    @ApiModelProperty("业务对象参数")
    private List<BusinessObjectParamRespVO> paramList;

    /**
     * Operations appear here as IdCodeNameParam entries, while the page listing carries only their
     * count.
     */
    @ApiModelProperty("操作信息")
    private List<IdCodeNameParam> operationList;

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

    public Boolean getPublicResource() {
        return publicResource;
    }

    public Boolean getSupportTenant() {
        return supportTenant;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public LocalDateTime getModifyTime() {
        return modifyTime;
    }

    public List<BusinessObjectParamRespVO> getParamList() {
        return paramList;
    }

    public List<IdCodeNameParam> getOperationList() {
        return operationList;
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

    public void setPublicResource(final Boolean publicResource) {
        this.publicResource = publicResource;
    }

    public void setSupportTenant(final Boolean supportTenant) {
        this.supportTenant = supportTenant;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getParamList.
     */
    public void setParamList(final List<BusinessObjectParamRespVO> paramList) {
        this.paramList = paramList;
    }

    /**
     * Likewise keeps the given list by reference.
     */
    public void setOperationList(final List<IdCodeNameParam> operationList) {
        this.operationList = operationList;
    }
}
