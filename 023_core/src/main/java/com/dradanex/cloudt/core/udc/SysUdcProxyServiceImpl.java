/*
 * Walks a returned result and fills description properties from code dictionaries, changing the
 * objects in place. translate starts the walk with the current user. translateParams unwraps
 * ApiResult data, PagingVO records, Map values, object arrays, collections and Optional contents,
 * and hands any other non-simple object to doTranslate. For that object, the per-class
 * UdcClassWrap (built once and kept in a static map) lists each @SysCode field that has a getter
 * and a matching "Name" setter; the code is looked up through getUdc and the text found is written
 * to the Name property. Only that object's own fields are translated, and its nested properties
 * are not walked.
 */
package com.dradanex.cloudt.core.udc;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.annotation.SysCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class SysUdcProxyServiceImpl implements SysUdcProxyService {
    private static final Logger log = LoggerFactory.getLogger(SysUdcProxyServiceImpl.class);

    /**
     * Source of the dictionary maps; getUdc calls it only on a cache miss.
     */
    private final UdcService udcService;

    public SysUdcProxyServiceImpl(UdcService udcService) {
        this.udcService = udcService;
    }

    /**
     * Holds the analysis for each runtime class, shared by all instances and never evicted, so
     * each class is reflected on once; the concurrent map lets parallel translate calls fill it.
     */
    private static final Map<Class<?>, UdcClassWrap> UDC_CLASS_WRAP_MAP = new ConcurrentHashMap<>();
    /**
     * Holds dictionary maps under the keys built in getUdc, shared by all instances: about 2000
     * entries at most, each dropped two hours after it was put, so a dictionary change can take up
     * to two hours to show.
     */
    private static final Cache<String, Map<String, String>> UDC_CACHE = Caffeine.newBuilder()
            .maximumSize(2000).expireAfterWrite(Duration.ofHours(2)).build();

    @Override
    public Object translate(Object result) {
        if (result == null) {
            return null;
        }

        // The user may be null, in which case getUdc prefixes the cache key with default_ instead
        // of a tenant code.
        GeneralUserDetails currentUser = Optional.ofNullable(SecurityContextUtil.currentUser()).orElse(null);
        // An exception from a getter, setter or lookup ends the whole walk; changes already made
        // stay, the error is logged, and the object is still returned.
        try {
            translateParams(result, currentUser);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("UDC转义异常:" + e.getMessage());
        }

        // Returns the argument itself, already mutated; no copy is made.
        return result;
    }

    private void translateParams(Object result, GeneralUserDetails currentUser) throws InvocationTargetException, IllegalAccessException {
        Class<?> clazz = null;

        // The assignment inside the condition fills clazz for the checks below; simple value
        // types, as hutool's ClassUtil judges them, carry no annotated fields, so the branch ends
        // there.
        if (result == null || ClassUtil.isSimpleValueType((clazz = result.getClass()))) {
            return;
        }

        if (result instanceof ApiResult) {
            translateParams(((ApiResult) result).getData(), currentUser);
            return;
        }

        if (result instanceof PagingVO) {
            for (Object record : ((PagingVO) result).getRecords()) {
                translateParams(record, currentUser);
            }
            return;
        }

        if (result instanceof Map) {
            for (Object value : ((Map<?, ?>) result).values()) {
                translateParams(value, currentUser);
            }
            return;
        }

        // 数组或集合处理
        if (clazz.isArray()) {
            // Primitive arrays cannot be cast to Object[] and hold no beans, so they are skipped
            // before the cast.
            if (clazz.getComponentType().isPrimitive()) {
                return;
            }
            for (Object o : (Object[]) result) {
                translateParams(o, currentUser);
            }
            return;
        }

        if (result instanceof Collection) {
            for (Object o : (Collection<?>) result) {
                translateParams(o, currentUser);
            }
            return;
        }

        // An empty Optional is left alone.
        if (result instanceof Optional) {
            Optional<?> optional = (Optional<?>) result;
            if (optional.isPresent()) {
                translateParams(optional.get(), currentUser);
            }

            return;
        }

        // Anything left over is treated as a bean; its nested properties are not visited.
        doTranslate(result, clazz, currentUser);
    }

    private Map<String, String> getUdc(GeneralUserDetails currentUser, String domain, String udcCode) {
        // The key has the form tenantCode_domain_udcCode, e.g. tenant T1, domain A, code B gives
        // T1_A_B; with no user or no tenant it becomes default_A_B, so each tenant gets its own
        // entries.
        String key = currentUser != null && currentUser.getTenant() != null ? currentUser.getTenant().getTenantCode() + "_" : "default_";
        key += domain + "_" + udcCode;
        Map<String, String> udcMap = UDC_CACHE.getIfPresent(key);
        if (udcMap != null) return udcMap;

        udcMap = udcService.getCodeMap(domain, udcCode);
        // 缓存不接受空值
        if (udcMap != null) {
            UDC_CACHE.put(key, udcMap);
        }
        // The empty map makes the caller's get return null, which leaves the Name property
        // untouched.
        return ObjectUtil.defaultIfNull(udcMap, Collections.emptyMap());
    }

    private void doTranslate(Object target, Class<?> clazz, GeneralUserDetails currentUser) throws InvocationTargetException, IllegalAccessException {
        // UdcClassWrap is built the first time a class is seen; a class with no usable fields
        // keeps an empty list and returns here on every later call.
        UdcClassWrap udcClassWrap = UDC_CLASS_WRAP_MAP.computeIfAbsent(clazz, UdcClassWrap::new);
        // 当前类没有需要翻译的字段
        if (udcClassWrap.getFieldWraps().isEmpty()) return;

        Object udcVal = null;
        String udcDesc = null;
        for (UdcFieldWrap fieldWrap : udcClassWrap.getFieldWraps()) {
            // Codes are matched by toString, so an Integer 1 looks up key "1"; null or blank codes
            // are skipped.
            udcVal = fieldWrap.getGetMethod().invoke(target);
            if (udcVal == null || !StringUtils.hasText(udcVal.toString())) {
                continue;
            }

            // The annotation's sys() serves as the domain and mod() as the code, as stored by
            // analyze.
            udcDesc = getUdc(currentUser, fieldWrap.getUdcDomain(), fieldWrap.getUdcKey()).get(udcVal.toString());
            // When no description is found, the Name property keeps whatever value it already had.
            if(StringUtils.hasText(udcDesc)) {
                fieldWrap.getSetMethod().invoke(target, udcDesc);
            }
        }
    }

    /**
     * 类包装
     * 用途使用缓存减少对对象的反射提高性能
     */
    static class UdcClassWrap {
        /**
         * Filled only by analyze in the constructor; afterwards it is read by every thread that
         * takes this wrap from the shared map.
         */
        private final List<UdcFieldWrap> fieldWraps = new ArrayList<>();

        UdcClassWrap(Class<?> clazz) {
            analyze(clazz);
        }

        public List<UdcFieldWrap> getFieldWraps() {
            return fieldWraps;
        }

        private void analyze(Class<?> clazz) {
            SysCode sysCode;
            for (Field field : ReflectUtil.getFields(clazz)) {
                sysCode = field.getAnnotation(SysCode.class);
                if (sysCode == null) continue;

                PropertyDescriptor propertyUdc = BeanUtil.getPropertyDescriptor(clazz, field.getName());
                if (propertyUdc == null || propertyUdc.getReadMethod() == null) {
                    log.error("未获取到{}-{}的相关get set方法", clazz.getName(), field.getName());
                    continue;
                }

                PropertyDescriptor propertyUdcName = BeanUtil.getPropertyDescriptor(clazz, field.getName() + "Name");
                if (propertyUdcName == null || propertyUdcName.getWriteMethod() == null) {
                    log.error("未获取到{}-{}的相关get set方法", clazz.getName(), field.getName() + "Name");
                    continue;
                }

                fieldWraps.add(new UdcFieldWrap(
                        sysCode.sys(),
                        sysCode.mod(),
                        propertyUdc.getReadMethod(),
                        propertyUdcName.getWriteMethod()));
            }
        }
    }

    /**
     * 字段包装
     */
    static class UdcFieldWrap {
        /**
         * 代码字典域名
         */
        private final String udcDomain;

        /**
         * 代码字典域名码
         */
        private final String udcKey;

        /**
         * get方法
         */
        private final Method getMethod;

        /**
         * set方法
         */
        private final Method setMethod;

        /**
         * Used by doTranslate: the getter reads the code, and the setter receives the looked-up
         * text as a String.
         */
        public UdcFieldWrap(String udcDomain, String udcKey, Method getMethod, Method setMethod) {
            this.udcDomain = udcDomain;
            this.udcKey = udcKey;
            this.getMethod = getMethod;
            this.setMethod = setMethod;
        }

        public String getUdcDomain() {
            return udcDomain;
        }

        public String getUdcKey() {
            return udcKey;
        }

        public Method getGetMethod() {
            return getMethod;
        }

        public Method getSetMethod() {
            return setMethod;
        }
    }
}
