/*
 * Filter sent as the JSON body of the payment-term RPC lookup: lists of codes and names plus an
 * enabled flag.
 */
package com.dradanex.cloudt.comm.consumer.param;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title:            ComPaymentTermRpcDtoParam</P>
 */
@Data
public class ComPaymentTermRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 8570353774881253171L;

    private List<String> ptCodes;

    private List<String> ptNames;

    private Integer enableFlag;
}
