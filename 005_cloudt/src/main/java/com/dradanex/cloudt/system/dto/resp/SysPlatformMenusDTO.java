/*
 * Describes one platform menu entry as a serializable value object whose fields carry Swagger
 * metadata. Every setter returns the same instance, so an entry can be filled in one chained
 * expression. equals, hashCode and toString all read the same fifteen fields through the getters.
 * Two entries are equal only when each of those fields matches, with null matching only null.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 平台菜单
 */

@ApiModel(value = "SysPlatformMenusDTO", description = "平台菜单DTO")
public class SysPlatformMenusDTO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3463793661920962067L;
    /**
     * ID
     */
    @ApiModelProperty(value = "菜单ID")
    private Long id;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "菜单归属应用")
    private String menusAppCode;


    /**
     * 菜单名称
     */
    @ApiModelProperty(value = "菜单名称")
    private String menusName;

    /**
     * 菜单类型
     */
    @ApiModelProperty(value = "菜单类型")
    private String menusType;

    /**
     * 节点类型 菜单,按钮
     */
    @ApiModelProperty(value = "节点类型 菜单,按钮")
    private String nodeType;

    /**
     * 编码
     */
    @ApiModelProperty(value = "菜单编码")
    private String menusCode;

    /**
     * 顺序
     */
    @ApiModelProperty(value = "排序")
    private Integer menusOrder;

    /**
     * 状态
     */
    @ApiModelProperty(value = "菜单状态")
    private Boolean menusState;

    /**
     * 上级菜单编码
     */
    @ApiModelProperty(value = "上级菜单编码")
    private String menusParentCode;

    /**
     * 菜单路由
     */
    @ApiModelProperty(value = "菜单路由")
    private String menusRoute;

    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    private String menusDescribe;

    /**
     * 图标
     */
    @ApiModelProperty(value = "图标")
    private String menusIcon;

    /**
     * 是否展示
     */
    @ApiModelProperty(value = "是否展示")
    private Boolean display;

    /**
     * 是否外链接
     */
    @ApiModelProperty(value = "是否外链接")
    private Boolean outerLink;

    /**
     * 外链接类型
     */
    @ApiModelProperty(value = "外链接类型")
    private String outerLinkType;

    /**
     * Getters return the stored values as they are. menusOrder, menusState, display and outerLink
     * are wrapper types, so each may be null, and unboxing a null into int or boolean at the call
     * site throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getMenusAppCode() {
        return menusAppCode;
    }

    public String getMenusName() {
        return menusName;
    }

    public String getMenusType() {
        return menusType;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public Integer getMenusOrder() {
        return menusOrder;
    }

    /**
     * menusState is a Boolean, so it holds only true, false or null.
     */
    public Boolean getMenusState() {
        return menusState;
    }

    public String getMenusParentCode() {
        return menusParentCode;
    }

    public String getMenusRoute() {
        return menusRoute;
    }

    public String getMenusDescribe() {
        return menusDescribe;
    }

    public String getMenusIcon() {
        return menusIcon;
    }

    public Boolean getDisplay() {
        return display;
    }

    public Boolean getOuterLink() {
        return outerLink;
    }

    public String getOuterLinkType() {
        return outerLinkType;
    }

    /**
     * Setters store the value with no checks and return this, so new
     * SysPlatformMenusDTO().setId(1L).setMenusCode(code) yields the filled entry in one
     * expression; null and empty strings are accepted.
     */
    public SysPlatformMenusDTO setId(Long id) {
        this.id = id;
        return this;
    }

    public SysPlatformMenusDTO setMenusAppCode(String menusAppCode) {
        this.menusAppCode = menusAppCode;
        return this;
    }

    public SysPlatformMenusDTO setMenusName(String menusName) {
        this.menusName = menusName;
        return this;
    }

    public SysPlatformMenusDTO setMenusType(String menusType) {
        this.menusType = menusType;
        return this;
    }

    public SysPlatformMenusDTO setNodeType(String nodeType) {
        this.nodeType = nodeType;
        return this;
    }

    /**
     * Because equals compares every field, two entries with the same menusCode but a different id
     * or order are unequal.
     */
    public SysPlatformMenusDTO setMenusCode(String menusCode) {
        this.menusCode = menusCode;
        return this;
    }

    /**
     * Any Integer is accepted, including negatives and null; nothing here sorts entries by it.
     */
    public SysPlatformMenusDTO setMenusOrder(Integer menusOrder) {
        this.menusOrder = menusOrder;
        return this;
    }

    public SysPlatformMenusDTO setMenusState(Boolean menusState) {
        this.menusState = menusState;
        return this;
    }

    /**
     * Stored as given; nothing here checks that it differs from menusCode or matches another
     * entry.
     */
    public SysPlatformMenusDTO setMenusParentCode(String menusParentCode) {
        this.menusParentCode = menusParentCode;
        return this;
    }

    public SysPlatformMenusDTO setMenusRoute(String menusRoute) {
        this.menusRoute = menusRoute;
        return this;
    }

    public SysPlatformMenusDTO setMenusDescribe(String menusDescribe) {
        this.menusDescribe = menusDescribe;
        return this;
    }

    public SysPlatformMenusDTO setMenusIcon(String menusIcon) {
        this.menusIcon = menusIcon;
        return this;
    }

    /**
     * display and outerLink are independent flags; nothing here ties outerLinkType to outerLink
     * being true.
     */
    public SysPlatformMenusDTO setDisplay(Boolean display) {
        this.display = display;
        return this;
    }

    public SysPlatformMenusDTO setOuterLink(Boolean outerLink) {
        this.outerLink = outerLink;
        return this;
    }

    public SysPlatformMenusDTO setOuterLinkType(String outerLinkType) {
        this.outerLinkType = outerLinkType;
        return this;
    }

    /**
     * The field order here changes only how soon a mismatch returns, not the outcome: the five
     * wrapper fields are compared first, then the ten strings.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof rejects null and unrelated types, so equals(null) is false.
        if (!(o instanceof SysPlatformMenusDTO)) return false;
        final SysPlatformMenusDTO other = (SysPlatformMenusDTO) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe compare: both null match, one null fails, otherwise the value's equals
        // decides. Long, Integer and Boolean compare by value, so two separate boxed orders of 3
        // are equal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$menusOrder = this.getMenusOrder();
        final Object other$menusOrder = other.getMenusOrder();
        if (this$menusOrder == null ? other$menusOrder != null : !this$menusOrder.equals(other$menusOrder))
            return false;
        final Object this$menusState = this.getMenusState();
        final Object other$menusState = other.getMenusState();
        if (this$menusState == null ? other$menusState != null : !this$menusState.equals(other$menusState))
            return false;
        final Object this$display = this.getDisplay();
        final Object other$display = other.getDisplay();
        if (this$display == null ? other$display != null : !this$display.equals(other$display)) return false;
        final Object this$outerLink = this.getOuterLink();
        final Object other$outerLink = other.getOuterLink();
        if (this$outerLink == null ? other$outerLink != null : !this$outerLink.equals(other$outerLink)) return false;
        final Object this$menusAppCode = this.getMenusAppCode();
        final Object other$menusAppCode = other.getMenusAppCode();
        // Strings compare by exact content, so codes that differ only in letter case make the
        // entries unequal.
        if (this$menusAppCode == null ? other$menusAppCode != null : !this$menusAppCode.equals(other$menusAppCode))
            return false;
        final Object this$menusName = this.getMenusName();
        final Object other$menusName = other.getMenusName();
        if (this$menusName == null ? other$menusName != null : !this$menusName.equals(other$menusName)) return false;
        final Object this$menusType = this.getMenusType();
        final Object other$menusType = other.getMenusType();
        if (this$menusType == null ? other$menusType != null : !this$menusType.equals(other$menusType)) return false;
        final Object this$nodeType = this.getNodeType();
        final Object other$nodeType = other.getNodeType();
        if (this$nodeType == null ? other$nodeType != null : !this$nodeType.equals(other$nodeType)) return false;
        final Object this$menusCode = this.getMenusCode();
        final Object other$menusCode = other.getMenusCode();
        if (this$menusCode == null ? other$menusCode != null : !this$menusCode.equals(other$menusCode)) return false;
        final Object this$menusParentCode = this.getMenusParentCode();
        final Object other$menusParentCode = other.getMenusParentCode();
        if (this$menusParentCode == null ? other$menusParentCode != null : !this$menusParentCode.equals(other$menusParentCode))
            return false;
        final Object this$menusRoute = this.getMenusRoute();
        final Object other$menusRoute = other.getMenusRoute();
        if (this$menusRoute == null ? other$menusRoute != null : !this$menusRoute.equals(other$menusRoute))
            return false;
        final Object this$menusDescribe = this.getMenusDescribe();
        final Object other$menusDescribe = other.getMenusDescribe();
        if (this$menusDescribe == null ? other$menusDescribe != null : !this$menusDescribe.equals(other$menusDescribe))
            return false;
        final Object this$menusIcon = this.getMenusIcon();
        final Object other$menusIcon = other.getMenusIcon();
        if (this$menusIcon == null ? other$menusIcon != null : !this$menusIcon.equals(other$menusIcon)) return false;
        final Object this$outerLinkType = this.getOuterLinkType();
        final Object other$outerLinkType = other.getOuterLinkType();
        if (this$outerLinkType == null ? other$outerLinkType != null : !this$outerLinkType.equals(other$outerLinkType))
            return false;
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain instances, and equals consults it
     * on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysPlatformMenusDTO;
    }

    /**
     * Uses the same fifteen fields in the same order as equals, so equal entries always get equal
     * hash codes, as HashMap and HashSet need. All fields are mutable, so changing one after the
     * entry is placed in a hash set leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // For example, id 1L gives 1 * 59 + 1 = 60, since the Long hash of 1 is 1, and a null
        // menusOrder then gives 60 * 59 + 43 = 3583.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $menusOrder = this.getMenusOrder();
        result = result * PRIME + ($menusOrder == null ? 43 : $menusOrder.hashCode());
        final Object $menusState = this.getMenusState();
        // A Boolean adds 1231 for true and 1237 for false, so flipping menusState alone changes
        // the hash.
        result = result * PRIME + ($menusState == null ? 43 : $menusState.hashCode());
        final Object $display = this.getDisplay();
        result = result * PRIME + ($display == null ? 43 : $display.hashCode());
        final Object $outerLink = this.getOuterLink();
        result = result * PRIME + ($outerLink == null ? 43 : $outerLink.hashCode());
        final Object $menusAppCode = this.getMenusAppCode();
        result = result * PRIME + ($menusAppCode == null ? 43 : $menusAppCode.hashCode());
        final Object $menusName = this.getMenusName();
        result = result * PRIME + ($menusName == null ? 43 : $menusName.hashCode());
        final Object $menusType = this.getMenusType();
        result = result * PRIME + ($menusType == null ? 43 : $menusType.hashCode());
        final Object $nodeType = this.getNodeType();
        result = result * PRIME + ($nodeType == null ? 43 : $nodeType.hashCode());
        final Object $menusCode = this.getMenusCode();
        result = result * PRIME + ($menusCode == null ? 43 : $menusCode.hashCode());
        final Object $menusParentCode = this.getMenusParentCode();
        result = result * PRIME + ($menusParentCode == null ? 43 : $menusParentCode.hashCode());
        final Object $menusRoute = this.getMenusRoute();
        result = result * PRIME + ($menusRoute == null ? 43 : $menusRoute.hashCode());
        final Object $menusDescribe = this.getMenusDescribe();
        result = result * PRIME + ($menusDescribe == null ? 43 : $menusDescribe.hashCode());
        final Object $menusIcon = this.getMenusIcon();
        result = result * PRIME + ($menusIcon == null ? 43 : $menusIcon.hashCode());
        final Object $outerLinkType = this.getOuterLinkType();
        // The arithmetic is plain int and wraps on overflow, so negative results are normal.
        result = result * PRIME + ($outerLinkType == null ? 43 : $outerLinkType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter in declaration order, with nulls shown as null.
        return "SysPlatformMenusDTO(id=" + this.getId() + ", menusAppCode=" + this.getMenusAppCode() + ", menusName=" + this.getMenusName() + ", menusType=" + this.getMenusType() + ", nodeType=" + this.getNodeType() + ", menusCode=" + this.getMenusCode() + ", menusOrder=" + this.getMenusOrder() + ", menusState=" + this.getMenusState() + ", menusParentCode=" + this.getMenusParentCode() + ", menusRoute=" + this.getMenusRoute() + ", menusDescribe=" + this.getMenusDescribe() + ", menusIcon=" + this.getMenusIcon() + ", display=" + this.getDisplay() + ", outerLink=" + this.getOuterLink() + ", outerLinkType=" + this.getOuterLinkType() + ")";
    }
}
