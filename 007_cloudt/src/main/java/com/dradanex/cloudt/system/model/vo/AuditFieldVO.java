package com.dradanex.cloudt.system.model.vo;

import lombok.Data;

/**
 * @description 审计字段记录参数
 */
@Data
public class AuditFieldVO {
    /**
     * 字段名
     */
    private String fieldName;
    /**
     * 旧字段名称
     */
    private String oldFieldAlias;
    /**
     * 新字段名称
     */
    private String newFieldAlias;
    /**
     * 旧数据
     */
    private  Object oldValue;
    /**
     * 新数据
     */
    private Object newValue;
}
