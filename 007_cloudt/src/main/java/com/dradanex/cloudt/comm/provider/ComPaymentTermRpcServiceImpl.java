/*
 * Deprecated REST endpoint under /rpc/cloudt/system/deprecated/paymentTerm that implements
 * ComPaymentTermRpcService by passing its single lookup straight to IComPaymentTermService. The
 * bean gets an explicit name so it can coexist with the other class of the same simple name, which
 * Spring would otherwise register under the same default name.
 */
package com.dradanex.cloudt.comm.provider;

import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.consumer.service.ComPaymentTermRpcService;
import com.dradanex.cloudt.system.service.IComPaymentTermService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * !!!!!!弃用此处代码!!!!!
 * !!!!!!弃用此处代码!!!!!
 * !!!!!!弃用此处代码!!!!!
 * !!!!!!弃用此处代码!!!!!
 * !!!!!!弃用此处代码!!!!!
 */
@RestController("comPaymentTermDeprecatedRpcServiceImpl")
@RequestMapping(value = "/rpc/cloudt/system/deprecated/paymentTerm", produces = MediaType.APPLICATION_JSON_VALUE)
public class ComPaymentTermRpcServiceImpl implements ComPaymentTermRpcService {

    @Autowired
    private IComPaymentTermService comPaymentTermService;

    @Override
    public List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(ComPaymentTermRpcDtoParam param) {
        // Returns the service result unchanged, with no filtering or mapping here.
        return comPaymentTermService.findPaymentTermRpcDtoByParam(param);
    }
}
