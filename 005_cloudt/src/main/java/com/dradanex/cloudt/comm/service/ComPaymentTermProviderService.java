/*
 * Declares a Spring Cloud OpenFeign client for the cloudt-system service that reads payment terms
 * in several ways: a paged search, a single lookup by code or by id, batches of ids or codes, a
 * full list, or an RPC parameter object. Each call becomes an HTTP request under URI. Single
 * lookups send their key as a query parameter, while searches and batches send a JSON body. The
 * contextId gives this client its own name, apart from other clients that point at cloudt-system.
 * GET /getIdOne and POST /getIdOne share one path, so only the HTTP method tells the single-id
 * call from the batch-id call.
 */
package com.dradanex.cloudt.comm.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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
 * 公共模块 支付方式服务对外暴露
 */
@FeignClient(name = "cloudt-system", contextId = "comPaymentTermProviderService", path = ComPaymentTermProviderService.URI)
@Validated
@DocumentedFeignApi(description = "支付方式服务")
public interface ComPaymentTermProviderService {

    String URI = "/rpc/cloudt/system/paymentTerm";

    /**
     * 查询支付方式
     * @param searchParam
     * @return
     */
    @PostMapping("/search")
    @DocumentedFeignApi(description = "支付方式查询")
    PagingVO<ComPaymentTermRespVO> search(@RequestBody ComPaymentTermQueryParamVO searchParam);

    /**
     * 根据编码查询一个支付方式
     * @param code
     * @return
     */
    @GetMapping("/getCodeOne")
    @DocumentedFeignApi(description = "支付方式编码查询")
    ComPaymentTermRespVO getCodeOne(@RequestParam("code") @NotBlank(message = "编码为空") String code);

    /**
     * 根据ID查询一个支付方式
     * @param id
     * @return
     */
    @GetMapping("/getIdOne")
    @DocumentedFeignApi(description = "支付方式ID查询")
    ComPaymentTermRespVO getIdOne(@RequestParam("id") @NotNull(message = "id为空") Long id);

    /**
     * 根据ID批量查询支付方式信息
     * @param ids
     * @return
     */
    @PostMapping("/getIdOne")
    @DocumentedFeignApi(description = "支付方式Id in查询")
    List<ComPaymentTermRespVO> findIdBatch(@RequestBody List<Long> ids);

    /**
     * 全部查询支付方式
     * @return
     */
    @GetMapping("/list")
    @DocumentedFeignApi(description = "支付方式全部查询")
    List<ComPaymentTermRespVO> list();

    /**
     * 根据编码批量查询支付方式
     * @param code
     * @return
     */
    @PostMapping("/findCodeBatch")
    @DocumentedFeignApi(description = "支付方式多编码查询")
    List<ComPaymentTermRespVO> findCodeBatch(@RequestBody List<String> code);

    /**
     * 获取支付条款信息列表
     *
     * @param param 查询参数
     * @return 支付条款列表
     */
    @PostMapping("/findPaymentTermRpcDtoByParam")
    @DocumentedFeignApi(description = "获取支付条款信息列表")
    List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(@RequestBody ComPaymentTermRpcDtoParam param);

}
