/*
 * Describes one result row of a Bean Searcher query listing per-field column rules, each tied to a
 * role, an application, a menu and an API, together with the role, application, menu and API
 * records those rules point at. The @SearchBean annotation supplies the FROM clause and a fixed
 * soft-delete filter. Each field names the column it reads, either through @DbField or implicitly
 * from the rarg alias. The remaining methods are plain accessors plus value-style equals, hashCode
 * and toString, which all read through the getters and cover the same thirty fields. Nothing is
 * shared beyond the instance fields, and no call order is required.
 */
package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.DbField;
import cn.zhxu.bs.bean.SearchBean;

import io.swagger.annotations.ApiModelProperty;

@SearchBean(tables = "sys_dpcr_api_fields rarg inner join sys_role  role on rarg.role_id=role.id " +
        " inner join  sys_platform_app   app on rarg.app_code=app.app_code" +
        " inner join  sys_platform_menus   menus on rarg.menu_code=menus.menus_code" +
        " inner join  sys_platform_api_manage   api on rarg.api_code=api.api_code" ,
        where = "rarg.delete_flag = 0",autoMapTo = "rarg"
)
public class SysDprRoleApiDataColumnRuleListQueryBean {

    private static final long serialVersionUID = -5228800510752566741L;

    @ApiModelProperty("角色id")
    Long roleId;

    /**
     * Read from the joined application row rather than from the rule row, so a filter on appId
     * compares against app.id; the rule reaches that row through app_code, not through a stored
     * id.
     */
    @ApiModelProperty("应用id")
    @DbField("app.id")
    Long appId;

    /**
     * Read from rarg.menu_code; the join requires it to match menus.menus_code under the
     * database's comparison rules, so on returned rows it carries the same code as menusCode
     * below.
     */
    @ApiModelProperty("菜单编码-因有自定义菜单，采用编码")
    String menuCode;

    /**
     * Like appId, this is taken from the joined row (api.id), which is matched to the rule through
     * api_code.
     */
    @ApiModelProperty("APIid")
    @DbField("api.id")
    Long apiId;

    @ApiModelProperty(name = "字段名称", notes = "")
    private String fieldName;

    @ApiModelProperty(name = "字段描述", notes = "")
    private String fieldRemark;

    /**
     * The three flags are Boolean objects, so null is a third state distinct from false, and
     * equals treats null as matching only null.
     */
    @ApiModelProperty(name = "api可见", notes = "")
    private Boolean fieldApiVisible;

    @ApiModelProperty(name = "表单可见", notes = "")
    private Boolean fieldFormVisible;

    @ApiModelProperty(name = "表单可编辑", notes = "")
    private Boolean fieldFormUpdate;




    /**
     * Role columns come from the sys_role row joined on rarg.role_id = role.id, so several rules
     * for the same role repeat these values.
     */
    @ApiModelProperty("角色编码")
    @DbField("role.code")
    private String roleCode;

    @ApiModelProperty("角色名称")
    @DbField("role.name")
    private String roleName;
    /**
     * roleType and roleTypeId are plain strings read straight from role.type and role.type_id, and
     * nothing in this class converts or validates them.
     */
    @ApiModelProperty("角色类型")
    @DbField("role.type")
    private String roleType;
    @ApiModelProperty("类型标识")
    @DbField("role.type_id")
    private String roleTypeId;

    /**
     * Reads app.app_code, which the join matches against rarg.app_code, so it identifies the same
     * application as appId on a returned row.
     */
    @ApiModelProperty("应用编码")
    @DbField("app.app_code")
    String appCode;

    @ApiModelProperty("应用名称")
    @DbField("app.app_name")
    String appName;

    @ApiModelProperty("应用类型")
    @DbField("app.app_type")
    String appType;

    @ApiModelProperty("描述")
    @DbField("app.app_describe")
    String appDescribe;

    @ApiModelProperty("权限路径")
    @DbField("api.api_path")
    String apiPermissionPath;

    @ApiModelProperty("权限名称")
    @DbField("api.api_name")
    String apiPermissionName;

    /**
     * Matches rarg.api_code on every returned row through the join condition, so it names the same
     * API as apiId.
     */
    @ApiModelProperty("权限编码")
    @DbField("api.api_code")
    String apiPermissionCode;

