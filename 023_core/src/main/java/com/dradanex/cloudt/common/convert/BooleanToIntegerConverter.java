/*
 * JPA converter for Boolean attributes stored in integer columns.
 */
package com.dradanex.cloudt.common.convert;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Boolean与数据库整数列的转换：true存1，false存0，null保持null
 */
@Converter
public class BooleanToIntegerConverter implements AttributeConverter<Boolean, Integer> {

    @Override
    public Integer convertToDatabaseColumn(Boolean attribute) {
        if (attribute == null) {
            return null;
        }
        return attribute ? 1 : 0;
    }

    @Override
    public Boolean convertToEntityAttribute(Integer dbData) {
        if (dbData == null) {
            return null;
        }
        // Any nonzero value reads as true, e.g. 2 or -1, while writes only ever store 1 or 0.
        return dbData != 0;
    }
}
