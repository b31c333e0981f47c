package com.dradanex.cloudt.system.service.model.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Query of the area tree under a parent given by ID or code.
 */
@Data
public class CommonAreaTreeQueryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long pid;
    private String pcode;
    private Boolean cn;
    private Boolean tree;
}
