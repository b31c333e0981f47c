package com.dradanex.boot.core.support.customfield.common;

import com.dradanex.boot.util.JSONUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * <p>
 * Map与JSON字符串的转换器，用于将Map字段存储为一个文本列
 * </p>
 * A null map is stored as null, and a null or blank column is read back as null.
 */
@Converter
public class JsonStringMapConverter implements AttributeConverter<Map<String, ?>, String> {

    @Override
    public String convertToDatabaseColumn(Map<String, ?> attribute) {
        return attribute == null ? null : JSONUtil.toJsonString(attribute);
    }

    @Override
    public Map<String, ?> convertToEntityAttribute(String dbData) {
        return JSONUtil.json2Obj(dbData, new TypeReference<LinkedHashMap<String, Object>>() {
        });
    }
}
