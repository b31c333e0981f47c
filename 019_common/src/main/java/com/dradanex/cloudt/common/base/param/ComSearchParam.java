/*
 * Re-exposes the parent search parameter type in this package, adding only a fixed serialization
 * ID.
 */
package com.dradanex.cloudt.common.base.param;

import io.swagger.annotations.ApiModel;

/**
 * [通用搜索对象]
 */
@ApiModel(description = "通用搜索参数对象")
@Deprecated(forRemoval = true, since = "3.2.0")
public class ComSearchParam extends com.dradanex.boot.common.param.ComSearchParam {

    private static final long serialVersionUID = 4383751576000930789L;

}
