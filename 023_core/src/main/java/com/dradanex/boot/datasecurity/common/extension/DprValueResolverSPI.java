package com.dradanex.boot.datasecurity.common.extension;

import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>数据权限规则值解析器</p>
 * 根据当前用户解析规则的取值，实现类以服务提供者的方式加载。
 */
public interface DprValueResolverSPI {

    /**
     * 支持的值类型
     *
     * @return 值类型
     */
    DprValueType[] valueTypes();

    /**
     * 解析规则值
     *
     * @param dprValueType 值类型
     * @param userDetails  当前用户
     * @param rule         数据权限规则
     * @return 规则值
     */
    DprRuleValue resolve(@NotNull DprValueType dprValueType, @NotNull GeneralUserDetails userDetails,
                         @NotNull SysDprRoleApiDataRuleListQueryDTO rule);

    /**
     * 规则值
     */
    @Data
    class DprRuleValue {

        /**
         * 值类型
         */
        private DprValueType valueType;

        /**
         * 值，单值、集合或数组
         */
        private Object value;

        /**
         * 字段类型
         */
        private DprRuleFieldTypeEnum fieldType;
    }
}
