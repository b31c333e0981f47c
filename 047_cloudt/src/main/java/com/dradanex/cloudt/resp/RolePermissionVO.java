package com.dradanex.cloudt.resp;

import lombok.Data;

import java.io.Serializable;

/**
 * Answer of the system RPC that returns it, read as JSON; the answering service defines its fields.
 */
@Data
public class RolePermissionVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
