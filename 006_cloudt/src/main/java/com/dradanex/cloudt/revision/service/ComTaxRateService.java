/*
 * Declares the remote contract for tax rates: a ratio calculation from a query object, lookup by
 * tax-rate number and index, lookup by code or id, single and batch creation, update, and
 * deletion. Each is a Spring route under the URI constant given to @Unicom. Unlike the sibling
 * contracts, its removal deprecation names no since version.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.revision.vo.param.ComCommonTaxRateQueryParamVO;
import com.dradanex.cloudt.revision.vo.resp.ComCommonTaxRateRespVO;
import com.dradanex.cloudt.revision.vo.resp.ComTaxRateRespVO;
import com.dradanex.cloudt.revision.vo.resp.ComTaxRateVO;
import com.dradanex.cloudt.revision.vo.save.ComTaxRateSaveVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 税率接口
 */
@Deprecated(forRemoval = true)
@Unicom(domain = "system", path = ComTaxRateService.URI)
public interface ComTaxRateService extends ComTaxRateProviderService {

    /**
     * Base path for all routes here, including the POST routes getRatio and
     * findBytaxRateNoAndIndex; the latter takes its two strings as request parameters, not as a
     * body.
     */
    String URI = "/rpc/cloudt/system/deprecated/tax/rate";


    /*
     * 计算税率
     */

    @PostMapping("/getRatio")
    Optional<ComCommonTaxRateRespVO> getRatio(@RequestBody ComCommonTaxRateQueryParamVO queryParam);


    /*
     * 查询
     */

    @PostMapping("/findBytaxRateNoAndIndex")
    Optional<ComTaxRateVO> findBytaxRateNoAndIndex(@RequestParam("taxRateNo") String taxRateNo, @RequestParam("taxRateIndex") String taxRateIndex);

    @GetMapping("/findCodeOne")
    Optional<ComTaxRateRespVO> findCodeOne(@RequestParam("Code") String code);

    @GetMapping("/findIdOne")
    Optional<ComTaxRateRespVO> findIdOne(@RequestParam("Id") Long Id);


    /*
     * 新增
     */

    @PostMapping("/createOne")
    Long createOne(@RequestBody ComTaxRateSaveVO saveVO);

    @PostMapping("/createBatch")
    List<Long> createBatch(@RequestBody List<ComTaxRateSaveVO> saveVOs);


    /*
     * 更新
     */

    @PostMapping("/update")
    void update(@RequestBody ComTaxRateSaveVO saveVO);


    /*
     * 删除
     */

    @GetMapping("/deleteOne")
    void deleteOne(@RequestParam("Id") Long Id);

    /**
     * Ids arrive as a JSON array in the POST body, not as query parameters.
     */
    @PostMapping("/deleteBatch")
    void deleteBatch(@RequestBody List<Long> Ids);

    /**
     * Binds the lowercase parameter id, whereas deleteOne and findIdOne bind Id, so callers must
     * send differently cased names to the two routes.
     */
    @GetMapping("/updateDeleteFlag")
    void updateDeleteFlag(@RequestParam("id") Long id);
}
