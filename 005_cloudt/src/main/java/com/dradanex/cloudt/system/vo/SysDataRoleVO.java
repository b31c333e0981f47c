/*
 * Describes one data role in query results: its identity, its enable flags and three kinds of
 * permission data. These are a single base SysDataAuthVO, a map of further SysDataAuthVO objects
 * keyed by string, and a list of SysBizDataConstraintVO entries. All members are plain accessors,
 * so nothing checks that the enable flags match whether the map or list is filled. equals and
 * hashCode cover all nine fields and descend into the nested objects, so two roles are equal only
 * when their base permission, map entries and list elements all compare equal under their own
 * equals. toString likewise prints the nested objects through their own toString.
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@ApiModel("角色查询结果对象")
public class SysDataRoleVO implements Serializable {
    /**
     * Fixed serialization id: changing it makes previously serialized roles unreadable.
     */
    private static final long serialVersionUID = 2550082155696670245L;
    /**
     * ID
     */
    @ApiModelProperty("角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 角色代码
     */
    @ApiModelProperty("角色代码")
    private String code;

    /**
     * 角色名称
     */
    @ApiModelProperty("角色名称")
    private String name;

    /**
     * 是否可用
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("是否启用高级授权, 默认false")
    private Boolean advancedEnable;

    @ApiModelProperty("是否启用业务授权, 默认false")
    private Boolean businessEnable;

    /**
     *  系统对象
     */
    @ApiModelProperty("当前用户的基础数据权限对象清单")
    private SysDataAuthVO sysDataAuthVO;

    /**
     *  系统应用对象
     */
    @ApiModelProperty("当前用户的高级授权应用数据权限对象 应用code")
    private Map<String, SysDataAuthVO> stringSysDataPermissionVOMap;

    /**
     *  数据角色的业务数据权限集合
     */
    @ApiModelProperty("当前用户数据角色的业务数据权限集合")
    private List<SysBizDataConstraintVO> sysBizDataConstraintVO;

    /**
     * Jackson writes the id to JSON as a string through ToStringSerializer, e.g.
     * 1234567890123456789 becomes "1234567890123456789". This keeps JavaScript clients from losing
     * precision above 2^53, while the getter still returns a Long.
     */
    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Has no initializer, so a new instance returns null until setAdvancedEnable is called, and
     * callers that unbox it need a null check. businessEnable behaves the same way.
     */
    public Boolean getAdvancedEnable() {
        return advancedEnable;
    }

    public Boolean getBusinessEnable() {
        return businessEnable;
    }

    public SysDataAuthVO getSysDataAuthVO() {
        return sysDataAuthVO;
    }

    /**
     * The key is a plain String, which the API description names as the application code. The
     * stored map itself is returned, so edits to it change this role and its hash.
     */
    public Map<String, SysDataAuthVO> getStringSysDataPermissionVOMap() {
        return stringSysDataPermissionVOMap;
    }

    /**
     * Returns the stored list. Element order matters to both equals and hashCode.
     */
    public List<SysBizDataConstraintVO> getSysBizDataConstraintVO() {
        return sysBizDataConstraintVO;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setAdvancedEnable(Boolean advancedEnable) {
        this.advancedEnable = advancedEnable;
    }

    public void setBusinessEnable(Boolean businessEnable) {
        this.businessEnable = businessEnable;
    }

    public void setSysDataAuthVO(SysDataAuthVO sysDataAuthVO) {
        this.sysDataAuthVO = sysDataAuthVO;
    }

    /**
     * Stores the caller's map reference, not a copy.
     */
    public void setStringSysDataPermissionVOMap(Map<String, SysDataAuthVO> stringSysDataPermissionVOMap) {
        this.stringSysDataPermissionVOMap = stringSysDataPermissionVOMap;
    }

    public void setSysBizDataConstraintVO(List<SysBizDataConstraintVO> sysBizDataConstraintVO) {
        this.sysBizDataConstraintVO = sysBizDataConstraintVO;
    }

    /**
     * Null-safe field-by-field comparison that returns false at the first mismatch. The nested
     * SysDataAuthVO uses its own value equality and the map compares entries regardless of order.
     * The list uses List.equals, so the same constraints in a different order make two roles
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDataRoleVO)) return false;
        final SysDataRoleVO other = (SysDataRoleVO) o;
        // Lets the other side refuse equality, which keeps the comparison symmetric if a subclass
        // overrides canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
        final Object this$advancedEnable = this.getAdvancedEnable();
        final Object other$advancedEnable = other.getAdvancedEnable();
        if (this$advancedEnable == null ? other$advancedEnable != null : !this$advancedEnable.equals(other$advancedEnable))
            return false;
        final Object this$businessEnable = this.getBusinessEnable();
        final Object other$businessEnable = other.getBusinessEnable();
        if (this$businessEnable == null ? other$businessEnable != null : !this$businessEnable.equals(other$businessEnable))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$sysDataAuthVO = this.getSysDataAuthVO();
        final Object other$sysDataAuthVO = other.getSysDataAuthVO();
        if (this$sysDataAuthVO == null ? other$sysDataAuthVO != null : !this$sysDataAuthVO.equals(other$sysDataAuthVO))
            return false;
        final Object this$stringSysDataPermissionVOMap = this.getStringSysDataPermissionVOMap();
        final Object other$stringSysDataPermissionVOMap = other.getStringSysDataPermissionVOMap();
        if (this$stringSysDataPermissionVOMap == null ? other$stringSysDataPermissionVOMap != null : !this$stringSysDataPermissionVOMap.equals(other$stringSysDataPermissionVOMap))
            return false;
        final Object this$sysBizDataConstraintVO = this.getSysBizDataConstraintVO();
        final Object other$sysBizDataConstraintVO = other.getSysBizDataConstraintVO();
        if (this$sysBizDataConstraintVO == null ? other$sysBizDataConstraintVO != null : !this$sysBizDataConstraintVO.equals(other$sysBizDataConstraintVO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysDataRoleVO;
    }

    /**
     * Uses the same scheme as SysDataAuthVO: start at 1, then multiply by 59 and add each field's
     * hash, or 43 for null. It recurses into the nested permission object, map and list, so its
     * cost grows with their size. Mutating any of them while this role sits in a hash-based
     * collection leaves it stranded there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Example with only id = 5 set: Long.hashCode(5) is 5, so result becomes 1*59 + 5 = 64.
        // Each of the eight null fields then applies result*59 + 43.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $advancedEnable = this.getAdvancedEnable();
        result = result * PRIME + ($advancedEnable == null ? 43 : $advancedEnable.hashCode());
        final Object $businessEnable = this.getBusinessEnable();
        result = result * PRIME + ($businessEnable == null ? 43 : $businessEnable.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $sysDataAuthVO = this.getSysDataAuthVO();
        result = result * PRIME + ($sysDataAuthVO == null ? 43 : $sysDataAuthVO.hashCode());
        final Object $stringSysDataPermissionVOMap = this.getStringSysDataPermissionVOMap();
        result = result * PRIME + ($stringSysDataPermissionVOMap == null ? 43 : $stringSysDataPermissionVOMap.hashCode());
        final Object $sysBizDataConstraintVO = this.getSysBizDataConstraintVO();
        result = result * PRIME + ($sysBizDataConstraintVO == null ? 43 : $sysBizDataConstraintVO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested SysDataAuthVO values print through their own full toString, so the output grows
        // with the number of map entries.
        return "SysDataRoleVO(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", enabled=" + this.getEnabled() + ", advancedEnable=" + this.getAdvancedEnable() + ", businessEnable=" + this.getBusinessEnable() + ", sysDataAuthVO=" + this.getSysDataAuthVO() + ", stringSysDataPermissionVOMap=" + this.getStringSysDataPermissionVOMap() + ", sysBizDataConstraintVO=" + this.getSysBizDataConstraintVO() + ")";
    }
}
