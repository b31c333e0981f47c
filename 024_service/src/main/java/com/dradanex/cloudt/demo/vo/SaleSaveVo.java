package com.dradanex.cloudt.demo.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * Sale order body of the sale services, as JSON; the sale service defines its fields.
 */
@Data
public class SaleSaveVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
