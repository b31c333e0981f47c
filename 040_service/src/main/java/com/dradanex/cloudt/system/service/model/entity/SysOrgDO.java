/*
 * Maps one organization row of sys_org, with its codes, names, classification codes and flags, on
 * top of the tree fields that its superclass provides. Identity is the database ID: equals and
 * hashCode both read getId(), so separately loaded copies of one row compare equal. getPrettyName
 * picks a display name from shortName and name, and nameLocale is a slot for a localized name that
 * is never stored. Indexes back lookups by code, outer code, parent code, type and the tree
 * columns pId, rootId, lft and rgt.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.boot.model.entity.BaseTreeModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * <p>
 * 组织
 * </p>
 */

@Entity
@Table(name = "sys_org", indexes = {
        @Index(name = "idx_org_outer_code", columnList = "outerCode"),
        @Index(name = "idx_org_code", columnList = "code"),
        @Index(name = "idx_org_parent_code", columnList = "parentCode"),
        @Index(name = "idx_org_parent_type", columnList = "type"),
        @Index(name = "idx_org_pid", columnList = "pId"),
        @Index(name = "idx_org_rootid", columnList = "rootId"),
        @Index(name = "idx_org_lft", columnList = "lft"),
        @Index(name = "idx_org_rgt", columnList = "rgt")
})
@Comment("组织")
public class SysOrgDO extends BaseTreeModel {

    private static final long serialVersionUID = 7990519018447056463L;

    // Stored as a plain indexed string, and setParentCode changes only this column, not any tree
    // field.
    @Column
    @Comment("上级组织编码")
    private String parentCode;

    @Column
    @Comment(value = "是否行政组织", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean executive;

    // code and name are the only NOT NULL columns this class declares, so both must be set before
    // the entity is saved.
    @Column(nullable = false)
    @Comment("组织编码")
    private String code;

    // Has its own index, separate from the one on code, so a row can be found by either value.
    @Column
    @Comment("外部组织编码")
    private String outerCode;

    @Column(nullable = false)
    @Comment("组织名称")
    private String name;

    // getPrettyName returns this in place of name whenever it holds non-blank text.
    @Column
    @Comment("简称")
    private String shortName;

    @Column
    @Comment("英语名称")
    private String englishName;

    // Holds a code string, not a relation; the index named idx_org_parent_type covers this column.
    @Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true,
            relatedBusinessObject = "SysPlatform_Udc:平台UDC", relatedField = "udcValueCode", values = {"cloudt-system", "orgType"})
    @Comment("类型，[UDC]cloudt-system:orgType")
    private String type;

    @Column
    @Comment(value = "是否是实体组织", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean entity;

    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean enabled;

    @Column
    @Comment("所属公司ID")
    private Long ouId;

    @Column
    @Comment("区域，[UDC]cloudt-system:region")
    private String region;

    @Column
    @Comment("事业部，[UDC]cloudt-system:businessUnit")
    private String businessUnit;

    @Column
    @Comment("利润中心，[UDC]cloudt-system:profitablyCenter")
    private String profitablyCenter;

    @Column
    @Comment("职能类型，[UDC]cloudt-system:functionType")
    private String functionType;

    @Column
    @Comment(value = "是否向外同步", defaultValue = "1")
    private Boolean syncOuter;

    // The only field here with an explicit column name, lang_json, and its text is stored as
    // given, with no parsing in this class.
    @Column(name = "lang_json")
    @Comment("多语言")
    private String langJson;

    // @Transient keeps this out of the table, so it is null on every loaded row until
    // setNameLocale is called.
    @Transient
    private String nameLocale;

    // Returns shortName when it has any non-whitespace character, otherwise name. For shortName "
    // ", the trim leaves "", so name is returned; for " Ops ", the untrimmed " Ops " comes back.
    // If both fields are null, the result is null.
    public String getPrettyName() {
        if (shortName == null || shortName.trim().isEmpty()) {
            return name;
        }
        return shortName;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null ID, so all unsaved orgs share one hash. The hash
        // changes once an ID is assigned, so give an instance its ID before it goes into a HashSet
        // or serves as a HashMap key.
        return Objects.hashCode(getId());
    }

    // Two SysOrgDO instances, including subclasses, are equal when their IDs are equal. An
    // instance whose ID is null equals only itself, so unsaved orgs stay apart in a set.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysOrgDO) {
            SysOrgDO the = (SysOrgDO) obj;
            // Only this side's ID is checked for null; if this ID is set and the other's is null,
            // Long.equals(null) returns false, so the result is still false.
            if (this.getId() == null) {
                return false;
            } else {
                return this.getId().equals(the.getId());
            }
        }
        return false;
    }

    public String getParentCode() {
        return parentCode;
    }

    public Boolean getExecutive() {
        return executive;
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

    public String getShortName() {
        return shortName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getType() {
        return type;
    }

    public Boolean getEntity() {
        return entity;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getRegion() {
        return region;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public String getProfitablyCenter() {
        return profitablyCenter;
    }

    public String getFunctionType() {
        return functionType;
    }

    public Boolean getSyncOuter() {
        return syncOuter;
    }

    public String getLangJson() {
        return langJson;
    }

    public String getNameLocale() {
        return nameLocale;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setExecutive(Boolean executive) {
        this.executive = executive;
    }

    // Null is accepted here, but the NOT NULL column rejects it when the row is written.
    public void setCode(String code) {
        this.code = code;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEntity(Boolean entity) {
        this.entity = entity;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public void setProfitablyCenter(String profitablyCenter) {
        this.profitablyCenter = profitablyCenter;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setSyncOuter(Boolean syncOuter) {
        this.syncOuter = syncOuter;
    }

    public void setLangJson(String langJson) {
        this.langJson = langJson;
    }

    public void setNameLocale(String nameLocale) {
        this.nameLocale = nameLocale;
    }
}
