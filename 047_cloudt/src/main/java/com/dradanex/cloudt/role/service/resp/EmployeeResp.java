package com.dradanex.cloudt.role.service.resp;

import lombok.Data;

import java.io.Serializable;

/**
 * Answer of the role service's RPC that returns it; that service defines its fields.
 */
@Data
public class EmployeeResp implements Serializable {

    private static final long serialVersionUID = 1L;
}
