/*
 * Pairs an OpenApi code with a BusinessObjectParamInEnum value; @Data generates accessors for both
 * package-private fields.
 */
package com.dradanex.cloudt.system.model.vo.query.businessobject;

import com.dradanex.cloudt.system.service.common.constant.BusinessObjectParamInEnum;

import lombok.Data;

/**
 * 查询业务操作参数
 */
@Data
public class QueryBusinessOperationParam {

    String openApiCode;

    BusinessObjectParamInEnum paramInEnum;
}
