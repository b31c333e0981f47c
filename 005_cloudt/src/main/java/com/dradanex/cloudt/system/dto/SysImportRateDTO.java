/*
 * Carries the progress of one import run for a template code: a finished flag, the total row
 * count, two success counts, and a file code and custom message for failures.
 */
package com.dradanex.cloudt.system.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors; the
 * builder needs the all-arguments constructor.
 */
@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
public class SysImportRateDTO implements Serializable {

    private static final long serialVersionUID = -862884510143913394L;

    /**
     * 是否完成
     */
    private Boolean finish;

    /**
     * 模板编码
     */
    private String tmplCode;

    /**
     * 导入数据总条数
     */
    private Long total;

    /**
     * 导入成功条数
     */
    private Long count;

    /**
     * 成功条数
     */
    private Long numSuccess;

    /**
     * 失败记录文件编号
     */
    private String failFileCode;

    /**
     * 自定义失败信息
     */
    private String failMsgCustom;
}
