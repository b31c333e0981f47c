/*
 * Serializable holder for a record's id plus tenant, organization, business-unit and user ids;
 * Lombok generates accessors, equals, hashCode and toString over every field.
 */
package com.dradanex.cloudt.system.model.vo.sbean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class BasicsBean implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -6696939650444719776L;

    private Long id; // 主键ID
    private Long tenantId; // 租户ID
    private Long belongOrgId; // 所属组织ID

    private Long tenantOrgId; // 租户组织ID
    private Long secBuId; // 业务单元ID
    private Long secUserId; // 用户ID
    private Long secOuId; // 组织ID
}
