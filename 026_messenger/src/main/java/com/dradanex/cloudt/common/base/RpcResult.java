/*
 * Result of calls between services, with everything inherited from BaseResult.
 */
package com.dradanex.cloudt.common.base;

/**
 * 服务间接口调用返回结果
 *
 * @param <T> 返回数据类型
 */
public class RpcResult<T> extends BaseResult<T, RpcResult<T>> {

    private static final long serialVersionUID = 6021598746032513937L;
}