    /**
     * Kept as text from api.request_type, and this class does no mapping to HTTP methods.
     */
    @ApiModelProperty("请求类型")
    @DbField("api.request_type")
    String apiPermissionRequestType;

    @ApiModelProperty("描述")
    @DbField("api.api_describe")
    String apiPermissionDescribe;




    /**
     * Menu columns come from the row joined on rarg.menu_code = menus.menus_code.
     */
    @ApiModelProperty("菜单归属应用")
    @DbField("menus.menus_app_code")
    String menusAppCode;

    @ApiModelProperty("菜单名称")
    @DbField("menus.menus_name")
    String menusName;

    /**
     * Stores menus.menus_type as free text, and the query places no restriction on its values, so
     * rules under menus of any type are listed.
     */
    @ApiModelProperty("菜单类型 业务,系统")
    @DbField("menus.menus_type")
    String menusType;

    /**
     * Same for menus.node_type: rules are returned whatever node type the matched menu has.
     */
    @ApiModelProperty("节点类型 菜单,按钮")
    @DbField("menus.node_type")
    String menusNodeType;

    /**
     * On returned rows this matches menuCode, because the inner join compares exactly these two
     * columns. The two fields differ only in the column they read, and so in which table a filter
     * on them targets.
     */
    @ApiModelProperty("菜单编码")
    @DbField("menus.menus_code")
    String menusCode;

    /**
     * Holds another menu's code as a plain string, and the query neither joins nor checks that
     * parent row.
     */
    @ApiModelProperty("上级菜单编码")
    @DbField("menus.menus_parent_code")
    String menusParentCode;

    @ApiModelProperty("菜单路由")
    @DbField("menus.menus_route")
    String menusRoute;

    @ApiModelProperty("描述")
    @DbField("menus.menus_describe")
    String menusDescribe;

    /**
     * The only constructor takes no arguments and leaves every field null, so two fresh instances
     * are equal and hash to the all-null value traced in hashCode.
     */
    public SysDprRoleApiDataColumnRuleListQueryBean() {
    }

    /**
     * These getters only return the field, with no checks or copying. equals, hashCode and
     * toString all go through the getters rather than the fields, so a subclass overriding a
     * getter changes their results.
     */
    public Long getRoleId() {
        return this.roleId;
    }

    public Long getAppId() {
        return this.appId;
    }

    /**
     * Returns the rule's own menu column, while getMenusCode returns the joined menu's column.
     * Both agree on query results, but an instance built by hand through the setters can hold
     * different values.
     */
    public String getMenuCode() {
        return this.menuCode;
    }

