/*
 * Holds one employee's place in one organization tree: the employee and tree ids, the tree's type,
 * code, name and current version, and an OrgTreeNodeRespVO node for the employee's organization
 * and the organizations below it. Values go in and out through plain accessors. equals, hashCode
 * and toString all read the same seven fields through the getters, so two instances match only
 * when every field matches, with null matching only null.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModelProperty;

public class EmpOrgTreeOrgDTO {
    /**
     * These two fields have no access modifier, so code in the same package can write them
     * directly; equals and hashCode still see such writes because they read through the getters.
     */
    Long empId;
    Long buTreeId;
    @ApiModelProperty("组织树类型")
    private String buTreeType;
    @ApiModelProperty("组织树编码")
    private String buTreeCode;
    @ApiModelProperty("组织树名称")
    private String buTreeName;
    @ApiModelProperty("组织树当前版本")
    private String nowVersion;
    /**
     * The Swagger annotations only describe fields for generated API docs and do not change the
     * behavior shown here.
     */
    @ApiModelProperty("当前员工组织树下所在组织和下级组织")
    private OrgTreeNodeRespVO orgTreeNodeRespVO;

    public Long getEmpId() {
        return empId;
    }

    public Long getBuTreeId() {
        return buTreeId;
    }

    public String getBuTreeType() {
        return buTreeType;
    }

    public String getBuTreeCode() {
        return buTreeCode;
    }

    public String getBuTreeName() {
        return buTreeName;
    }

    public String getNowVersion() {
        return nowVersion;
    }

    public OrgTreeNodeRespVO getOrgTreeNodeRespVO() {
        return orgTreeNodeRespVO;
    }

    public void setEmpId(Long empId) {
        this.empId = empId;
    }

    public void setBuTreeId(Long buTreeId) {
        this.buTreeId = buTreeId;
    }

    public void setBuTreeType(String buTreeType) {
        this.buTreeType = buTreeType;
    }

    public void setBuTreeCode(String buTreeCode) {
        this.buTreeCode = buTreeCode;
    }

    public void setBuTreeName(String buTreeName) {
        this.buTreeName = buTreeName;
    }

    public void setNowVersion(String nowVersion) {
        this.nowVersion = nowVersion;
    }

    public void setOrgTreeNodeRespVO(OrgTreeNodeRespVO orgTreeNodeRespVO) {
        this.orgTreeNodeRespVO = orgTreeNodeRespVO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(o instanceof EmpOrgTreeOrgDTO)) return false;
        final EmpOrgTreeOrgDTO other = (EmpOrgTreeOrgDTO) o;
        // Asking the other object's canEqual keeps the check symmetric, so a subclass that narrows
        // canEqual to its own type refuses to equal a plain instance from either side.
        if (!other.canEqual(this)) return false;
        final Object this$empId = this.getEmpId();
        final Object other$empId = other.getEmpId();
        // Each field test is null-safe: two nulls match, a null against a value fails, and
        // otherwise the field's own equals decides.
        if (this$empId == null ? other$empId != null : !this$empId.equals(other$empId)) return false;
        final Object this$buTreeId = this.getBuTreeId();
        final Object other$buTreeId = other.getBuTreeId();
        if (this$buTreeId == null ? other$buTreeId != null : !this$buTreeId.equals(other$buTreeId)) return false;
        final Object this$buTreeType = this.getBuTreeType();
        final Object other$buTreeType = other.getBuTreeType();
        if (this$buTreeType == null ? other$buTreeType != null : !this$buTreeType.equals(other$buTreeType))
            return false;
        final Object this$buTreeCode = this.getBuTreeCode();
        final Object other$buTreeCode = other.getBuTreeCode();
        if (this$buTreeCode == null ? other$buTreeCode != null : !this$buTreeCode.equals(other$buTreeCode))
            return false;
        final Object this$buTreeName = this.getBuTreeName();
        final Object other$buTreeName = other.getBuTreeName();
        if (this$buTreeName == null ? other$buTreeName != null : !this$buTreeName.equals(other$buTreeName))
            return false;
        final Object this$nowVersion = this.getNowVersion();
        final Object other$nowVersion = other.getNowVersion();
        if (this$nowVersion == null ? other$nowVersion != null : !this$nowVersion.equals(other$nowVersion))
            return false;
        final Object this$orgTreeNodeRespVO = this.getOrgTreeNodeRespVO();
        final Object other$orgTreeNodeRespVO = other.getOrgTreeNodeRespVO();
        // The nested node is compared with OrgTreeNodeRespVO's own equals, so how that type
        // defines equality decides this step.
        if (this$orgTreeNodeRespVO == null ? other$orgTreeNodeRespVO != null : !this$orgTreeNodeRespVO.equals(other$orgTreeNodeRespVO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EmpOrgTreeOrgDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for
        // null. With every field null the value is 102 after empId, 6061 after buTreeId and
        // 1244954382 after buTreeName, and the sixth step passes int range and wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $empId = this.getEmpId();
        result = result * PRIME + ($empId == null ? 43 : $empId.hashCode());
        final Object $buTreeId = this.getBuTreeId();
        result = result * PRIME + ($buTreeId == null ? 43 : $buTreeId.hashCode());
        final Object $buTreeType = this.getBuTreeType();
        result = result * PRIME + ($buTreeType == null ? 43 : $buTreeType.hashCode());
        final Object $buTreeCode = this.getBuTreeCode();
        result = result * PRIME + ($buTreeCode == null ? 43 : $buTreeCode.hashCode());
        final Object $buTreeName = this.getBuTreeName();
        result = result * PRIME + ($buTreeName == null ? 43 : $buTreeName.hashCode());
        final Object $nowVersion = this.getNowVersion();
        result = result * PRIME + ($nowVersion == null ? 43 : $nowVersion.hashCode());
        final Object $orgTreeNodeRespVO = this.getOrgTreeNodeRespVO();
        result = result * PRIME + ($orgTreeNodeRespVO == null ? 43 : $orgTreeNodeRespVO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The nested node prints through its own toString, and null fields print as null.
        return "EmpOrgTreeOrgDTO(empId=" + this.getEmpId() + ", buTreeId=" + this.getBuTreeId() + ", buTreeType=" + this.getBuTreeType() + ", buTreeCode=" + this.getBuTreeCode() + ", buTreeName=" + this.getBuTreeName() + ", nowVersion=" + this.getNowVersion() + ", orgTreeNodeRespVO=" + this.getOrgTreeNodeRespVO() + ")";
    }
}
