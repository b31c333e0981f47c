/*
 * Holds one template's settings: its identity and stored file code, the export flag, the header
 * and field-type row positions, the per-read row limit, async and concurrency thresholds, field
 * attributes as rows of strings, and the export sheet limit and split strategy. Lombok's @Data
 * supplies the accessors, equals and hashCode; only the implicit no-argument constructor exists.
 */
package com.dradanex.cloudt.system.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 模板管理 DTO
 * </p>
 */
@Data
public class SysTmplDTO implements Serializable {

    /**
     * A fixed version id keeps serialized objects readable while the field layout stays unchanged.
     */
    private static final long serialVersionUID = -4358686938095006186L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 模板编码
     */
    private String code;

    /**
     * 文件编码
     */
    private String fileCode;

    /**
     * true:导出;false:导入
     */
    private Boolean export;

    /**
     * 表头行起始序号
     */
    private Integer headRow;

    /**
     * 字段属性行起始序号
     */
    private Integer fieldTypeRow;

    /**
     * 状态
     */
    private Boolean enabled;

    /**
     * 单次读取行数限制
     */
    private Integer dataLimitPer;

    /**
     * 异步导入数据条数的临界值
     */
    private Integer asyncThreshold;

    /**
     * 并发导入阈值
     */
    private Integer concurrentLimit;

    /**
     * 字段属性
     */
    private List<List<String>> attributes;

    /**
     * 导出sheet条数限制
     */
    private Integer exportSheetLimit;

    /**
     * 导出sheet拆分策略
     */
    private String exportSheetStrategy;
}
