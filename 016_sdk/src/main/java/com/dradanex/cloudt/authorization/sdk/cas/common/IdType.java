/*
 * Defines the three supported identity-document types, each with a display description, and
 * resolves them by constant name through a static lookup map.
 */
package com.dradanex.cloudt.authorization.sdk.cas.common;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 证件类型
 */
public enum IdType {

    /**
     * 身份证
     */
    ID_CARD("身份证"),

    /**
     * 军官证
     */
    OFFICER_PASS("军官证"),

    /**
     * 护照
     */
    PASSPORT("护照");

    private final String description;
    /**
     * Keyed by the constant's name(). Matching is exact and case-sensitive, so parse("PASSPORT")
     * returns PASSPORT, while "passport" or any unknown name gives null.
     */
    private final static Map<String, IdType> ALL = Arrays.stream(IdType.values())
            .collect(Collectors.toMap(IdType::name, idType -> idType, (first, second) -> first));

    IdType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 从枚举名称解析指定证件类型
     * @param name 枚举名称
     * @return null或证件类型
     */
    public static IdType parse(String name) {
        return ALL.get(name);
    }
}
