/*
 * Declares the remote payment-term lookup contract in the "system" domain: paged fuzzy search,
 * single lookup by code or id, batch lookup by ids or codes, a full list, and a parameter-based
 * DTO query. findIdBatch and getIdOne both map to "/getIdOne". Only the HTTP method tells them
 * apart: POST with a JSON id list versus GET with an "id" query parameter. Changing either mapping
 * may therefore make the two collide.
 */
package com.dradanex.cloudt.comm.service;

import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.vo.param.ComPaymentTermQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Unicom(domain = "system", path = ComPaymentTermProviderService.URI)
public interface ComPaymentTermProviderService {

    /**
     * Base path joined with each method mapping below. For example, search resolves to
     * "/rpc/cloudt/system/paymentTerm/search".
     */
    String URI = "/rpc/cloudt/system/paymentTerm";

    /**
     * 付款条款模糊搜索
     */
    @PostMapping(value = "/search")
    PagingVO<ComPaymentTermRespVO> search(@RequestBody ComPaymentTermQueryParamVO paramVO);


    /**
     * 查询一条付款条款
     */
    @GetMapping(value = "/getCodeOne")
    ComPaymentTermRespVO getCodeOne(@NotBlank(message = "编码为空") @RequestParam(value = "code") String code);

    /**
     * 查询一条付款条款
     */
    @GetMapping(value = "/getIdOne")
    ComPaymentTermRespVO getIdOne(@NotNull(message = "id为空") @RequestParam(value = "id") Long id);


    /**
     * 批量查询付款条款id
     */
    @PostMapping(value = "/getIdOne")
    List<ComPaymentTermRespVO> findIdBatch(@RequestBody List<Long> ids);

    /**
     * 查询所有付款条款
     */
    @GetMapping(value = "/list")
    List<ComPaymentTermRespVO> list();


    /**
     * 批量查询付款条款
     */
    @PostMapping(value = "/findCodeBatch")
    List<ComPaymentTermRespVO> findCodeBatch(@RequestBody List<String> codes);


    /**
     * Same mapping and signature as the query in ComPaymentTermRpcService, but served under this
     * interface's base path.
     */
    @PostMapping(value = "/findPaymentTermRpcDtoByParam")
    List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(@RequestBody ComPaymentTermRpcDtoParam param);
}
