/*
 * Runtime annotation placed on the entity field whose value decides the partition, with the
 * partitioning scheme as its value.
 */
package com.dradanex.boot.jpa.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 分区字段：标注实体中按其值分区的字段
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PartitionField {

    /**
     * 分区方式
     */
    PartitionType value();

    /**
     * The single scheme. Its values are six-digit year-month numbers.
     */
    enum PartitionType {
        /** 按年月，如202401 */
        YEAR_MONTH
    }
}
