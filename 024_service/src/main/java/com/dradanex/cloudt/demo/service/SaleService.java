/*
 * Declares a sale service contract where one method takes a SaleSaveVo and returns an ApiResult of
 * String, and two methods take no arguments and return SaleSaveVo lists.
 */
package com.dradanex.cloudt.demo.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.demo.vo.SaleSaveVo;

import java.util.List;

public interface SaleService {

    /**
     * 向销售单据添加数据的接口方法
     */
    ApiResult<String> createSale(SaleSaveVo saleSaveVo);

    /**
     * 通过销售单据查询商品编号的接口方法
     */
    List<SaleSaveVo> findIdSale();

    List<SaleSaveVo> findAllSale();
}
