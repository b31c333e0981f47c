package com.dradanex.cloudt.xyc.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Body or answer of the xyc RPC that names it, as JSON; that service defines its fields.
 */
@Data
public class SysEmployeeNewDetailDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