    public Long getApiId() {
        return this.apiId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getFieldRemark() {
        return this.fieldRemark;
    }

    public Boolean getFieldApiVisible() {
        return this.fieldApiVisible;
    }

    public Boolean getFieldFormVisible() {
        return this.fieldFormVisible;
    }

    public Boolean getFieldFormUpdate() {
        return this.fieldFormUpdate;
    }

    public String getRoleCode() {
        return this.roleCode;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public String getRoleType() {
        return this.roleType;
    }

    public String getRoleTypeId() {
        return this.roleTypeId;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppType() {
        return this.appType;
    }

    public String getAppDescribe() {
        return this.appDescribe;
    }

    public String getApiPermissionPath() {
        return this.apiPermissionPath;
    }

    public String getApiPermissionName() {
        return this.apiPermissionName;
    }

    public String getApiPermissionCode() {
        return this.apiPermissionCode;
    }

    public String getApiPermissionRequestType() {
        return this.apiPermissionRequestType;
    }

    public String getApiPermissionDescribe() {
        return this.apiPermissionDescribe;
    }

    public String getMenusAppCode() {
        return this.menusAppCode;
    }

    public String getMenusName() {
        return this.menusName;
    }

    public String getMenusType() {
        return this.menusType;
    }

    public String getMenusNodeType() {
        return this.menusNodeType;
    }

    public String getMenusCode() {
        return this.menusCode;
    }

    public String getMenusParentCode() {
        return this.menusParentCode;
    }

    public String getMenusRoute() {
        return this.menusRoute;
    }

    public String getMenusDescribe() {
        return this.menusDescribe;
    }

    /**
     * Setters accept null for every field, and the equality and hash code below handle null as an
     * ordinary value.
     */
    public void setRoleId(final Long roleId) {
        this.roleId = roleId;
    }

    public void setAppId(final Long appId) {
        this.appId = appId;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setApiId(final Long apiId) {
        this.apiId = apiId;
    }

    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldRemark(final String fieldRemark) {
        this.fieldRemark = fieldRemark;
    }

    public void setFieldApiVisible(final Boolean fieldApiVisible) {
        this.fieldApiVisible = fieldApiVisible;
    }

    public void setFieldFormVisible(final Boolean fieldFormVisible) {
        this.fieldFormVisible = fieldFormVisible;
    }

    public void setFieldFormUpdate(final Boolean fieldFormUpdate) {
        this.fieldFormUpdate = fieldFormUpdate;
    }

    public void setRoleCode(final String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    public void setRoleType(final String roleType) {
        this.roleType = roleType;
    }

    public void setRoleTypeId(final String roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    /**
     * Setting appCode does not touch appId or appName; the three stay consistent only when the
     * object is filled from one joined row.
     */
    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setAppType(final String appType) {
        this.appType = appType;
    }

    public void setAppDescribe(final String appDescribe) {
        this.appDescribe = appDescribe;
    }

    public void setApiPermissionPath(final String apiPermissionPath) {
        this.apiPermissionPath = apiPermissionPath;
    }

    public void setApiPermissionName(final String apiPermissionName) {
        this.apiPermissionName = apiPermissionName;
    }

    public void setApiPermissionCode(final String apiPermissionCode) {
        this.apiPermissionCode = apiPermissionCode;
    }

    public void setApiPermissionRequestType(final String apiPermissionRequestType) {
        this.apiPermissionRequestType = apiPermissionRequestType;
    }

    public void setApiPermissionDescribe(final String apiPermissionDescribe) {
        this.apiPermissionDescribe = apiPermissionDescribe;
    }

    public void setMenusAppCode(final String menusAppCode) {
        this.menusAppCode = menusAppCode;
    }

    public void setMenusName(final String menusName) {
        this.menusName = menusName;
    }

    public void setMenusType(final String menusType) {
        this.menusType = menusType;
    }

    public void setMenusNodeType(final String menusNodeType) {
        this.menusNodeType = menusNodeType;
    }

    public void setMenusCode(final String menusCode) {
        this.menusCode = menusCode;
    }

    public void setMenusParentCode(final String menusParentCode) {
        this.menusParentCode = menusParentCode;
    }

    public void setMenusRoute(final String menusRoute) {
        this.menusRoute = menusRoute;
    }

    public void setMenusDescribe(final String menusDescribe) {
        this.menusDescribe = menusDescribe;
    }

    /**
     * Compares all thirty fields null-safely and returns false at the first difference. The order
     * puts the Long and Boolean fields first and the strings after, unlike the declaration order,
     * which only affects how early a mismatch is found.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SysDprRoleApiDataColumnRuleListQueryBean)) {
            return false;
        } else {
            SysDprRoleApiDataColumnRuleListQueryBean other = (SysDprRoleApiDataColumnRuleListQueryBean)o;
            // Asks the other object as well, so a subclass that overrides canEqual to reject this
            // class keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // In each labeled block, breaking out means the pair matched (both null, or equal)
                // and checking moves on; falling through to the return reports a mismatch. The
                // unlabeled blocks below express the same test inverted.
                label265: {
                    Object this$roleId = this.getRoleId();
                    Object other$roleId = other.getRoleId();
                    if (this$roleId == null) {
                        if (other$roleId == null) {
                            break label265;
                        }
                    } else if (this$roleId.equals(other$roleId)) {
                        break label265;
                    }

                    return false;
                }

                label258: {
                    Object this$appId = this.getAppId();
                    Object other$appId = other.getAppId();
                    if (this$appId == null) {
                        if (other$appId == null) {
                            break label258;
                        }
                    } else if (this$appId.equals(other$appId)) {
                        break label258;
                    }

                    return false;
                }

                // Same null-safe test written the other way round: return false when exactly one
                // side is null or when equals fails.
                Object this$apiId = this.getApiId();
                Object other$apiId = other.getApiId();
                if (this$apiId == null) {
                    if (other$apiId != null) {
                        return false;
                    }
                } else if (!this$apiId.equals(other$apiId)) {
                    return false;
                }

                // Boolean.equals compares values, so two TRUE instances match, and TRUE never
                // matches FALSE or null.
                Object this$fieldApiVisible = this.getFieldApiVisible();
                Object other$fieldApiVisible = other.getFieldApiVisible();
                if (this$fieldApiVisible == null) {
                    if (other$fieldApiVisible != null) {
                        return false;
                    }
                } else if (!this$fieldApiVisible.equals(other$fieldApiVisible)) {
                    return false;
                }

                label237: {
                    Object this$fieldFormVisible = this.getFieldFormVisible();
                    Object other$fieldFormVisible = other.getFieldFormVisible();
                    if (this$fieldFormVisible == null) {
                        if (other$fieldFormVisible == null) {
                            break label237;
                        }
                    } else if (this$fieldFormVisible.equals(other$fieldFormVisible)) {
                        break label237;
                    }

                    return false;
                }

                label230: {
                    Object this$fieldFormUpdate = this.getFieldFormUpdate();
                    Object other$fieldFormUpdate = other.getFieldFormUpdate();
                    if (this$fieldFormUpdate == null) {
                        if (other$fieldFormUpdate == null) {
                            break label230;
                        }
                    } else if (this$fieldFormUpdate.equals(other$fieldFormUpdate)) {
                        break label230;
                    }

                    return false;
                }

                label223: {
                    Object this$menuCode = this.getMenuCode();
                    Object other$menuCode = other.getMenuCode();
                    if (this$menuCode == null) {
                        if (other$menuCode == null) {
                            break label223;
                        }
                    } else if (this$menuCode.equals(other$menuCode)) {
                        break label223;
                    }

                    return false;
                }

                Object this$fieldName = this.getFieldName();
                Object other$fieldName = other.getFieldName();
                if (this$fieldName == null) {
                    if (other$fieldName != null) {
                        return false;
                    }
                } else if (!this$fieldName.equals(other$fieldName)) {
                    return false;
                }

                Object this$fieldRemark = this.getFieldRemark();
                Object other$fieldRemark = other.getFieldRemark();
                if (this$fieldRemark == null) {
                    if (other$fieldRemark != null) {
                        return false;
                    }
                } else if (!this$fieldRemark.equals(other$fieldRemark)) {
                    return false;
                }

                label202: {
                    Object this$roleCode = this.getRoleCode();
                    Object other$roleCode = other.getRoleCode();
                    if (this$roleCode == null) {
                        if (other$roleCode == null) {
                            break label202;
                        }
                    } else if (this$roleCode.equals(other$roleCode)) {
                        break label202;
                    }

                    return false;
                }

                Object this$roleName = this.getRoleName();
                Object other$roleName = other.getRoleName();
                if (this$roleName == null) {
                    if (other$roleName != null) {
                        return false;
                    }
                } else if (!this$roleName.equals(other$roleName)) {
                    return false;
                }

                Object this$roleType = this.getRoleType();
                Object other$roleType = other.getRoleType();
                if (this$roleType == null) {
                    if (other$roleType != null) {
                        return false;
                    }
                } else if (!this$roleType.equals(other$roleType)) {
                    return false;
                }

                label181: {
                    Object this$roleTypeId = this.getRoleTypeId();
                    Object other$roleTypeId = other.getRoleTypeId();
                    if (this$roleTypeId == null) {
                        if (other$roleTypeId == null) {
                            break label181;
                        }
                    } else if (this$roleTypeId.equals(other$roleTypeId)) {
                        break label181;
                    }

                    return false;
                }

                Object this$appCode = this.getAppCode();
                Object other$appCode = other.getAppCode();
                if (this$appCode == null) {
                    if (other$appCode != null) {
                        return false;
                    }
                } else if (!this$appCode.equals(other$appCode)) {
                    return false;
                }

                label167: {
                    Object this$appName = this.getAppName();
                    Object other$appName = other.getAppName();
                    if (this$appName == null) {
                        if (other$appName == null) {
                            break label167;
                        }
                    } else if (this$appName.equals(other$appName)) {
                        break label167;
                    }

                    return false;
                }

                label160: {
                    Object this$appType = this.getAppType();
                    Object other$appType = other.getAppType();
                    if (this$appType == null) {
                        if (other$appType == null) {
                            break label160;
                        }
                    } else if (this$appType.equals(other$appType)) {
                        break label160;
                    }

                    return false;
                }

                Object this$appDescribe = this.getAppDescribe();
                Object other$appDescribe = other.getAppDescribe();
                if (this$appDescribe == null) {
                    if (other$appDescribe != null) {
                        return false;
                    }
                } else if (!this$appDescribe.equals(other$appDescribe)) {
                    return false;
                }

                Object this$apiPermissionPath = this.getApiPermissionPath();
                Object other$apiPermissionPath = other.getApiPermissionPath();
                if (this$apiPermissionPath == null) {
                    if (other$apiPermissionPath != null) {
                        return false;
                    }
                } else if (!this$apiPermissionPath.equals(other$apiPermissionPath)) {
                    return false;
                }

                label139: {
                    Object this$apiPermissionName = this.getApiPermissionName();
                    Object other$apiPermissionName = other.getApiPermissionName();
                    if (this$apiPermissionName == null) {
                        if (other$apiPermissionName == null) {
                            break label139;
                        }
                    } else if (this$apiPermissionName.equals(other$apiPermissionName)) {
                        break label139;
                    }

                    return false;
                }

                label132: {
                    Object this$apiPermissionCode = this.getApiPermissionCode();
                    Object other$apiPermissionCode = other.getApiPermissionCode();
                    if (this$apiPermissionCode == null) {
                        if (other$apiPermissionCode == null) {
                            break label132;
                        }
                    } else if (this$apiPermissionCode.equals(other$apiPermissionCode)) {
                        break label132;
                    }

                    return false;
                }

                Object this$apiPermissionRequestType = this.getApiPermissionRequestType();
                Object other$apiPermissionRequestType = other.getApiPermissionRequestType();
                if (this$apiPermissionRequestType == null) {
                    if (other$apiPermissionRequestType != null) {
                        return false;
                    }
                } else if (!this$apiPermissionRequestType.equals(other$apiPermissionRequestType)) {
                    return false;
                }

                label118: {
                    Object this$apiPermissionDescribe = this.getApiPermissionDescribe();
                    Object other$apiPermissionDescribe = other.getApiPermissionDescribe();
                    if (this$apiPermissionDescribe == null) {
                        if (other$apiPermissionDescribe == null) {
                            break label118;
                        }
                    } else if (this$apiPermissionDescribe.equals(other$apiPermissionDescribe)) {
                        break label118;
                    }

                    return false;
                }

                label111: {
                    Object this$menusAppCode = this.getMenusAppCode();
                    Object other$menusAppCode = other.getMenusAppCode();
                    if (this$menusAppCode == null) {
                        if (other$menusAppCode == null) {
                            break label111;
                        }
                    } else if (this$menusAppCode.equals(other$menusAppCode)) {
                        break label111;
                    }

                    return false;
                }

                Object this$menusName = this.getMenusName();
                Object other$menusName = other.getMenusName();
                if (this$menusName == null) {
                    if (other$menusName != null) {
                        return false;
                    }
                } else if (!this$menusName.equals(other$menusName)) {
                    return false;
                }

                label97: {
                    Object this$menusType = this.getMenusType();
                    Object other$menusType = other.getMenusType();
                    if (this$menusType == null) {
                        if (other$menusType == null) {
                            break label97;
                        }
                    } else if (this$menusType.equals(other$menusType)) {
                        break label97;
                    }

                    return false;
                }

                label90: {
                    Object this$menusNodeType = this.getMenusNodeType();
                    Object other$menusNodeType = other.getMenusNodeType();
                    if (this$menusNodeType == null) {
                        if (other$menusNodeType == null) {
                            break label90;
                        }
                    } else if (this$menusNodeType.equals(other$menusNodeType)) {
                        break label90;
                    }

                    return false;
                }

                Object this$menusCode = this.getMenusCode();
                Object other$menusCode = other.getMenusCode();
                if (this$menusCode == null) {
                    if (other$menusCode != null) {
                        return false;
                    }
                } else if (!this$menusCode.equals(other$menusCode)) {
                    return false;
                }

                Object this$menusParentCode = this.getMenusParentCode();
                Object other$menusParentCode = other.getMenusParentCode();
                if (this$menusParentCode == null) {
                    if (other$menusParentCode != null) {
                        return false;
                    }
                } else if (!this$menusParentCode.equals(other$menusParentCode)) {
                    return false;
                }

                label76: {
                    Object this$menusRoute = this.getMenusRoute();
                    Object other$menusRoute = other.getMenusRoute();
                    if (this$menusRoute == null) {
                        if (other$menusRoute == null) {
                            break label76;
                        }
                    } else if (this$menusRoute.equals(other$menusRoute)) {
                        break label76;
                    }

                    return false;
                }

                // The last field decides the result directly: both null or equal returns true, and
                // anything else falls to false.
                Object this$menusDescribe = this.getMenusDescribe();
                Object other$menusDescribe = other.getMenusDescribe();
                if (this$menusDescribe == null) {
                    if (other$menusDescribe == null) {
                        return true;
                    }
                } else if (this$menusDescribe.equals(other$menusDescribe)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * Returns true for this class and for any subclass instance; equals calls it on the other
     * object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRoleApiDataColumnRuleListQueryBean;
    }

    /**
     * Combines the same thirty fields in the same order as equals, so objects that compare equal
     * always produce equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $roleId = this.getRoleId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // Starting at 1, a null roleId gives 1*59+43 = 102, and a null appId next gives 102*59+43
        // = 6061.
        result = result * 59 + ($roleId == null ? 43 : $roleId.hashCode());
        Object $appId = this.getAppId();
        result = result * 59 + ($appId == null ? 43 : $appId.hashCode());
        Object $apiId = this.getApiId();
        // int arithmetic wraps silently on overflow, which happens well before all thirty fields
        // are folded in; the result is still the same for equal field values.
        result = result * 59 + ($apiId == null ? 43 : $apiId.hashCode());
        Object $fieldApiVisible = this.getFieldApiVisible();
        // Boolean hashes are fixed by the platform at 1231 for true and 1237 for false, so a null
        // flag, contributing 43, differs from both.
        result = result * 59 + ($fieldApiVisible == null ? 43 : $fieldApiVisible.hashCode());
        Object $fieldFormVisible = this.getFieldFormVisible();
        result = result * 59 + ($fieldFormVisible == null ? 43 : $fieldFormVisible.hashCode());
        Object $fieldFormUpdate = this.getFieldFormUpdate();
        result = result * 59 + ($fieldFormUpdate == null ? 43 : $fieldFormUpdate.hashCode());
        Object $menuCode = this.getMenuCode();
        // String hashes depend only on content, so two separately read rows with the same menu
        // code contribute the same value here.
        result = result * 59 + ($menuCode == null ? 43 : $menuCode.hashCode());
        Object $fieldName = this.getFieldName();
        result = result * 59 + ($fieldName == null ? 43 : $fieldName.hashCode());
        Object $fieldRemark = this.getFieldRemark();
        result = result * 59 + ($fieldRemark == null ? 43 : $fieldRemark.hashCode());
        Object $roleCode = this.getRoleCode();
        result = result * 59 + ($roleCode == null ? 43 : $roleCode.hashCode());
        Object $roleName = this.getRoleName();
        result = result * 59 + ($roleName == null ? 43 : $roleName.hashCode());
        Object $roleType = this.getRoleType();
        result = result * 59 + ($roleType == null ? 43 : $roleType.hashCode());
        Object $roleTypeId = this.getRoleTypeId();
        result = result * 59 + ($roleTypeId == null ? 43 : $roleTypeId.hashCode());
        Object $appCode = this.getAppCode();
        result = result * 59 + ($appCode == null ? 43 : $appCode.hashCode());
        Object $appName = this.getAppName();
        result = result * 59 + ($appName == null ? 43 : $appName.hashCode());
        Object $appType = this.getAppType();
        result = result * 59 + ($appType == null ? 43 : $appType.hashCode());
        Object $appDescribe = this.getAppDescribe();
        result = result * 59 + ($appDescribe == null ? 43 : $appDescribe.hashCode());
        Object $apiPermissionPath = this.getApiPermissionPath();
        result = result * 59 + ($apiPermissionPath == null ? 43 : $apiPermissionPath.hashCode());
        Object $apiPermissionName = this.getApiPermissionName();
        result = result * 59 + ($apiPermissionName == null ? 43 : $apiPermissionName.hashCode());
        Object $apiPermissionCode = this.getApiPermissionCode();
        result = result * 59 + ($apiPermissionCode == null ? 43 : $apiPermissionCode.hashCode());
        Object $apiPermissionRequestType = this.getApiPermissionRequestType();
        result = result * 59 + ($apiPermissionRequestType == null ? 43 : $apiPermissionRequestType.hashCode());
        Object $apiPermissionDescribe = this.getApiPermissionDescribe();
        result = result * 59 + ($apiPermissionDescribe == null ? 43 : $apiPermissionDescribe.hashCode());
        Object $menusAppCode = this.getMenusAppCode();
        result = result * 59 + ($menusAppCode == null ? 43 : $menusAppCode.hashCode());
        Object $menusName = this.getMenusName();
        result = result * 59 + ($menusName == null ? 43 : $menusName.hashCode());
        Object $menusType = this.getMenusType();
        result = result * 59 + ($menusType == null ? 43 : $menusType.hashCode());
        Object $menusNodeType = this.getMenusNodeType();
        result = result * 59 + ($menusNodeType == null ? 43 : $menusNodeType.hashCode());
        Object $menusCode = this.getMenusCode();
        result = result * 59 + ($menusCode == null ? 43 : $menusCode.hashCode());
        Object $menusParentCode = this.getMenusParentCode();
        result = result * 59 + ($menusParentCode == null ? 43 : $menusParentCode.hashCode());
        Object $menusRoute = this.getMenusRoute();
        result = result * 59 + ($menusRoute == null ? 43 : $menusRoute.hashCode());
        Object $menusDescribe = this.getMenusDescribe();
        result = result * 59 + ($menusDescribe == null ? 43 : $menusDescribe.hashCode());
        // Every field can change through its setter. Changing one after the object has been put
        // into a hash-based collection changes this value, and the entry can then no longer be
        // found under its new hash.
        return result;
    }

    /**
     * Lists all thirty fields by name in declaration order and prints null fields as the text
     * null. It is a single concatenation with no truncation, so long descriptions appear in full.
     */
    public String toString() {
        return "SysDprRoleApiDataColumnRuleListQueryBean(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", fieldName=" + this.getFieldName() + ", fieldRemark=" + this.getFieldRemark() + ", fieldApiVisible=" + this.getFieldApiVisible() + ", fieldFormVisible=" + this.getFieldFormVisible() + ", fieldFormUpdate=" + this.getFieldFormUpdate() + ", roleCode=" + this.getRoleCode() + ", roleName=" + this.getRoleName() + ", roleType=" + this.getRoleType() + ", roleTypeId=" + this.getRoleTypeId() + ", appCode=" + this.getAppCode() + ", appName=" + this.getAppName() + ", appType=" + this.getAppType() + ", appDescribe=" + this.getAppDescribe() + ", apiPermissionPath=" + this.getApiPermissionPath() + ", apiPermissionName=" + this.getApiPermissionName() + ", apiPermissionCode=" + this.getApiPermissionCode() + ", apiPermissionRequestType=" + this.getApiPermissionRequestType() + ", apiPermissionDescribe=" + this.getApiPermissionDescribe() + ", menusAppCode=" + this.getMenusAppCode() + ", menusName=" + this.getMenusName() + ", menusType=" + this.getMenusType() + ", menusNodeType=" + this.getMenusNodeType() + ", menusCode=" + this.getMenusCode() + ", menusParentCode=" + this.getMenusParentCode() + ", menusRoute=" + this.getMenusRoute() + ", menusDescribe=" + this.getMenusDescribe() + ")";
    }
}
