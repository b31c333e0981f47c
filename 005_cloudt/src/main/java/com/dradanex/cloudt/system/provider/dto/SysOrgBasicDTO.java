/*
 * Carries one organization record between layers as a plain serializable bean of identity, codes,
 * names, parent link, type, enabled flag, ouId and remark. Equality and hashing depend on the id
 * alone, and getPrettyName chooses which name to show.
 */
package com.dradanex.cloudt.system.provider.dto;

import java.io.Serializable;

public class SysOrgBasicDTO implements Serializable {

    /**
     * A fixed version stops serialization from deriving one from the class shape, and changing it
     * breaks reading of earlier serialized instances.
     */
    private static final long serialVersionUID = -1731468184547026986L;

    private Long id;

    private String code;

    private String outerCode;

    private String name;

    /**
     * The parent is held both by id and by code, and nothing here keeps the two in agreement
     * because each has its own setter.
     */
    private Long parentId;

    private String parentCode;

    private String shortName;

    private String type;

    private Boolean enabled;

    private Long ouId;

    private String remark;

    /**
     * 可用于显示用的名称
     *
     * @return 简称或名称
     */
    public String getPrettyName() {
        // Whitespace-only short names count as absent: shortName "  " trims to length 0 and name
        // is returned, which may itself be null.
        return shortName == null || shortName.trim().length() == 0 ? name : shortName;
    }

    @Override
    public int hashCode() {
        // An unset id hashes to zero, consistent with equals treating instances without an id as equal.
        return this.getId() == null ? 0 : this.getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysOrgBasicDTO) {
            SysOrgBasicDTO other = (SysOrgBasicDTO) obj;
            // Two instances with null ids are equal whatever their other fields, so a HashSet
            // keeps only one record that has no id.
            if (this.getId() == null) {
                return other.getId() == null;
            }
            // Long.equals compares values, so 5L equals another boxed 5L, and a null id on the
            // other side gives false.
            return this.getId().equals(other.getId());
        }
        // A null argument or any object that is not this type or a subclass lands here.
        return false;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getShortName() {
        return shortName;
    }

    public String getType() {
        return type;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Each field is printed through its getter in declaration order, and null values show as the
     * text null.
     */
    public String toString() {
        return "SysOrgBasicDTO(id=" + this.getId() + ", code=" + this.getCode() + ", outerCode=" + this.getOuterCode() + ", name=" + this.getName() + ", parentId=" + this.getParentId() + ", parentCode=" + this.getParentCode() + ", shortName=" + this.getShortName() + ", type=" + this.getType() + ", enabled=" + this.getEnabled() + ", ouId=" + this.getOuId() + ", remark=" + this.getRemark() + ")";
    }
}
