package com.dradanex.cloudt.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Organisation body of the organisation sync RPC, as JSON; the receiving service defines its fields.
 */
@Data
public class SysOrgAddDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
