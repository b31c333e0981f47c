/*
 * Request parameters for querying tenants, with name and code filters added to the ordering and
 * paging fields of the parent class; equality includes the parent's fields.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <b>功能名：ApiTenantQueryParamVO</b><br>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "租户查询参数")
public class ApiTenantQueryParamVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -135417197188616639L;

    /**
     * Documented as a fuzzy (partial) match on tenant name.
     */
    @ApiModelProperty("租户名称，模糊查询")
    private String tenantName;

    /**
     * Documented as an exact match, unlike the name filter.
     */
    @ApiModelProperty("租户编码，精确查询")
    private String tenantCode;
}
