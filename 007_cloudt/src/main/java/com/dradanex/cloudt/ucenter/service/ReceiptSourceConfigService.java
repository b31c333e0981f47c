/*
 * Declares the receipt source config operations: paged search and paged detail search, save
 * returning a Long, delete by a list of ids, table generation from a parameter object, and a test
 * call that takes a string id.
 */
package com.dradanex.cloudt.ucenter.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.vo.param.GenerateTableParam;
import com.dradanex.cloudt.ucenter.api.vo.param.ReceiptSourceConfigPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.ReceiptSourceConfigDetailPagingRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ReceiptSourceConfigPagingRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.ReceiptSourceConfigSaveVO;

import java.util.List;

public interface ReceiptSourceConfigService {
    PagingVO<ReceiptSourceConfigPagingRespVO> searchPaging(ReceiptSourceConfigPagingParam receiptSourceConfigPagingParam);

    Long save(ReceiptSourceConfigSaveVO receiptSourceConfigSaveVO);

    Object delete(List<Long> ids);

    /**
     * Takes the same paging parameter type as searchPaging but returns detail rows instead of the
     * summary rows.
     */
    PagingVO<ReceiptSourceConfigDetailPagingRespVO> detailSearchPaging(ReceiptSourceConfigPagingParam receiptSourceConfigPagingParam);

    Object generateTable(GenerateTableParam generateTableParam);

    Object test(String id);
}
