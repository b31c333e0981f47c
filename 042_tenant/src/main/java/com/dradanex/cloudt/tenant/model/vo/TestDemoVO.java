package com.dradanex.cloudt.tenant.model.vo;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * A row of the tenant data test table.
 */
@Data
public class TestDemoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;

    private Integer age;

    private LocalDateTime joinTime;
}
