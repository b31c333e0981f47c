package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分页查询参数 of the integration platform's queries: page, size and orders.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public abstract class PageQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;
}
