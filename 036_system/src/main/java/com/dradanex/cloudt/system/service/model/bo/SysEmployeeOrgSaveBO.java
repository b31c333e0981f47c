/*
 * Plain mutable carrier of five nullable values; Lombok @Data adds accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;

@Data
public class SysEmployeeOrgSaveBO {

    private Long orgId;

    private Long leaderUserId;

    private Boolean def;

    private Boolean assignee;

    private Long positionId;
}
