/*
 * Names a cached method to query on a given service instance. The service ID, cache service key
 * and method name are required; the argument array and tenant code are optional. The class only
 * stores these values through getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.query.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "缓存方法数据查询参数")
public class CacheMethodDataQueryVO implements Serializable {

    private static final long serialVersionUID = -6136095040988663111L;

    @NotBlank(message = "服务实例ID为空")
    @ApiModelProperty(value = "服务实例ID", required = true)
    private String serviceId;

    @NotBlank(message = "缓存服务标识为空")
    @ApiModelProperty(value = "缓存服务标识", required = true)
    private String cacheServiceKey;

    @NotBlank(message = "缓存方法为空")
    @ApiModelProperty(value = "缓存方法", required = true)
    private String method;

    /**
     * Typed as Object[] so that arguments of any type can be passed. A null or empty array is not
     * rejected here.
     */
    @ApiModelProperty("入参")
    private Object[] params;

    @ApiModelProperty("租户编码")
    private String tenantCode;

    public String getServiceId() {
        return this.serviceId;
    }

    public String getCacheServiceKey() {
        return this.cacheServiceKey;
    }

    public String getMethod() {
        return this.method;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this object's params.
     */
    public Object[] getParams() {
        return this.params;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setServiceId(final String serviceId) {
        this.serviceId = serviceId;
    }

    public void setCacheServiceKey(final String cacheServiceKey) {
        this.cacheServiceKey = cacheServiceKey;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setParams(final Object[] params) {
        this.params = params;
    }

    public void setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
