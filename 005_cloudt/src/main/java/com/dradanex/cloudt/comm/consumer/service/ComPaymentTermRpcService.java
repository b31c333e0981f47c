/*
 * Declares a Spring Cloud OpenFeign client for the cloudt-system service. Calling
 * findPaymentTermRpcDtoByParam sends a POST to URI plus its mapping, with the parameter object
 * serialized as the request body, and maps the reply to a list of payment term DTOs.
 */
package com.dradanex.cloudt.comm.consumer.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 公共模块付款方式对外暴露服务
 *
 */
@FeignClient(name = "cloudt-system", path = ComPaymentTermRpcService.URI)
@Validated
@DocumentedFeignApi(description = "付款方式服务")
public interface ComPaymentTermRpcService {

    /**
     * Root path for every request from this client. The same operation is also exposed under the
     * different root used by ComPaymentTermProviderService.
     */
    String URI = "/rpc/cloudt/system/deprecated/paymentTerm";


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
