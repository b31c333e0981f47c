/*
 * Builds a new Jackson ObjectMapper on each call. Its LocalDateTime values are written and read
 * with DatetimeUtil.FORMATTER_DATETIME.
 */
package com.dradanex.cloudt.authorization.sdk.util;

import com.dradanex.boot.util.DatetimeUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.time.LocalDateTime;

/**
 * ObjectMapper构建工厂，日期时间格式与服务端一致
 */
public class ObjectMapperFactory {

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private ObjectMapperFactory() {
    }

    /**
     * 创建标准ObjectMapper
     *
     * @return ObjectMapper
     */
    public static ObjectMapper instance() {
        JavaTimeModule timeModule = new JavaTimeModule();
        timeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(DatetimeUtil.FORMATTER_DATETIME));
        timeModule.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer(DatetimeUtil.FORMATTER_DATETIME));

        // Dates are written as formatted text instead of numeric timestamps. Unknown JSON fields
        // are ignored instead of failing. A single value is accepted where an array or collection
        // is expected.
        return new ObjectMapper()
                .registerModule(timeModule)
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
    }
}
