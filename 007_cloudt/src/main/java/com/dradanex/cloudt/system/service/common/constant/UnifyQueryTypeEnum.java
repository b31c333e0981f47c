package com.dradanex.cloudt.system.service.common.constant;

/**
 * 统一查询的查询类型
 * <p>
 * 以常量名存于查询记录的查询类型字段。
 */
public enum UnifyQueryTypeEnum {
    /**
     * 按业务对象生成的JPQL
     */
    JPQL,
    /**
     * 原生SQL
     */
    SQL
}
