/*
 * Declares two RPC operations, each taking a SaleSaveVo and returning an ApiResult wrapping a
 * String.
 */
package com.dradanex.cloudt.demo.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.demo.vo.SaleSaveVo;

/**
 * @Description: 定义Sale模块提供的Rpc服务
 */
public interface SaleRpcService {

    ApiResult<String> createSale(SaleSaveVo saleSaveVo);

    ApiResult<String> createTccSale(SaleSaveVo saleSaveVo);

}
