/*
 * Tally of an import. Both counters start at zero and the failure list starts empty, so they can
 * be incremented or appended to without null checks.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态导入结果：成功与失败的行数，及每个失败行的说明
 */
@Data
public class DynamicImportResult {

    private Integer successful = 0;

    private Integer failures = 0;

    private List<DynamicImportFailures> failuresDescription = new ArrayList<>();
}
