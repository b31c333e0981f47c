/*
 * Names the searcher modes the factory switches on, each with a Chinese description. The static
 * parse looks up a TenantIsolateStrategy by its exact constant name.
 */
package com.dradanex.cloudt.core.dpr.beansearcher;

import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import lombok.Getter;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * {@link cn.zhxu.bs.BeanSearcher} 扩展
 *
 */
public enum CloudBeanSearcherEnum {
    BS_DEFAULT("BS默认"),
    BS_TENANT("追加租户条件"),
    BS_TENANT_AUTH("追加租户条件与数据权限"),
    BS_AUTH("追加数据权限-暂未实现");

    /**
     * Built once at class load. Enum constant names are unique, so the keep-first merge function
     * never sees a duplicate key.
     */
    private final static Map<String, TenantIsolateStrategy> VALUE_MAP = Arrays.stream(TenantIsolateStrategy.values())
            .collect(Collectors.toMap(
                    Enum::name,
                    strategy->strategy,
                    (s0, s1) -> s0
            ));

    /**
     * 描述
     */
    @Getter
    private final String description;

    CloudBeanSearcherEnum(String description) {
        this.description = description;
    }

    /**
     * Returns null both for null input and for any string that matches no TenantIsolateStrategy
     * name. Matching is exact and case-sensitive.
     */
    public static TenantIsolateStrategy parse(String str) {
        if(str == null){
            return null;
        }
        return VALUE_MAP.get(str);
    }
}
