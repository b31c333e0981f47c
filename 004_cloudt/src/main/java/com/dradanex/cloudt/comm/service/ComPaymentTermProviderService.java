/*
 * Declares a Feign client to the cloudt-system service for payment terms. It offers a paged
 * search, single lookups by code or id, batch lookups by ids or codes, a full list and the
 * filtered RPC-DTO lookup. All paths are built on the module prefix plus /paymentTerm. The
 * contextId keeps this client's Spring context apart from other clients that share the same
 * service name. @Validated marks the interface for Spring method validation of the @NotBlank code
 * and @NotNull id parameters.
 */
package com.dradanex.cloudt.comm.service;

import com.dradanex.cloudt.Application;
import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.vo.param.ComPaymentTermQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description:      付款条件提供者</p>
 */
@FeignClient(name = Application.NAME, contextId = "comPaymentTermProviderService", path = ComPaymentTermProviderService.URI)
@Validated
public interface ComPaymentTermProviderService {

    /**
     * Resolves to /rpc/cloudt/system/paymentTerm; each mapping below is relative to it.
     */
    String URI = Application.URI_PREFIX + "/paymentTerm";

    /**
     * 查询付款条件信息
     * @param queryParam 查询条件
     * @return 付款条件分页信息
     */
    @PostMapping("/search")
    PagingVO<ComPaymentTermRespVO> search(@RequestBody ComPaymentTermQueryParamVO queryParam);

    /**
     * 通过code获取一行付款条件信息
     * @param code code
     * @return ComPaymentTermRespVO
     */
    @GetMapping("/getCodeOne")
    ComPaymentTermRespVO getCodeOne(@RequestParam("code") @NotBlank(message = "编码为空") String code);

    /**
     * 通过id，获取一行付款条件信息
     * @param id id
     * @return ComPaymentTermRespVO
     */
    @GetMapping("/getIdOne")
    ComPaymentTermRespVO getIdOne(@RequestParam("id") @NotNull(message = "id为空") Long id);

    /**
     * 通过id，获取多行付款条件信息
     * @param ids id
     * @return ComPaymentTermRespVO
     */
    @PostMapping("/getIdOne")
    List<ComPaymentTermRespVO> findIdBatch(@RequestBody List<Long> ids);

    /**
     * 获取付款条件列表
     * @return List
     */
    @GetMapping("/list")
    List<ComPaymentTermRespVO> list();

    /**
     * Posts the codes as a JSON array body, so a long list does not have to fit in a query string.
     */
    @PostMapping("/findCodeBatch")
    List<ComPaymentTermRespVO> findCodeBatch(@RequestBody List<String> code);

    /**
     * Same method name as the deprecated client, but posted under /paymentTerm instead of
     * /deprecated/paymentTerm.
     */
    @PostMapping("/findPaymentTermRpcDtoByParam")
    List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(@RequestBody ComPaymentTermRpcDtoParam param);

}
