/*
 * Holds currency query criteria: a single code, a set of codes, a name and a nullable enabled
 * flag, with Lombok-generated accessors, toString, equals and hashCode.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 币种信息查询参数
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SysCurrencyQueryDTO implements Serializable {
    /**
     * Fixed id that Java serialization checks when reading instances back; changing it breaks
     * compatibility with stored data.
     */
    private static final long serialVersionUID = 7982998729629189345L;
    /**
     * 币种编码
     */
    private String currCode;
    /**
     * 币种编码
     */
    private Set<String> currCodes;
    /**
     * 币种名称
     */
    private String currName;
    /**
     * 是否生效
     */
    private Boolean enabled;
}
