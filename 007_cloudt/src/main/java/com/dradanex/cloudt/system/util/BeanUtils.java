/*
 * Converts between JSON text, maps, lists and Java objects through one Jackson ObjectMapper held
 * in a static field, and inherits Hutool's BeanUtil for copying beans into maps. Map and array
 * inputs are first written to JSON text with toJsonStr and then read back into the target type, so
 * each of these conversions follows the same Jackson mapping rules. Serialization goes through
 * toJsonOptional, which toJsonOrEmpty and toJsonOrThrow wrap with different rules for failure.
 * Lombok's SneakyThrows lets Jackson's checked exceptions escape without being declared.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.json.JSON;
import cn.hutool.json.JSONUtil;

import com.dradanex.boot.util.ObjectMapperFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidDefinitionException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bean 与 json 相互转换的工具类
 */
public class BeanUtils extends BeanUtil {

    private final static Logger logger = LoggerFactory.getLogger(BeanUtils.class);
    /**
     * Every method here uses this one mapper, so any configuration the factory applies affects all
     * conversions alike.
     */
    private final static ObjectMapper OBJECT_MAPPER = ObjectMapperFactory.instance();

    @SneakyThrows
    public static <T> T toBean(String source, TypeReference<T> typeRef) {
        Objects.requireNonNull(source);
        Objects.requireNonNull(typeRef);
        return OBJECT_MAPPER.readValue(source, typeRef);
    }

    @SneakyThrows
    public static <T> T toBean(String source, Class<T> clazz) {
        Objects.requireNonNull(source);
        Objects.requireNonNull(clazz);
        return OBJECT_MAPPER.readValue(source, clazz);
    }

    public static <T> T toBean(Map<String, ?> source, Class<T> clazz) {
        // Converts by a round trip through JSON text. A null map makes toJsonStr throw
        // IllegalArgumentException before Jackson is reached.
        return toBean(toJsonStr(source), clazz);
    }
    public static <T> T toBean(Map<String, ?> source, TypeReference<T> typeRef) {
        return toBean(toJsonStr(source), typeRef);
    }

    @SneakyThrows
    public static Object[] toObjects(String source, Type[] types) {
        Object[] objects = new Object[types.length];
        // The source must be a JSON array with one element for each entry in types, matched by
        // position. For "[1,\"a\"]" with types {Integer.class, String.class}, the result is {1,
        // "a"}. A shorter array leaves pJsonNode null at each missing index.
        JsonNode jsonNode = OBJECT_MAPPER.readTree(source);
        for (int i = 0; i < types.length; i++) {
            JsonNode pJsonNode = jsonNode.get(i);
            Type pType = types[i];
            String pJson = pJsonNode.toString();

            // A generic type such as List<Long> cannot be passed as a Class, so it goes through
            // TypeReferenceExt. Every other type must be a plain Class, or the cast fails.
            if( pType instanceof ParameterizedType) {
                objects[i] = OBJECT_MAPPER.readValue(pJson, new TypeReferenceExt<Object>(pType));
            } else {
                objects[i] = OBJECT_MAPPER.readValue(pJson, ((Class<?>) pType));
            }
        }
        return objects;

    }

    /**
     * 将json 字符串 转换成 Map
     * @param source json 字符串
     * @return Map
     */
    @SneakyThrows
    public static Map<String, Object> toMap(String source) {
        // Works like the typed overload with Object values, so nested objects become maps and
        // arrays become lists.
        return toMap(source, Object.class);

    }

    /**
     * <p>将java 对象转换成 Map</p>
     * @param obj 对象
     * @param properties 需要转换的属性，为空时转换所有属性
     * @return Map object
     */
    public static Map<String, Object> beanToMap(Object obj, String ... properties) {
        return BeanUtil.beanToMap(obj, properties);
    }
    /**
     * 将json 字符串 转换成 Map
     * @param source json 字符串
     * @param clazz Map value 类型 class
     * @return Map
     */
    @SneakyThrows
    public static <T> Map<String, T> toMap(String source, Class<T> clazz) {
        return OBJECT_MAPPER.readValue(source, OBJECT_MAPPER.getTypeFactory().constructMapType(Map.class, String.class, clazz));
    }

