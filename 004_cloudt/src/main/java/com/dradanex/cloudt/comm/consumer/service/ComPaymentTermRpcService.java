/*
 * Declares a Feign client that calls the cloudt-system service for payment terms matching a filter
 * parameter. Requests go to the module prefix plus the deprecated payment-term path. Spring Cloud
 * OpenFeign builds the implementation from these annotations.
 */
package com.dradanex.cloudt.comm.consumer.service;

import com.dradanex.cloudt.Application;
import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>Title:            ComPaymentTermRpcService</P>
 * <p>Description:      付款条件提供者</p>
 */
@FeignClient(name = Application.NAME, path = ComPaymentTermRpcService.URI)
@Validated
public interface ComPaymentTermRpcService {

    /**
     * Resolves to /rpc/cloudt/system/deprecated/paymentTerm, so the lookup posts to that path plus
     * /findPaymentTermRpcDtoByParam. With no contextId, this client is keyed only by the service
     * name; any other client for the same service needs its own contextId.
     */
    String URI = Application.URI_PREFIX + "/deprecated/paymentTerm";

    /**
     * 通过参数获取ComPaymentTermRpcDTO
     * @param param param
     * @return List<ComPaymentTermRpcDTO>
     */
    @PostMapping("/findPaymentTermRpcDtoByParam")
    List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(@RequestBody ComPaymentTermRpcDtoParam param);
}
