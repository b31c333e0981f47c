/*
 * Declares a remote interface for value-added tax rate lookups in the system domain, deprecated
 * for removal and mapped under URI. Lookups go by a list of tax rate numbers, a common query
 * object, a number and index pair, sets of numbers and indexes, a code, an id, an id list, or a
 * list query DTO. search and searchAll take the same query object and both return a page.
 * findBytaxRateNoInAndIndexIn is mapped to POST yet sends both sets as the query parameters
 * taxRateNo and taxRateIndex rather than in a body. The interface keeps no state, so its methods
 * can be called in any order.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.revision.vo.param.ComCommonTaxRateQueryParamVO;
import com.dradanex.cloudt.revision.vo.param.ComTaxRateQueryParamDTO;
import com.dradanex.cloudt.revision.vo.param.ComTaxRateQueryParamVO;
import com.dradanex.cloudt.revision.vo.resp.ComCommonTaxRateRespVO;
import com.dradanex.cloudt.revision.vo.resp.ComTaxRateRespVO;
import com.dradanex.cloudt.revision.vo.resp.ComTaxRateVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Set;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 增值税率
 */
@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComTaxRateProviderService.URI)
public interface ComTaxRateProviderService {

    String URI = "/rpc/cloudt/system/deprecated/tax/rate/provider";

    /**
     * 通过增值税率标识查询字典信息
     * @param taxRateNos
     * @return
     */
    @PostMapping("/findBytaxRateNoList")
    List<ComTaxRateVO> findBytaxRateNoList(@RequestBody List<String> taxRateNos);

    /**
     * 根据税率标识和参数，获取税率代码，可允许无需返回申报代码
     * @param taxCommonQueryParamVO
     * @return
     */
    @PostMapping("/getRatioOrNull")
    ComCommonTaxRateRespVO getRatioOrNull(@RequestBody ComCommonTaxRateQueryParamVO taxCommonQueryParamVO);


    /**
     * 增值税率词典 按照增值税编号和标识查询第一个对象，没有则返回null
     * @param taxRateNo
     * @param taxRateIndex
     * @return
     */
    @GetMapping("/findByTaxRateNoAndIndexOrNull")
    ComTaxRateVO findByTaxRateNoAndIndexOrNull(@RequestParam("taxRateNo") String taxRateNo, @RequestParam("taxRateIndex") String taxRateIndex);


    /**
     * 按照增值税编号和标识查询所有的记录
     * @param taxRateNos
     * @param taxRateIndexes
     * @return
     */
    @PostMapping("/findBytaxRateNoInAndIndexIn")
    List<ComTaxRateRespVO> findBytaxRateNoInAndIndexIn(@RequestParam("taxRateNo") Set<String> taxRateNos,@RequestParam("taxRateIndex") Set<String> taxRateIndexes);

    /**
     * 查询所有行
     * @param queryParamVO
     * @return
     */
    @PostMapping("/searchAll")
    PagingVO<ComTaxRateRespVO> searchAll(@RequestBody ComTaxRateQueryParamVO queryParamVO);
    /**
     * 分页查询列表
     * @param queryParamVO
     * @return
     */
    @PostMapping("/search")
    PagingVO<ComTaxRateRespVO> search(@RequestBody ComTaxRateQueryParamVO queryParamVO);

    /**
     * 根据Code查询一个对象
     * @param Code
     * @return
     */
    @GetMapping("/getCodeOne")
    ComTaxRateRespVO getCodeOne(@RequestParam("Code") String Code);

    /**
     * 根据ID查询一个对象
     * @param id
     * @return
     */
    @GetMapping("/getIdOne")
    ComTaxRateRespVO getIdOne(@RequestParam("Id") Long id);

    /**
     * 根据ids批量查询
     * @param ids
     * @return
     */
    @PostMapping("/findIdBatch")
    List<ComTaxRateRespVO> findIdBatch(@RequestBody List<Long> ids);

    /**
     * 列表查询
     *
     * @param queryParamDTO
     * @return java.util.List<com.dradanex.cloudt.revision.vo.resp.ComTaxRateRespVO>
     */
    @PostMapping("/query")
    List<ComTaxRateRespVO> query(@RequestBody ComTaxRateQueryParamDTO queryParamDTO);
}
