/*
 * Builds, on first use, a registry of data-permission value resolvers loaded as provider
 * instances, mapping each declared value-type code to its resolver and to its type object. Every
 * public method first triggers the lazy, double-checked init and then reads the two shared static
 * maps. getValueTypes lists the registered types sorted by sortNo, parseValueType and
 * convertDprValueTypeName look a type up by code, and resolveDprValue picks the resolver for a
 * rule's value type and validates what it returns. The maps are written only inside init under the
 * class lock and are read afterwards without locking.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.context.spi.support.ProviderInstanceHolder;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dradanex.cloudt.system.modules.dpr.strategy.impl.DprSysInternallyDynamic;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import cn.hutool.core.util.ArrayUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * <p>权限规则值解析器工厂</p>
 *
 */
public class DprValueResolverFactory {
    private final static Logger logger = LoggerFactory.getLogger(DprValueResolverFactory.class);

    /**
     * Volatile, so a thread that sees true also sees the map entries written before the flag was
     * set inside init.
     */
    private volatile static boolean initialized = false;

    /**
     * Both maps share the same keys, because init puts a code into both together or into neither.
     */
    private static final Map<String, DprValueResolverSPI> valueResolverSpiMap = new HashMap<>(32);

    private final static Map<String, DprValueType> valueTypeMap = new HashMap<>(32);

    /**
     * <p>获取系统权限值类型</p>
     *
     * @return 系统权限值类型
     */
    public static List<CodeNameParam> getValueTypes() {
        if (!initialized) {
            init();
        }

        // Lists every registered type, whichever provider declared it, not only the
        // SysDprValueType constants. sortNo is boxed to Float for the comparison.
        return valueTypeMap.values().stream()
                .sorted(Comparator.comparing(DprValueType::sortNo))
                .map(t -> new CodeNameParam(t.code(), t.showName()))
                .collect(Collectors.toList());
    }

    /**
     * <p>获取指定编码的权限值类型</p>
     *
     * @param code 类型编码
     * @return 权限值类型
     */
    public static DprValueType parseValueType(String code) {
        if (!initialized) {
            init();
        }

        // Returns null both for a null code and for a code that no provider registered.
        return code == null ? null : valueTypeMap.get(code);
    }

    public static String convertDprValueTypeName(String code) {
        if (!initialized) {
            init();
        }

        final DprValueType valueType = parseValueType(code);
        return valueType == null ? null : valueType.showName();
    }

    /**
     * <p>根据权限规则及用户信息解析权限值</p>
     *
     * @param rule        {@link SysDprRoleApiDataRuleListQueryDTO}
     * @param userDetails {@link GeneralUserDetails}
     * @return {@link DprValueResolverSPI.DprRuleValue}
     */
    public static DprValueResolverSPI.DprRuleValue resolveDprValue(@NotNull SysDprRoleApiDataRuleListQueryDTO rule, @NotNull GeneralUserDetails userDetails) {
        if (!initialized) {
            init();
        }

        Assert.notNull(rule, "数据权限规则为空");
        Assert.notNull(userDetails, "当前用户信息为空");

        // 获取值类型
        String ruleValueType = CharSequenceUtil.blankToDefault(rule.getDprRuleValue(), rule.getDprSysInternally());
        logger.info("开始解析数据权限规则：{}, {}", rule.getDprRuleId(), ruleValueType);
        // ruleValueType is dprRuleValue unless that is blank, otherwise dprSysInternally. For
        // example, dprRuleValue "  " with dprSysInternally "DPR_SYS_INTERNALLY_ORG" gives the ORG
        // code. If both are blank, this throws IllegalArgumentException before any lookup.
        Assert.hasText(ruleValueType, "未知规则值类型");

        // Every prefixed value collapses to the dynamic code, so the lookup finds the single
        // dynamic resolver. The rule itself is still passed to resolve, so the resolver can read
        // the full value from it.
        if(ruleValueType.startsWith(DprSysInternallyDynamic.PREFIX)) {
            ruleValueType = SysDprValueType.DPR_SYS_INTERNALLY_DYNAMIC.code();
        }

        DprValueResolverSPI resolverSPI = valueResolverSpiMap.get(ruleValueType);
        // A missing resolver is reported by returning null, unlike the invalid-input cases above,
        // which throw; callers must handle null.
        if (resolverSPI == null) {
            logger.error("未发现规则值{}的解析器", ruleValueType);
            return null;
        }

        final DprValueType valueType = valueTypeMap.get(ruleValueType);
        // valueType is the type registered for the looked-up code, so for a prefixed value it is
        // the type registered under the dynamic code.
        DprValueResolverSPI.DprRuleValue value = resolverSPI.resolve(valueType, userDetails, rule);
        Assert.notNull(value, "数据权限规则解析的值为空");
        Assert.notNull(value.getFieldType(), "数据权限规则解析的字段类型为空");
        // Overwrites any value type the resolver set, so the result always carries the registry's
        // type for the code.
        value.setValueType(valueType);
        logger.info("解析得结果：{}", value.getValue());
        return value;
    }

    private static void init() {
        if (initialized) {
            return;
        }

        // The second check under the lock stops two threads that both passed the first check from
        // loading the providers twice.
        synchronized (DprValueResolverFactory.class) {
            if (initialized) {
                return;
            }

            List<DprValueResolverSPI> spiList = ProviderInstanceHolder.loadProviderInstances(DprValueResolverSPI.class, false);
            if (!spiList.isEmpty()) {
                for (DprValueResolverSPI dprValueResolverSPI : spiList) {
                    DprValueType[] valueTypes = dprValueResolverSPI.valueTypes();
                    if (ArrayUtil.isEmpty(valueTypes)) {
                        logger.error("{}未配置值类型，忽略", dprValueResolverSPI.getClass().getName());
                        continue;
                    }
                    for (DprValueType valueType : valueTypes) {
                        // A blank code throws out of init before the flag is set, leaving
                        // initialized false.
                        Assert.hasText(valueType.code(), () -> valueType.getClass().getName() + "存在值类型编码为空");
                        // The first registration for a code wins. A later resolver declaring the
                        // same code is logged and skipped for that code only and still keeps its
                        // other codes.
                        if (valueResolverSpiMap.containsKey(valueType.code())) {
                            logger.error("{}存在重复，忽略", valueType.code());
                        } else {
                            valueResolverSpiMap.put(valueType.code(), dprValueResolverSPI);
                            valueTypeMap.put(valueType.code(), valueType);
                        }
                    }
                }
            }

            // Set last, after both maps are filled, so unsynchronized readers that see true find
            // complete maps.
            initialized = true;
        }
    }

}
