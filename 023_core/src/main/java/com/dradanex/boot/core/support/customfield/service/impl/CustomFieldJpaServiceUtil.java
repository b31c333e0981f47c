/*
 * Builds one QueryDSL condition from a map of custom field codes and values. Each usable entry
 * adds an equality on a value extracted from the entity's JSON column, and all of them are joined
 * with AND.
 */
package com.dradanex.boot.core.support.customfield.service.impl;

import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModel;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.PathBuilder;

import java.util.Map;

import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * <p>自定义字段的 JPA 查询条件</p>
 * 自定义字段的值以 JSON 存放在实体的 extensionInfo 列中，按字段编码取值比较。
 */
public class CustomFieldJpaServiceUtil {

    private CustomFieldJpaServiceUtil() {
    }

    /**
     * 自定义字段条件：每个非空条件值要求该字段的值相等
     *
     * @param conditions  字段编码 -> 值
     * @param entityClass 实体类（{@link CustomFieldBaseModel} 的子类）
     * @return 条件，无条件时为 null
     */
    public static Predicate getPredicate(Map<String, ?> conditions, Class<?> entityClass) {
        // Null is returned for no conditions, or for an entity class that is not a
        // CustomFieldBaseModel subtype, so callers must handle null.
        if (conditions == null || conditions.isEmpty() || !CustomFieldBaseModel.class.isAssignableFrom(entityClass)) {
            return null;
        }
        // The alias is the simple name with its first letter lowered, e.g. OrderDO gives orderDO,
        // the same name QueryDSL gives its default generated variable.
        PathBuilder<?> entity = new PathBuilder<>(entityClass, StringUtils.uncapitalize(entityClass.getSimpleName()));
        BooleanBuilder builder = new BooleanBuilder();
        conditions.forEach((code, value) -> {
            // Blank codes and empty values (null, empty strings, empty collections, maps or
            // arrays) are skipped instead of being matched.
            if (!StringUtils.hasText(code) || ObjectUtils.isEmpty(value)) {
                return;
            }
            // The code becomes a quoted JSON path, e.g. color gives $."color". The unquoted
            // extracted value is compared with the value's toString text, so 5 and "5" match
            // alike.
            builder.and(Expressions.booleanTemplate("json_unquote(json_extract({0}, {1})) = {2}",
                    entity.get("extensionInfo"), "$.\"" + code + "\"", value.toString()));
        });
        // getValue is null when every entry was skipped, so a map of only empty values also yields
        // null.
        return builder.getValue();
    }
}
