package com.dradanex.cloudt.system.model.vo.query.sys;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "业务对象信息")
public class BusinessObjectPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 8555231278147215773L;

    /**
     * OpenApi编码
     */
    @ApiModelProperty("OpenApi编码")
    private String openApiCode;

    /**
     * 应用编码
     */
    @ApiModelProperty("应用编码")
    private String appCode;

    /**
     * 业务对象的编码
     */
    @ApiModelProperty("业务对象的编码")
    private String code;

    /**
     * 业务对象的名称
     */
    @ApiModelProperty("业务对象的名称")
    private String name;

    /**
     * 业务对象的描述
     */
    @ApiModelProperty("业务对象的描述")
    private String description;

    /**
     * 领域分类
     */
    @ApiModelProperty("领域分类")
    private String domain;

    /**
     * 是否启用
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * 获取OpenApi编码
     *
     * @return OpenApi编码
     */
    public String getOpenApiCode() {
        return this.openApiCode;
    }

    /**
     * 获取应用编码
     *
     * @return 应用编码
     */
    public String getAppCode() {
        return this.appCode;
    }

    /**
     * 获取业务对象的编码
     *
     * @return 业务对象的编码
     */
    public String getCode() {
        return this.code;
    }

    /**
     * 获取业务对象的名称
     *
     * @return 业务对象的名称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 获取业务对象的描述
     *
     * @return 业务对象的描述
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * 获取领域分类
     *
     * @return 领域分类
     */
    public String getDomain() {
        return this.domain;
    }

    /**
     * 获取是否启用
     *
     * @return 是否启用
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * 设置OpenApi编码
     *
     * @param openApiCode OpenApi编码
     */
    public void setOpenApiCode(final String openApiCode) {
        this.openApiCode = openApiCode;
    }

    /**
     * 设置应用编码
     *
     * @param appCode 应用编码
     */
    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    /**
     * 设置业务对象的编码
     *
     * @param code 业务对象的编码
     */
    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * 设置业务对象的名称
     *
     * @param name 业务对象的名称
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * 设置业务对象的描述
     *
     * @param description 业务对象的描述
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * 设置领域分类
     *
     * @param domain 领域分类
     */
    public void setDomain(final String domain) {
        this.domain = domain;
    }

    /**
     * 设置是否启用
     *
     * @param enabled 是否启用
     */
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
