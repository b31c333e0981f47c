/*
 * One name and code row used in import and export tests, with Lombok accessors and both
 * constructors.
 */
package com.dradanex.cloudt.system.controller.mng.test;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 导入导出测试数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TestData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    private String name;

    /**
     * 编码
     */
    private String code;
}
