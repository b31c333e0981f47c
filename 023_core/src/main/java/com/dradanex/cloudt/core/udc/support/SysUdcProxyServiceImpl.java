/*
 * Fills display-name properties on returned objects from UDC value maps. translate recursively
 * unwraps ApiResult data, PagingVO records, Map values, object arrays, collections and Optionals.
 * For any other non-simple object, it reads each @SysCode field, looks up that value in the map
 * for the annotation's sys and mod, and writes the matching name to the name property. Per-class
 * reflection metadata is kept in a static map that is never cleared here. Value maps are kept per
 * tenant, sys and mod in a static Caffeine cache capped at 2000 entries and expiring two hours
 * after write; every instance shares both. Translation exceptions are logged, and the original
 * object is returned.
 */
package com.dradanex.cloudt.core.udc.support;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 将返回做数据处理
 * 1. ApiResult/PagingVO/Map/Array/Collection/Optional 展开后逐个处理，data为null时不处理
 * 2. 核心处理目的: 获取对象中@SysCode的注解字段信息，按注解sys、mod属性翻译后set值到 nameField属性字段
 * 3. 错误信息在内部拦截，避免异常导致主流逻辑失败，仅打印日志错误信息
 *
 */
public class SysUdcProxyServiceImpl implements SysUdcProxyService {

    private static final Logger logger = LoggerFactory.getLogger(SysUdcProxyServiceImpl.class);

    private final UdcProvider udcProvider;
    private final TenantClientProvider tenantClientProvider;

    /**
     * 系统编码注解缓存
     */
    private static final Map<Class<?>, SysCodeMeta> metaCache = new ConcurrentHashMap<>();

    /**
     * UDC翻译缓存(2小时过期)
     */
    private static final Cache<String, Map<String, String>> translationCache = Caffeine.newBuilder()
            .maximumSize(2000)
            .expireAfterWrite(Duration.ofHours(2)).build();

    public SysUdcProxyServiceImpl(UdcProvider udcProvider, TenantClientProvider tenantClientProvider) {
        this.udcProvider = udcProvider;
        this.tenantClientProvider = tenantClientProvider;
    }

    @Override
    public Object translate(Object serviceResult) {
        if (serviceResult == null) {
            return null;
        }
        // 异常不能影响主流程
        SysTenantDTO tenantDTO = tenantClientProvider.getSessionTenant();
        // The tenant lookup sits outside the try, so an exception from it reaches the caller; only
        // errors during translation are caught.
        try {
            this.translateObject(serviceResult, tenantDTO);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("UDC转义异常" + ":" + e.getMessage());
        }
        // The argument itself is returned, with its name properties changed in place.
        return serviceResult;
    }

    /**
     * 处理对象：
     * 核心处理目的: 获取value中的@SysCode的注解字段信息
     */
    @SuppressWarnings("rawtypes")
    private void translateObject(Object object, SysTenantDTO tenantDTO) throws InvocationTargetException, IllegalAccessException {
        if (object == null) {
            return;
        }

        Class<?> objectClass = object.getClass();
        // Strings, numbers, dates and similar simple types cannot carry annotated fields, so
        // recursion stops here.
        if (ClassUtil.isSimpleValueType(objectClass)) {
            return;
        }

        ApiResult apiResultT = null;
        // The wrapper checks come before the generic bean handling, so only the payload is
        // translated, never the wrapper's own fields. Null data ends at the null check above.
        if (object instanceof ApiResult) {
            apiResultT = (ApiResult) object;
            this.translateObject(apiResultT.getData(), tenantDTO);
            return;
        }

        PagingVO pageT = null;
        if (object instanceof PagingVO) {
            pageT = (PagingVO) object;
            // Only the records are walked; other fields of the paging object are not translated.
            for (Object t : pageT.getRecords()) {
                this.translateObject(t, tenantDTO);
            }
            return;
        }

        Map mapT = null;
        if (object instanceof Map) {
            mapT = (Map) object;
            // Map 数据处理
            for (Object t : mapT.values()) {
                this.translateObject(t, tenantDTO);
            }
            return;
        }

        // 统一数组处理
        if (objectClass.isArray()) {
            // Primitive arrays cannot be cast to Object[] and hold no beans, so they are skipped.
            if (objectClass.getComponentType().isPrimitive()) {
                return;
            }
            Object[] arrayT = (Object[]) object;
            for (Object t : arrayT) {
                this.translateObject(t, tenantDTO);
            }
            return;
        }

        // 统一列表处理
        if (object instanceof Collection) {
            Collection collectionT = (Collection) object;
            for (Object t : collectionT) {
                this.translateObject(t, tenantDTO);
            }
            return;
        }

        // Optional类型處理
        if (object instanceof Optional) {
            // An empty Optional is left as it is; a present one has its content translated.
            Optional optionalT = (Optional) object;
            if (optionalT.isPresent()) {
                this.translateObject(optionalT.get(), tenantDTO);
            }
            return;
        }

        // Anything not matched above is treated as a bean and has its @SysCode fields translated.
        this.translateFields(object, objectClass, tenantDTO);
    }

