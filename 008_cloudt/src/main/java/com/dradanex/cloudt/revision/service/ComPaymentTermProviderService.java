/*
 * Declares a remote interface for payment term lookups in the system domain, deprecated for
 * removal and mapped under URI. It offers a paged search with a query object, a full list, and
 * fetches by code or id. Single fetches use GET query parameters and batch fetches use POST JSON
 * bodies. getCodeOne binds a parameter named Code and getIdOne one named Id, both capitalised, so
 * raw requests must match that case. No state is kept between calls.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.comm.vo.param.ComPaymentTermQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统--支付条款
 */
@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComPaymentTermProviderService.URI)
public interface ComPaymentTermProviderService {
    String URI = "/rpc/cloudt/system/deprecated/payment/term/provider";

    /**
     * 分页查询列表
     * @param queryParamVO
     * @return
     */
    @PostMapping("/search")
    PagingVO<ComPaymentTermRespVO> search(@RequestBody ComPaymentTermQueryParamVO queryParamVO);

    /**
     * 根据Code查询一个对象
     * @param Code
     * @return
     */
    @GetMapping("/getCodeOne")
    ComPaymentTermRespVO getCodeOne(@RequestParam("Code") String Code);

    /**
     * 根据ID查询一个对象
     * @param id
     * @return
     */
    @GetMapping("/getIdOne")
    ComPaymentTermRespVO getIdOne(@RequestParam("Id") Long id);

    /**
     * 根据ids批量查询
     * @param ids
     * @return
     */
    @PostMapping("/findIdBatch")
    List<ComPaymentTermRespVO> findIdBatch(@RequestBody List<Long> ids);

    /**
     * 查询全部
     */
    @GetMapping("/list")
    List<ComPaymentTermRespVO> list();

    /**
     * 根据codes批量查询
     * @param codes
     * @return
     */
    @PostMapping("/findCodeBatch")
    List<ComPaymentTermRespVO> findCodeBatch(@RequestBody List<String> codes);
}
