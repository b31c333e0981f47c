/*
 * Serialises objects to JSON and reads JSON back through one shared Jackson mapper configured once
 * at class load. The writers turn Jackson failures into IllegalArgumentException. Every json2Obj
 * overload reduces its target to a JavaType and goes through read, so that method's blank and
 * failure handling applies to all of them. A second mapper, copied from the first, leaves out null
 * properties when writing.
 */
package com.dradanex.boot.util;

import cn.hutool.core.text.CharSequenceUtil;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * JSON工具类（Jackson）
 * </p>
 * Dates use the formats of {@link DatetimeUtil}; unknown properties are ignored when reading. A
 * null or blank JSON string is read as null. When a read fails and throwException is true, an
 * IllegalArgumentException carrying the supplied message is thrown; otherwise the failure is
 * logged and null is returned.
 */
public class JSONUtil {
    private static final Logger logger = LoggerFactory.getLogger(JSONUtil.class);

    /**
     * Must be declared before OBJECT_MAPPER_IGNORE_NULL, which copies it during static
     * initialisation; in the other order copy() would be called on null.
     */
    private static final ObjectMapper OBJECT_MAPPER = createObjectMapper();

    /**
     * copy() takes the configuration as it is at this point, including the time module, so later
     * changes to OBJECT_MAPPER would not reach this mapper.
     */
    private static final ObjectMapper OBJECT_MAPPER_IGNORE_NULL = OBJECT_MAPPER.copy()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private JSONUtil() {
    }

    /**
     * 对象转JSON字符串
     */
    public static String toJsonString(Object obj) {
        return write(OBJECT_MAPPER, obj);
    }

    /**
     * 对象转JSON字符串，忽略值为null的属性
     */
    public static String toJsonStringIgnoreNull(Object obj) {
        return write(OBJECT_MAPPER_IGNORE_NULL, obj);
    }

    /**
     * 对象转JSON字节数组（UTF-8）
     */
    public static byte[] toJsonBytes(Object obj) {
        // Bypasses write but maps a failure to the same IllegalArgumentException.
        try {
            return OBJECT_MAPPER.writeValueAsBytes(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException("转换JSON失败", e);
        }
    }

    public static <T> T json2Obj(String json, Class<T> clazz) {
        // Throws on malformed JSON, yet still returns null for null or blank input.
        return json2Obj(json, clazz, true);
    }

    public static <T> T json2Obj(String json, Class<T> clazz, boolean throwException) {
        return json2Obj(json, clazz, throwException, null);
    }

    /**
     * errorMsg is a Supplier, so the message is built only when a read fails; a null supplier
     * falls back to a fixed text.
     */
    public static <T> T json2Obj(String json, Class<T> clazz, boolean throwException, Supplier<String> errorMsg) {
        return read(json, OBJECT_MAPPER.constructType(clazz), throwException, errorMsg);
    }

    public static <T> T json2Obj(String json, TypeReference<T> typeReference) {
        return json2Obj(json, typeReference, true, null);
    }

    /**
     * A TypeReference keeps generic arguments, e.g. new TypeReference<List<Long>>(){} reads
     * numbers as Long, where a plain List.class read would give Integer for small values.
     */
    public static <T> T json2Obj(String json, TypeReference<T> typeReference, boolean throwException, Supplier<String> errorMsg) {
        return read(json, OBJECT_MAPPER.getTypeFactory().constructType(typeReference), throwException, errorMsg);
    }

    /**
     * JSON转为Jackson默认类型（Map、List、String、Number、Boolean）
     */
    public static <T> T json2Obj(String json, boolean throwException, Supplier<String> errorMsg) {
        // With Object as the target, Jackson picks the types itself, and the caller's cast to T is
        // unchecked.
        return read(json, OBJECT_MAPPER.constructType(Object.class), throwException, errorMsg);
    }

    /**
     * 对象转换为指定类型，如Bean转Map
     */
    public static <T> T convertObj(Object obj, TypeReference<T> typeReference) {
        // Uses the same mapper, so the date formats and the lenient unknown-property rule also
        // apply here; a conversion failure surfaces as Jackson's IllegalArgumentException and is
        // not caught.
        return obj == null ? null : OBJECT_MAPPER.convertValue(obj, typeReference);
    }

    private static String write(ObjectMapper mapper, Object obj) {
        try {
            return mapper.writeValueAsString(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException("转换JSON失败", e);
        }
    }

    private static <T> T read(String json, JavaType type, boolean throwException, Supplier<String> errorMsg) {
        // isBlank treats null, empty and whitespace-only text alike, so "  " returns null without
        // reaching Jackson.
        if (CharSequenceUtil.isBlank(json)) {
            return null;
        }
        try {
            return OBJECT_MAPPER.readValue(json, type);
        } catch (IOException e) {
            // Built once before the branch, because both the thrown exception and the warning use
            // it.
            String msg = errorMsg == null ? "JSON转换失败" : errorMsg.get();
            if (throwException) {
                throw new IllegalArgumentException(msg, e);
            }
            // Only the exception message is logged, not the stack trace, and the null returned
            // cannot be told apart from the null for blank input.
            logger.warn("{}：{}", msg, e.getMessage());
            return null;
        }
    }

    private static ObjectMapper createObjectMapper() {
        JavaTimeModule timeModule = new JavaTimeModule();
        // The explicit serializer and deserializer pairs replace the module's ISO defaults, so a
        // LocalDateTime is written with a space instead of T between date and time, and only that
        // form is read back.
        timeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(DatetimeUtil.FORMATTER_DATETIME));
        timeModule.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer(DatetimeUtil.FORMATTER_DATETIME));
        timeModule.addSerializer(LocalDate.class, new LocalDateSerializer(DatetimeUtil.FORMATTER_DATE));
        timeModule.addDeserializer(LocalDate.class, new LocalDateDeserializer(DatetimeUtil.FORMATTER_DATE));

        return new ObjectMapper()
                .registerModule(timeModule)
                .setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}
