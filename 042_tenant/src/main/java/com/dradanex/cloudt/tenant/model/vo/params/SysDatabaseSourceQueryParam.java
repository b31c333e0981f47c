/*
 * Query parameter for listing database sources, adding no fields of its own to
 * AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

/**
 * Searches the database sources.
 */
public class SysDatabaseSourceQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;
}
