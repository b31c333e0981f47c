/*
 * Bundles the row and column rules that apply to one user within a tenant and tenant organisation.
 * It holds role identifiers, a list of row data-rule queries and a list of per-field rules. Each
 * setter stores the list reference it is given, and each getter returns that same list. A caller
 * that changes a returned list therefore changes this object, and any field stays null until it is
 * set.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 行列权限规则DTO
 */
public class SysDprRoleApiRowColumnRuleDTO implements Serializable {
    private static final long serialVersionUID = -3721507921445100927L;
    private Long userId;
    private Long tenantId;
    private Long tenantOrgId;
    @Deprecated(since = "3.3.0")
    private List<Long> roelIdList;
    private List<String> roleCodeList;
    /**
     * A List despite the singular field name, and its accessors keep that name too.
     */
    private List<SysDprRoleApiDataRuleListQueryDTO> sysDprRoleApiDataRuleListQueryDTO;
    /**
     * Each entry carries its own role code and API path through the base class, so entries stay
     * tied to the role and API they came from.
     */
    private List<SysDpcRoleApiFieldsDTO> sysDpcRoleApiFieldsDTOList;

    public Long getUserId() {
        return userId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getTenantOrgId() {
        return tenantOrgId;
    }
    @Deprecated
    public List<Long> getRoelIdList() {
        return roelIdList;
    }

    public List<String> getRoleCodeList() {
        return roleCodeList;
    }

    public List<SysDprRoleApiDataRuleListQueryDTO> getSysDprRoleApiDataRuleListQueryDTO() {
        return sysDprRoleApiDataRuleListQueryDTO;
    }

    public List<SysDpcRoleApiFieldsDTO> getSysDpcRoleApiFieldsDTOList() {
        return sysDpcRoleApiFieldsDTOList;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantOrgId(Long tenantOrgId) {
        this.tenantOrgId = tenantOrgId;
    }
    @Deprecated
    public void setRoelIdList(List<Long> roelIdList) {
        this.roelIdList = roelIdList;
    }

    public void setRoleCodeList(List<String> roleCodeList) {
        this.roleCodeList = roleCodeList;
    }

    /**
     * Stores the reference as given; passing null clears the row rules, with no copy or check.
     */
    public void setSysDprRoleApiDataRuleListQueryDTO(List<SysDprRoleApiDataRuleListQueryDTO> sysDprRoleApiDataRuleListQueryDTO) {
        this.sysDprRoleApiDataRuleListQueryDTO = sysDprRoleApiDataRuleListQueryDTO;
    }

    public void setSysDpcRoleApiFieldsDTOList(List<SysDpcRoleApiFieldsDTO> sysDpcRoleApiFieldsDTOList) {
        this.sysDpcRoleApiFieldsDTOList = sysDpcRoleApiFieldsDTOList;
    }
}