    private Map<String, String> getValueMap(SysTenantDTO tenantDTO, String sysCode, String modCode) {
        // For example, tenant code T1 with sys crm and mod status gives "tenant_T1_crm_status";
        // with no session tenant it gives "default_crm_status".
        String cacheKey = (tenantDTO == null ? "default_" : "tenant_" + tenantDTO.getTenantCode() + "_") + sysCode + "_" + modCode;
        Map<String, String> valueMap = translationCache.getIfPresent(cacheKey);
        if (valueMap != null) {
            return valueMap;
        }
        // The sys code is passed as the app code and the mod code as the UDC code. The default
        // provider returns an empty map for an unknown UDC, which is non-null and so is cached,
        // meaning that code is not looked up again until the entry expires.
        Map<String, String> valueMapByUdcCode = this.udcProvider.getValueMapByUdcCode(sysCode, modCode);
        if (valueMapByUdcCode != null) {
            translationCache.put(cacheKey, valueMapByUdcCode);
        }
        // The default guards against a provider that returns null; that null is not cached, so the
        // next call queries again.
        return ObjectUtil.defaultIfNull(valueMapByUdcCode, Collections.emptyMap());
    }

    private void translateFields(Object object, Class<?> objectClass, SysTenantDTO tenantDTO) throws InvocationTargetException, IllegalAccessException {
        // The metadata is built once per concrete class. A class with no usable annotated fields
        // keeps an empty entry, so later calls return here without reflection.
        SysCodeMeta sysCodePropertyMetas = metaCache.computeIfAbsent(objectClass, SysCodeMeta::new);
        if (sysCodePropertyMetas.getFields().isEmpty()) {
            return;
        }
        Object valObj = null;
        Object nameVal = null;
        for (SysCodeField sysCodeMeta : sysCodePropertyMetas.getFields()) {
            valObj = sysCodeMeta.getReadMethod().invoke(object);
            // Null or blank codes are skipped. toString lets non-String codes match string keys,
            // for example an Integer 1 is looked up as "1".
            if (valObj == null || !StringUtils.hasText(valObj.toString())) {
                continue;
            }
            Map<String, String> valueMap = this.getValueMap(tenantDTO, sysCodeMeta.getSysName(), sysCodeMeta.getMod());

            // 未获取到值则不处理
            nameVal = valueMap.get(valObj.toString());
            // A code missing from the map, or one with a blank name, leaves the name property
            // unchanged.
            if (!StringUtils.hasText((String) nameVal)) {
                continue;
            }
            // The name is passed as a String, so a name property of another type makes invoke
            // throw IllegalArgumentException, which translate catches and logs.
            sysCodeMeta.getWriteMethod().invoke(object, nameVal);
        }
    }

    /**
     * 类的SysCode集合
     */
    static class SysCodeMeta {
        /**
         * Holds only the fields that have both a getter and a writable name property; the list is
         * filled once in the constructor.
         */
        private final List<SysCodeField> fields = new ArrayList<>();

        SysCodeMeta(Class<?> clazz) {
            this.scanFields(clazz);
        }

        public List<SysCodeField> getFields() {
            return fields;
        }

        private void scanFields(Class<?> clazz) {
            // Hutool's getFields includes inherited fields, so annotations on superclasses are
            // also found.
            Field[] fieldList = ReflectUtil.getFields(clazz);
            for (Field field : fieldList) {
                SysCode sysCode = field.getAnnotation(SysCode.class);
                if (sysCode == null) {
                    continue;
                }
                // 通过字段名获取读取方法
                PropertyDescriptor propertyDescriptor = BeanUtil.getPropertyDescriptor(clazz, field.getName());
                // A field with no getter is logged and left out of the list, so it is never
                // translated.
                if (propertyDescriptor == null || propertyDescriptor.getReadMethod() == null) {
                    logger.error("未获取到{}-{}的相关get set方法", clazz.getName(), field.getName());
                    continue;
                }
                // 获取name字段
                String nameFieldName = CharSequenceUtil.blankToDefault(sysCode.nameField(), field.getName() + "Name");
                PropertyDescriptor nameDescriptor = BeanUtil.getPropertyDescriptor(clazz, nameFieldName);
                if (nameDescriptor == null || nameDescriptor.getWriteMethod() == null) {
                    logger.error("未获取到{}-{}的name相关get set方法", clazz.getName(), nameFieldName);
                    continue;
                }
                // 获取应用code
                String codeSys = CharSequenceUtil.blankToDefault(sysCode.sys(), CloudtContextHolder.getAppCode());
                fields.add(new SysCodeField(codeSys, sysCode.mod(), propertyDescriptor.getReadMethod(), nameDescriptor.getWriteMethod()));
            }
        }
    }

    /**
     * Holds one resolved annotated field: the app code and UDC code used for the lookup, the
     * getter that reads the code, and the setter that writes the name.
     */
    static class SysCodeField {
        private final String sysName;
        private final String mod;
        private final Method readMethod;
        private final Method writeMethod;

        public SysCodeField(String sysName, String mod, Method readMethod, Method writeMethod) {
            this.sysName = sysName;
            this.mod = mod;
            this.readMethod = readMethod;
            this.writeMethod = writeMethod;
        }

        public String getSysName() {
            return sysName;
        }

        public String getMod() {
            return mod;
        }

        public Method getReadMethod() {
            return readMethod;
        }

        public Method getWriteMethod() {
            return writeMethod;
        }
    }
}
