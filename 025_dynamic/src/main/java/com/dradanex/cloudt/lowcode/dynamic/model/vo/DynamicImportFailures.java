/*
 * Holds one failed import row: its values in a map, a failure description and the row number.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class DynamicImportFailures {

    private Map<String, Object> failuresDate = new HashMap<>();

    private String failuresDescription;

    private Integer failuresRow;
}
