/*
 * Employee query conditions. Set fields match several ids, usernames, user ids, codes, phones or
 * emails at once, and single-valued fields filter by type, duty, status, name and organization.
 * Lombok @Data adds getters, setters, toString and equals/hashCode over all non-static fields.
 */
package com.dradanex.cloudt.system.dto.req;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Set;

/**
 * <p>
 * 员工查询DTO条件实体
 * </p>
 *
 */
@EqualsAndHashCode
@Data
public class EmployeeQueryDTO implements Serializable {
    private static final long serialVersionUID = -5319332516791686876L;

    private Set<Long> ids;

    private Set<String> usernames;

    private Set<Long> userIds;

    private Set<String> codes;

    private Set<String> phones;

    private Set<String> emails;

    private String type;

    private String duty;

    private Boolean served;

    private Boolean enabled;

    private String lastName;

    private String firstName;

    private String codeOrName;

    private Long orgId;

    private Long orgIdBelong;
}
