package com.dradanex.cloudt.tenant.model.vo.params;

import lombok.Data;

import java.io.Serializable;

/**
 * Saves a row of the tenant data test table.
 */
@Data
public class TestDemoSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String username;

    private String type;

    private Integer age;
}
