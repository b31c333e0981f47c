package com.dradanex.cloudt.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Employee body of the employee sync RPC, as JSON; the receiving service defines its fields.
 */
@Data
public class SysEmployeeAddDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
