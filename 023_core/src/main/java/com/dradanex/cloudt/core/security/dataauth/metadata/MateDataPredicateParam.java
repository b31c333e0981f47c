/*
 * Carries one constraint from buildPredicateParam to a type strategy: entity path metadata, table
 * code, camel-cased field code, raw comma-separated value and UDC type.
 */
package com.dradanex.cloudt.core.security.dataauth.metadata;

import com.querydsl.core.types.PathMetadata;

import lombok.Data;

@Data
public class MateDataPredicateParam {
    /**
     * 元数据
     */
    private PathMetadata metadata;
    /**
     * 表编码
     */
    private String tableCode;

    /**
     * 字段名
     * 为了计算方便是驼峰转换
     */
    private String fieldCode;

    /**
     * 字段值
     */
    private String fieldValue;

    /**
     * 业务数据类型
     */
    private String fieldUdcType;
}
