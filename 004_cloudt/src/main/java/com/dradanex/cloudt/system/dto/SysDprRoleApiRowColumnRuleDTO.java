/*
 * Groups one user's tenant, role ids and the interface row data rules and column field rules that
 * apply to them.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class SysDprRoleApiRowColumnRuleDTO implements Serializable {
    private static final long serialVersionUID = -3721507921445100927L;
    //用户Id
    private Long userId;
    //租户id
    private Long tenantId;
    //角色id
    private List<Long> roelIdList;
    //接口规则信息列表
    private List<SysDprRoleApiDataRuleListQueryDTO>sysDprRoleApiDataRuleListQueryDTO;
    //接口列字段控制规则列表
    private List<SysDpcRoleApiFieldsDTO> sysDpcRoleApiFieldsDTOList;
}
