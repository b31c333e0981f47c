/*
 * Maps an organization node to sys_org, extending BaseTreeModel, whose tree columns pId, rootId,
 * lft and rgt are indexed in the table definition above, while this class adds codes, names,
 * classification fields and flags. Each organization also stores parentCode, the code of its
 * parent, beside those tree columns. getPrettyName picks the name to show, preferring the short
 * name. Equality and hashing use only the inherited id.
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

/**
 * 组织Entity
 */
@Entity
@Table(
        name = "sys_org",
        indexes = {
                @Index(name = "idx_org_outer_code", columnList = "outerCode"),
                @Index(name = "idx_org_code", columnList = "code"),
                @Index(name = "idx_org_parent_code", columnList = "parentCode"),
                @Index(name = "idx_org_parent_type", columnList = "type"),
                @Index(name = "idx_org_pid", columnList = "pId"),
                @Index(name = "idx_org_rootid", columnList = "rootId"),
                @Index(name = "idx_org_lft", columnList = "lft"),
                @Index(name = "idx_org_rgt", columnList = "rgt")
        }
)
@Comment("组织")
public class SysOrgDO extends BaseTreeModel {

    private static final long serialVersionUID = 7990519018447056463L;

    // parentCode is set on its own, separately from the inherited tree columns; nothing in this
    // class keeps the two in agreement.
    @Column
    @Comment("上级组织编码")
    private String parentCode;

    @Column
    @Comment(value = "是否行政组织", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean executive;

    // code and name are both required by their column definitions; code is indexed by
    // idx_org_code, but no unique constraint is declared for it here.
    @Column(nullable = false)
    @Comment("组织编码")
    private String code;

    // Indexed by idx_org_outer_code, so finding an organization from its external code is an index
    // lookup.
    @Column
    @Comment("外部组织编码")
    private String outerCode;

    @Column(nullable = false)
    @Comment("组织名称")
    private String name;

    @Column
    @Comment("简称")
    private String shortName;

    @Column
    @Comment("英语名称")
    private String englishName;

    // Holds a UDC value code from the orgType list of cloudt-system and is indexed by
    // idx_org_parent_type.
    @Column
    @Comment("类型，[UDC]cloudt-system:orgType")
    @BusinessParam(
            dataPermissionEnabled = true, fieldPermissionEnabled = true,
            relatedBusinessObject = "SysPlatform_Udc:平台UDC",
            relatedField = "udcValueCode",
            values = {"cloudt-system", "orgType"}
    )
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

    // region, businessUnit, profitablyCenter and functionType also hold UDC codes, but as plain
    // strings; unlike type they carry no BusinessParam annotation and no index.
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
    
    // Default of 1 is declared only in the Comment annotation; the class itself sets no value, so
    // a new object holds null until it is set.
    @Column
    @Comment(value = "是否向外同步", defaultValue = "1")
    private Boolean syncOuter;
    
    /**
     * 获取展示用的名称，有简称时优先展示简称
     *
     * @return 有简称时返回简称，否则返回组织名称
     */
    public String getPrettyName() {
        // A null or whitespace-only shortName falls back to name, otherwise shortName is returned
        // untrimmed: shortName "  " gives name, shortName " HQ" gives " HQ"; name is required in
        // the table but can still be null on an unsaved object.
        if (shortName == null || shortName.trim().isEmpty()) {
            return name;
        }
        return shortName;
    }
    
    // Uses only the id; Objects.hashCode gives 0 while the id is null, so the hash changes when an
    // id is first assigned.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof also accepts subclasses, so a subclass instance carrying the same id compares
        // equal.
        if (obj instanceof SysOrgDO the) {

            // An unsaved organization, whose id is null, equals only itself.
            if (getId() == null) {
                return false;
            }

            return getId().equals(the.getId());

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

    public void setParentCode(final String parentCode) {
        this.parentCode = parentCode;
    }

    public void setExecutive(final Boolean executive) {
        this.executive = executive;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setOuterCode(final String outerCode) {
        this.outerCode = outerCode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public void setEnglishName(final String englishName) {
        this.englishName = englishName;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setEntity(final Boolean entity) {
        this.entity = entity;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public void setBusinessUnit(final String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public void setProfitablyCenter(final String profitablyCenter) {
        this.profitablyCenter = profitablyCenter;
    }

    public void setFunctionType(final String functionType) {
        this.functionType = functionType;
    }

    public void setSyncOuter(final Boolean syncOuter) {
        this.syncOuter = syncOuter;
    }
}
