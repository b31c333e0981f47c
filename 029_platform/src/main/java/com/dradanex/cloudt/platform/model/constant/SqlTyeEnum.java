/*
 * Lists the SQL statement kinds with Chinese descriptions and resolves a kind from its constant
 * name through a lookup map built once.
 */
package com.dradanex.cloudt.platform.model.constant;

import cn.hutool.core.text.CharSequenceUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * sql语句类型
 *
 */
public enum SqlTyeEnum {
    /**
     * 统计
     */
    COUNT("统计"),
    /**
     * 查询列表
     */
    SELECT_LIST("查询列表"),
    /**
     * 修改
     */
    UPDATE("修改"),
    /**
     * 新增
     */
    INSERT("新增"),
    /**
     * 删除
     */
    DELETE("删除");

    private final String description;

    SqlTyeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Keyed by constant name, not description; the merge function keeps the first entry, although
     * enum names cannot repeat.
     */
    private static final Map<String, SqlTyeEnum> ALL = Arrays.stream(values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * Returns null for null, empty or whitespace input and for unknown names; matching is
     * case-sensitive, so "COUNT" resolves but "count" gives null.
     */
    public static SqlTyeEnum parse(String value) {
        if (CharSequenceUtil.isBlank(value)) {
            return null;
        }
        return ALL.get(value);
    }

}
