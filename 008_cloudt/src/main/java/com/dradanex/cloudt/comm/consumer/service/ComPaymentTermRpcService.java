/*
 * Declares a remote query contract in the "system" domain through @Unicom: the caller posts a
 * payment-term parameter object as the JSON body and gets back a list of payment-term DTOs.
 */
package com.dradanex.cloudt.comm.consumer.service;

import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 付款条款RPC
 */
 
@Validated
@Unicom(domain = "system", path = ComPaymentTermRpcService.URI)

public interface ComPaymentTermRpcService {

	/**
	 * Base path that prefixes each method mapping. It differs from
	 * ComPaymentTermProviderService.URI, so the same "/findPaymentTermRpcDtoByParam" mapping ends
	 * up at a separate full route.
	 */
	String URI = "/rpc/cloudt/system/deprecated/paymentTerm";

	/**
	 * 付款条款-查询
	 */
	@PostMapping(value = "/findPaymentTermRpcDtoByParam")
	List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(@RequestBody ComPaymentTermRpcDtoParam param) ;



}
