/*
 * Carries employee query criteria as a mutable bean. It holds sets of ids, usernames, user ids,
 * codes, phones and emails, alongside single-value type, duty, status and name fields. Lombok
 * generates getters, setters, toString, equals and hashCode over every field, so two queries with
 * the same criteria compare equal. The status flags are Boolean objects, so an unset flag stays
 * null rather than becoming false.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 员工信息查询参数
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class EmployeeQueryDTO implements Serializable {

    /**
     * Java serialization compares this fixed id when reading an instance back, so changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -5319332516791686876L;
    /**
     * id
     */
    private Set<Long> ids;
    /**
     * 用户登录名
     */
    private Set<String> usernames;
    /**
     * 用户id
     */
    private Set<Long> userIds;
    /**
     * 人员工号
     */
    private Set<String> codes;
    /**
     * 手机号码
     */
    private Set<String> phones;
    /**
     * 电子邮箱地址
     */
    private Set<String> emails;
    /**
     * 员工类型
     */
    private String type;
    /**
     * 任职情况
     */
    private String duty;
    /**
     * 是否在职
     */
    private Boolean served;
    /**
     * 是否生效
     */
    private Boolean enabled;
    /**
     * 姓
     */
    private String lastName;
    /**
     * 名
     */
    private String firstName;
    /**
     * 人员工号或名称
     */
    private String codeOrName;
}
