/*
 * Declares the remote contract for payment terms, matching the currency contract route for route:
 * lookup by code or id, single and batch creation, update, and deletion by id or list. All routes
 * sit under the URI constant passed to @Unicom, and it is marked for removal like the other
 * contracts.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.comm.vo.save.ComPaymentTermSaveVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 付款条件提供接口
 */
@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComPaymentTermService.URI)
public interface ComPaymentTermService extends ComPaymentTermProviderService {

    String URI = "/rpc/cloudt/system/deprecated/payment/term";

    /*
     * 查询
     */

    @GetMapping("/findCodeOne")
    Optional<ComPaymentTermRespVO> findCodeOne(@RequestParam("Code") String code);

    @GetMapping("/findIdOne")
    Optional<ComPaymentTermRespVO> findIdOne(@RequestParam("Id") Long id);


    /*
     * 新增
     */

    @PostMapping("/createOne")
    Long createOne(@RequestBody ComPaymentTermSaveVO saveVO);

    /**
     * The batch create reads a JSON array of save objects from the body and answers with the ids
     * as a List of Long.
     */
    @PostMapping("/createBatch")
    List<Long> createBatch(@RequestBody List<ComPaymentTermSaveVO> saveVOs);


    /*
     * 更新
     */

    @PostMapping("/update")
    void update(@RequestBody ComPaymentTermSaveVO saveVO);


    /*
     * 删除
     */

    @GetMapping("/deleteOne")
    void deleteOne(@RequestParam("Id") Long id);

    /**
     * Uses POST because the ids travel as a JSON array in the body rather than as a query
     * parameter, unlike deleteOne.
     */
    @PostMapping("/deleteBatch")
    void deleteBatch(@RequestBody List<Long> ids);

    @GetMapping("/updateDeleteFlag")
    void updateDeleteFlag(@RequestParam("Id") Long id);
}