    /**
     * 泛型方法将json转换成
     * <p>T 泛型可以为 Map</p>
     * @param source json 字符串
     * @param typeRef  typeRef 泛型类型引用 TypeReference<Map<String, Object>>>
     * @return fanxing 类型
     */
    @SneakyThrows
    public static <T> T toMap(String source, TypeReference<T> typeRef) {
        Objects.requireNonNull(source);
        return OBJECT_MAPPER.readValue(source, typeRef);
    }

    @SneakyThrows
    public static <T> List<T> toList(String source, Class<T> clazz) {
        return OBJECT_MAPPER.readValue(source, OBJECT_MAPPER.getTypeFactory().constructCollectionType(ArrayList.class, clazz));
    }

    public static <T> List<T> toList(List<Map<String, Object>> source, Class<T> clazz) {
        // Each row is serialized and parsed on its own, so one row that fails conversion aborts
        // the whole list.
        return source.stream()
                .map(row -> toBean(row, clazz))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    @SneakyThrows
    public static <T> List<T> toList(Object[] source, Class<T> clazz) {
        Objects.requireNonNull(source);
        Objects.requireNonNull(clazz);
        // Jackson converts the array elements instead of casting them, so each one must be
        // convertible to clazz under the shared mapper's rules.
        return OBJECT_MAPPER.readValue(toJsonStr(source), OBJECT_MAPPER.getTypeFactory().constructCollectionType(ArrayList.class, clazz));
    }
    public static List<String> toStrList(Object[] source) {
        return toList(source, String.class);
    }
    public static List<Integer> toIntegerList(Object[] source) {
        return toList(source, Integer.class);
    }
    @SneakyThrows
    public static List<Map<String, Object>> toMapList(String source) {
        Objects.requireNonNull(source);
        return OBJECT_MAPPER.readValue(source, new TypeReference<List<Map<String, Object>>>() {});

    }
    @SneakyThrows
    public static List<Map<String, Object>> toMapList(List<?> source) {
        Objects.requireNonNull(source);
        return OBJECT_MAPPER.readValue(toJsonStr(source), new TypeReference<List<Map<String, Object>>>() {});

    }

    public static <T> String toJsonStr(T payload) {
        // Throws IllegalArgumentException on null input or on a failed conversion; it never
        // returns null or empty text.
        return toJsonOrThrow(payload);
    }

    /**
     * Convert object to json str
     * @param obj object
     * @return Optional.empty if convert FAILED
     */
    public static Optional<String> toJsonOptional(Object obj) {
        if (obj == null) {
            return Optional.empty();
        }
        try {
            return Optional.of(OBJECT_MAPPER.writeValueAsString(obj));
        } catch (InvalidDefinitionException e) {
            JSON parse = JSONUtil.parse(obj);
            return Optional.of(parse.toStringPretty());
        } catch (JsonProcessingException e) {
            // Any other Jackson failure is only logged, so callers get an empty Optional and no
            // exception.
            logger.warn("[PHOENIX-JSON] Convert object to json FAILED: {}", e.getMessage());
            return Optional.empty();
        }
    }

    /**
     * Convert object to json str
     * @param obj object
     * @return String.EMPTY if convert FAILED
     */
    public static String toJsonOrEmpty(Object obj) {
        return toJsonOptional(obj).orElse("");
    }

    /**
     * Convert object to json str
     * @param obj object
     * @return non-null String, throw exception if convert FAILED
     */
    public static String toJsonOrThrow(Object obj) {
        return toJsonOptional(obj)
                .orElseThrow(() -> new IllegalArgumentException("[PHOENIX-JSON] Convert object to json FAILED: " + obj));
    }

    /**
     * Jackson's readValue takes the target type from getType(). Overriding it lets a Type known
     * only at runtime be used, instead of one captured by an anonymous subclass.
     */
    static class TypeReferenceExt<T> extends TypeReference<T> {
        protected Type parameterized;

        public TypeReferenceExt(Type parameterized) {
            this.parameterized = parameterized;
        }

        @Override
        public Type getType() {
            return this.parameterized;
        }
    }

}
