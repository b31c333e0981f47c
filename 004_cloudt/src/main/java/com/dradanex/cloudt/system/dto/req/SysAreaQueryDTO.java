/*
 * Holds optional criteria for querying administrative areas. These are single and set forms of
 * code, name and code-or-name, a right-fuzzy name prefix, a parent code, a type, an enabled flag
 * and pinyin. Lombok supplies accessors, toString, equals and hashCode over all fields.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 行政区域查询参数
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SysAreaQueryDTO implements Serializable {
    /**
     * Serialization id for this type. Every field is a nullable reference, including the Boolean
     * enabled flag, so an unset criterion stays null instead of defaulting to false.
     */
    private static final long serialVersionUID = 4329623915727575439L;
    /**
     * 区域编码
     */
    private String areaCode;
    /**
     * 区域编码集合
     */
    private Set<String> areaCodes;
    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 区域名称
     */
    private Set<String> areaNames;

    /**
     * 区域名称（右模糊匹配）
     */
    private String areaNameRightLike;

    /**
     * 编码或名称
     */
    private String codeOrName;
    /**
     * 编码或名称
     */
    private Set<String> codeOrNames;
    /**
     * 区域父节点
     */
    private String parentAreaCode;
    /**
     * 区域类型
     */
    private String areaType;
    /**
     * 是否启用
     */
    private Boolean enabled;
    /**
     * 拼音
     */
    private String pinyin;
}
