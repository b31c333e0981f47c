/*
 * Builds a new Jackson ObjectMapper on each call, so callers can change their copy without
 * touching others. java.util.Date is written and read as "yyyy-MM-dd HH:mm:ss", and LocalDateTime
 * and LocalDate use the DatetimeUtil formatters in both directions. RestTemplateFactory uses this
 * mapper for its JSON converters.
 */
package com.dradanex.boot.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

/**
 * ObjectMapper构建工厂
 * <p>
 * 日期格式与{@link JSONUtil}相同（{@link DatetimeUtil}的格式），读取时忽略未知属性。
 */
public class ObjectMapperFactory {

    private ObjectMapperFactory() {
    }

    /**
     * 创建标准ObjectMapper，每次返回新实例
     *
     * @return ObjectMapper
     */
    public static ObjectMapper instance() {
        return Jackson2ObjectMapperBuilder.json()
                .simpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializerByType(LocalDateTime.class, new LocalDateTimeSerializer(DatetimeUtil.FORMATTER_DATETIME))
                .deserializerByType(LocalDateTime.class, new LocalDateTimeDeserializer(DatetimeUtil.FORMATTER_DATETIME))
                .serializerByType(LocalDate.class, new LocalDateSerializer(DatetimeUtil.FORMATTER_DATE))
                .deserializerByType(LocalDate.class, new LocalDateDeserializer(DatetimeUtil.FORMATTER_DATE))
                // marker beans without properties, such as the site message settings, convert to an empty map
                .failOnEmptyBeans(false)
                .build();
    }
}
