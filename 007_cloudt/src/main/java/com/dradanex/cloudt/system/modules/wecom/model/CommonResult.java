/*
 * A concrete result with only the inherited error code and message, for calls that return no
 * payload.
 */
package com.dradanex.cloudt.system.modules.wecom.model;

/**
 * 通用返回结果
 *
 */
public class CommonResult extends BaseResult {

    private static final long serialVersionUID = 4785389402882350260L;
}
