/*
 * An export-test query that adds nothing to the paging and ordering fields it inherits.
 */
package com.dradanex.cloudt.system.controller.mng.test;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 导出测试查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TestQuery extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;
}
